/*
 * Binds a single TextView list item to a Simple bean and a PopSimpleAdapter.SimpleEvent, with the
 * text flowing both ways. The event setter marks bit 1, the bean setter marks bit 2 and
 * invalidateAll marks bit 4. executeBindings consumes these bits to attach the click listener and
 * copy the bean's name into the text, and only on a full rebind does it install a text watcher.
 * That watcher runs the inverse listener built in the constructor, which writes whatever the
 * TextView holds back into the bean through setName.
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
import android.widget.TextView;

import com.melbelio.app.R;
import com.melbelio.app.adapter.PopSimpleAdapter;
import com.melbelio.app.bean.Simple;

public class ItemSimpleBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only view is the root itself, which is found through its binding tag at
     * slot 0.
     */
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private Simple mBean;
    @Nullable
    private PopSimpleAdapter.SimpleEvent mEvent;
    private ItemSimpleBinding.OnClickListenerImpl mEventItemClickAndroidViewViewOnClickListener;
    /**
     * Built before mapBindings and kept for the object's lifetime, so the same listener is handed
     * to every text watcher install.
     */
    private InverseBindingListener tvSimpleandroidTextAttrChanged;
    @NonNull
    public final TextView tvSimple;
    private long mDirtyFlags;

    public ItemSimpleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Writes the edited text back into the bound bean (two-way binding)
        this.tvSimpleandroidTextAttrChanged = new InverseBindingListener() {
            // Reads mBean at the moment of the change, so edits go to whichever bean is bound
            // then; with no bean the text is not stored anywhere.
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(ItemSimpleBinding.this.tvSimple);
                Simple bean = ItemSimpleBinding.this.mBean;
                boolean beanNotNull;
                if(bean != null) {
                    beanNotNull = true;
                } else {
                    beanNotNull = false;
                }

                if(beanNotNull) {
                    bean.setName(text);
                }

            }
        };
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.tvSimple = (TextView)bindings[0];
        this.tvSimple.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 is the only value that reaches the text-watcher branch, so the watcher is
            // installed on the first bind and on later full invalidations, not on each setBean.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than the event's and the bean's are refused with false.
        if(52 == variableId) {
            this.setEvent((PopSimpleAdapter.SimpleEvent)variable);
        } else if(23 == variableId) {
            this.setBean((Simple)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setEvent(@Nullable PopSimpleAdapter.SimpleEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            this.mDirtyFlags = (long)1| this.mDirtyFlags;
        }

        this.notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Nullable
    public PopSimpleAdapter.SimpleEvent getEvent() {
        return this.mEvent;
    }

    public void setBean(@Nullable Simple Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Example: flags of 2 give 6&2 nonzero and 5&2 zero, so only the text branch runs on
            // the next pass.
            this.mDirtyFlags = (long)2| this.mDirtyFlags;
        }

        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public Simple getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Copy and reset under the lock, so bits set by a setter during this pass schedule
            // another rebind instead of being dropped.
            this.mDirtyFlags = 0L;
        }

        View.OnClickListener itemClickListener = null;
        PopSimpleAdapter.SimpleEvent event = this.mEvent;
        String beanName = null;
        Simple bean = this.mBean;
        // A null event leaves itemClickListener null, so the flag-guarded call below removes any
        // earlier click handler from the view.
        if((5L & dirtyFlags) != 0L && event != null) {
            if(this.mEventItemClickAndroidViewViewOnClickListener == null) {
                this.mEventItemClickAndroidViewViewOnClickListener = new ItemSimpleBinding.OnClickListenerImpl();
            }

            itemClickListener = this.mEventItemClickAndroidViewViewOnClickListener.setValue(event);
        }

        // A null bean leaves the name null, so the text is cleared below instead of keeping the
        // previous item's name.
        if((6L & dirtyFlags) != 0L && bean != null) {
            beanName = bean.getName();
        }

        if((5L & dirtyFlags) != 0L) {
            this.tvSimple.setOnClickListener(itemClickListener);
        }

        if((6L & dirtyFlags) != 0L) {
            // Once the watcher from the branch below is installed, a change made here also reaches
            // the inverse listener, which writes the same name back into the bean.
            TextViewBindingAdapter.setText(this.tvSimple, beanName);
        }

        if((4L & dirtyFlags) != 0L) {
            // Installed after the text is set, so the first bound name is not echoed through the
            // inverse listener. Only the after-change slot is given a listener.
            TextViewBindingAdapter.setTextWatcher(this.tvSimple, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.tvSimpleandroidTextAttrChanged);
        }

    }

    @NonNull
    public static ItemSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSimpleBinding)DataBindingUtil.inflate(inflater, R.layout.item_simple, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.item_simple, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSimpleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSimpleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not mark this layout, throwing a RuntimeException.
        if(!"layout/item_simple_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemSimpleBinding(bindingComponent, view);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private PopSimpleAdapter.SimpleEvent value;

        public OnClickListenerImpl() {
        }

        public void onClick(View view) {
            // Attached only after setValue received a non-null event, so value is set whenever a
            // click arrives.
            this.value.itemClick(view);
        }

        public ItemSimpleBinding.OnClickListenerImpl setValue(PopSimpleAdapter.SimpleEvent value) {
            this.value = value;
            return value == null?null:this;
        }
    }
}
