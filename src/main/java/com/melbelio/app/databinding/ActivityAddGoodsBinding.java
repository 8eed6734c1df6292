/*
 * Binds the add-goods screen's views to an AddGoods object and an AddGoodsActivity.AddGoodsEvent
 * handler, with the toolbar layout included as its own nested binding. Setting either variable, or
 * a property change reported by the observed AddGoods, sets bits in mDirtyFlags and schedules a
 * rebind. executeBindings then takes a snapshot of those bits, clears them and updates only the
 * views whose bits are set. Six text views push user edits back into AddGoods through inverse
 * listeners, so text flows in both directions. Three click listener objects are created once and
 * repointed at the current event handler on each rebind, forwarding clicks on the submit button,
 * the picture and the goods-type row.
 */
package com.melbelio.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melbelio.app.R;
import com.melbelio.app.bean.AddGoods;
import com.melbelio.app.ui.goods.AddGoodsActivity;

public class ActivityAddGoodsBinding extends ViewDataBinding {

    /**
     * Describes the included toolbar layout; it is filled in the static block and passed to
     * mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 16 is the number of view slots that mapBindings fills, indices 0 to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The toolbar layout is included inside the view at slot 0 (the root), and its binding is
        // stored in slot 10.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{10}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Views located by resource id take slots 11 to 15; none of them is driven by an
        // expression, so their tags are never cleared.
        sViewsWithIds.put(R.id.tv_goods_type, 11);
        sViewsWithIds.put(R.id.iv_arrow, 12);
        sViewsWithIds.put(R.id.rg_goods_type, 13);
        sViewsWithIds.put(R.id.rb_goods_on, 14);
        sViewsWithIds.put(R.id.rb_goods_off, 15);
    }

    /**
     * The included toolbar binding from slot 10. setContainedBinding observes it as local field 0,
     * and it is rebound at the end of every executeBindings pass.
     */
    @Nullable
    public final ToolbarBinding addGoodsToolbar;
    /**
     * Inverse listener for nameEdit (slot 1): it reads the current text and stores it with
     * setName. When no AddGoods is bound, the edit is dropped and nothing is stored. The five
     * listeners below follow the same pattern for their own view and setter.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEdit);
            AddGoods addGoods = mAddGoods;
            boolean addGoodsJavaLangObjectNull = false;

            addGoodsJavaLangObjectNull = (addGoods != null);
            if (addGoodsJavaLangObjectNull) {
                addGoods.setName(callbackArg_0);
            }
        }
    };
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(oldMoneyEdit);
            AddGoods addGoods = mAddGoods;
            boolean addGoodsJavaLangObjectNull = false;

            addGoodsJavaLangObjectNull = (addGoods != null);
            if (addGoodsJavaLangObjectNull) {
                addGoods.setOldMoney(callbackArg_0);
            }
        }
    };
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(moneyEdit);
            AddGoods addGoods = mAddGoods;
            boolean addGoodsJavaLangObjectNull = false;

            addGoodsJavaLangObjectNull = (addGoods != null);
            if (addGoodsJavaLangObjectNull) {
                addGoods.setMoney(callbackArg_0);
            }
        }
    };
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(sortEdit);
            AddGoods addGoods = mAddGoods;
            boolean addGoodsJavaLangObjectNull = false;

            addGoodsJavaLangObjectNull = (addGoods != null);
            if (addGoodsJavaLangObjectNull) {
                addGoods.setSort(callbackArg_0);
            }
        }
    };
    /**
     * textView2 (slot 7) is an EditText despite its name; its text goes to setStock_number.
     */
    private InverseBindingListener textView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(textView2);
            AddGoods addGoods = mAddGoods;
            boolean addGoodsJavaLangObjectNull = false;

