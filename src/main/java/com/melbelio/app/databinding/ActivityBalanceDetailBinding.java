/*
 * Binds one withdrawal's detail layout: a root, an included toolbar, four text views filled from a
 * Balance variable, and two views found by id that the screen fills itself. setBalanceBean stores
 * the bean, sets a dirty bit and schedules a rebind. executeBindings then reads the bean's getters
 * once and writes the four texts, and finally runs the toolbar's bindings. Dirty bits in one long,
 * guarded by the object's lock, decide which parts each pass touches.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melbelio.app.R;
import com.melbelio.app.entity.Balance;

/**
 * Binding for one withdrawal's details: amount, fee and times from the Balance bean;
 * the state and the card number are set by the screen.
 */
public class ActivityBalanceDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 to 4 the text views bound to the bean, 5 the toolbar, and
        // 6 and 7 the views registered by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {5},
            new int[] {R.layout.toolbar});
        // These two views have no expressions; the state and card texts are written by the screen.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_balance_state, 6);
        sViewsWithIds.put(R.id.tv_balance_detail_card, 7);
    }
    // views
    @Nullable
    public final ToolbarBinding balanceDetailToolbar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final TextView tvBalanceDetailCard;
    @NonNull
    public final TextView tvBalanceState;
    // variables
    @Nullable
    private Balance mBalanceBean;

    public ActivityBalanceDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the toolbar. The Balance is held as a plain variable, so
        // changes inside it are not observed.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.balanceDetailToolbar = (ToolbarBinding) bindings[5];
        setContainedBinding(this.balanceDetailToolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Each bound text view loses its layout tag once mapped, like the root.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvBalanceDetailCard = (TextView) bindings[7];
        this.tvBalanceState = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full rebind is bit 0x4 here, since 0x2 is taken by the bean.
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated with this binding, so the first pass also binds the toolbar.
        balanceDetailToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (balanceDetailToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 is the same literal that setBalanceBean notifies; any other id returns false and
        // changes nothing.
        if (15 == variableId) {
            setBalanceBean((Balance) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the bean, then marks bit 0x2, notifies id 15 and schedules a rebind. The texts change
     * on the next scheduled pass or on executePendingBindings, not inside this call.
     */
    public void setBalanceBean(@Nullable Balance BalanceBean) {
        this.mBalanceBean = BalanceBean;
        synchronized(this) {
            // Bit 0x2 is OR-ed in so that a pending toolbar or full-rebind bit survives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public Balance getBalanceBean() {
        return mBalanceBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBalanceDetailToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBalanceDetailToolbar(ToolbarBinding BalanceDetailToolbar, int fieldId) {
        // Only field id 0 marks the toolbar bit 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are swapped out under the lock, so a setBalanceBean call during the pass sets
            // fresh bits for the next one.
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, so every getter in this pass reads the same object.
        Balance balanceBean = mBalanceBean;
        String balanceBeanCurrent_amount = null;
        String balanceBeanReceipt_fee = null;
        String balanceBeanCreated_at = null;
        String balanceBeanUpdated_at = null;

        // 0x6 joins the bean bit 0x2 and the full-rebind bit 0x4. After setBalanceBean the flags
        // are 0x2, and 0x2 & 0x6 = 0x2, so the texts are rewritten. After only a toolbar change
        // the flags are 0x1, and 0x1 & 0x6 = 0, so the texts are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null bean leaves all four values null, which clears the four texts.
            if (balanceBean != null) {
                // Getters are read only during a pass, so an edit made inside the same bean shows
                // only after setBalanceBean or invalidateAll.
                balanceBeanCurrent_amount = balanceBean.getCurrent_amount();
                balanceBeanReceipt_fee = balanceBean.getReceipt_fee();
                balanceBeanCreated_at = balanceBean.getCreated_at();
                balanceBeanUpdated_at = balanceBean.getUpdated_at();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Each text is written under the same mask test as above, so the four views always
            // change together.
            TextViewBindingAdapter.setText(this.mboundView1, balanceBeanCurrent_amount);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, balanceBeanReceipt_fee);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, balanceBeanCreated_at);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, balanceBeanUpdated_at);
        }
        // The toolbar's own bindings run last, whatever the flags were.
        executeBindingsOn(balanceDetailToolbar);
    }

    @NonNull
    public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component; when attachToRoot is true the view is added to
        // root.
        return DataBindingUtil.<ActivityBalanceDetailBinding>inflate(inflater, R.layout.activity_balance_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, then verifies the tag in bind.
        return bind(inflater.inflate(R.layout.activity_balance_detail, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalanceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalanceDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged layout/activity_balance_detail_0 is accepted; any other tag throws
        // RuntimeException.
        if (!"layout/activity_balance_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBalanceDetailBinding(bindingComponent, view);
    }

    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: the toolbar
        0x2L: balanceBean
        0x4L: full rebind
    flag mapping end */
}
