/*
 * Binds a main-screen list item to a MainItem bean and a click handler. The title view shows the
 * bean title, edits typed into it are written back to the bean, and a click on the root layout
 * goes to the handler. The bean is registered as observed local field 0, so its change
 * notifications arrive in onFieldChange and set dirty bits just as the setters do. mDirtyFlags
 * uses four bits: 1 for bean set or whole bean changed, 2 for handler set, 4 for title field
 * changed and 8 for full invalidation. executeBindings picks which views to update by masking
 * these bits.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melbelio.app.R;
import com.melbelio.app.adapter.MainAdapter;
import com.melbelio.app.bean.MainItem;

public class ItemMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHomeIcon;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView tvTitle;
    @Nullable
    private MainAdapter.ItemHandler mHandler;
    /**
     * Created lazily on the first bind that has a handler and then kept, so later handler changes
     * only swap its value.
     */
    private OnClickListenerImpl mHandlerItemClickAndroidViewViewOnClickListener;
    @Nullable
    private MainItem mBean;
    /**
     * Fires when the text watcher installed in executeBindings sees tvTitle's text change. It
     * reads the current text and passes it to the bean's setTitle, doing nothing while no bean is
     * set.
     */
    private InverseBindingListener textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(ItemMainBinding.this.tvTitle);
            MainItem bean = ItemMainBinding.this.mBean;
            // write the edited text back to the bean (two-way binding)
            if (bean != null) {
                bean.setTitle(callbackArg0);
            }

        }
    };
    private long mDirtyFlags = -1L;

    public ItemMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, which setBean fills at index 0.
        super(bindingComponent, root, 1);
        // Slot 0 is the root layout and slot 1 the title view, both found by binding tags. Slot 2
        // is the icon, found through the id in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivHomeIcon = (ImageView) bindings[2];
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_home_icon, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone satisfies every mask in executeBindings: 8 & 10, 8 & 13 and 8 & 8 are
            // all nonzero.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Ids 68 and 23 are the only accepted variables; any other id returns false.
            case 68:
                this.setHandler((com.melbelio.app.adapter.MainAdapter.ItemHandler) variable);
                break;
            case 23:
                this.setBean((com.melbelio.app.bean.MainItem) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setHandler(@Nullable MainAdapter.ItemHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Nullable
    public MainAdapter.ItemHandler getHandler() {
        return this.mHandler;
    }

    public void setBean(@Nullable MainItem Bean) {
        // Moves observation from the previous bean to the new one, so a replaced bean's
        // notifications no longer mark this binding dirty. Passing null only drops the old
        // registration.
        this.updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public MainItem getBean() {
        return this.mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the bean registered in setBean. Returning true tells the base class a
        // rebind is needed.
        switch (localFieldId) {
            case 0:
                return this.onChangeBean((MainItem) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBean(MainItem Bean, int fieldId) {
        // Field id 0 reports a change to the whole bean and is marked like a fresh setBean. Field
        // id 188 sets only bit 4, which the title mask includes. Any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == 188) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OnClickListenerImpl handlerItemClickListener = null;
        String beanGetTitle = null;
        MainAdapter.ItemHandler handler = this.mHandler;
        MainItem bean = this.mBean;
        // handler changed or full invalidation
        if ((dirtyFlags & 10L) != 0L) {
            // Mask 10 is handler (2) or full invalidation (8). With a null handler the listener
            // variable stays null, so the root's click listener is cleared.
            if (handler != null) {
                if (this.mHandlerItemClickAndroidViewViewOnClickListener == null) {
                    this.mHandlerItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }

                // setValue returns null for a null handler, otherwise the same reused instance.
                handlerItemClickListener = (this.mHandlerItemClickAndroidViewViewOnClickListener).setValue(handler);
            }
        }

        // bean or its title changed, or full invalidation
        if ((dirtyFlags & 13L) != 0L) {
            // Mask 13 covers bean set (1), title change (4) and full invalidation (8). A title
            // notification alone gives 4 & 13 = 4 but 4 & 10 = 0, so only the title text is
            // refreshed and the click listener is left untouched.
            if (bean != null) {
                beanGetTitle = bean.getTitle();
            }
        }

        if ((dirtyFlags & 10L) != 0L) {
            this.layoutRoot.setOnClickListener(handlerItemClickListener);
        }

        if ((dirtyFlags & 13L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, beanGetTitle);
        }

        // register the text watcher once, on full invalidation
        if ((dirtyFlags & 8L) != 0) {
            // Only full invalidation, as in the constructor, installs the watcher, so it is added
            // once rather than on every bean or title change.
            TextViewBindingAdapter.setTextWatcher(this.tvTitle, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.textAttrChanged);
        }

    }

    @NonNull
    public static ItemMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMainBinding) DataBindingUtil.inflate(inflater, R.layout.item_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_main, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, so no binding is built over the
        // wrong view tree.
        if (!"layout/item_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemMainBinding(bindingComponent, view);
        }
    }

    /**
     * Adapts View.OnClickListener to the handler's itemClick, passing the clicked view through.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        @Nullable
        private MainAdapter.ItemHandler value;

        public OnClickListenerImpl setValue(MainAdapter.ItemHandler value) {
            this.value = value;
            // Returning null lets executeBindings remove the root's click listener when there is
            // no handler.
            return this.value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.itemClick(arg0);
        }
    }
}
