/*
 * Connects the add-discount screen layout to a Coupon bean and an
 * AddDiscountActivity.AddDiscountEvent handler through Android data binding. The constructor maps
 * the inflated view tree into an indexed array, keeps typed view references and marks everything
 * dirty. Setters and property callbacks OR bits into mDirtyFlags under the object lock, and
 * executeBindings later reads and clears those bits, fetches only the coupon fields whose bits are
 * set, writes them into the text views and points click listeners at the event object. Data also
 * flows back: each field's InverseBindingListener copies the view text into the matching coupon
 * setter. The included toolbar binding is invalidated and executed in the same passes.
 */
package com.melbelio.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melbelio.app.R;
import com.melbelio.app.entity.Coupon;
import com.melbelio.app.ui.discount.AddDiscountActivity;

public class ActivityAddDiscountBinding extends ViewDataBinding {

    /**
     * Declares that the root at index 0 includes the toolbar layout, whose binding is stored at
     * index 11 of the bindings array.
     */
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, mapped to array indices 12 to 17 so
     * mapBindings can place them.
     */
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;

    static {
        // 18 slots in all: indices 0 to 10 are bound views, 11 is the included toolbar and 12 to
        // 17 are the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"toolbar"},
                new int[]{11}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_coupon_money, 12);
        sViewsWithIds.put(R.id.ll_coupon_number, 13);
        sViewsWithIds.put(R.id.ll_coupon_limit, 14);
        sViewsWithIds.put(R.id.riv_color, 15);
        sViewsWithIds.put(R.id.iv_color_check, 16);
        sViewsWithIds.put(R.id.rv_coupon_color, 17);
    }

    /**
     * Click listeners are created lazily in executeBindings and then reused on every later rebind,
     * with setValue pointing them at the current event object.
     */
    private OnClickListenerImpl mEventSelEndDateAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventSelImgAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventSubmitAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mEventSelStartDateAndroidViewViewOnClickListener;
    @Nullable
    public final ToolbarBinding addDisToolbar;
    /**
     * Runs whenever etCouponLimit's text changes, typed or set in code, and writes that text into
     * the bound coupon. It is attached only once, in the full-invalidate branch of
     * executeBindings.
     */
    private InverseBindingListener etCouponLimitandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of coupon.limit
            //         is coupon.setLimit((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etCouponLimit);
            // localize variables for thread safety
            // coupon != null
            boolean couponJavaLangObjectNull = false;
            // coupon
            com.melbelio.app.entity.Coupon coupon = mCouponBean;


            couponJavaLangObjectNull = (coupon) != (null);
            // With no coupon bound, the edit stays only in the view and is not stored anywhere, so
            // text typed before setCouponBean is lost to the bean.
            if (couponJavaLangObjectNull) {


                coupon.setLimit(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the amount field at binding index 3, writing into the coupon's money
     * through setMoney.
     */
    private InverseBindingListener etCouponMoneyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of coupon.money
            //         is coupon.setMoney((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etCouponMoney);
            // localize variables for thread safety
            // coupon
            com.melbelio.app.entity.Coupon coupon = mCouponBean;
            // coupon != null
            boolean couponJavaLangObjectNull = false;


            couponJavaLangObjectNull = (coupon) != (null);
            if (couponJavaLangObjectNull) {


                coupon.setMoney(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the name field at binding index 1.
     */
    private InverseBindingListener etCouponNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of coupon.name
            //         is coupon.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etCouponName);
            // localize variables for thread safety
            // coupon
            com.melbelio.app.entity.Coupon coupon = mCouponBean;
            // coupon != null
            boolean couponJavaLangObjectNull = false;


            couponJavaLangObjectNull = (coupon) != (null);
            if (couponJavaLangObjectNull) {


                coupon.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for etCouponNumber at binding index 4; note it is distinct from etCouponNumbers
     * below, which feeds a different coupon property.
     */
    private InverseBindingListener etCouponNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of coupon.number
            //         is coupon.setNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etCouponNumber);
            // localize variables for thread safety
            // coupon
            com.melbelio.app.entity.Coupon coupon = mCouponBean;
            // coupon != null
            boolean couponJavaLangObjectNull = false;


            couponJavaLangObjectNull = (coupon) != (null);
            if (couponJavaLangObjectNull) {


                coupon.setNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for etCouponNumbers at binding index 2.
     */
    private InverseBindingListener etCouponNumbersandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of coupon.numbers
            //         is coupon.setNumbers((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etCouponNumbers);
            // localize variables for thread safety
            // coupon
            com.melbelio.app.entity.Coupon coupon = mCouponBean;
            // coupon != null
            boolean couponJavaLangObjectNull = false;


            couponJavaLangObjectNull = (coupon) != (null);
            if (couponJavaLangObjectNull) {


                coupon.setNumbers(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * mboundView8 is the unnamed EditText at index 8 that shows the remark; its edits go back to
     * the coupon through setRemark.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of coupon.remark
            //         is coupon.setRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // coupon != null
            boolean couponJavaLangObjectNull = false;
            // coupon
            com.melbelio.app.entity.Coupon coupon = mCouponBean;


            couponJavaLangObjectNull = (coupon) != (null);
            if (couponJavaLangObjectNull) {


                coupon.setRemark(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The end-time TextView also gets a watcher, so any text placed in it, such as a date written
     * after its click handler runs, reaches setEnded_at.
     */
    private InverseBindingListener tvCouponEndTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of coupon.ended_at
            //         is coupon.setEnded_at((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvCouponEndTime);
            // localize variables for thread safety
            // coupon
            com.melbelio.app.entity.Coupon coupon = mCouponBean;
            // coupon != null
            boolean couponJavaLangObjectNull = false;


            couponJavaLangObjectNull = (coupon) != (null);
            if (couponJavaLangObjectNull) {


                coupon.setEnded_at(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Counterpart of the end-time listener for the start-time TextView at index 5.
     */
    private InverseBindingListener tvCouponStartTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of coupon.started_at
            //         is coupon.setStarted_at((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvCouponStartTime);
            // localize variables for thread safety
            // coupon
            com.melbelio.app.entity.Coupon coupon = mCouponBean;
            // coupon != null
            boolean couponJavaLangObjectNull = false;


            couponJavaLangObjectNull = (coupon) != (null);
            if (couponJavaLangObjectNull) {


                coupon.setStarted_at(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bit layout: 0x1 coupon replaced or all its properties changed, 0x2 toolbar, 0x4 event, 0x8
     * name, 0x10 numbers, 0x20 money, 0x40 number, 0x80 started_at, 0x100 ended_at, 0x200 limit,
     * 0x400 remark, 0x800 full invalidate. The constructor's invalidateAll overwrites this initial
     * value with 0x800.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final Button btnDiscount;
    @NonNull
    public final EditText etCouponLimit;
    @NonNull
    public final EditText etCouponMoney;
    @NonNull
    public final EditText etCouponName;
    @NonNull
    public final EditText etCouponNumber;
    @NonNull
    public final EditText etCouponNumbers;
    @NonNull
    public final ImageView ivColorCheck;
    @NonNull
    public final ImageView ivCouponBg;
    @NonNull
    public final LinearLayout llCouponLimit;
    @NonNull
    public final LinearLayout llCouponMoney;
    @NonNull
    public final LinearLayout llCouponNumber;
    @NonNull
    public final RoundedImageView rivColor;
    @NonNull
    public final RecyclerView rvCouponColor;
    @NonNull
    public final TextView tvCouponEndTime;
    @NonNull
    public final TextView tvCouponStartTime;
    /**
     * Root LinearLayout at index 0, kept only so its binding tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView8;
    /**
     * Observed through registration slot 0, so its property notifications arrive in onFieldChange.
     */
    @Nullable
    private Coupon mCouponBean;
    /**
     * Not observed: only a call to setEvent makes the click listeners get rewired.
     */
    @Nullable
    private AddDiscountActivity.AddDiscountEvent mEvent;

    /**
     * The 2 passed to the superclass reserves two observable slots: 0 for the coupon and 1 for the
     * toolbar binding, matching the cases in onFieldChange.
     */
    public ActivityAddDiscountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // mapBindings walks the view tree once and fills the array by the indices in the layout
        // tags, sIncludes and sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.addDisToolbar = (ToolbarBinding) bindings[11];
        // Links the toolbar binding to this one, so its field changes are delivered here under
        // slot 1.
        setContainedBinding(this.addDisToolbar);
        this.btnDiscount = (Button) bindings[10];
        // Clearing each bound view's tag removes the binding marker left by inflation so it does
        // not stay on the view; the id-only views get no such call.
        this.btnDiscount.setTag(null);
        this.etCouponLimit = (EditText) bindings[7];
        this.etCouponLimit.setTag(null);
        this.etCouponMoney = (EditText) bindings[3];
        this.etCouponMoney.setTag(null);
        this.etCouponName = (EditText) bindings[1];
        this.etCouponName.setTag(null);
        this.etCouponNumber = (EditText) bindings[4];
        this.etCouponNumber.setTag(null);
        this.etCouponNumbers = (EditText) bindings[2];
        this.etCouponNumbers.setTag(null);
        this.ivColorCheck = (ImageView) bindings[16];
        this.ivCouponBg = (ImageView) bindings[9];
        this.ivCouponBg.setTag(null);
        this.llCouponLimit = (LinearLayout) bindings[14];
        this.llCouponMoney = (LinearLayout) bindings[12];
        this.llCouponNumber = (LinearLayout) bindings[13];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.rivColor = (RoundedImageView) bindings[15];
        this.rvCouponColor = (RecyclerView) bindings[17];
        this.tvCouponEndTime = (TextView) bindings[6];
        this.tvCouponEndTime.setTag(null);
        this.tvCouponStartTime = (TextView) bindings[5];
        this.tvCouponStartTime.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; nothing is written to the views until executeBindings
        // runs.
        invalidateAll();
    }

    /**
     * Assigns 0x800 rather than ORing it: every mask tested in executeBindings includes 0x800, so
     * this one bit makes all coupon fields get reread, all listeners get rewired and the text
     * watchers get attached.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        addDisToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock, then asks the toolbar outside the lock; either having
     * work pending counts as true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addDisToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 35 is the id of the coupon variable (the same id notifyPropertyChanged uses in
     * setCouponBean) and 52 the event's; any other id returns false so the caller knows the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            setCouponBean((Coupon) variable);
        } else if (52 == variableId) {
            setEvent((AddDiscountActivity.AddDiscountEvent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration moves the observer from the previous coupon to the new one (or drops it
     * for null), so later property changes come through slot 0. Bit 0x1 is in every coupon mask,
     * so all seven text views are refreshed, and a null coupon clears them to null text.
     */
    public void setCouponBean(@Nullable Coupon CouponBean) {
        updateRegistration(0, CouponBean);
        this.mCouponBean = CouponBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        // requestRebind only schedules executeBindings, so several setter calls in a row are
        // applied together in one pass.
        super.requestRebind();
    }

    @Nullable
    public Coupon getCouponBean() {
        return mCouponBean;
    }

    /**
     * Sets bit 0x4, the only non-full bit in the listener mask, so executeBindings rebuilds the
     * four click listeners for the new handler.
     */
    public void setEvent(@Nullable AddDiscountActivity.AddDiscountEvent Event) {
        this.mEvent = Event;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Nullable
    public AddDiscountActivity.AddDiscountEvent getEvent() {
        return mEvent;
    }

    /**
     * Returning true tells the base class that a bound value changed and a rebind is needed;
     * unknown slots return false and trigger nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCouponBean((Coupon) object, fieldId);
            case 1:
                return onChangeAddDisToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 means every property changed and sets 0x1, which refreshes all coupon views; each
     * other id sets one bit so only its own view is updated. Ids not listed return false and cause
     * no rebind.
     */
    private boolean onChangeCouponBean(Coupon CouponBean, int fieldId) {
        // field ids map to the dirty bits read in executeBindings
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 106) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 112) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 105) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 111) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 166) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 50) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 88) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 150) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only a change of every toolbar property (id 0) is recorded; the toolbar refreshes its own
     * views when executeBindingsOn runs.
     */
    private boolean onChangeAddDisToolbar(ToolbarBinding AddDisToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a money change alone leaves dirtyFlags at 0x20; 0x20 & 0x821 is nonzero, so
     * getMoney is read and written to etCouponMoney, while every other mask, such as 0x809, gives
     * 0 and that view is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being erased.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String couponNumber = null;
        java.lang.String couponStartedAt = null;
        java.lang.String couponMoney = null;
        com.melbelio.app.entity.Coupon couponBean = mCouponBean;
        java.lang.String couponEndedAt = null;
        android.view.View.OnClickListener eventSelEndDateAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventSelImgAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventSubmitAndroidViewViewOnClickListener = null;
        java.lang.String couponRemark = null;
        java.lang.String couponLimit = null;
        com.melbelio.app.ui.discount.AddDiscountActivity.AddDiscountEvent event = mEvent;
        java.lang.String couponNumbers = null;
        java.lang.String couponName = null;
        android.view.View.OnClickListener eventSelStartDateAndroidViewViewOnClickListener = null;

        // 0xff9 covers every coupon bit plus 0x800 but leaves out the toolbar (0x2) and event
        // (0x4) bits, so an event-only change skips all coupon reads.
        if ((dirtyFlags & 0xff9L) != 0) {


            if ((dirtyFlags & 0x841L) != 0) {

                if (couponBean != null) {
                    // read coupon.number
                    couponNumber = couponBean.getNumber();
                }
            }
            if ((dirtyFlags & 0x881L) != 0) {

                if (couponBean != null) {
                    // read coupon.started_at
                    couponStartedAt = couponBean.getStarted_at();
                }
            }
            if ((dirtyFlags & 0x821L) != 0) {

                if (couponBean != null) {
                    // read coupon.money
                    couponMoney = couponBean.getMoney();
                }
            }
            if ((dirtyFlags & 0x901L) != 0) {

                if (couponBean != null) {
                    // read coupon.ended_at
                    couponEndedAt = couponBean.getEnded_at();
                }
            }
            if ((dirtyFlags & 0xc01L) != 0) {

                if (couponBean != null) {
                    // read coupon.remark
                    couponRemark = couponBean.getRemark();
                }
            }
            if ((dirtyFlags & 0xa01L) != 0) {

                if (couponBean != null) {
                    // read coupon.limit
                    couponLimit = couponBean.getLimit();
                }
            }
            if ((dirtyFlags & 0x811L) != 0) {

                if (couponBean != null) {
                    // read coupon.numbers
                    couponNumbers = couponBean.getNumbers();
                }
            }
            if ((dirtyFlags & 0x809L) != 0) {

                if (couponBean != null) {
                    // read coupon.name
                    couponName = couponBean.getName();
                }
            }
        }
        // When event is null the four locals stay null and the views' click listeners are cleared
        // below; otherwise the cached instances are reused and retargeted.
        if ((dirtyFlags & 0x804L) != 0) {

            if (event != null) {
                // read event::selEndDate
                eventSelEndDateAndroidViewViewOnClickListener = (((mEventSelEndDateAndroidViewViewOnClickListener == null) ? (mEventSelEndDateAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventSelEndDateAndroidViewViewOnClickListener).setValue(event));
                // read event::selImg
                eventSelImgAndroidViewViewOnClickListener = (((mEventSelImgAndroidViewViewOnClickListener == null) ? (mEventSelImgAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventSelImgAndroidViewViewOnClickListener).setValue(event));
                // read event::submit
                eventSubmitAndroidViewViewOnClickListener = (((mEventSubmitAndroidViewViewOnClickListener == null) ? (mEventSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEventSubmitAndroidViewViewOnClickListener).setValue(event));
                // read event::selStartDate
                eventSelStartDateAndroidViewViewOnClickListener = (((mEventSelStartDateAndroidViewViewOnClickListener == null) ? (mEventSelStartDateAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mEventSelStartDateAndroidViewViewOnClickListener).setValue(event));
            }
        }
        // Applied in its own block so a null event still reaches the views and removes the old
        // handlers.
        if ((dirtyFlags & 0x804L) != 0) {

            this.btnDiscount.setOnClickListener(eventSubmitAndroidViewViewOnClickListener);
            this.ivCouponBg.setOnClickListener(eventSelImgAndroidViewViewOnClickListener);
            this.tvCouponEndTime.setOnClickListener(eventSelEndDateAndroidViewViewOnClickListener);
            this.tvCouponStartTime.setOnClickListener(eventSelStartDateAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            TextViewBindingAdapter.setText(this.etCouponLimit, couponLimit);
        }
        // Watchers are attached only on a full invalidate, in practice the first pass; replacing
        // the coupon needs no reattach because each listener reads mCouponBean when it fires.
        if ((dirtyFlags & 0x800L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etCouponLimit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etCouponLimitandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCouponMoney, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etCouponMoneyandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCouponName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etCouponNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCouponNumber, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etCouponNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCouponNumbers, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etCouponNumbersandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView8androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvCouponEndTime, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.tvCouponEndTimeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvCouponStartTime, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.tvCouponStartTimeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            TextViewBindingAdapter.setText(this.etCouponMoney, couponMoney);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            TextViewBindingAdapter.setText(this.etCouponName, couponName);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            TextViewBindingAdapter.setText(this.etCouponNumber, couponNumber);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            TextViewBindingAdapter.setText(this.etCouponNumbers, couponNumbers);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, couponRemark);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            TextViewBindingAdapter.setText(this.tvCouponEndTime, couponEndedAt);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            TextViewBindingAdapter.setText(this.tvCouponStartTime, couponStartedAt);
        }
        // Runs the toolbar's pending bindings in this same pass, so the included layout stays in
        // step with this one.
        executeBindingsOn(addDisToolbar);
    }

    @NonNull
    public static ActivityAddDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil lets it build this binding from the layout and attach
        // to root when requested.
        return (ActivityAddDiscountBinding) DataBindingUtil.<ActivityAddDiscountBinding>inflate(inflater, R.layout.activity_add_discount, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is still checked.
        return bind(inflater.inflate(R.layout.activity_add_discount, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddDiscountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddDiscountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check confirms the view is the root of this layout; any other view, including
        // one with no tag, throws RuntimeException.
        if (!"layout/activity_add_discount_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddDiscountBinding(bindingComponent, view);
    }

    /**
     * Forwards a click to the event's selEndDate; setValue returns null for a null event so the
     * caller gets no listener instead of one with no target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.melbelio.app.ui.discount.AddDiscountActivity.AddDiscountEvent value;

        public OnClickListenerImpl setValue(com.melbelio.app.ui.discount.AddDiscountActivity.AddDiscountEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {

            value.selEndDate(arg0);
        }
    }

    /**
     * Forwards a click, with the clicked view, to the event's selImg; wired to ivCouponBg.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.melbelio.app.ui.discount.AddDiscountActivity.AddDiscountEvent value;

        public OnClickListenerImpl1 setValue(com.melbelio.app.ui.discount.AddDiscountActivity.AddDiscountEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.selImg(arg0);
        }
    }

    /**
     * Forwards a click to the event's submit; wired to btnDiscount.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.melbelio.app.ui.discount.AddDiscountActivity.AddDiscountEvent value;

        public OnClickListenerImpl2 setValue(com.melbelio.app.ui.discount.AddDiscountActivity.AddDiscountEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.submit(arg0);
        }
    }

    /**
     * Forwards a click to the event's selStartDate; wired to tvCouponStartTime, while the
     * unnumbered class serves the end time.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.melbelio.app.ui.discount.AddDiscountActivity.AddDiscountEvent value;

        public OnClickListenerImpl3 setValue(com.melbelio.app.ui.discount.AddDiscountActivity.AddDiscountEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.selStartDate(arg0);
        }
    }
}
