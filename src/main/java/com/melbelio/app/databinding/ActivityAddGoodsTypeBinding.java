/*
 * Binds the add-goods-type screen's layout to an AddGoodsType bean and an AddGoodsTypeEvent
 * handler. Setters and bean change callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values into the
 * views. Two text fields write the user's typing back into the bean's sort and name. The root, a
 * button and an image route clicks to the handler's toFinish, and another button routes them to
 * toAdd. Every static inflate and bind path ends in the constructor.
 */
package com.melbelio.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged;
import android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged;
import android.databinding.adapters.TextViewBindingAdapter.OnTextChanged;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.melbelio.app.R;
import com.melbelio.app.bean.AddGoodsType;
import com.melbelio.app.ui.goods.AddGoodsTypeActivity.AddGoodsTypeEvent;

public class ActivityAddGoodsTypeBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slot in the array mapBindings
     * fills. Slots 0–5 are the bound views and slots 6–11 come from this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button button;
    @Nullable
    private AddGoodsType mAddBean;
    @Nullable
    private AddGoodsTypeEvent mAddEvent;
    /**
     * Cached across rebinds, so a new handler only swaps the target held inside the listener
     * rather than allocating a new one.
     */
    private OnClickListenerImpl mAddEventToFinishAndroidViewViewOnClickListener;
    private InverseBindingListener editTextandroidTextAttrChanged;
    @NonNull
    public final EditText editText;
    @NonNull
    public final LinearLayout llGoodsType1;
    @NonNull
    public final LinearLayout llGoodsType2;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    private OnClickListenerImpl1 mAddEventToAddAndroidViewViewOnClickListener;
    @NonNull
    private final Button mboundView4;
    @NonNull
    private final ImageView mboundView5;
    private InverseBindingListener mboundView1androidTextAttrChanged;
    @NonNull
    public final RadioButton rbGoodsTypeClose;
    @NonNull
    public final RadioButton rbGoodsTypeOpen;
    @NonNull
    public final RadioGroup rgGoodsType3;
    /**
     * Pending-work bits: 1 = bean replaced or reported field 0, 2 = event replaced, 4 = bean
     * reported field 106, 8 = bean reported field 160, 16 = full rebind. Always read and written
     * under synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    public final View vAddGoodsType;

    /**
     * Forwards every click to the current handler's toFinish.
     */
    public static class OnClickListenerImpl implements OnClickListener {
        private AddGoodsTypeEvent value;

        public OnClickListenerImpl setValue(AddGoodsTypeEvent value) {
            this.value = value;
            // Returns null for a null handler, so executeBindings installs a null listener and the
            // views stop reacting to clicks.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.toFinish(arg0);
        }
    }

    /**
     * Same as OnClickListenerImpl, but forwards to toAdd.
     */
    public static class OnClickListenerImpl1 implements OnClickListener {
        private AddGoodsTypeEvent value;

        public OnClickListenerImpl1 setValue(AddGoodsTypeEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.toAdd(arg0);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_goods_type1, 6);
        sViewsWithIds.put(R.id.ll_goods_type2, 7);
        sViewsWithIds.put(R.id.rg_goods_type3, 8);
        sViewsWithIds.put(R.id.rb_goods_type_open, 9);
        sViewsWithIds.put(R.id.rb_goods_type_close, 10);
        sViewsWithIds.put(R.id.v_add_goods_type, 11);
    }

    public ActivityAddGoodsTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the number of observable slots; slot 0 holds the bean through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Copies editText's current text into the bean's sort. With no bean set, typing changes
        // only the view.
        this.editTextandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityAddGoodsTypeBinding.this.editText);
                AddGoodsType addBean = ActivityAddGoodsTypeBinding.this.mAddBean;
                boolean addBeanJavaLangObjectNull = false;
                if (addBean != null) {
                    addBeanJavaLangObjectNull = true;
                }
                if (addBeanJavaLangObjectNull) {
                    addBean.setSort(callbackArg_0);
                }
            }
        };
        // Copies mboundView1's text into the bean's name, again only when a bean is set.
        this.mboundView1androidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityAddGoodsTypeBinding.this.mboundView1);
                AddGoodsType addBean = ActivityAddGoodsTypeBinding.this.mAddBean;
                boolean addBeanJavaLangObjectNull = false;
                if (addBean != null) {
                    addBeanJavaLangObjectNull = true;
                }
                if (addBeanJavaLangObjectNull) {
                    addBean.setName(callbackArg_0);
                }
            }
        };
        // Sets every bit; invalidateAll below then replaces this with 16.
        this.mDirtyFlags = -1;
        // Twelve slots in all: 0–5 are views the layout marks for binding, 6–11 are the ids from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.button = (Button) bindings[3];
        // Clears the marker tag mapBindings used to locate this view, so only the root keeps a
        // binding tag.
        this.button.setTag(null);
        this.editText = (EditText) bindings[2];
        this.editText.setTag(null);
        this.llGoodsType1 = (LinearLayout) bindings[6];
        this.llGoodsType2 = (LinearLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.rbGoodsTypeClose = (RadioButton) bindings[10];
        this.rbGoodsTypeOpen = (RadioButton) bindings[9];
        this.rgGoodsType3 = (RadioGroup) bindings[8];
        this.vAddGoodsType = (View) bindings[11];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 16 rather than ORing it in. Bit 16 is part of every mask in executeBindings, so the
     * next pass refreshes all values and installs the text watchers.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean pending = false;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                pending = true;
            }
        }
        return pending;
    }

    /**
     * Id 5 goes to the event setter and id 3 to the bean setter. Any other id returns false and
     * changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setAddEvent((AddGoodsTypeEvent) variable);
        } else if (3 == variableId) {
            setAddBean((AddGoodsType) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The handler is not registered for change notifications, so only replacing it (bit 2) causes
     * its click listeners to be rebuilt.
     */
    public void setAddEvent(@Nullable AddGoodsTypeEvent AddEvent) {
        this.mAddEvent = AddEvent;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public AddGoodsTypeEvent getAddEvent() {
        return this.mAddEvent;
    }

    public void setAddBean(@Nullable AddGoodsType AddBean) {
        // Moves slot 0's change listener from the old bean to the new one, or drops it for null,
        // so the bean's property changes reach onFieldChange.
        updateRegistration(0, AddBean);
        this.mAddBean = AddBean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public AddGoodsType getAddBean() {
        return this.mAddBean;
    }

    /**
     * A true result means a dirty bit was set and a rebind is needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAddBean((AddGoodsType) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field 0 sets bit 1, which refreshes both texts. Fields 106 and 160 refresh only name or
     * sort. Any other field returns false and triggers no rebind.
     */
    private boolean onChangeAddBean(AddGoodsType AddBean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 106) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId != 160) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving during this pass set fresh bits
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AddGoodsTypeEvent addEvent = this.mAddEvent;
        OnClickListenerImpl addEventToFinishAndroidViewViewOnClickListener = null;
        AddGoodsType addBean = this.mAddBean;
        String addBeanSort = null;
        OnClickListenerImpl1 addEventToAddAndroidViewViewOnClickListener = null;
        String addBeanName = null;
        // 18 = 16|2. When the handler is null, both listeners stay null and the click step below
        // clears the views' listeners.
        if ((dirtyFlags & 18) != 0 && addEvent != null) {
            OnClickListenerImpl onClickListenerImpl;
            if (this.mAddEventToFinishAndroidViewViewOnClickListener == null) {
                onClickListenerImpl = new OnClickListenerImpl();
                this.mAddEventToFinishAndroidViewViewOnClickListener = onClickListenerImpl;
            } else {
                onClickListenerImpl = this.mAddEventToFinishAndroidViewViewOnClickListener;
            }
            addEventToFinishAndroidViewViewOnClickListener = onClickListenerImpl.setValue(addEvent);
            OnClickListenerImpl1 onClickListenerImpl1;
            if (this.mAddEventToAddAndroidViewViewOnClickListener == null) {
                onClickListenerImpl1 = new OnClickListenerImpl1();
                this.mAddEventToAddAndroidViewViewOnClickListener = onClickListenerImpl1;
            } else {
                onClickListenerImpl1 = this.mAddEventToAddAndroidViewViewOnClickListener;
            }
            addEventToAddAndroidViewViewOnClickListener = onClickListenerImpl1.setValue(addEvent);
        }
        // 29 = 16|8|4|1 covers both texts; 25 = 16|8|1 selects sort and 21 = 16|4|1 selects name.
        // Example: the bean reports field 160, so the flags are 8; 8&25 is nonzero and sort is
        // read, while 8&21 is zero and name is left alone.
        if ((dirtyFlags & 29) != 0) {
            if ((dirtyFlags & 25) != 0) {
                if (addBean != null) {
                    addBeanSort = addBean.getSort();
                }
            }
            if ((dirtyFlags & 21) != 0) {
                if (addBean != null) {
                    addBeanName = addBean.getName();
                }
            }
        }
        if ((dirtyFlags & 18) != 0) {
            this.button.setOnClickListener(addEventToFinishAndroidViewViewOnClickListener);
            // The root layout and the image also close via toFinish, so a tap anywhere outside
            // other handlers finishes.
            this.mboundView0.setOnClickListener(addEventToFinishAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(addEventToAddAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(addEventToFinishAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.editText, addBeanSort);
        }
        if ((dirtyFlags & 16) != 0) {
            // Watchers are attached only on a full rebind (bit 16), not on each value change.
            TextViewBindingAdapter.setTextWatcher(this.editText, (BeforeTextChanged) null, (OnTextChanged) null, (AfterTextChanged) null, this.editTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (BeforeTextChanged) null, (OnTextChanged) null, (AfterTextChanged) null, this.mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 21) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, addBeanName);
        }
    }

    @NonNull
    public static ActivityAddGoodsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddGoodsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates the binding for this layout id.
        return (ActivityAddGoodsTypeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_add_goods_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddGoodsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then binds the resulting root.
        return bind(inflater.inflate(R.layout.activity_add_goods_type, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddGoodsTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddGoodsTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout gets a
        // RuntimeException instead of a binding.
        if ("layout/activity_add_goods_type_0".equals(view.getTag())) {
            return new ActivityAddGoodsTypeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