            addGoodsJavaLangObjectNull = (addGoods != null);
            if (addGoodsJavaLangObjectNull) {
                addGoods.setStock_number(callbackArg_0);
            }
        }
    };
    /**
     * tvGoodsType1 (slot 4) is a TextView, so its text changes come from code rather than typing;
     * its text is stored with setGood_type_name.
     */
    private InverseBindingListener tvGoodsType1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvGoodsType1);
            AddGoods addGoods = mAddGoods;
            boolean addGoodsJavaLangObjectNull = false;

            addGoodsJavaLangObjectNull = (addGoods != null);
            if (addGoodsJavaLangObjectNull) {
                addGoods.setGood_type_name(callbackArg_0);
            }
        }
    };
    @NonNull
    public final Button btnAddGoodsSubmit;
    @NonNull
    public final ImageView ivAddGoodsPic;
    /**
     * ivArrow and the radio views below are located only by id; no expression in executeBindings
     * touches them.
     */
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final EditText nameEdit;
    @NonNull
    private final RelativeLayout goodsTypeLayout;
    @NonNull
    private final EditText oldMoneyEdit;
    @NonNull
    private final EditText moneyEdit;
    @NonNull
    private final EditText sortEdit;
    @NonNull
    public final RadioButton rbGoodsOff;
    @NonNull
    public final RadioButton rbGoodsOn;
    @NonNull
    public final RadioGroup rgGoodsType;
    @NonNull
    public final EditText textView2;
    @NonNull
    public final TextView tvGoodsType;
    @NonNull
    public final TextView tvGoodsType1;
    /**
     * These listener objects are created lazily in executeBindings and then reused, so rebinding
     * does not allocate new listeners.
     */
    private OnClickListenerImpl mSelGoodsTypeClickListener;
    private OnClickListenerImpl1 mAddClickListener;
    private OnClickListenerImpl2 mSelectLogoClickListener;
    /**
     * The observed model; changes to its properties come back through onFieldChange as local field
     * 1.
     */
    @Nullable
    private AddGoods mAddGoods;
    /**
     * Not observed: a new click target is picked up only when setAddGoodEvent is called again.
     */
    @Nullable
    private AddGoodsActivity.AddGoodsEvent mAddGoodEvent;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityAddGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed local fields: the toolbar (0) and AddGoods (1).
        super(bindingComponent, root, 2);

        // Fills the 16-slot array: slots 0 to 9 come from tagged views, slot 10 from the include,
        // and slots 11 to 15 from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.addGoodsToolbar = (ToolbarBinding) bindings[10];
        setContainedBinding(this.addGoodsToolbar);
        this.btnAddGoodsSubmit = (Button) bindings[9];
        // Clearing the tag removes the lookup tag that mapBindings used, leaving the view's tag
        // free for other uses.
        this.btnAddGoodsSubmit.setTag(null);
        this.ivAddGoodsPic = (ImageView) bindings[2];
        this.ivAddGoodsPic.setTag(null);
        this.ivArrow = (ImageView) bindings[12];

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameEdit = (EditText) bindings[1];
        this.nameEdit.setTag(null);
        this.goodsTypeLayout = (RelativeLayout) bindings[3];
        this.goodsTypeLayout.setTag(null);
        this.oldMoneyEdit = (EditText) bindings[5];
        this.oldMoneyEdit.setTag(null);
        this.moneyEdit = (EditText) bindings[6];
        this.moneyEdit.setTag(null);
        this.sortEdit = (EditText) bindings[8];
        this.sortEdit.setTag(null);
        this.rbGoodsOff = (RadioButton) bindings[15];
        this.rbGoodsOn = (RadioButton) bindings[14];
        this.rgGoodsType = (RadioGroup) bindings[13];
        this.textView2 = (EditText) bindings[7];
        this.textView2.setTag(null);
        this.tvGoodsType = (TextView) bindings[11];
        this.tvGoodsType1 = (TextView) bindings[4];
        this.tvGoodsType1.setTag(null);
        // Links this binding to the root view, so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass sets all texts and listeners
        // and also attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the bit rather than ORing it in: 0x200 alone is enough, because every mask
            // tested in executeBindings includes 0x200.
            mDirtyFlags = 0x200L;
        }
        // Forces the nested toolbar binding to refresh fully as well.
        addGoodsToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A pending rebind of the included toolbar also counts, so nested work is reported
            // too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addGoodsToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids 7 (addGoods) and 6 (addGoodEvent) are the only ones this layout accepts;
        // any other id returns false, so the caller can tell it was not applied.
        if (7 == variableId) {
            setAddGoods((AddGoods) variable);
        } else if (6 == variableId) {
            setAddGoodEvent((AddGoodsActivity.AddGoodsEvent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAddGoods(@Nullable AddGoods AddGoods) {
        // Registers the new object as observed local field 1, replacing any earlier registration,
        // so its property changes reach onChangeAddGoods.
        updateRegistration(1, AddGoods);
        this.mAddGoods = AddGoods;
        synchronized (this) {
            // Bit 0x2 appears in all six text masks, so replacing the object re-reads and re-sets
            // every text field.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding itself, separately from scheduling the view update.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public AddGoods getAddGoods() {
        return mAddGoods;
    }

    public void setAddGoodEvent(@Nullable AddGoodsActivity.AddGoodsEvent AddGoodEvent) {
        this.mAddGoodEvent = AddGoodEvent;
        synchronized (this) {
            // Bit 0x4 selects only the click-listener block in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public AddGoodsActivity.AddGoodsEvent getAddGoodEvent() {
        return mAddGoodEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registrations: 0 is the toolbar from setContainedBinding, 1 is
        // AddGoods from updateRegistration.
        switch (localFieldId) {
            case 0:
                return onChangeAddGoodsToolbar((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeAddGoods((AddGoods) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAddGoodsToolbar(ToolbarBinding AddGoodsToolbar, int fieldId) {
        // Returning true tells the base class that the change matters, so a rebind is scheduled;
        // other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // maps the changed AddGoods property id to its dirty bit
    private boolean onChangeAddGoods(AddGoods AddGoods, int fieldId) {
        // Field id 0 means the whole object reported a change. It sets the same bit as replacing
        // the object, so all six fields are re-read. A single property such as 113 sets only 0x20,
        // and executeBindings then matches just the 0x222 mask, updating only oldMoneyEdit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 106) {
            // name
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 66) {
            // good_type_name
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 113) {
            // oldMoney
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 105) {
            // money
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 169) {
            // stock_number
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 160) {
            // sort
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits in mDirtyFlags: 0x1 toolbar, 0x2 the AddGoods object, 0x4 the event object, 0x8 to
     * 0x100 single AddGoods properties, and 0x200 full invalidation. The field starts at -1L (all
     * bits set), so a pass before invalidateAll runs would update everything.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes arriving during this pass set
        // fresh bits and trigger a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String addGoodsSort = null;
        String addGoodsStockNumber = null;
        String addGoodsOldMoney = null;
        String addGoodsGoodTypeName = null;
        String addGoodsMoney = null;
        String addGoodsName = null;
        // Local copies let the whole pass work from one pair of references, even if a setter runs
        // on another thread meanwhile.
        AddGoods addGoods = mAddGoods;
        android.view.View.OnClickListener addGoodEventAddAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener addGoodEventSelectLogoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener addGoodEventSelGoodsTypeAndroidViewViewOnClickListener = null;
        AddGoodsActivity.AddGoodsEvent addGoodEvent = mAddGoodEvent;

        // 0x3fa is the OR of every bit that can require reading AddGoods. Each inner mask is 0x200
        // | 0x2 | one property bit. If only money changed (0x40), only the 0x242 read runs; the
        // other strings stay null, but their setText blocks use the same masks and are skipped
        // too, so those nulls never reach a view.
        if ((dirtyFlags & 0x3faL) != 0) {


            if ((dirtyFlags & 0x302L) != 0) {
                // With no AddGoods bound, the string stays null, and the matching view's text is
                // set to null.
                if (addGoods != null) {
                    // read addGoods.sort
                    addGoodsSort = addGoods.getSort();
                }
            }
            if ((dirtyFlags & 0x282L) != 0) {
                if (addGoods != null) {
                    // read addGoods.stock_number
                    addGoodsStockNumber = addGoods.getStock_number();
                }
            }
            if ((dirtyFlags & 0x222L) != 0) {
                if (addGoods != null) {
                    // read addGoods.oldMoney
                    addGoodsOldMoney = addGoods.getOldMoney();
                }
            }
            if ((dirtyFlags & 0x212L) != 0) {
                if (addGoods != null) {
                    // read addGoods.good_type_name
                    addGoodsGoodTypeName = addGoods.getGood_type_name();
                }
            }
            if ((dirtyFlags & 0x242L) != 0) {
                if (addGoods != null) {
                    // read addGoods.money
                    addGoodsMoney = addGoods.getMoney();
                }
            }
            if ((dirtyFlags & 0x20aL) != 0) {
                if (addGoods != null) {
                    // read addGoods.name
                    addGoodsName = addGoods.getName();
                }
            }
        }

        // When the event is null, all three listeners stay null, and the block below removes click
        // handling from the three views.
        if ((dirtyFlags & 0x204L) != 0) {

            // Each cached listener is created on first use; setValue points it at the current
            // event and returns it.
            if (addGoodEvent != null) {
                // read addGoodEvent::add(android.view.View)
                addGoodEventAddAndroidViewViewOnClickListener = (((mAddClickListener == null) ? (mAddClickListener = new OnClickListenerImpl1()) : mAddClickListener).setValue(addGoodEvent));
                // read addGoodEvent::selectLogo(android.view.View)
                addGoodEventSelectLogoAndroidViewViewOnClickListener = (((mSelectLogoClickListener == null) ? (mSelectLogoClickListener = new OnClickListenerImpl2()) : mSelectLogoClickListener).setValue(addGoodEvent));
                // read addGoodEvent::selGoodsType(android.view.View)
                addGoodEventSelGoodsTypeAndroidViewViewOnClickListener = (((mSelGoodsTypeClickListener == null) ? (mSelGoodsTypeClickListener = new OnClickListenerImpl()) : mSelGoodsTypeClickListener).setValue(addGoodEvent));
            }
        }
        if ((dirtyFlags & 0x204L) != 0) {

            // Bound views: the submit button calls add, the picture calls selectLogo, and the
            // goods-type row calls selGoodsType.
            this.btnAddGoodsSubmit.setOnClickListener(addGoodEventAddAndroidViewViewOnClickListener);
            this.ivAddGoodsPic.setOnClickListener(addGoodEventSelectLogoAndroidViewViewOnClickListener);
            this.goodsTypeLayout.setOnClickListener(addGoodEventSelGoodsTypeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x20aL) != 0) {

            TextViewBindingAdapter.setText(this.nameEdit, addGoodsName);
        }
        // Only on full invalidation, so each view gets its text watcher once instead of on every
        // rebind. Each watcher reports edits to the matching inverse listener, which writes into
        // AddGoods.
        if ((dirtyFlags & 0x200L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.nameEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.oldMoneyEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.moneyEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.sortEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView8androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.textView2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, textView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvGoodsType1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, tvGoodsType1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            TextViewBindingAdapter.setText(this.oldMoneyEdit, addGoodsOldMoney);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            TextViewBindingAdapter.setText(this.moneyEdit, addGoodsMoney);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.sortEdit, addGoodsSort);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            TextViewBindingAdapter.setText(this.textView2, addGoodsStockNumber);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            TextViewBindingAdapter.setText(this.tvGoodsType1, addGoodsGoodTypeName);
        }
        // Runs the included toolbar's own pending bindings on every pass, regardless of this
        // binding's bits.
        executeBindingsOn(addGoodsToolbar);
    }

    @NonNull
    public static ActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding built for its root.
        return (ActivityAddGoodsBinding) DataBindingUtil.<ActivityAddGoodsBinding>inflate(inflater, R.layout.activity_add_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the resulting root view.
        return bind(inflater.inflate(R.layout.activity_add_goods, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; any other view is rejected, and the exception
        // names the tag that was found.
        if (!"layout/activity_add_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddGoodsBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to selGoodsType on the current event; attached to goodsTypeLayout.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private AddGoodsActivity.AddGoodsEvent value;

        public OnClickListenerImpl setValue(AddGoodsActivity.AddGoodsEvent value) {
            this.value = value;
            // Returning null for a null event lets the caller pass the result straight to
            // setOnClickListener, which then clears the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // In this class, setValue is only called inside the non-null check in executeBindings,
            // so an attached listener holds an event here.
            this.value.selGoodsType(arg0);
        }
    }

    /**
     * Forwards clicks to add on the current event; attached to btnAddGoodsSubmit.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private AddGoodsActivity.AddGoodsEvent value;

        public OnClickListenerImpl1 setValue(AddGoodsActivity.AddGoodsEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.add(arg0);
        }
    }

    /**
     * Forwards clicks to selectLogo on the current event; attached to ivAddGoodsPic.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private AddGoodsActivity.AddGoodsEvent value;

        public OnClickListenerImpl2 setValue(AddGoodsActivity.AddGoodsEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectLogo(arg0);
        }
    }
}
