/*
 * Binds one row of the bank chooser to a Bank and a click listener. setBean and setEvent each
 * store their value, raise their own dirty bit and request a rebind. executeBindings then
 * reapplies only the steps those bits cover, so a new bean rewrites the name text and a new
 * listener replaces the row's click handler. The logo is found by id and left to screen code,
 * while the name and root are found through layout tags.
 */
package com.melbelio.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melbelio.app.R;
import com.melbelio.app.entity.Bank;

/**
 * Binding for a row of the bank chooser: the bank logo (set by the adapter) and the bank
 * name from Bank; the event listener takes the row click.
 */
public class ItemBankTypeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the logo is mapped by id, to slot 2; slot 1 is the name text found by its binding
        // tag, and slot 0 the root.
        sViewsWithIds.put(R.id.iv_bank_logo, 2);
    }
    // views
    @NonNull
    public final ImageView ivBankLogo;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvBankName;
    // variables
    @Nullable
    private Bank mBean;
    @Nullable
    private View.OnClickListener mEvent;

    public ItemBankTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 slots: root, name and logo.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivBankLogo = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBankName = (TextView) bindings[1];
        // The name view's tag held its binding marker; it is cleared once the view is found so the
        // tag is free.
        this.tvBankName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit, which both masks in executeBindings include.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 and 52 are the same ids that setBean and setEvent pass to notifyPropertyChanged; a
        // value of the wrong type makes the cast throw ClassCastException.
        if (23 == variableId) {
            setBean((Bank) variable);
        }
        else if (52 == variableId) {
            setEvent((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable Bank Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Raises only the bean bit, so the next pass updates the name but leaves the click
            // listener alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public Bank getBean() {
        return mBean;
    }

    public void setEvent(@Nullable View.OnClickListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Raises only the event bit; a null listener clears the row's click handler on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getEvent() {
        return mEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Bank bean = mBean;
        View.OnClickListener event = mEvent;
        // Stays null when bean is null, so the name text is emptied instead of keeping the
        // previous bank's name.
        String beanBank_name = null;

        // 0x5 is bean plus full rebind. After setBean alone the flags are 0x1, so 0x1 & 0x5 is 1
        // and the name is read, while 0x1 & 0x6 is 0 and the listener step is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            if (bean != null) {
                beanBank_name = bean.getBank_name();
            }
        }
        // 0x6 is event plus full rebind, so only a new listener or a full pass reattaches the
        // root's click handler.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(event);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvBankName, beanBank_name);
        }
    }

    @NonNull
    public static ItemBankTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ItemBankTypeBinding>inflate(inflater, R.layout.item_bank_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBankTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.item_bank_type, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBankTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBankTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated as this layout's root, including a root already bound
        // once.
        if (!"layout/item_bank_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBankTypeBinding(bindingComponent, view);
    }

    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: bean
        0x2L: event
        0x4L: full rebind
    flag mapping end */
}
