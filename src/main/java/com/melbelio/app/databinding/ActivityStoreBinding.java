/*
 * Binds the store-editing layout to a Store object and a StoreActivity.StoreEvent handler in both
 * directions. Setting either variable, or a property-change notice from the observed Store, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits. It
 * then pushes only the affected Store strings into the text views and assigns the event's click
 * listeners to the clickable views. In the other direction, per-field InverseBindingListeners copy
 * edited text back into the current Store through its setters, and the included toolbar binding is
 * invalidated, checked and rebound alongside this one.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.melbelio.app.R;
import com.melbelio.app.entity.Store;
import com.melbelio.app.ui.store.StoreActivity;

/**
 * Holds final references to the views the layout exposes, all resolved once in the constructor
 * from the slot array built by mapBindings. The public fields are for callers, and the private
 * mboundView fields serve the binding logic below.
 */
public class ActivityStoreBinding extends ViewDataBinding {
    /**
     * Describes the toolbar layout included under the root view at slot 0, which mapBindings turns
     * into a nested ToolbarBinding stored at slot 18.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expressions to slots 19 to 24, so the constructor
     * can still fetch the radio groups and radio buttons.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivStoreBg;
    @NonNull
    public final ImageView ivStoreLogo;
    /**
     * Handler that the click listeners forward to; when it is null, the next pass leaves every
     * clickable view without a listener.
     */
    @Nullable
    private StoreActivity.StoreEvent mEvent;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView10;
    @NonNull
    private final EditText mboundView11;
    @NonNull
    private final EditText mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final EditText mboundView14;
    @NonNull
    private final EditText mboundView15;
    @NonNull
    private final EditText mboundView16;
    @NonNull
    private final Button mboundView17;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final EditText mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final RadioButton rbGive;
    @NonNull
    public final RadioButton rbTake;
    @NonNull
    public final RadioButton rbTypeStoreOff;
    @NonNull
    public final RadioButton rbTypeStoreOpen;
    @NonNull
    public final RadioGroup rgGetWay;
    @NonNull
    public final RadioGroup rgStore;
    /**
     * Current Store, observed under local field id 1; it is the source of all displayed text and
     * the target of all edited text.
     */
    @Nullable
    private Store mStore;
    /**
     * These listener objects are created on first need and reused; each later pass only repoints
     * them at the current event through setValue.
     */
    private ActivityStoreBinding.OnClickListenerImpl mEventSelBgAndroidViewViewOnClickListener;
    private ActivityStoreBinding.OnClickListenerImpl1 mEventSubmitAndroidViewViewOnClickListener;
    private ActivityStoreBinding.OnClickListenerImpl2 mEventSelLogoAndroidViewViewOnClickListener;
    private ActivityStoreBinding.OnClickListenerImpl3 mEventSelCityAndroidViewViewOnClickListener;
    private ActivityStoreBinding.OnClickListenerImpl4 mEventSelTimeAndroidViewViewOnClickListener;
    /**
     * Bit set of pending changes: 1 toolbar, 2 whole Store, 4 event, 8 through 8192 single Store
     * properties (name, phone, store_local, store_address, start_at, main_business,
     * distribute_cost, yunpay_id, print_num, nonce, remark), and 16384 full invalidation. Starting
     * at -1 means every bit is set until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    /**
     * Nested binding for the included toolbar; this binding forwards invalidation and pending
     * checks to it and runs its bindings at the end of each pass.
     */
    @Nullable
    public final ToolbarBinding storeToolbar;

