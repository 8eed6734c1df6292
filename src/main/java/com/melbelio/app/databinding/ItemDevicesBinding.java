/*
 * Holds the views of a device row layout. The constructor finds the root RelativeLayout through
 * its binding tag, and finds the device name TextView and the arrow ImageView through their ids. A
 * Device can be stored and read back, but setDeviceBean neither marks a dirty bit nor requests a
 * rebind. executeBindings only clears the pending bits without touching any view, so the row's
 * content is set by code that uses the public view fields. Instances come from the inflate and
 * bind factories.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melbelio.app.R;
import com.melbelio.app.bean.Device;

public class ItemDevicesBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots: tv_device_name goes to slot 1 and iv_printer_arrow to slot
     * 2, which the constructor casts below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_device_name, 1);
        sViewsWithIds.put(R.id.iv_printer_arrow, 2);
    }

    // views
    @NonNull
    public final ImageView ivPrinterArrow;
    @NonNull
    public final RelativeLayout rlItemDevice;
    @NonNull
    public final TextView tvDeviceName;
    // variables
    @Nullable
    private Device mDeviceBean;


    public ItemDevicesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the tagged root, and 1 and 2 come from the id map above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Views found by id keep their tags; only the root's binding tag is cleared.
        this.ivPrinterArrow = (ImageView) bindings[2];
        this.rlItemDevice = (RelativeLayout) bindings[0];
        this.rlItemDevice.setTag(null);
        this.tvDeviceName = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the invalidate-all bit, so hasPendingBindings returns true until
            // executeBindings runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is recognised; other ids return false.
        if (1 == variableId) {
            setDeviceBean((Device) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDeviceBean(@Nullable Device DeviceBean) {
        // Changing the device leaves the views and hasPendingBindings as they were, since no bit
        // is set and no rebind is scheduled.
        this.mDeviceBean = DeviceBean;
    }
    @Nullable
    public Device getDeviceBean() {
        return mDeviceBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock is all this pass does, which ends the
            // pending state started by invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceBean
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ItemDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemDevicesBinding)DataBindingUtil.<ItemDevicesBinding>inflate(inflater, R.layout.item_devices, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDevicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the device row with no parent and binds it straight away.
        return bind(inflater.inflate(R.layout.item_devices, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDevicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDevicesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws if the view is not the root of item_devices, and reports the tag it found.
        if (!"layout/item_devices_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDevicesBinding(bindingComponent, view);
    }
}
