/*
 * Binds a bank-card list item to a Bankcard bean, showing the card number and the name of the
 * card's bank. Bean changes come only through setCardBean, which sets bit 1 of mDirtyFlags and
 * requests a rebind; invalidateAll sets bit 2. executeBindings rewrites both texts when either bit
 * is present. The delete icon, top row and root layout are public fields whose values
 * executeBindings never writes. The static inflate and bind factories build the binding, and bind
 * checks the root's layout tag first.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melbelio.app.R;
import com.melbelio.app.entity.Bank;
import com.melbelio.app.entity.Bankcard;

public class ItemMyCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCardDelete;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView llItemMyCardNum;
    @NonNull
    public final LinearLayout llItemMyCardTop;
    @NonNull
    private final TextView tvBankName;
    @NonNull
    public final RelativeLayout rlItemBankcard;
    @Nullable
    private Bankcard mCardBean;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public ItemMyCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, slot 1 the bank name and slot 2 the card number, all found by
        // binding tags. Slots 3 and 4, the top row and delete icon, come from the ids registered
        // in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivCardDelete = (ImageView)bindings[4];
        this.llItemMyCardNum = (TextView)bindings[2];
        this.llItemMyCardNum.setTag(null);
        this.llItemMyCardTop = (LinearLayout)bindings[3];
        this.tvBankName = (TextView)bindings[1];
        this.tvBankName.setTag(null);
        // The root is a mapped target too, so its binding tag is cleared like those of the text
        // views.
        this.rlItemBankcard = (RelativeLayout)bindings[0];
        this.rlItemBankcard.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_item_my_card_top, 3);
        sViewsWithIds.put(R.id.iv_card_delete, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 24 is the only variable accepted; any other id returns false.
            case 24:
                this.setCardBean((Bankcard) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setCardBean(@Nullable Bankcard CardBean) {
        this.mCardBean = CardBean;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies this binding's listeners that variable 24 changed before scheduling the rebind.
        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Nullable
    public Bankcard getCardBean() {
        return this.mCardBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers no observed fields (0). Changes made inside the card after
        // setCardBean show only when it is called again or invalidateAll runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshots and clears the flags under the lock, so a concurrent setCardBean leaves a
            // new bit for the next pass instead of being lost.
            this.mDirtyFlags = 0L;
        }

        String beanGetCard_num = null;
        String beanGetBankBank_name = null;
        Bank cardBeanBank = null;
        Bankcard cardBean = this.mCardBean;
        // card changed or full invalidation
        if ((dirtyFlags & 3L) != 0L) {
            // A null card leaves number and bank name null, clearing both texts. A card whose bank
            // is null still shows its number while the bank name is cleared.
            if (cardBean != null) {
                cardBeanBank = cardBean.getBank();
                beanGetCard_num = cardBean.getCard_num();
            }
            if (cardBeanBank != null) {
                beanGetBankBank_name = cardBeanBank.getBank_name();
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.llItemMyCardNum, beanGetCard_num);
            TextViewBindingAdapter.setText(this.tvBankName, beanGetBankBank_name);
        }

    }

    @NonNull
    public static ItemMyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this generated binding; attachToRoot
        // follows the usual LayoutInflater rules.
        return (ItemMyCardBinding) DataBindingUtil.inflate(inflater, R.layout.item_my_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMyCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_my_card, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMyCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout fails the tag comparison and throws rather than being cast
        // into the wrong view types.
        if (!"layout/item_my_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemMyCardBinding(bindingComponent, view);
        }
    }
}