    static {
        // 25 is the total slot count, matching the count the constructor passes to mapBindings.
        sIncludes = new IncludedLayouts(25);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{18}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_store, 19);
        sViewsWithIds.put(R.id.rb_type_store_open, 20);
        sViewsWithIds.put(R.id.rb_type_store_off, 21);
        sViewsWithIds.put(R.id.rg_get_way, 22);
        sViewsWithIds.put(R.id.rb_take, 23);
        sViewsWithIds.put(R.id.rb_give, 24);
    }

    /**
     * Runs when the name field's text changes: reads the current text and writes it into the Store
     * with setName. With no Store set the edit is dropped, so the view shows text the model never
     * receives.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            boolean storeJavaLangObjectNull = false;
            // Copying the field into a local keeps one Store reference for both the null check and
            // the setter call.
            Store store = mStore;
            storeJavaLangObjectNull = (store) != null;
            if (storeJavaLangObjectNull) {
                store.setName(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern as the name listener. Fields 10, 11, 12, 14, 15 and 16 feed main_business,
     * distribute_cost, yunpay_id, print_num, nonce and remark in that order; slot 13 is a
     * clickable row, not a text field.
     */
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView10);
            boolean storeJavaLangObjectNull = false;
            Store store = mStore;
            storeJavaLangObjectNull = (store) != null;
            if (storeJavaLangObjectNull) {
                store.setMain_business(callbackArg_0);
            }
        }
    };
    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView11);
            boolean storeJavaLangObjectNull = false;
            Store store = mStore;
            storeJavaLangObjectNull = (store) != null;
            if (storeJavaLangObjectNull) {
                store.setDistribute_cost(callbackArg_0);
            }
        }
    };
    private InverseBindingListener mboundView12androidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView12);
            boolean storeJavaLangObjectNull = false;
            Store store = mStore;
            storeJavaLangObjectNull = (store) != null;
            if (storeJavaLangObjectNull) {
                store.setYunpay_id(callbackArg_0);
            }
        }
    };
    private InverseBindingListener mboundView14androidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView14);
            boolean storeJavaLangObjectNull = false;
            Store store = mStore;
            storeJavaLangObjectNull = (store) != null;
            if (storeJavaLangObjectNull) {
                store.setPrint_num(callbackArg_0);
            }
        }
    };
    private InverseBindingListener mboundView15androidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView15);
            boolean storeJavaLangObjectNull = false;
            Store store = mStore;
            storeJavaLangObjectNull = (store) != null;
            if (storeJavaLangObjectNull) {
                store.setNonce(callbackArg_0);
            }
        }
    };
    private InverseBindingListener mboundView16androidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView16);
            boolean storeJavaLangObjectNull = false;
            Store store = mStore;
            storeJavaLangObjectNull = (store) != null;
            if (storeJavaLangObjectNull) {
                store.setRemark(callbackArg_0);
            }
        }
    };
    /**
     * Fields 2, 4, 5 and 7 feed phone, store_local, store_address and start_at. Slots 4 and 7 are
     * plain TextViews, yet any change of their text is written back in the same way.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            boolean storeJavaLangObjectNull = false;
            Store store = mStore;
            storeJavaLangObjectNull = (store) != null;
            if (storeJavaLangObjectNull) {
                store.setPhone(callbackArg_0);
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            boolean storeJavaLangObjectNull = false;
            Store store = mStore;
            storeJavaLangObjectNull = (store) != null;
            if (storeJavaLangObjectNull) {
                store.setStore_local(callbackArg_0);
            }
        }
    };
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            boolean storeJavaLangObjectNull = false;
            Store store = mStore;
            storeJavaLangObjectNull = (store) != null;
            if (storeJavaLangObjectNull) {
                store.setStore_address(callbackArg_0);
            }
        }
    };
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            boolean storeJavaLangObjectNull = false;
            Store store = mStore;
            storeJavaLangObjectNull = (store) != null;
            if (storeJavaLangObjectNull) {
                store.setStart_at(callbackArg_0);
            }
        }
    };

    /**
     * Resolves every view once, clears the tags on bound views, attaches the toolbar binding, then
     * forces a full first pass.
     */
    public ActivityStoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observable slots: local id 0 for the toolbar binding and 1 for the
        // Store, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the inflated tree once and fills a 25-slot array. Each cast below depends on its
        // slot holding the matching view type.
        Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.ivStoreBg = (ImageView) bindings[9];
        // Clearing the tag drops the marker the layout used to locate this view during
        // mapBindings.
        this.ivStoreBg.setTag(null);
        this.ivStoreLogo = (ImageView) bindings[8];
        this.ivStoreLogo.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (EditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (EditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (EditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (EditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (Button) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Radio controls have no expressions, so their tags are left as they are and they reach
        // the array only through sViewsWithIds.
        this.rbGive = (RadioButton) bindings[24];
        this.rbTake = (RadioButton) bindings[23];
        this.rbTypeStoreOff = (RadioButton) bindings[21];
        this.rbTypeStoreOpen = (RadioButton) bindings[20];
        this.rgGetWay = (RadioGroup) bindings[22];
        this.rgStore = (RadioGroup) bindings[19];
        this.storeToolbar = (ToolbarBinding) bindings[18];
        // Registers the toolbar binding as a child, so its change notices arrive in onFieldChange
        // as local field 0.
        setContainedBinding(this.storeToolbar);
        this.setRootTag(root);
        // Must come last: it touches storeToolbar and schedules a rebind, so every field has to be
        // assigned first.
        this.invalidateAll();
    }

    /**
     * Overwrites the flags with 16384 rather than OR-ing bits into them. Every mask tested in
     * executeBindings includes 16384, so the next pass refreshes all texts, rebuilds the listeners
     * and installs the text watchers.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16384L;
        }

        // The toolbar is invalidated too, so its views are refreshed when executeBindingsOn runs
        // it at the end of the same pass.
        this.storeToolbar.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports pending work if any flag remains here or in the toolbar; the lock guards only the
     * read of this binding's own flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.storeToolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Dispatches layout variable ids: 52 goes to setEvent and 170 to setStore. Any other id
     * returns false, telling the caller this layout does not declare that variable. A wrong object
     * type for a matched id throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (52 == variableId) {
            this.setEvent((StoreActivity.StoreEvent) variable);
        } else if (170 == variableId) {
            this.setStore((Store) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setEvent(@Nullable StoreActivity.StoreEvent event) {
        this.mEvent = event;
        synchronized (this) {
            // Bit 4 is tested with mask 16388 in executeBindings, so an event change rebuilds and
            // reassigns the click listeners and leaves all text alone.
            this.mDirtyFlags |= 4L;
        }

        // Uses the same id that setVariable maps to the event.
        this.notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Nullable
    public StoreActivity.StoreEvent getEvent() {
        return this.mEvent;
    }

    public void setStore(@Nullable Store store) {
        // Registration is updated before the field is stored, so property changes from the
        // previous Store stop reaching onFieldChange and the new Store's changes arrive under
        // local id 1.
        this.updateRegistration(1, store);
        this.mStore = store;
        synchronized (this) {
            // Bit 2 is part of every Store text mask, so replacing the Store refreshes all eleven
            // text views on the next pass.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Nullable
    public Store getStore() {
        return this.mStore;
    }

    /**
     * Routes change notices by local id, 0 for the toolbar and 1 for the Store. A true result
     * tells the base class that the change affects this binding; any other id returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch (localFieldId) {
            case 0:
                result = this.onChangeStoreToolbar((ToolbarBinding) object, fieldId);
                break;
            case 1:
                result = this.onChangeStore((Store) object, fieldId);
                break;
            default:
                result = false;
        }

        return result;
    }

    /**
     * Only fieldId 0, a change to the toolbar binding as a whole, sets bit 1; other ids return
     * false and mark nothing.
     */
    private boolean onChangeStoreToolbar(ToolbarBinding storeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Turns one Store property id into one dirty bit, so only the matching view is refreshed.
     * Example: a notice with fieldId 132 sets bit 16; in executeBindings 16 & 16402 is non-zero,
     * so getPhone runs and mboundView2 gets the text, while 16 & 16394 (the name mask) is 0 and
     * the name field is left alone.
     */
    private boolean onChangeStore(Store store, int fieldId) {
        // fieldId 0 means the whole Store changed and sets bit 2, which refreshes every
        // Store-backed view; unknown ids fall through to false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else if (fieldId == 106) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else if (fieldId == 132) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else if (fieldId == 177) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        } else if (fieldId == 173) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        } else if (fieldId == 165) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
                return true;
            }
        } else if (fieldId == 102) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
                return true;
            }
        } else if (fieldId == 42) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
                return true;
            }
        } else if (fieldId == 199) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
                return true;
            }
        } else if (fieldId == 136) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
                return true;
            }
        } else if (fieldId == 109) {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
                return true;
            }
        } else if (fieldId == 150) {
            synchronized (this) {
                this.mDirtyFlags |= 8192L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Applies pending changes in one pass: reads and clears the flags, gathers values from the
     * current event and Store, writes them to the views, and finally runs the toolbar's bindings.
     */
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and resetting under the lock means a change that arrives during the pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String storePhone = null;
        View.OnClickListener eventSelBgAndroidViewViewOnClickListener = null;
        String storeNonce = null;
        String storePrintNum = null;
        String storeDistributeCost = null;
        String storeMainBusiness = null;
        String storeRemark = null;
        String storeStartAt = null;
        String storeYunpayId = null;
        String storeName = null;
        View.OnClickListener eventSubmitAndroidViewViewOnClickListener = null;
        String storeStoreLocal = null;
        View.OnClickListener eventSelLogoAndroidViewViewOnClickListener = null;
        // Reading both variables into locals gives the whole pass one consistent event and Store.
        StoreActivity.StoreEvent event = this.mEvent;
        Store store = this.mStore;
        View.OnClickListener eventSelCityAndroidViewViewOnClickListener = null;
        String storeStoreAddress = null;
        View.OnClickListener eventSelTimeAndroidViewViewOnClickListener = null;
        // Mask 16388 is the event bit 4 plus full invalidation 16384. With a null event this block
        // is skipped and the listener locals stay null, which clears the views' listeners further
        // down.
        if ((dirtyFlags & 16388L) != 0L && event != null) {
            if (this.mEventSelBgAndroidViewViewOnClickListener == null) {
                this.mEventSelBgAndroidViewViewOnClickListener = new ActivityStoreBinding.OnClickListenerImpl();
            }

            // For a non-null event, setValue returns the cached listener itself, so the same
            // object is handed to the view on every pass.
            eventSelBgAndroidViewViewOnClickListener = this.mEventSelBgAndroidViewViewOnClickListener.setValue(event);
            if (this.mEventSubmitAndroidViewViewOnClickListener == null) {
                this.mEventSubmitAndroidViewViewOnClickListener = new ActivityStoreBinding.OnClickListenerImpl1();
            }

            eventSubmitAndroidViewViewOnClickListener = this.mEventSubmitAndroidViewViewOnClickListener.setValue(event);
            if (this.mEventSelLogoAndroidViewViewOnClickListener == null) {
                this.mEventSelLogoAndroidViewViewOnClickListener = new ActivityStoreBinding.OnClickListenerImpl2();
            }

            eventSelLogoAndroidViewViewOnClickListener = this.mEventSelLogoAndroidViewViewOnClickListener.setValue(event);
            if (this.mEventSelCityAndroidViewViewOnClickListener == null) {
                this.mEventSelCityAndroidViewViewOnClickListener = new ActivityStoreBinding.OnClickListenerImpl3();
            }

            eventSelCityAndroidViewViewOnClickListener = this.mEventSelCityAndroidViewViewOnClickListener.setValue(event);
            if (this.mEventSelTimeAndroidViewViewOnClickListener == null) {
                this.mEventSelTimeAndroidViewViewOnClickListener = new ActivityStoreBinding.OnClickListenerImpl4();
            }

            eventSelTimeAndroidViewViewOnClickListener = this.mEventSelTimeAndroidViewViewOnClickListener.setValue(event);
        }

        // Mask 32762 holds every bit from 2 to 16384 except 4, that is, the Store bits and full
        // invalidation, so no getter runs when only the event or toolbar changed.
        if ((dirtyFlags & 32762L) != 0L) {
            // Each getter runs only when its own property bit, bit 2 or 16384 is set, and only
            // with a non-null Store; otherwise the value stays null and null is written to the
            // view.
            if ((dirtyFlags & 16402L) != 0L && store != null) {
                storePhone = store.getPhone();
            }

            if ((dirtyFlags & 20482L) != 0L && store != null) {
                storeNonce = store.getNonce();
            }

            if ((dirtyFlags & 18434L) != 0L && store != null) {
                storePrintNum = store.getPrint_num();
            }

            if ((dirtyFlags & 16898L) != 0L && store != null) {
                storeDistributeCost = store.getDistribute_cost();
            }

            if ((dirtyFlags & 16642L) != 0L && store != null) {
                storeMainBusiness = store.getMain_business();
            }

            if ((dirtyFlags & 24578L) != 0L && store != null) {
                storeRemark = store.getRemark();
            }

            if ((dirtyFlags & 16514L) != 0L && store != null) {
                storeStartAt = store.getStart_at();
            }

            if ((dirtyFlags & 17410L) != 0L && store != null) {
                storeYunpayId = store.getYunpay_id();
            }

            if ((dirtyFlags & 16394L) != 0L && store != null) {
                storeName = store.getName();
            }

            if ((dirtyFlags & 16418L) != 0L && store != null) {
                storeStoreLocal = store.getStore_local();
            }

            if ((dirtyFlags & 16450L) != 0L && store != null) {
                storeStoreAddress = store.getStore_address();
            }
        }

        // Listeners are reassigned whenever the event changed; mboundView13 and mboundView6 both
        // route to selTime, and the two image views to selBg and selLogo.
        if ((dirtyFlags & 16388L) != 0L) {
            this.ivStoreBg.setOnClickListener(eventSelBgAndroidViewViewOnClickListener);
            this.ivStoreLogo.setOnClickListener(eventSelLogoAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(eventSelTimeAndroidViewViewOnClickListener);
            this.mboundView17.setOnClickListener(eventSubmitAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(eventSelCityAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(eventSelTimeAndroidViewViewOnClickListener);
        }

        if ((dirtyFlags & 16394L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, storeName);
        }

        // Watchers are attached only on a full invalidation, such as the constructor's first pass
        // or a later invalidateAll, not on ordinary property updates. Each watcher calls its
        // field's InverseBindingListener, which writes the edit back to the Store.
        if ((dirtyFlags & 16384L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView10androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView11androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView12, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView12androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView14, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView14androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView15, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView15androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView16, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView16androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView7androidTextAttrChanged);
        }

        // Each setText block uses the same mask as the getter that produced its value, so a view
        // is written only in a pass where that value was read.
        if ((dirtyFlags & 16642L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, storeMainBusiness);
        }

        if ((dirtyFlags & 16898L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView11, storeDistributeCost);
        }

        if ((dirtyFlags & 17410L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView12, storeYunpayId);
        }

        if ((dirtyFlags & 18434L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView14, storePrintNum);
        }

        if ((dirtyFlags & 20482L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView15, storeNonce);
        }

        if ((dirtyFlags & 24578L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView16, storeRemark);
        }

        if ((dirtyFlags & 16402L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, storePhone);
        }

        if ((dirtyFlags & 16418L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, storeStoreLocal);
        }

        if ((dirtyFlags & 16450L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, storeStoreAddress);
        }

        if ((dirtyFlags & 16514L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView7, storeStartAt);
        }

        // Runs last so the toolbar binding applies its own pending changes within the same pass.
        executeBindingsOn(this.storeToolbar);
    }

    @NonNull
    public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityStoreBinding) DataBindingUtil.inflate(inflater, R.layout.activity_store, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_store, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's first-variant tag; any other tag, including none,
        // throws a RuntimeException naming the tag found.
        if (!"layout/activity_store_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityStoreBinding(bindingComponent, view);
        }
    }

    /**
     * Forwards clicks to selTime on the stored event; one instance serves both mboundView13 and
     * mboundView6.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private StoreActivity.StoreEvent value;

        /**
         * Returns null for a null event, so the result can go straight to setOnClickListener and
         * clear the listener; otherwise returns this same instance.
         */
        public ActivityStoreBinding.OnClickListenerImpl4 setValue(StoreActivity.StoreEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.selTime(arg0);
        }
    }

    /**
     * Forwards clicks to selCity on the stored event; it is attached to mboundView3.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private StoreActivity.StoreEvent value;

        public ActivityStoreBinding.OnClickListenerImpl3 setValue(StoreActivity.StoreEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.selCity(arg0);
        }
    }

    /**
     * Forwards clicks to selLogo on the stored event; it is attached to ivStoreLogo.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private StoreActivity.StoreEvent value;

        public ActivityStoreBinding.OnClickListenerImpl2 setValue(StoreActivity.StoreEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.selLogo(arg0);
        }
    }

    /**
     * Forwards clicks to submit on the stored event; it is attached to the Button mboundView17.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private StoreActivity.StoreEvent value;

        public ActivityStoreBinding.OnClickListenerImpl1 setValue(StoreActivity.StoreEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.submit(arg0);
        }
    }

    /**
     * Forwards clicks to selBg on the stored event; it is attached to ivStoreBg.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private StoreActivity.StoreEvent value;

        public ActivityStoreBinding.OnClickListenerImpl setValue(StoreActivity.StoreEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.selBg(arg0);
        }
    }
}
