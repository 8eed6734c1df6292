/*
 * Binds the activity_pwd_manage layout to a PwdManageActivity.EventHandler and an included toolbar
 * binding. The constructor maps the inflated view tree into fields, registers the toolbar as a
 * child binding and marks everything dirty. setPwdHandler sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the dirty bits, wraps the handler in two reusable
 * click-listener stubs, attaches them to two RelativeLayouts and finally runs the toolbar's own
 * bindings. All methods share one long bitmask of dirty bits, and every access to it happens under
 * synchronized(this).
 */
package com.melbelio.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melbelio.app.R;
import com.melbelio.app.ui.account.PwdManageActivity;

public class ActivityPwdManageBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots of the bindings array; slot 0 is the root, and it includes the toolbar layout
        // in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Views found by id rather than by binding tag fill slots 4 and 5, which the constructor
        // then casts to the two ImageViews.
        sViewsWithIds.put(R.id.pwd_man_icon1, 4);
        sViewsWithIds.put(R.id.pwd_man_icon2, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    public final ImageView pwdManIcon1;
    @NonNull
    public final ImageView pwdManIcon2;
    @Nullable
    public final ToolbarBinding pwdManageToolbar;
    @NonNull
    public final RelativeLayout rlGetCash;
    // variables
    @Nullable
    private PwdManageActivity.EventHandler mPwdHandler;
    // listeners
    private OnClickListenerImpl mPwdHandlerToPwdGetCashAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPwdHandlerToPwdSignInAndroidViewViewOnClickListener;

    public ActivityPwdManageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observed local field slots; onFieldChange only
        // handles slot 0, the toolbar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pwdManIcon1 = (ImageView) bindings[4];
        this.pwdManIcon2 = (ImageView) bindings[5];
        this.pwdManageToolbar = (ToolbarBinding) bindings[3];
        // Makes the toolbar a child binding so that its dirty state and rebinds are tied to this
        // one.
        setContainedBinding(this.pwdManageToolbar);
        this.rlGetCash = (RelativeLayout) bindings[2];
        this.rlGetCash.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it again from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs the full-rebind bit 0x4, replacing the all-ones initial
                // value. Because 0x4 is inside the 0x6 mask, the first bind always sets the click
                // listeners, even when no handler has been given.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own dirty bits, so it has to be invalidated separately.
        pwdManageToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending while the child toolbar still has work to do.
        if (pwdManageToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 142 is the only variable id this layout accepts; any other id returns false and changes
        // nothing.
        if (142 == variableId) {
            setPwdHandler((PwdManageActivity.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPwdHandler(@Nullable PwdManageActivity.EventHandler PwdHandler) {
        // The handler is not registered for observation, so changes inside the handler object
        // never trigger a rebind. Only replacing it does, through bit 0x2.
        this.mPwdHandler = PwdHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    @Nullable
    public PwdManageActivity.EventHandler getPwdHandler() {
        return mPwdHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePwdManageToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePwdManageToolbar(ToolbarBinding PwdManageToolbar, int fieldId) {
        // fieldId 0 means the whole toolbar changed. Bit 0x1 is outside the 0x6 mask, so this only
        // leads to a pass that reruns the toolbar's bindings.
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
            // Reading and clearing the bits together under the lock means that changes arriving
            // during the pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melbelio.app.ui.account.PwdManageActivity.EventHandler pwdHandler = mPwdHandler;
        android.view.View.OnClickListener pwdHandlerToPwdGetCashAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pwdHandlerToPwdSignInAndroidViewViewOnClickListener = null;

        // 0x6 is the handler bit 0x2 plus the full-rebind bit 0x4. For example, after
        // setPwdHandler alone the flags are 0x2, 0x2 & 0x6 = 0x2, so both listeners are rebuilt.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null handler both listeners stay null, and the setOnClickListener calls
                // below clear any listener that was attached before.
                if (pwdHandler != null) {
                    // reuse the cached listener stubs, rebinding them to the current handler
                    pwdHandlerToPwdGetCashAndroidViewViewOnClickListener = (((mPwdHandlerToPwdGetCashAndroidViewViewOnClickListener == null) ? (mPwdHandlerToPwdGetCashAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPwdHandlerToPwdGetCashAndroidViewViewOnClickListener).setValue(pwdHandler));
                    pwdHandlerToPwdSignInAndroidViewViewOnClickListener = (((mPwdHandlerToPwdSignInAndroidViewViewOnClickListener == null) ? (mPwdHandlerToPwdSignInAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPwdHandlerToPwdSignInAndroidViewViewOnClickListener).setValue(pwdHandler));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setOnClickListener(pwdHandlerToPwdSignInAndroidViewViewOnClickListener);
            this.rlGetCash.setOnClickListener(pwdHandlerToPwdGetCashAndroidViewViewOnClickListener);
        }
        // Runs the toolbar's pending bindings after this layout's own, on every pass.
        executeBindingsOn(pwdManageToolbar);
    }

    @NonNull
    public static ActivityPwdManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPwdManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPwdManageBinding>inflate(inflater, R.layout.activity_pwd_manage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPwdManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPwdManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_pwd_manage, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPwdManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPwdManageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view causes a RuntimeException instead
        // of a mis-cast binding.
        if (!"layout/activity_pwd_manage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPwdManageBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PwdManageActivity.EventHandler value;
        /**
         * Returning null for a null handler makes the caller attach no listener rather than a stub
         * whose value is null. The same cached instance is reused across passes.
         */
        public OnClickListenerImpl setValue(PwdManageActivity.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the clicked view; value is non-null here, because a stub is only attached
            // after setValue has returned it for a non-null handler.
            this.value.toPwdGetCash(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PwdManageActivity.EventHandler value;
        public OnClickListenerImpl1 setValue(PwdManageActivity.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Same pattern as the other stub, routed to toPwdSignIn for the root-level
            // RelativeLayout.
            this.value.toPwdSignIn(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pwdManageToolbar
        flag 1 (0x2L): pwdHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
