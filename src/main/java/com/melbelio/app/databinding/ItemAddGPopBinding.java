/*
 * Binds one popup list item to a GoodsType and a PopAddGAdapter.PopEvent handler. The root
 * TextView shows the goods name, sends edits back through bean.setName and forwards clicks to the
 * handler's itemClick. Setters mark bits in mDirtyFlags and request a rebind; executeBindings
 * clears the mask and updates only what those bits cover. The goods object is never registered for
 * observation, so within this class the shown name refreshes only after setBean or invalidateAll.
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

import com.melbelio.app.R;
import com.melbelio.app.adapter.PopAddGAdapter;
import com.melbelio.app.entity.GoodsType;

public class ItemAddGPopBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id lookups. The tagged root TextView is the only
        // view and fills slot 0.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // variables
    @Nullable
    private PopAddGAdapter.PopEvent mEvent;
    @Nullable
    private GoodsType mBean;
    // listeners
    private OnClickListenerImpl mEventItemClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView0androidTextAttrChanged = new InverseBindingListener() {
        // Copies the TextView's current text into bean.name on every text change. A null bean
        // makes the edit a no-op.
        @Override
        public void onChange() {
            // Inverse of bean.name
            //         is bean.setName((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView0);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            GoodsType bean = mBean;

            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {

                bean.setName(((String) (callbackArg_0)));
            }
        }
    };
    // Multi-Pass Data Binding
    private long mDirtyFlags = -1L;

    public ItemAddGPopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local field slots are requested, since the bean is never registered. mapBindings
        // fills one slot, the root TextView, whose tag is then cleared.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone drives a full bind, because it is part of both masks 0x5 and 0x6.
                // It is also the only bit that installs the text watcher.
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
        // Routes id 52 to setEvent and id 23 to setBean, the ids each setter also notifies. Other
        // ids return false.
        if (52 == variableId) {
            setEvent((PopAddGAdapter.PopEvent) variable);
        }
        else if (23 == variableId) {
            setBean((GoodsType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable PopAddGAdapter.PopEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Nullable
    public PopAddGAdapter.PopEvent getEvent() {
        return mEvent;
    }
    /**
     * No registration happens here, so a later setName on the same object sets no dirty bit. Bit
     * 0x2 triggers only the name refresh.
     */
    public void setBean(@Nullable GoodsType Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public GoodsType getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable availability
        PopAddGAdapter.PopEvent Event = mEvent;
        GoodsType Bean = mBean;
        // is Event != null
        boolean EventJavaLangObjectNull = false;
        // bean.name
        String beanName = null;
        // Event::itemClick
        View.OnClickListener EventItemClickAndroidViewViewOnClickListener = null;


        // The mask 0x5 means event (0x1) or full rebind (0x4). With a null Event the listener
        // local stays null, and the root's click listener is cleared below.
        if ((dirtyFlags & 0x5L) != 0) {
            // event != null
            EventJavaLangObjectNull = (Event) != (null);
            if (EventJavaLangObjectNull) {




                if (mEventItemClickAndroidViewViewOnClickListener == null) {
                    mEventItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                EventItemClickAndroidViewViewOnClickListener = mEventItemClickAndroidViewViewOnClickListener.setValue(Event);
            }
        }
        // The mask 0x6 means bean (0x2) or full rebind. For example, setBean alone gives 0x2: the
        // name refreshes, and the click listener is untouched because 0x2 & 0x5 is zero.
        if ((dirtyFlags & 0x6L) != 0) {
            if (Bean != null) {
                // read bean.name
                beanName = Bean.getName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setOnClickListener(EventItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView0, beanName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watcher is attached only on a full rebind. Through it, user edits reach the
            // inverse listener above.
            TextViewBindingAdapter.setTextWatcher(this.mboundView0, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView0androidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PopAddGAdapter.PopEvent value;
        /**
         * Returns null for a null handler so that no listener is installed. Otherwise it reuses
         * this instance with the new handler.
         */
        public OnClickListenerImpl setValue(PopAddGAdapter.PopEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.itemClick(arg0); 
        }
    }
    @NonNull
    public static ItemAddGPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates item_add_g_pop via DataBindingUtil with the given component. The shorter overloads
     * pass the default component.
     */
    @NonNull
    public static ItemAddGPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAddGPopBinding)DataBindingUtil.<ItemAddGPopBinding>inflate(inflater, R.layout.item_add_g_pop, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAddGPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAddGPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_add_g_pop, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAddGPopBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException, reporting the tag it found, when the view's tag is not this
     * layout's root tag.
     */
    @NonNull
    public static ItemAddGPopBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_add_g_pop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAddGPopBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
