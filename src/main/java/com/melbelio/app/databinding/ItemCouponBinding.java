/*
 * Binds an observable Coupon entity onto an item_coupon layout, filling four text views with its
 * name, remark, numbers and a started_at - ended_at range. setCouponBean registers the entity in
 * observed slot 0, so later property changes arrive through onFieldChange, which sets one dirty
 * bit per property. executeBindings takes and clears those bits under the instance lock and
 * rewrites only the views whose mask overlaps them. Each mask is made of the view's property bits
 * plus the whole-entity bit 0x1 and the refresh-all bit 0x40.
 */
package com.melbelio.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melbelio.app.R;
import com.melbelio.app.entity.Coupon;

public class ItemCouponBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The rounded image and the edit icon have no bound expression, so they are found by id
        // into slots 5 and 6 and keep their own tags.
        sViewsWithIds.put(R.id.riv_item_coupon, 5);
        sViewsWithIds.put(R.id.iv_coupon_edit, 6);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivCouponEdit;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView rivItemCoupon;
    @NonNull
    public final android.widget.RelativeLayout rlItemCoupon;
    @NonNull
    public final android.widget.TextView tvItemCouponLimit;
    @NonNull
    public final android.widget.TextView tvItemCouponName;
    // variables
    @Nullable
    private Coupon mCouponBean;

    public ItemCouponBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot in the base class, the slot that setCouponBean
        // fills through updateRegistration.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivCouponEdit = (android.widget.ImageView) bindings[6];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rivItemCoupon = (com.makeramen.roundedimageview.RoundedImageView) bindings[5];
        // The root RelativeLayout is slot 0, so rlItemCoupon is the same view this binding was
        // created from.
        this.rlItemCoupon = (android.widget.RelativeLayout) bindings[0];
        this.rlItemCoupon.setTag(null);
        this.tvItemCouponLimit = (android.widget.TextView) bindings[2];
        this.tvItemCouponLimit.setTag(null);
        this.tvItemCouponName = (android.widget.TextView) bindings[1];
        this.tvItemCouponName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x40 is the one bit that every mask in executeBindings includes, so this single
                // value refreshes all four text views.
                mDirtyFlags = 0x40L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setCouponBean((Coupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCouponBean(@Nullable Coupon CouponBean) {
        // Registration comes first, so the observed slot is moved to the new entity before the
        // stored field and its dirty bit change.
        updateRegistration(0, CouponBean);
        this.mCouponBean = CouponBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Nullable
    public Coupon getCouponBean() {
        return mCouponBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, so any other local id is ignored and returns false, which means
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCouponBean((Coupon) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCouponBean(Coupon CouponBean, int fieldId) {
        // Field id 0 means the whole entity reported a change, so the entity bit 0x1 is set and
        // every text view refreshes. Each further recognised id sets the single bit for one
        // property, following the mapping at the end of the class.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 166) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // An unrecognised property id returns false, so the base class schedules no rebind for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringFormatJavaLangStringJavaLangStringCouponBeanStarted_atCouponBeanEnded_at = null;
        java.lang.String couponBeanRemark = null;
        java.lang.String couponBeanNumbers = null;
        java.lang.String couponBeanEnded_at = null;
        com.melbelio.app.entity.Coupon couponBean = mCouponBean;
        java.lang.String couponBeanStarted_at = null;
        java.lang.String couponBeanName = null;

        // 0x7f covers every bit, so the reads below are skipped only when nothing is pending.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Worked case: if only ended_at changed, the flags are 0x20. This mask, 0x71, matches,
            // so both dates are re-read and the range is rebuilt, while 0x45, 0x49 and 0x43 miss
            // and the other three views are left as they are.
            if ((dirtyFlags & 0x71L) != 0) {
                    if (couponBean != null) {
                        // read CouponBean.started_at
                        couponBeanStarted_at = couponBean.getStarted_at();
                        // read CouponBean.ended_at
                        couponBeanEnded_at = couponBean.getEnded_at();
                    }
                    // The concatenation runs even when couponBean is null, and Java then renders
                    // each null operand as the text null.
                    stringFormatJavaLangStringJavaLangStringCouponBeanStarted_atCouponBeanEnded_at = couponBeanStarted_at + " - "+ couponBeanEnded_at;
            }
            // Mask 0x45 pairs the remark bit 0x4 with the entity and refresh-all bits.
            if ((dirtyFlags & 0x45L) != 0) {



                    if (couponBean != null) {
                        // read CouponBean.remark
                        couponBeanRemark = couponBean.getRemark();
                    }
            }
            // 0x49 pairs the numbers bit 0x8 with the entity and refresh-all bits; 0x43 below does
            // the same for name with 0x2.
            if ((dirtyFlags & 0x49L) != 0) {



                    if (couponBean != null) {
                        // read CouponBean.numbers
                        couponBeanNumbers = couponBean.getNumbers();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {



                    if (couponBean != null) {
                        // read CouponBean.name
                        couponBeanName = couponBean.getName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x49L) != 0) {

            // Each view is written under the exact mask of the block that computed its value. A
            // view is therefore never set from a string left null only because its read was
            // skipped.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, couponBeanNumbers);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringFormatJavaLangStringJavaLangStringCouponBeanStarted_atCouponBeanEnded_at);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemCouponLimit, couponBeanRemark);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemCouponName, couponBeanName);
        }
    }

    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCouponBinding>inflate(inflater, R.layout.item_coupon, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_coupon, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCouponBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string. Any other tag, or none, throws before the
        // constructor casts the mapped views.
        if (!"layout/item_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCouponBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CouponBean
        flag 1 (0x2L): CouponBean.name
        flag 2 (0x4L): CouponBean.remark
        flag 3 (0x8L): CouponBean.numbers
        flag 4 (0x10L): CouponBean.started_at
        flag 5 (0x20L): CouponBean.ended_at
        flag 6 (0x40L): null
    flag mapping end*/
}
