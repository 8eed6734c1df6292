/*
 * Binds a fragment layout's views to a RunningBean and a RunningFragmentEvent through the Android
 * data binding library. The constructor takes views from the array built by mapBindings, prepares
 * two-way text listeners that copy edited text back into the bean, and calls invalidateAll so that
 * the first executeBindings pass runs every branch. Setters and bean property notifications set
 * bits in mDirtyFlags and request a rebind. executeBindings takes a snapshot of those bits and
 * clears them under the lock, then re-reads only the bean fields and reattaches only the click
 * listeners whose bits are set. The static inflate and bind helpers create instances, and bind
 * first checks the root view's layout tag.
 */
package com.melbelio.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melbelio.app.R;
import com.melbelio.app.bean.RunningBean;
import com.melbelio.app.ui.dealfund.RunningFragment;

public class FragmentRunningBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps view ids to bindings-array indices 7 to 12 for views that have ids but no binding
	 * expressions; the static block at the end fills it.
	 */
	private static final SparseIntArray sViewsWithIds;
	public final EditText etDealFundEndDat;
	public final EditText etDealFundStartDat;
	public final ImageView ivArrowStoreName;
	public final ImageView ivMerchantManageSearch1;
	public final ImageView ivMerchantManageSearch2;
	public final LinearLayout llDate;
	public final LinearLayout llSelStore;
	/**
	 * Root layout and the store-name text view. They have no ids, so they are reached only through
	 * bindings[0] and bindings[4].
	 */
	private final LinearLayout mboundView0;
	private final TextView mboundView4;
	public final RelativeLayout rlDate;
	public final RelativeLayout rlSelStoreName;
	public final RecyclerView rvRunning;
	public final SwipeRefreshLayout srlRunning;
	/**
	 * Registered as the observable at local field id 0 by setBean, so its property changes arrive
	 * through onFieldChange.
	 */
	private RunningBean bean;
	private RunningFragment.RunningFragmentEvent event;
	// click listeners are created once and reused across rebinds
	private OnClickListenerImpl3 mEventSearchAndroidViewViewOnClickListener;
	private OnClickListenerImpl1 mEventSelEndTimeAndroidViewViewOnClickListener;
	private OnClickListenerImpl2 mEventSelStartTimeAndroidViewViewOnClickListener;
	private OnClickListenerImpl mEventSelStoreAndroidViewViewOnClickListener;
	/**
	 * The three InverseBindingListener fields are attached as text watchers only when bit 0x20 is
	 * set, and each writes the view's current text back into the bean.
	 */
	private InverseBindingListener etDealFundEndDatandroidTextAttrChanged;
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// 52: event, 23: bean
		switch (variableId) {
			case 52:
				setEvent((RunningFragment.RunningFragmentEvent) variable);
				return true;
			case 23:
				setBean((RunningBean) variable);
				return true;
		}
		return false;
	}
	private InverseBindingListener etDealFundStartDatandroidTextAttrChanged;

	private InverseBindingListener mboundView4androidTextAttrChanged;

	/**
	 * The 1 passed to super reserves one observed local field, the bean. The 13 passed to
	 * mapBindings sizes the array for indices 0 to 12.
	 */
	public FragmentRunningBinding(@NonNull DataBindingComponent bindingComponent,
								  @NonNull View root) {
		super(bindingComponent, root, 1);
		final Object[] bindings = mapBindings(bindingComponent, root, 13,
				sIncludes, sViewsWithIds);

		this.etDealFundEndDat = (EditText) bindings[2];

		// Reads the bean field when the change happens, not when the listener is built, so it
		// follows later setBean calls. While the bean is null, the edit is dropped and only the
		// view keeps it.
		this.etDealFundEndDatandroidTextAttrChanged = new InverseBindingListener() {

			@Override
			public void onChange() {

				String etDealFundEndDatandroidTextAttrChangednewValue = TextViewBindingAdapter.getTextString(etDealFundEndDat);
				RunningBean currentBean = bean;
				boolean beanjavaLangObjectNull = false;

				beanjavaLangObjectNull = (currentBean) != (null);
				if (beanjavaLangObjectNull) {
					currentBean
							.setEndTime(((String) (etDealFundEndDatandroidTextAttrChangednewValue)));
				}
			}
		};
		// Clears the tag that mapBindings used to locate this view. Views 7 to 12 were found by
		// id, not by tag, so they are left alone.
		this.etDealFundEndDat.setTag(null);
		this.etDealFundStartDat = (EditText) bindings[1];
		this.etDealFundStartDatandroidTextAttrChanged = new InverseBindingListener() {
			@Override
			public void onChange() {

				String etDealFundStartDatandroidTextAttrChangednewValue = TextViewBindingAdapter.getTextString(etDealFundStartDat);
				RunningBean currentBean = bean;
				boolean beanjavaLangObjectNull = false;

				beanjavaLangObjectNull = (currentBean) != (null);
				if (beanjavaLangObjectNull) {
					currentBean
							.setStartTime(((String) (etDealFundStartDatandroidTextAttrChangednewValue)));
				}
			}
		};
		this.etDealFundStartDat.setTag(null);
		this.ivArrowStoreName = (ImageView) bindings[10];
		this.ivMerchantManageSearch1 = (ImageView) bindings[3];
		this.ivMerchantManageSearch1.setTag(null);
		this.ivMerchantManageSearch2 = (ImageView) bindings[6];
		this.ivMerchantManageSearch2.setTag(null);
		this.llDate = (LinearLayout) bindings[8];
		this.llSelStore = (LinearLayout) bindings[5];
		this.llSelStore.setTag(null);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView4 = (TextView) bindings[4];
		this.mboundView4.setTag(null);
		this.rlDate = (RelativeLayout) bindings[7];
		this.rlSelStoreName = (RelativeLayout) bindings[9];
		this.rvRunning = (RecyclerView) bindings[12];
		this.srlRunning = (SwipeRefreshLayout) bindings[11];

		// Same pattern for the store-name text view, which writes through setStoreName.
		this.mboundView4androidTextAttrChanged = new InverseBindingListener() {
			@Override
			public void onChange() {

				String mboundView4androidTextAttrChangednewValue = TextViewBindingAdapter.getTextString(mboundView4);
				RunningBean currentBean = bean;
				boolean beanjavaLangObjectNull = false;

				beanjavaLangObjectNull = (currentBean) != (null);
				if (beanjavaLangObjectNull) {
					currentBean
							.setStoreName(((String) (mboundView4androidTextAttrChangednewValue)));
				}
			}
		};
		// Ties the root view to this binding, then schedules a full pass, because nothing has been
		// bound yet.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x20L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@SuppressWarnings("unchecked")
	private boolean onChangeBean(RunningBean Bean, int fieldId) {
		// 0: whole bean, 164: startTime, 48: endTime, 172: storeName
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		if (fieldId == 164) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		if (fieldId == 48) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		if (fieldId == 172) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeBean((RunningBean) object, fieldId);
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String beanEndTime = null;
		android.view.View.OnClickListener eventSelStartTimeAndroidViewViewOnClickListener = null;
		android.view.View.OnClickListener eventSelEndTimeAndroidViewViewOnClickListener = null;
		java.lang.String beanStoreName = null;
		android.view.View.OnClickListener eventSelStoreAndroidViewViewOnClickListener = null;
		android.view.View.OnClickListener eventSearchAndroidViewViewOnClickListener = null;
		java.lang.String beanStartTime = null;
		RunningFragment.RunningFragmentEvent currentEvent = null;
		RunningBean currentBean = null;
		currentEvent = event;
		currentBean = bean;

		boolean eventNotNull = false;

		eventNotNull = (currentEvent) != (null);

		// Runs when the event changed (0x2) or on full invalidation (0x20). With a null event, all
		// listener locals stay null, and the block at 265 then removes the click handlers.
		if (((dirtyFlags & 0x22L) != 0) && eventNotNull) {

			// setValue returns null when given null, but the non-null check above keeps that case
			// out of here. Each cached listener simply gets the current event.
			eventSelStoreAndroidViewViewOnClickListener = (((mEventSelStoreAndroidViewViewOnClickListener == null)
					? (mEventSelStoreAndroidViewViewOnClickListener = new OnClickListenerImpl())
					: mEventSelStoreAndroidViewViewOnClickListener).setValue(currentEvent));
			eventSelEndTimeAndroidViewViewOnClickListener = (((mEventSelEndTimeAndroidViewViewOnClickListener == null)
					? (mEventSelEndTimeAndroidViewViewOnClickListener = new OnClickListenerImpl1())
					: mEventSelEndTimeAndroidViewViewOnClickListener).setValue(currentEvent));
			eventSelStartTimeAndroidViewViewOnClickListener = (((mEventSelStartTimeAndroidViewViewOnClickListener == null)
					? (mEventSelStartTimeAndroidViewViewOnClickListener = new OnClickListenerImpl2())
					: mEventSelStartTimeAndroidViewViewOnClickListener).setValue(currentEvent));
			eventSearchAndroidViewViewOnClickListener = (((mEventSearchAndroidViewViewOnClickListener == null)
					? (mEventSearchAndroidViewViewOnClickListener = new OnClickListenerImpl3())
					: mEventSearchAndroidViewViewOnClickListener).setValue(currentEvent));
		}
		// 0x3d is the union of the three field masks below (0x31 | 0x25 | 0x29). When no
		// bean-related bit is set, all three reads are skipped.
		if ((dirtyFlags & 0x3dL) != 0) {

			// Bit 0x1 (bean replaced) is in every field mask, so a new bean re-reads all three
			// fields. A null bean leaves the string null, and that null is passed to setText.
			if ((dirtyFlags & 0x31L) != 0) {

				if (currentBean != null) {
					// read bean.storeName
					beanStoreName = currentBean.getStoreName();
				}
			}

			if ((dirtyFlags & 0x25L) != 0) {

				if (currentBean != null) {
					// read bean.startTime
					beanStartTime = currentBean.getStartTime();
				}
			}

			if ((dirtyFlags & 0x29L) != 0) {

				if (currentBean != null) {
					// read bean.endTime
					beanEndTime = currentBean.getEndTime();
				}
			}
		}
		// The same mask as the listener construction, so views are rebound exactly when new
		// listeners were computed. One search listener serves both search icons.
		if ((dirtyFlags & 0x22L) != 0) {

			this.etDealFundEndDat
					.setOnClickListener(eventSelEndTimeAndroidViewViewOnClickListener);
			this.etDealFundStartDat
					.setOnClickListener(eventSelStartTimeAndroidViewViewOnClickListener);
			this.ivMerchantManageSearch1
					.setOnClickListener(eventSearchAndroidViewViewOnClickListener);
			this.ivMerchantManageSearch2
					.setOnClickListener(eventSearchAndroidViewViewOnClickListener);
			this.llSelStore
					.setOnClickListener(eventSelStoreAndroidViewViewOnClickListener);
		}
		if ((dirtyFlags & 0x29L) != 0) {

			TextViewBindingAdapter.setText(this.etDealFundEndDat, beanEndTime);
		}
		// Watchers are attached only on full invalidation, which is normally once after
		// construction. Plain property changes never reinstall them.
		if ((dirtyFlags & 0x20L) != 0) {

			TextViewBindingAdapter.setTextWatcher(this.etDealFundEndDat,
					(TextViewBindingAdapter.BeforeTextChanged) null,
					(TextViewBindingAdapter.OnTextChanged) null,
					(TextViewBindingAdapter.AfterTextChanged) null,
					etDealFundEndDatandroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.etDealFundStartDat,
					(TextViewBindingAdapter.BeforeTextChanged) null,
					(TextViewBindingAdapter.OnTextChanged) null,
					(TextViewBindingAdapter.AfterTextChanged) null,
					etDealFundStartDatandroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.mboundView4,
					(TextViewBindingAdapter.BeforeTextChanged) null,
					(TextViewBindingAdapter.OnTextChanged) null,
					(TextViewBindingAdapter.AfterTextChanged) null,
					mboundView4androidTextAttrChanged);
		}
		// Bits 0x1, 0x4 and 0x20 (bean, startTime, full) refresh the start date.
		if ((dirtyFlags & 0x25L) != 0) {

			TextViewBindingAdapter.setText(this.etDealFundStartDat,
					beanStartTime);
		}
		// Bits 0x1, 0x10 and 0x20 (bean, storeName, full) refresh the store-name view.
		if ((dirtyFlags & 0x31L) != 0) {

			TextViewBindingAdapter.setText(this.mboundView4, beanStoreName);
		}
	}

	/**
	 * Holds the event and forwards clicks to selStore. Returning null from setValue for a null
	 * event lets the caller hand a null listener to the view.
	 */
	public static class OnClickListenerImpl implements
			android.view.View.OnClickListener {
		private RunningFragment.RunningFragmentEvent value;

		public OnClickListenerImpl setValue(RunningFragment.RunningFragmentEvent value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			this.value.selStore(arg0);
		}
	}

	/**
	 * Same holder pattern, forwarding clicks to selEndTime.
	 */
	public static class OnClickListenerImpl1 implements
			android.view.View.OnClickListener {
		private RunningFragment.RunningFragmentEvent value;

		public OnClickListenerImpl1 setValue(RunningFragment.RunningFragmentEvent value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			this.value.selEndTime(arg0);
		}
	}

	/**
	 * Same holder pattern, forwarding clicks to selStartTime.
	 */
	public static class OnClickListenerImpl2 implements
			android.view.View.OnClickListener {
		private RunningFragment.RunningFragmentEvent value;

		public OnClickListenerImpl2 setValue(RunningFragment.RunningFragmentEvent value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			this.value.selStartTime(arg0);
		}
	}

	/**
	 * Same holder pattern, forwarding clicks to search. It is attached to both search icons.
	 */
	public static class OnClickListenerImpl3 implements
			android.view.View.OnClickListener {
		private RunningFragment.RunningFragmentEvent value;

		public OnClickListenerImpl3 setValue(RunningFragment.RunningFragmentEvent value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			this.value.search(arg0);
		}
	}

	@NonNull
	public static FragmentRunningBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentRunningBinding inflate(@NonNull LayoutInflater inflater,
												 @Nullable DataBindingComponent bindingComponent) {
		// Inflates without a parent and then goes through bind, which performs the layout-tag
		// check.
		return bind(inflater.inflate(R.layout.fragment_running, null, false),
				bindingComponent);
	}

	@NonNull
	public static FragmentRunningBinding inflate(@NonNull LayoutInflater inflater,
												 @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentRunningBinding inflate(@NonNull LayoutInflater inflater,
												 @Nullable ViewGroup root, boolean attachToRoot,
												 @Nullable DataBindingComponent bindingComponent) {
		// DataBindingUtil.inflate returns the generic binding type, so it is cast to this layout's
		// class.
		return ((FragmentRunningBinding) DataBindingUtil.<ViewDataBinding> inflate(
				inflater, R.layout.fragment_running, root, attachToRoot,
				bindingComponent));
	}

	@NonNull
	public static FragmentRunningBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentRunningBinding bind(@NonNull View view,
											  @Nullable DataBindingComponent bindingComponent) {
		// The tag check ensures the view was inflated from fragment_running. Any other view, or a
		// view with no tag, fails with a RuntimeException.
		if (!"layout/fragment_running_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:"
					+ view.getTag());
		}
		return new FragmentRunningBinding(bindingComponent, view);
	}

	/**
	 * Sets bit 0x2, which only the 0x22 checks test, so a new event rebinds the click listeners
	 * and not the text.
	 */
	public void setEvent(@Nullable RunningFragment.RunningFragmentEvent event) {
		this.event = event;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(52);
		super.requestRebind();
	}

	@Nullable
	public RunningFragment.RunningFragmentEvent getEvent() {
		return event;
	}

	/**
	 * updateRegistration runs before the field is assigned, so observation moves from the old bean
	 * to the new one before bit 0x1 schedules a re-read of all three fields.
	 */
	public void setBean(@Nullable RunningBean bean) {
		updateRegistration(0, bean);
		this.bean = bean;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(23);
		super.requestRebind();
	}

	@Nullable
	public RunningBean getBean() {
		return bean;
	}

	// dirty bits: 0x1 bean, 0x2 event, 0x4 bean.startTime, 0x8 bean.endTime,
	// 0x10 bean.storeName, 0x20 invalidate all
	private long mDirtyFlags = 0xffffffffffffffffL;
	static {
		// Indices start at 7 because views 0 to 6 are located by binding tags rather than by id.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.rl_date, 7);
		sViewsWithIds.put(R.id.ll_date, 8);
		sViewsWithIds.put(R.id.rl_sel_store_name, 9);
		sViewsWithIds.put(R.id.iv_arrow_store_name, 10);
		sViewsWithIds.put(R.id.srl_running, 11);
		sViewsWithIds.put(R.id.rv_running, 12);
	}

}
