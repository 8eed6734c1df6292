/*
 * Binds the password entry layout, a LinearLayout root holding an included toolbar, a TextView, an
 * EditText and a Button, and exposes each of them to callers. The constructor fills a five-slot
 * bindings array from the view tree, and each field is read from its slot. The included toolbar is
 * a child binding: invalidateAll, hasPendingBindings and executeBindings each pass on to it. A
 * toolbar change reported through onFieldChange as local field 0 sets the toolbar bit in
 * mDirtyFlags. The static inflate and bind methods accept only a view carrying this layout's root
 * tag.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melbelio.app.R;

/**
 * Binding for a password entry screen: a prompt, the password box and a confirm button.
 */
public class ActivityPwdInputBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, toolbar 1, prompt 2, password box 3 and button 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include named toolbar under the root (slot 0) is bound into slot 1 with
        // R.layout.toolbar.
        sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // The slots set here are the indexes the constructor casts back out of the bindings array,
        // e.g. the EditText from slot 3.
        sViewsWithIds.put(R.id.tv_pwd_input_tip, 2);
        sViewsWithIds.put(R.id.et_pwd_input, 3);
        sViewsWithIds.put(R.id.btn_pwd_input, 4);
    }
    // views
    @NonNull
    public final Button btnPwdInput;
    @NonNull
    public final EditText etPwdInput;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final ToolbarBinding pwdInputToolbar;
    @NonNull
    public final TextView tvPwdInputTip;

    public ActivityPwdInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field: the toolbar binding, numbered local field 0.
        super(bindingComponent, root, 1);
        // Walks the tree once; every view listed in sViewsWithIds, plus the root and the include,
        // ends up in its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnPwdInput = (Button) bindings[4];
        this.etPwdInput = (EditText) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's layout tag once it has been mapped, so bind() no longer accepts this
        // view.
        this.mboundView0.setTag(null);
        this.pwdInputToolbar = (ToolbarBinding) bindings[1];
        // Registers the toolbar as a child so that its changes reach onFieldChange here.
        setContainedBinding(this.pwdInputToolbar);
        this.tvPwdInputTip = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with the full-rebind bit, because a full pass covers any toolbar
            // change already marked.
            mDirtyFlags = 0x2L;
        }
        // Also marks the toolbar for a full rebind; the toolbar must exist, as it is not checked
        // for null.
        pwdInputToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports work owed by the toolbar even when this binding has none of its own.
        if (pwdInputToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id is accepted and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar; no other field is observed.
                return onChangePwdInputToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangePwdInputToolbar(ToolbarBinding PwdInputToolbar, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so a rebind is requested; any other id changes
        // nothing.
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
            // Copies and clears the flags under the lock, so a change that arrives mid-pass is
            // kept for the next pass.
            mDirtyFlags = 0;
        }

        // Brings the toolbar's views up to date within the same pass.
        executeBindingsOn(pwdInputToolbar);
    }

    @NonNull
    public static ActivityPwdInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivityPwdInputBinding>inflate(inflater, R.layout.activity_pwd_input, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPwdInputBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_pwd_input, null, false), DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPwdInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPwdInputBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for a view from another layout or one that has already been
        // bound.
        if (!"layout/activity_pwd_input_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPwdInputBinding(bindingComponent, view);
    }

    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: the toolbar
        0x2L: full rebind
    flag mapping end */
}
