/*
 * Connects the activity_running layout to a RunningEvent handler. The root LinearLayout, three
 * clickable ConstraintLayouts, three image views and an included toolbar each get a field.
 * setEvent stores the handler, sets a dirty flag and requests a rebind. executeBindings then wraps
 * the handler in three reusable click-listener objects and attaches them to the merchant, store
 * and member views. The dirty flags are shared state guarded by synchronizing on this binding. The
 * toolbar is a contained binding that is invalidated, checked and executed along with this one.
 */
package com.melbelio.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melbelio.app.R;
import com.melbelio.app.ui.dealfund.RunningActivity.RunningEvent;

public class ActivityRunningBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root with the toolbar included at slot 4. Slots 1–3 are tagged views, and
        // 5–7 are the image views found by id, for 8 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {4},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // The image views have no binding expressions, so they are found only by their ids.
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.imageView1, 6);
        sViewsWithIds.put(R.id.imageView2, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout clMerchant;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView2;
    @NonNull
    private final ConstraintLayout mboundView3;
    @Nullable
    public final ToolbarBinding runningToolbar;
    // variables
    private RunningEvent mEvent;
    // listeners
    private OnClickListenerImpl mEventMerchantAndroidViewViewOnClickListener;
    /**
     * These listener objects are created on the first bind that has a non-null event and are
     * reused on later rebinds, so no new objects are made.
     */
    private OnClickListenerImpl1 mEventMemberAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventStoreAndroidViewViewOnClickListener;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;

    public ActivityRunningBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The one observed field is the toolbar binding, localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.clMerchant = (ConstraintLayout) bindings[1];
        // Each bound view's lookup tag is cleared once its slot is filled, and the root is
        // retagged with this binding by setRootTag.
        this.clMerchant.setTag(null);
        this.imageView = (ImageView) bindings[5];
        this.imageView1 = (ImageView) bindings[6];
        this.imageView2 = (ImageView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.runningToolbar = (ToolbarBinding) bindings[4];
        setContainedBinding(this.runningToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which has no field. It falls inside the 0x6 mask, so the next
                // executeBindings reassigns all three click listeners.
                mDirtyFlags = 0x4L;
        }
        runningToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (runningToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52 is the id this binding uses for the event variable. Any other id is ignored and
        // returns false.
        if (52 == variableId) {
            setEvent((RunningEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null event is accepted, and the next bind then removes the click listeners from all three
     * views.
     */
    public void setEvent(@Nullable RunningEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Flag 1 (0x2) makes executeBindings rebuild the listeners from the new event.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Nullable
    public RunningEvent getEvent() {
        return mEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRunningToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRunningToolbar(ToolbarBinding RunningToolbar, int fieldId) {
        // A toolbar change sets only flag 0 (0x1), which is outside the 0x6 mask, so it rebinds
        // the toolbar without touching the click listeners.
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
            // Snapshotting and clearing under the lock means a setEvent that arrives during this
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl eventMerchantAndroidViewViewOnClickListener = null;
        RunningEvent event = mEvent;
        OnClickListenerImpl1 eventMemberAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 eventStoreAndroidViewViewOnClickListener = null;

        // 0x6 covers flag 1 (event) and flag 2 (full invalidation). For example, after setEvent
        // the flags are 0x2 & 0x6 = 0x2, so this block runs, while after a toolbar-only change 0x1
        // & 0x6 = 0 skips it.
        if ((dirtyFlags & 0x6L) != 0) {
                // When event is null, all three locals stay null, so the views below get null
                // listeners.
                if (event != null) {
                    // read event::merchant
                    if (mEventMerchantAndroidViewViewOnClickListener == null) {
                        mEventMerchantAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue points the cached listener at the current event and returns the
                    // same instance.
                    eventMerchantAndroidViewViewOnClickListener = mEventMerchantAndroidViewViewOnClickListener.setValue(event);
                    // read event::member
                    if (mEventMemberAndroidViewViewOnClickListener == null) {
                        mEventMemberAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    eventMemberAndroidViewViewOnClickListener = mEventMemberAndroidViewViewOnClickListener.setValue(event);
                    // read event::store
                    if (mEventStoreAndroidViewViewOnClickListener == null) {
                        mEventStoreAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    eventStoreAndroidViewViewOnClickListener = mEventStoreAndroidViewViewOnClickListener.setValue(event);
                }
        }
        // This repeats the mask check so that the listener calls run only when event or
        // invalidation flags were set.
        if ((dirtyFlags & 0x6L) != 0) {
            // merchant goes to clMerchant, store to the view in slot 2, and member to the view in
            // slot 3.
            this.clMerchant.setOnClickListener(eventMerchantAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(eventStoreAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(eventMemberAndroidViewViewOnClickListener);
        }
        // The included toolbar's own bindings run after this layout's listeners are set.
        executeBindingsOn(runningToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RunningEvent value;
        /**
         * It returns null for a null event, so the caller can pass the result straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(RunningEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The clicked view goes to the event's merchant method. value is set before this
            // listener is attached to any view.
            this.value.merchant(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private RunningEvent value;
        public OnClickListenerImpl1 setValue(RunningEvent value) {
            this.value = value;
            // It returns null for a null event and itself otherwise, as in the merchant listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The clicked view goes to the event's member method.
            this.value.member(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private RunningEvent value;
        public OnClickListenerImpl2 setValue(RunningEvent value) {
            this.value = value;
            // Same null-to-null contract as the other listener wrappers.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The clicked view goes to the event's store method.
            this.value.store(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActivityRunningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRunningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil creates this class for activity_running.
        return (ActivityRunningBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_running, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRunningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRunningBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated detached with no parent and then checked by bind.
        return bind(inflater.inflate(R.layout.activity_running, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRunningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRunningBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the activity_running root carries this tag, and any other view, or a null tag,
        // makes this throw a RuntimeException.
        if (!"layout/activity_running_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRunningBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): runningToolbar
        flag 1 (0x2L): event
        flag 2 (0x4L): null
    flag mapping end*/
}
