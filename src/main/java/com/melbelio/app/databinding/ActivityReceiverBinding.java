/*
 * Binds the receiver screen's layout to a ReceiverActivity.ReceiverEvent handler and a Receiver
 * bean. The constructor maps the inflated view tree into typed fields. After that, each setter or
 * observed change ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits and redoes only the work each bit covers. Fifteen views get click
 * listeners that forward to the same-named methods of the event object, while tvMoney shows the
 * bean's money and writes edits back into it through a two-way text listener. The included toolbar
 * binding is tracked as a child and rebound at the end of each pass.
 */
package com.melbelio.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melbelio.app.R;
import com.melbelio.app.bean.Receiver;
import com.melbelio.app.ui.receiver.ReceiverActivity;

/**
 * Holds one typed field per exposed view of activity_receiver plus the bound variables, the dirty
 * bits and cached listener objects that executeBindings reads and updates.
 */
public class ActivityReceiverBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * constraintLayout, the nine guidelines and textView come from the id-only slots 18 to 28 and
     * never receive bound values; only the other views are touched in executeBindings.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final Guideline guideline4;
    @NonNull
    public final Guideline guideline5;
    @NonNull
    public final Guideline guideline6;
    @NonNull
    public final Guideline guideline7;
    @NonNull
    public final Guideline guideline8;
    @NonNull
    public final Guideline guideline9;
    /**
     * Root ConstraintLayout at slot 0, the view whose tag bind checks before constructing this
     * binding.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView reClear;
    @NonNull
    public final ImageView reDel;
    @NonNull
    public final TextView reEight;
    @NonNull
    public final TextView reFive;
    @NonNull
    public final TextView reFour;
    @NonNull
    public final TextView reNine;
    @NonNull
    public final TextView reOne;
    @NonNull
    public final TextView rePoint;
    @NonNull
    public final TextView reSeven;
    @NonNull
    public final TextView reSix;
    @NonNull
    public final TextView reThree;
    @NonNull
    public final TextView reTwo;
    @NonNull
    public final ImageView reWxzf;
    @NonNull
    public final TextView reZero;
    @NonNull
    public final ImageView reZfb;
    /**
     * The included toolbar's own binding, taken from slot 17; it is registered as a contained
     * binding, so invalidateAll and hasPendingBindings also consult it.
     */
    @Nullable
    public final ToolbarBinding receiverToolbar;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView tvMoney;
    /**
     * Two-way listener for tvMoney, created once in the constructor and installed only on a pass
     * that carries the full-invalidation bit 0x10.
     */
    private InverseBindingListener tvMoneyandroidTextAttrChanged;
    /**
     * Cached listener instances, created on the first pass with a non-null event and reused
     * afterwards; each holds whichever event was bound on the last listener pass.
     */
    private OnClickListenerImpl mEventReClearAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventReOneAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventReWxzfAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mEventReFourAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mEventReSevenAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mEventRePointAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mEventReSixAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mEventReDelAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mEventReThreeAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mEventReFiveAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mEventReTwoAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mEventReZfbAndroidViewViewOnClickListener;
    private OnClickListenerImpl12 mEventReEightAndroidViewViewOnClickListener;
    private OnClickListenerImpl13 mEventReNineAndroidViewViewOnClickListener;
    private OnClickListenerImpl14 mEventReZeroAndroidViewViewOnClickListener;
    /**
     * Set through setEvent or setVariable with id 52, and read once at the start of each
     * executeBindings pass.
     */
    @Nullable
    private ReceiverActivity.ReceiverEvent mEvent;
    /**
     * Observed through registration slot 1, so property changes on the bound bean reach
     * onChangeBean.
     */
    @Nullable
    private Receiver mBean;
    /**
     * Bits are 0x1 toolbar changed, 0x2 bean replaced or wholly changed, 0x4 event replaced, 0x8
     * bean field 105 changed and 0x10 full invalidation. The initial -1 (all bits) is replaced
     * with 0x10 by the constructor's invalidateAll before any pass runs.
     */
    private long mDirtyFlags = -1;

    public ActivityReceiverBinding(@NonNull DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // The 2 is the number of observed local fields: slot 0 for the toolbar and slot 1 for the
        // bean, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Runs when tvMoney's text changes once the watcher is installed, carrying the view's text
        // back into the bean.
        this.tvMoneyandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the view's current text as a String, the value handed to the bean.
                String callbackArg_0 = TextViewBindingAdapter.getTextString(tvMoney);
                Receiver bean = mBean;
                boolean beanJavaLangObjectNull = false;

                // With no bean bound the edit is dropped; otherwise it is written through
                // setMoney.
                beanJavaLangObjectNull = (bean) != (null);
                if (beanJavaLangObjectNull) {
                    bean.setMoney(callbackArg_0);
                }
            }
        };
        // mapBindings walks root and fills a 29-slot array: views carrying binding tags fill slots
        // 0 to 16, the include from sIncludes fills 17, and id-only views from sViewsWithIds fill
        // 18 to 28.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.constraintLayout = (ConstraintLayout) bindings[18];
        this.guideline = (Guideline) bindings[20];
        this.guideline2 = (Guideline) bindings[21];
        this.guideline3 = (Guideline) bindings[22];
        this.guideline4 = (Guideline) bindings[23];
        this.guideline5 = (Guideline) bindings[24];
        this.guideline6 = (Guideline) bindings[25];
        this.guideline7 = (Guideline) bindings[26];
        this.guideline8 = (Guideline) bindings[27];
        this.guideline9 = (Guideline) bindings[28];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings used to find the view,
        // leaving the tag free for other use.
        this.mboundView0.setTag(null);
        this.reClear = (TextView) bindings[9];
        this.reClear.setTag(null);
        this.reDel = (ImageView) bindings[5];
        this.reDel.setTag(null);
        this.reEight = (TextView) bindings[11];
        this.reEight.setTag(null);
        this.reFive = (TextView) bindings[7];
        this.reFive.setTag(null);
        this.reFour = (TextView) bindings[6];
        this.reFour.setTag(null);
        this.reNine = (TextView) bindings[12];
        this.reNine.setTag(null);
        this.reOne = (TextView) bindings[2];
        this.reOne.setTag(null);
        this.rePoint = (TextView) bindings[15];
        this.rePoint.setTag(null);
        this.reSeven = (TextView) bindings[10];
        this.reSeven.setTag(null);
        this.reSix = (TextView) bindings[8];
        this.reSix.setTag(null);
        this.reThree = (TextView) bindings[4];
        this.reThree.setTag(null);
        this.reTwo = (TextView) bindings[3];
        this.reTwo.setTag(null);
        this.reWxzf = (ImageView) bindings[16];
        this.reWxzf.setTag(null);
        this.reZero = (TextView) bindings[14];
        this.reZero.setTag(null);
        this.reZfb = (ImageView) bindings[13];
        this.reZfb.setTag(null);
        this.receiverToolbar = (ToolbarBinding) bindings[17];
        // Links the toolbar binding as a child so that its changes and rebinds are tied to this
        // binding.
        setContainedBinding(this.receiverToolbar);
        this.textView = (TextView) bindings[19];
        this.tvMoney = (TextView) bindings[1];
        this.tvMoney.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can later return it for
        // that view.
        setRootTag(root);
        // Called last because invalidateAll touches receiverToolbar, so every field must already
        // be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, is enough: every mask tested in executeBindings includes
            // 0x10, so one pass with only this bit redoes all work and installs the text watcher.
            mDirtyFlags = 0x10L;
        }
        // Invalidates the included toolbar too, so its next pass also redoes everything.
        receiverToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including 0x1, which no mask in executeBindings tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the toolbar binding also makes this binding report pending.
        if (receiverToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the two ids handled here: 52 goes to setEvent and 23 to setBean.
        // Any other id leaves all state unchanged and returns false.
        boolean variableSet = true;
        if (52 == variableId) {
            setEvent((ReceiverActivity.ReceiverEvent) variable);
        } else if (23 == variableId) {
            setBean((Receiver) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEvent(@Nullable ReceiverActivity.ReceiverEvent Event) {
        // Example: this sets 0x4; in executeBindings 0x4 & 0x14 is nonzero, so the listeners are
        // rebuilt, while 0x4 & 0x1a is zero, so tvMoney's text is left alone.
        this.mEvent = Event;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable 52 changed, then schedules the pass that
        // applies the change.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Nullable
    public ReceiverActivity.ReceiverEvent getEvent() {
        return mEvent;
    }

    public void setBean(@Nullable Receiver Bean) {
        // Moves observation slot 1 from the previous bean to this one, or clears it for null, so
        // that later property changes call onFieldChange with localFieldId 1; this happens before
        // the field is assigned.
        updateRegistration(1, Bean);
        this.mBean = Bean;
        synchronized (this) {
            // Example: 0x2 & 0x1a is nonzero, so the next pass rereads getMoney and resets
            // tvMoney's text, while 0x2 & 0x14 is zero, so the listeners stay as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public Receiver getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeReceiverToolbar((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeBean((Receiver) object, fieldId);
        }
        return false;
    }

    private boolean onChangeReceiverToolbar(ToolbarBinding ReceiverToolbar, int fieldId) {
        // Only fieldId 0, the whole-object change id, marks 0x1; a notification for any specific
        // property of the toolbar binding returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBean(Receiver Bean, int fieldId) {
        // fieldId 0 sets the same bit as replacing the bean, and 105 sets 0x8. Both lie within
        // mask 0x1a, so either one rereads money, while other property ids return false and cause
        // no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 105) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the same lock the setters use. A change made while
        // this pass runs therefore sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, so a null event or bean yields null listeners and null text
        // in the apply steps below.
        java.lang.String beanMoney = null;
        android.view.View.OnClickListener eventReClearAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventReOneAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventReWxzfAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventReFourAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventReSevenAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventRePointAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventReSixAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventReDelAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventReThreeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventReFiveAndroidViewViewOnClickListener = null;
        // mEvent and mBean are read once into locals, so the whole pass works from one consistent
        // pair even if a setter runs meanwhile.
        com.melbelio.app.ui.receiver.ReceiverActivity.ReceiverEvent event = mEvent;
        android.view.View.OnClickListener eventReTwoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventReZfbAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventReEightAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventReNineAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener eventReZeroAndroidViewViewOnClickListener = null;
        com.melbelio.app.bean.Receiver bean = mBean;

        // 0x14 matches an event replacement (0x4) or a full invalidation (0x10).
        if ((dirtyFlags & 0x14L) != 0) {


            // With a null event this block is skipped and every listener local stays null, so the
            // setOnClickListener calls below remove existing listeners.
            if (event != null) {
                // read Event::reClear
                // read Event::reClear.setOnClickListener()
                if (mEventReClearAndroidViewViewOnClickListener == null) {
                    // Reuses one instance across passes; setValue stores the current event and,
                    // because the event is non-null here, returns the instance itself.
                    mEventReClearAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                eventReClearAndroidViewViewOnClickListener = mEventReClearAndroidViewViewOnClickListener.setValue(event);
                // read Event::reOne
                // read Event::reOne.setOnClickListener()
                if (mEventReOneAndroidViewViewOnClickListener == null) {
                    mEventReOneAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                eventReOneAndroidViewViewOnClickListener = mEventReOneAndroidViewViewOnClickListener.setValue(event);
                // read Event::reWxzf
                // read Event::reWxzf.setOnClickListener()
                if (mEventReWxzfAndroidViewViewOnClickListener == null) {
                    mEventReWxzfAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                eventReWxzfAndroidViewViewOnClickListener = mEventReWxzfAndroidViewViewOnClickListener.setValue(event);
                // read Event::reFour
                // read Event::reFour.setOnClickListener()
                if (mEventReFourAndroidViewViewOnClickListener == null) {
                    mEventReFourAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                eventReFourAndroidViewViewOnClickListener = mEventReFourAndroidViewViewOnClickListener.setValue(event);
                // read Event::reSeven
                // read Event::reSeven.setOnClickListener()
                if (mEventReSevenAndroidViewViewOnClickListener == null) {
                    mEventReSevenAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                eventReSevenAndroidViewViewOnClickListener = mEventReSevenAndroidViewViewOnClickListener.setValue(event);
                // read Event::rePoint
                // read Event::rePoint.setOnClickListener()
                if (mEventRePointAndroidViewViewOnClickListener == null) {
                    mEventRePointAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                }
                eventRePointAndroidViewViewOnClickListener = mEventRePointAndroidViewViewOnClickListener.setValue(event);
                // read Event::reSix
                // read Event::reSix.setOnClickListener()
                if (mEventReSixAndroidViewViewOnClickListener == null) {
                    mEventReSixAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                }
                eventReSixAndroidViewViewOnClickListener = mEventReSixAndroidViewViewOnClickListener.setValue(event);
                // read Event::reDel
                // read Event::reDel.setOnClickListener()
                if (mEventReDelAndroidViewViewOnClickListener == null) {
                    mEventReDelAndroidViewViewOnClickListener = new OnClickListenerImpl7();
                }
                eventReDelAndroidViewViewOnClickListener = mEventReDelAndroidViewViewOnClickListener.setValue(event);
                // read Event::reThree
                // read Event::reThree.setOnClickListener()
                if (mEventReThreeAndroidViewViewOnClickListener == null) {
                    mEventReThreeAndroidViewViewOnClickListener = new OnClickListenerImpl8();
                }
                eventReThreeAndroidViewViewOnClickListener = mEventReThreeAndroidViewViewOnClickListener.setValue(event);
                // read Event::reFive
                // read Event::reFive.setOnClickListener()
                if (mEventReFiveAndroidViewViewOnClickListener == null) {
                    mEventReFiveAndroidViewViewOnClickListener = new OnClickListenerImpl9();
                }
                eventReFiveAndroidViewViewOnClickListener = mEventReFiveAndroidViewViewOnClickListener.setValue(event);
                // read Event::reTwo
                // read Event::reTwo.setOnClickListener()
                if (mEventReTwoAndroidViewViewOnClickListener == null) {
                    mEventReTwoAndroidViewViewOnClickListener = new OnClickListenerImpl10();
                }
                eventReTwoAndroidViewViewOnClickListener = mEventReTwoAndroidViewViewOnClickListener.setValue(event);
                // read Event::reZfb
                // read Event::reZfb.setOnClickListener()
                if (mEventReZfbAndroidViewViewOnClickListener == null) {
                    mEventReZfbAndroidViewViewOnClickListener = new OnClickListenerImpl11();
                }
                eventReZfbAndroidViewViewOnClickListener = mEventReZfbAndroidViewViewOnClickListener.setValue(event);
                // read Event::reEight
                // read Event::reEight.setOnClickListener()
                if (mEventReEightAndroidViewViewOnClickListener == null) {
                    mEventReEightAndroidViewViewOnClickListener = new OnClickListenerImpl12();
                }
                eventReEightAndroidViewViewOnClickListener = mEventReEightAndroidViewViewOnClickListener.setValue(event);
                // read Event::reNine
                // read Event::reNine.setOnClickListener()
                if (mEventReNineAndroidViewViewOnClickListener == null) {
                    mEventReNineAndroidViewViewOnClickListener = new OnClickListenerImpl13();
                }
                eventReNineAndroidViewViewOnClickListener = mEventReNineAndroidViewViewOnClickListener.setValue(event);
                // read Event::reZero
                // read Event::reZero.setOnClickListener()
                if (mEventReZeroAndroidViewViewOnClickListener == null) {
                    mEventReZeroAndroidViewViewOnClickListener = new OnClickListenerImpl14();
                }
                eventReZeroAndroidViewViewOnClickListener = mEventReZeroAndroidViewViewOnClickListener.setValue(event);
            }
        }
        // 0x1a matches a bean replacement or whole change (0x2), a change of bean field 105 (0x8),
        // or a full invalidation (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {


            // With a null bean, beanMoney stays null and tvMoney is given null text.
            if (bean != null) {
                // read bean.money
                beanMoney = bean.getMoney();
            }
        }
        // Uses the same mask as the block that built the listeners, so the views are updated only
        // on passes where the locals were filled.
        if ((dirtyFlags & 0x14L) != 0) {

            this.reClear.setOnClickListener(eventReClearAndroidViewViewOnClickListener);
            this.reDel.setOnClickListener(eventReDelAndroidViewViewOnClickListener);
            this.reEight.setOnClickListener(eventReEightAndroidViewViewOnClickListener);
            this.reFive.setOnClickListener(eventReFiveAndroidViewViewOnClickListener);
            this.reFour.setOnClickListener(eventReFourAndroidViewViewOnClickListener);
            this.reNine.setOnClickListener(eventReNineAndroidViewViewOnClickListener);
            this.reOne.setOnClickListener(eventReOneAndroidViewViewOnClickListener);
            this.rePoint.setOnClickListener(eventRePointAndroidViewViewOnClickListener);
            this.reSeven.setOnClickListener(eventReSevenAndroidViewViewOnClickListener);
            this.reSix.setOnClickListener(eventReSixAndroidViewViewOnClickListener);
            this.reThree.setOnClickListener(eventReThreeAndroidViewViewOnClickListener);
            this.reTwo.setOnClickListener(eventReTwoAndroidViewViewOnClickListener);
            this.reWxzf.setOnClickListener(eventReWxzfAndroidViewViewOnClickListener);
            this.reZero.setOnClickListener(eventReZeroAndroidViewViewOnClickListener);
            this.reZfb.setOnClickListener(eventReZfbAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText compares with the current text and skips equal
            // values, which keeps the two-way listener from feeding the same value back in a loop.
            TextViewBindingAdapter.setText(this.tvMoney, beanMoney);
        }
        // Only a full invalidation installs the watcher; the listener object is the single
        // instance made in the constructor.
        if ((dirtyFlags & 0x10L) != 0) {

            // No before-change or on-change callbacks are supplied; only the inverse listener is
            // attached, and it fires after the text changes.
            TextViewBindingAdapter.setTextWatcher(this.tvMoney, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, tvMoneyandroidTextAttrChanged);
        }
        // Runs the toolbar's pending bindings after this layout's own work in the same pass.
        executeBindingsOn(receiverToolbar);
    }

    @NonNull
    public static ActivityReceiverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReceiverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_receiver under root and returns its binding;
        // attachToRoot decides whether the view is added to root.
        return DataBindingUtil.<ActivityReceiverBinding>inflate(inflater, R.layout.activity_receiver, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityReceiverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReceiverBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then binds the resulting
        // view.
        return bind(inflater.inflate(R.layout.activity_receiver, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityReceiverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReceiverBinding bind(@NonNull View view,
                                               @Nullable DataBindingComponent bindingComponent) {
        // Example: a view inflated from activity_receiver carries the tag
        // "layout/activity_receiver_0" and passes. Any other view, including one with a null tag,
        // throws a RuntimeException naming its tag.
        if (!"layout/activity_receiver_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReceiverBinding(bindingComponent, view);
    }

    static {
        // 29 matches the slot count the constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The root at slot 0 includes R.layout.toolbar under the include name "toolbar", and its
        // binding is placed in slot 17.
        sIncludes.setIncludes(0,
                new String[]{"toolbar"},
                new int[]{17},
                new int[]{R.layout.toolbar});
        // Views that have an id but no bound expression, mapped from resource id to slots 18 to
        // 28.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 18);
        sViewsWithIds.put(R.id.textView, 19);
        sViewsWithIds.put(R.id.guideline, 20);
        sViewsWithIds.put(R.id.guideline2, 21);
        sViewsWithIds.put(R.id.guideline3, 22);
        sViewsWithIds.put(R.id.guideline4, 23);
        sViewsWithIds.put(R.id.guideline5, 24);
        sViewsWithIds.put(R.id.guideline6, 25);
        sViewsWithIds.put(R.id.guideline7, 26);
        sViewsWithIds.put(R.id.guideline8, 27);
        sViewsWithIds.put(R.id.guideline9, 28);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The event the next click is forwarded to, replaced on each pass that rebuilds the
         * listeners.
         */
        private com.melbelio.app.ui.receiver.ReceiverActivity.ReceiverEvent value;

        /**
         * Returns null for a null event, so the caller never attaches a listener without a target;
         * otherwise it returns this.
         */
        public OnClickListenerImpl setValue(com.melbelio.app.ui.receiver.ReceiverActivity.ReceiverEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the event's reClear.
            this.value.reClear(arg0);
        }
    }

    /**
     * Same setValue contract as OnClickListenerImpl; clicks are forwarded to the event's reOne.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.melbelio.app.ui.receiver.ReceiverActivity.ReceiverEvent value;

        public OnClickListenerImpl1 setValue(com.melbelio.app.ui.receiver.ReceiverActivity.ReceiverEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.reOne(arg0);
        }
    }

    /**
     * Same setValue contract as OnClickListenerImpl; clicks are forwarded to the event's reWxzf.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.melbelio.app.ui.receiver.ReceiverActivity.ReceiverEvent value;

        public OnClickListenerImpl2 setValue(com.melbelio.app.ui.receiver.ReceiverActivity.ReceiverEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.reWxzf(arg0);
        }
    }

    /**
     * Same setValue contract as OnClickListenerImpl; clicks are forwarded to the event's reFour.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.melbelio.app.ui.receiver.ReceiverActivity.ReceiverEvent value;

        public OnClickListenerImpl3 setValue(com.melbelio.app.ui.receiver.ReceiverActivity.ReceiverEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.reFour(arg0);
        }
    }

    /**
     * Same setValue contract as OnClickListenerImpl; clicks are forwarded to the event's reSeven.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private com.melbelio.app.ui.receiver.ReceiverActivity.ReceiverEvent value;

        public OnClickListenerImpl4 setValue(com.melbelio.app.ui.receiver.ReceiverActivity.ReceiverEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.reSeven(arg0);
        }
    }

    /**
     * Same setValue contract as OnClickListenerImpl; clicks are forwarded to the event's rePoint.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        private com.melbelio.app.ui.receiver.ReceiverActivity.ReceiverEvent value;

        public OnClickListenerImpl5 setValue(com.melbelio.app.ui.receiver.ReceiverActivity.ReceiverEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.rePoint(arg0);
        }
    }

    /**
     * Same setValue contract as OnClickListenerImpl; clicks are forwarded to the event's reSix.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener {
        private com.melbelio.app.ui.receiver.ReceiverActivity.ReceiverEvent value;

        public OnClickListenerImpl6 setValue(com.melbelio.app.ui.receiver.ReceiverActivity.ReceiverEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.reSix(arg0);
        }
    }

    /**
     * Same setValue contract as OnClickListenerImpl; clicks are forwarded to the event's reDel.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener {
        private com.melbelio.app.ui.receiver.ReceiverActivity.ReceiverEvent value;

        public OnClickListenerImpl7 setValue(com.melbelio.app.ui.receiver.ReceiverActivity.ReceiverEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.reDel(arg0);
        }
    }

    /**
     * Same setValue contract as OnClickListenerImpl; clicks are forwarded to the event's reThree.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener {
        private com.melbelio.app.ui.receiver.ReceiverActivity.ReceiverEvent value;

        public OnClickListenerImpl8 setValue(com.melbelio.app.ui.receiver.ReceiverActivity.ReceiverEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.reThree(arg0);
        }
    }

    /**
     * Same setValue contract as OnClickListenerImpl; clicks are forwarded to the event's reFive.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener {
        private com.melbelio.app.ui.receiver.ReceiverActivity.ReceiverEvent value;

        public OnClickListenerImpl9 setValue(com.melbelio.app.ui.receiver.ReceiverActivity.ReceiverEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.reFive(arg0);
        }
    }

    /**
     * Same setValue contract as OnClickListenerImpl; clicks are forwarded to the event's reTwo.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener {
        private com.melbelio.app.ui.receiver.ReceiverActivity.ReceiverEvent value;

        public OnClickListenerImpl10 setValue(com.melbelio.app.ui.receiver.ReceiverActivity.ReceiverEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.reTwo(arg0);
        }
    }

    /**
     * Same setValue contract as OnClickListenerImpl; clicks are forwarded to the event's reZfb.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener {
        private com.melbelio.app.ui.receiver.ReceiverActivity.ReceiverEvent value;

        public OnClickListenerImpl11 setValue(com.melbelio.app.ui.receiver.ReceiverActivity.ReceiverEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.reZfb(arg0);
        }
    }

    /**
     * Same setValue contract as OnClickListenerImpl; clicks are forwarded to the event's reEight.
     */
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener {
        private com.melbelio.app.ui.receiver.ReceiverActivity.ReceiverEvent value;

        public OnClickListenerImpl12 setValue(com.melbelio.app.ui.receiver.ReceiverActivity.ReceiverEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.reEight(arg0);
        }
    }

    /**
     * Same setValue contract as OnClickListenerImpl; clicks are forwarded to the event's reNine.
     */
    public static class OnClickListenerImpl13 implements android.view.View.OnClickListener {
        private com.melbelio.app.ui.receiver.ReceiverActivity.ReceiverEvent value;

        public OnClickListenerImpl13 setValue(com.melbelio.app.ui.receiver.ReceiverActivity.ReceiverEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.reNine(arg0);
        }
    }

    /**
     * Same setValue contract as OnClickListenerImpl; clicks are forwarded to the event's reZero.
     */
    public static class OnClickListenerImpl14 implements android.view.View.OnClickListener {
        private com.melbelio.app.ui.receiver.ReceiverActivity.ReceiverEvent value;

        public OnClickListenerImpl14 setValue(com.melbelio.app.ui.receiver.ReceiverActivity.ReceiverEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.reZero(arg0);
        }
    }
}
