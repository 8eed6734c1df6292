/*
 * Connects the three text rows of the picture source sheet to one PickPicHandler held in mHandler.
 * setHandler stores the handler, raises dirty bit 0x1 and asks for a rebind. executeBindings later
 * takes a snapshot of the flags, wraps the handler in three cached click listeners and installs
 * them on tvCamera, tvAlbum and tvCancel. Each click then goes straight to the matching handler
 * method, and a null handler clears all three listeners on the next pass.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melbelio.app.R;
import com.melbelio.app.handler.PickPicHandler;

/**
 * Binding for the picture source sheet: camera, album and cancel call PickPicHandler.
 */
public class DialogPickImgBinding extends ViewDataBinding {

    /**
     * Both lookup tables stay null because the root and the three rows are all found by the
     * binding tags they carry in the layout, not by view id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvAlbum;
    @NonNull
    public final TextView tvCamera;
    @NonNull
    public final TextView tvCancel;
    // variables
    @Nullable
    private PickPicHandler mHandler;
    // listeners
    private OnClickListenerImpl mHandlerOpenCameraAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerOpenAlbumAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerCancelDialogAndroidViewViewOnClickListener;

    public DialogPickImgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root and slots 1 to 3 are camera, album and cancel, matching the casts
        // below; 4 is the size of the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag frees it for other use. For the root this also drops the layout tag
        // that bind checks, so calling bind a second time on the same view throws.
        this.mboundView0.setTag(null);
        this.tvAlbum = (TextView) bindings[2];
        this.tvAlbum.setTag(null);
        this.tvCamera = (TextView) bindings[1];
        this.tvCamera.setTag(null);
        this.tvCancel = (TextView) bindings[3];
        this.tvCancel.setTag(null);
        // Stores this binding on the root so it can be fetched back from the view later.
        setRootTag(root);
        // Starts in the full-rebind state so the first pass runs even if no handler is ever set;
        // with no handler that pass leaves the rows without click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit. Overwriting instead of OR-ing is enough because that bit
            // alone already selects every binding step below.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the lock pairs with the locked writes in setHandler and
            // executeBindings, so a flag raised on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 68 is the same id that setHandler reports through notifyPropertyChanged. Any other id
        // returns false so the caller knows this layout has no such variable, and a value of the
        // wrong type makes the cast throw ClassCastException.
        if (68 == variableId) {
            setHandler((PickPicHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable PickPicHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Only the handler bit is raised. requestRebind then schedules executeBindings instead
            // of running it at once, so several calls before the next frame share one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Nullable
    public PickPicHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a setHandler that arrives
            // during this pass raises a fresh bit and gets its own later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PickPicHandler handler = mHandler;
        View.OnClickListener handlerOpenCameraAndroidViewViewOnClickListener = null;
        View.OnClickListener handlerOpenAlbumAndroidViewViewOnClickListener = null;
        View.OnClickListener handlerCancelDialogAndroidViewViewOnClickListener = null;

        // 0x3 covers both the handler bit and the full-rebind bit, so either one reapplies all
        // three listeners; after setHandler alone the flags are 0x1, and 0x1 & 0x3 is 1.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no handler the three locals stay null, which removes the click listeners from
            // the rows below.
            if (handler != null) {
                // Each listener object is made on first use and kept in its field. Later passes
                // only swap the handler inside it, so no new listener is allocated per rebind.
                handlerOpenCameraAndroidViewViewOnClickListener = ((mHandlerOpenCameraAndroidViewViewOnClickListener == null) ? (mHandlerOpenCameraAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOpenCameraAndroidViewViewOnClickListener).setValue(handler);
                handlerOpenAlbumAndroidViewViewOnClickListener = ((mHandlerOpenAlbumAndroidViewViewOnClickListener == null) ? (mHandlerOpenAlbumAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOpenAlbumAndroidViewViewOnClickListener).setValue(handler);
                handlerCancelDialogAndroidViewViewOnClickListener = ((mHandlerCancelDialogAndroidViewViewOnClickListener == null) ? (mHandlerCancelDialogAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerCancelDialogAndroidViewViewOnClickListener).setValue(handler);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvCamera.setOnClickListener(handlerOpenCameraAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvAlbum.setOnClickListener(handlerOpenAlbumAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvCancel.setOnClickListener(handlerCancelDialogAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static DialogPickImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<DialogPickImgBinding>inflate(inflater, R.layout.dialog_pick_img, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPickImgBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_pick_img, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPickImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPickImgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/dialog_pick_img_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPickImgBinding(bindingComponent, view);
    }

    /**
     * Forwards a click on the camera row to openCamera of the handler last given to setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private PickPicHandler value;

        /**
         * Returns itself for installing as the listener, or null when given null so that no
         * listener is attached.
         */
        public OnClickListenerImpl setValue(PickPicHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.openCamera(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, but forwards the album row's click to openAlbum.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private PickPicHandler value;

        public OnClickListenerImpl1 setValue(PickPicHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.openAlbum(arg0);
        }
    }

    /**
     * Same pattern again, forwarding the cancel row's click to cancelDialog.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private PickPicHandler value;

        public OnClickListenerImpl2 setValue(PickPicHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.cancelDialog(arg0);
        }
    }

    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: handler
        0x2L: full rebind
    flag mapping end */
}
