/*
 * Binds the evaluation screen's layout to typed view fields and nests a toolbar binding inside it.
 * The constructor maps the inflated view tree once, stores the views, links the toolbar binding
 * and schedules a first rebind. No data variables are declared, so the dirty flags only record the
 * first full refresh and changes reported by the toolbar binding. Each rebind just runs the
 * toolbar's pending bindings. Instances come from the static inflate and bind factories, which
 * accept only a root view tagged for this layout.
 */
package com.melbelio.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityEvaluationBinding extends ViewDataBinding {

    /**
     * Slot 0 (the root LinearLayout) includes the toolbar layout, whose binding is stored at index
     * 1 of the 10-entry bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.melbelio.app.R.layout.toolbar});
        // Views that have ids but no binding expressions, each mapped from its resource id to its
        // index in the bindings array (2 through 9).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melbelio.app.R.id.tv_common_num, 2);
        sViewsWithIds.put(com.melbelio.app.R.id.rb_eval, 3);
        sViewsWithIds.put(com.melbelio.app.R.id.tv_average_rating, 4);
        sViewsWithIds.put(com.melbelio.app.R.id.srl_evaluation, 5);
        sViewsWithIds.put(com.melbelio.app.R.id.rv_evaluation, 6);
        sViewsWithIds.put(com.melbelio.app.R.id.rl_eval_reply, 7);
        sViewsWithIds.put(com.melbelio.app.R.id.et_eval_reply, 8);
        sViewsWithIds.put(com.melbelio.app.R.id.btn_reply, 9);
    }
    // views
    @NonNull
    public final android.widget.Button btnReply;
    @NonNull
    public final android.widget.EditText etEvalReply;
    @Nullable
    public final ToolbarBinding evaluationToolbar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RatingBar rbEval;
    @NonNull
    public final android.widget.RelativeLayout rlEvalReply;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvEvaluation;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout srlEvaluation;
    @NonNull
    public final android.widget.TextView tvAverageRating;
    @NonNull
    public final android.widget.TextView tvCommonNum;
    // auxiliary runtime data
    private long mDirtyFlags = -1;

    public ActivityEvaluationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; the toolbar binding is local field 0, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree and fills a 10-slot array, with the root at index 0 and
        // the included toolbar binding at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnReply = (android.widget.Button) bindings[9];
        this.etEvalReply = (android.widget.EditText) bindings[8];
        this.evaluationToolbar = (ToolbarBinding) bindings[1];
        // Registers the toolbar as a child binding so its changes are reported here and its
        // bindings run from executeBindings.
        setContainedBinding(this.evaluationToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain layout tag after mapping, so a later direct bind() on the same
        // root view fails the tag check.
        this.mboundView0.setTag(null);
        this.rbEval = (android.widget.RatingBar) bindings[3];
        this.rlEvalReply = (android.widget.RelativeLayout) bindings[7];
        this.rvEvaluation = (android.support.v7.widget.RecyclerView) bindings[6];
        this.srlEvaluation = (android.support.v4.widget.SwipeRefreshLayout) bindings[5];
        this.tvAverageRating = (android.widget.TextView) bindings[4];
        this.tvCommonNum = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so the binding is not left with
        // nothing pending after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is set only here. Assigning it, rather than OR-ing it in, replaces any bits
                // already pending with the full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        // The included toolbar is invalidated as well, so a full refresh also reaches its views.
        evaluationToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested toolbar binding also counts as pending for this binding.
        if (evaluationToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id is not observed here and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeEvaluationToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEvaluationToolbar(ToolbarBinding EvaluationToolbar, int fieldId) {
        // 0 is the "all properties" field id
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
        // Reads and clears the flags under the lock, so changes that arrive while binding set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Running the toolbar's bindings is all the work this layout has, whatever bits were set.
        executeBindingsOn(evaluationToolbar);
    }
    public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and lets DataBindingUtil build the binding after
        // inflating.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityEvaluationBinding)android.databinding.DataBindingUtil.<ActivityEvaluationBinding>inflate(inflater, com.melbelio.app.R.layout.activity_evaluation, root, attachToRoot, bindingComponent);
    }
    public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds the new root directly.
        return bind(inflater.inflate(com.melbelio.app.R.layout.activity_evaluation, null, false), bindingComponent);
    }
    public static ActivityEvaluationBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEvaluationBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root still carrying this layout's tag and throws a RuntimeException that
        // names the tag actually found.
        if (!"layout/activity_evaluation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEvaluationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): evaluationToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
