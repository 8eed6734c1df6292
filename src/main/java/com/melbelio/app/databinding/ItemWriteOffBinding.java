/*
 * Shows one write-off record: a WriteOff bean's type, content, money and creation time go into
 * four text views inside a ConstraintLayout root. setBean marks bit 1 and invalidateAll marks bit
 * 2. executeBindings takes and clears those bits under the lock, and when either bit is set it
 * rewrites all four texts. Five more views are looked up by id and exposed as public fields
 * without any binding.
 */
package com.melbelio.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melbelio.app.R;
import com.melbelio.app.entity.WriteOff;

public class ItemWriteOffBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    /**
     * Filled in the static block, so views with ids but no expressions land at slots 5 to 9.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * The only bindable variable; null is allowed and blanks all four texts.
     */
    @Nullable
    private WriteOff mBean;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView tvWriteOffType;
    @NonNull
    public final View view2;
    private long mDirtyFlags;

    public ItemWriteOffBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 marks everything dirty during setup; invalidateAll below narrows it to 2 before the
        // first pass.
        this.mDirtyFlags = -1L;
        // Ten slots: 0 to 4 come from binding tags in the layout, and 5 to 9 come from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        // Views found through binding tags have those tags cleared once captured; the id-only
        // views at slots 5 to 9 are not touched here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView)bindings[4];
        this.mboundView4.setTag(null);
        this.textView10 = (TextView)bindings[7];
        this.textView11 = (TextView)bindings[8];
        this.textView12 = (TextView)bindings[9];
        this.tvWriteOffType = (TextView)bindings[5];
        this.view2 = (View)bindings[6];
        // The root's own tag was cleared above, so it can now take this binding as its tag.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 alone still passes the mask of 3 in executeBindings, so a full invalidation
            // rewrites all four texts.
            this.mDirtyFlags = 2L;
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
        // Returns false for any id other than the bean's, leaving the variable unset.
        if(23 == variableId) {
            this.setBean((WriteOff)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setBean(@Nullable WriteOff Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORing keeps a pending full invalidation; for example, 2|1 = 3 still leads to a
            // single pass.
            this.mDirtyFlags = (long)1| this.mDirtyFlags;
        }

        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public WriteOff getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Copied and zeroed in one locked step, so a setBean during this pass sets fresh bits
            // and triggers another rebind.
            this.mDirtyFlags = 0L;
        }

        String beanType = null;
        String beanContent = null;
        String beanMoney = null;
        String beanCreatedAt = null;
        WriteOff bean = this.mBean;
        // Example: setBean(null) leaves flags of 1, so 3&1 is nonzero but bean is null; the four
        // strings stay null and the views are cleared instead of keeping the last record.
        if((3L & dirtyFlags) != 0L && bean != null) {
            beanType = bean.getType();
            beanContent = bean.getContent();
            beanMoney = bean.getMoney();
            beanCreatedAt = bean.getCreated_at();
        }

        if((3L & dirtyFlags) != 0L) {
            // Slots map in order: 1 type, 2 content, 3 money, 4 creation time.
            TextViewBindingAdapter.setText(this.mboundView1, beanType);
            TextViewBindingAdapter.setText(this.mboundView2, beanContent);
            TextViewBindingAdapter.setText(this.mboundView3, beanMoney);
            TextViewBindingAdapter.setText(this.mboundView4, beanCreatedAt);
        }

    }

    @NonNull
    public static ItemWriteOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWriteOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemWriteOffBinding)DataBindingUtil.inflate(inflater, R.layout.item_write_off, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemWriteOffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWriteOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.item_write_off, null, false), bindingComponent);
    }

    @NonNull
    public static ItemWriteOffBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWriteOffBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one without this tag, is rejected with a
        // RuntimeException.
        if(!"layout/item_write_off_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemWriteOffBinding(bindingComponent, view);
        }
    }

    static {
        // Registers the five views that have ids but no expressions, so the constructor can read
        // them at slots 5 to 9.
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_write_off_type, 5);
        viewsWithIds.put(R.id.view2, 6);
        viewsWithIds.put(R.id.textView10, 7);
        viewsWithIds.put(R.id.textView11, 8);
        viewsWithIds.put(R.id.textView12, 9);
        sIncludes = null;
        sViewsWithIds = viewsWithIds;
    }
}
