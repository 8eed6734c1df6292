/*
 * Binds one Allow entity onto an inflated item_allow layout. The static inflate and bind methods
 * check the root tag and build the binding. The constructor pulls four views out of the layout,
 * and executeBindings copies the entity's created_at, money and total_deal_money strings into
 * three text views. Setting the entity through setAllow or setVariable raises a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those flags under the instance
 * lock, so the views are rewritten only when a flag is set.
 */
package com.melbelio.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melbelio.app.R;
import com.melbelio.app.entity.Allow;

public class ItemAllowBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView textView3;
    // variables
    @Nullable
    private Allow mAllow;

    /**
     * Runs on an already inflated root. mapBindings returns four slots, indexed by the numbers the
     * layout tagged on its bound views; because sViewsWithIds is null, no view is looked up by id.
     * Each tag is cleared once its view is stored, and the closing invalidateAll queues the first
     * full binding.
     */
    public ItemAllowBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[3];
        this.textView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs: 0x2 is the flag that forces every expression to
                // refresh, and it replaces whatever was pending, including the all-ones start
                // value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setAllow also passes to notifyPropertyChanged is accepted. Any other id
        // returns false, so the caller knows no variable here took the value; a value of the wrong
        // type fails the cast.
        if (9 == variableId) {
            setAllow((Allow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAllow(@Nullable Allow Allow) {
        this.mAllow = Allow;
        synchronized(this) {
            // Flag 0x1 alone is enough for executeBindings, which tests 0x3 and so reacts to
            // either a new entity or a full invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public Allow getAllow() {
        return mAllow;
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
        java.lang.String allowTotal_deal_money = null;
        java.lang.String allowCreated_at = null;
        com.melbelio.app.entity.Allow allow = mAllow;
        java.lang.String allowMoney = null;

        // With a null entity the three strings stay null, so every text view is cleared rather
        // than left showing the previous values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (allow != null) {
                    // read allow.money
                    allowMoney = allow.getMoney();
                    // read allow.total_deal_money
                    allowTotal_deal_money = allow.getTotal_deal_money();
                    // read allow.created_at
                    allowCreated_at = allow.getCreated_at();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, allowCreated_at);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, allowMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, allowTotal_deal_money);
        }
    }

    @NonNull
    public static ItemAllowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAllowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemAllowBinding>inflate(inflater, R.layout.item_allow, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAllowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAllowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_allow, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAllowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAllowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is missing or differs, for example a view inflated from another layout,
        // fails here before the constructor's casts could.
        if (!"layout/item_allow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAllowBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): allow
        flag 1 (0x2L): null
    flag mapping end*/
}
