/*
 * Binds a review row to two variables. The first is an Evaluation, whose member name, avatar url,
 * star count, date, comment and reply text fill the views. The second is an
 * EvaluationAdapter.ItemEvent, whose hideShow and reply methods receive clicks on the two buttons.
 * Each setter sets its own dirty bit under a lock and requests a rebind, and executeBindings
 * checks the bits against two masks, so a change to one variable refreshes only the views that
 * depend on it. Two reusable listener objects forward clicks to the current event, and the inflate
 * and bind factories create instances.
 */
package com.melbelio.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melbelio.app.R;
import com.melbelio.app.adapter.EvaluationAdapter;
import com.melbelio.app.entity.Evaluation;
import com.melbelio.app.entity.Member;
import com.melbelio.app.util.ImageLoader;

public class ItemEvaluationBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are found by id: rl_eval_top goes to slot 9 and tv_dafen to
     * slot 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_eval_top, 9);
        sViewsWithIds.put(R.id.tv_dafen, 10);
    }

    // views
    @NonNull
    public final Button btnEvalHide;
    @NonNull
    public final Button btnEvalReply;
    @NonNull
    public final ImageView ivMemHeader;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final RatingBar rbEvalMember;
    @NonNull
    public final RelativeLayout rlEvalTop;
    @NonNull
    public final TextView tvDafen;
    @NonNull
    public final TextView tvEvalComment;
    @NonNull
    public final TextView tvEvalName;
    @NonNull
    public final TextView tvEvalReplay;
    // variables
    @Nullable
    private EvaluationAdapter.ItemEvent mEvent;
    @Nullable
    private Evaluation mEvaluationBean;
    // listeners
    private OnClickListenerImpl mEventHideShowAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEventReplyAndroidViewViewOnClickListener;


    public ItemEvaluationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: 0 to 8 are tagged views that carry data or listeners, and 9 and 10 come
        // from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnEvalHide = (Button) bindings[7];
        this.btnEvalHide.setTag(null);
        this.btnEvalReply = (Button) bindings[8];
        this.btnEvalReply.setTag(null);
        this.ivMemHeader = (ImageView) bindings[1];
        this.ivMemHeader.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rbEvalMember = (RatingBar) bindings[3];
        this.rbEvalMember.setTag(null);
        // Slots 9 and 10 were found by id, so their tags are left alone, and executeBindings never
        // writes to them.
        this.rlEvalTop = (RelativeLayout) bindings[9];
        this.tvDafen = (TextView) bindings[10];
        this.tvEvalComment = (TextView) bindings[5];
        this.tvEvalComment.setTag(null);
        this.tvEvalName = (TextView) bindings[2];
        this.tvEvalName.setTag(null);
        this.tvEvalReplay = (TextView) bindings[6];
        this.tvEvalReplay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the invalidate-all bit. It falls inside both masks 0x5 and 0x6, so a full
            // pass refreshes the listeners and all review views.
            mDirtyFlags = 0x4L;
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
        // Id 52 selects the event and id 51 selects the evaluation; any other id returns false and
        // leaves both unchanged.
        if (52 == variableId) {
            setEvent((EvaluationAdapter.ItemEvent) variable);
        } else if (51 == variableId) {
            setEvaluationBean((Evaluation) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEvent(@Nullable EvaluationAdapter.ItemEvent Event) {
        this.mEvent = Event;
        synchronized (this) {
            // Bit 0x1 belongs to the event, so only the button listeners depend on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Nullable
    public EvaluationAdapter.ItemEvent getEvent() {
        return mEvent;
    }

    public void setEvaluationBean(@Nullable Evaluation EvaluationBean) {
        this.mEvaluationBean = EvaluationBean;
        synchronized (this) {
            // Bit 0x2 belongs to the evaluation and drives the avatar, texts and rating.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Nullable
    public Evaluation getEvaluationBean() {
        return mEvaluationBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the bits together means a setter running during this pass sets
            // new bits that cause a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so every view in this pass is built from the
        // same pair of values.
        com.melbelio.app.adapter.EvaluationAdapter.ItemEvent event = mEvent;
        java.lang.String javaLangStringEvaluationBeanBackComment = null;
        com.melbelio.app.entity.Evaluation evaluationBean = mEvaluationBean;
        java.lang.String evaluationBeanCreatedAt = null;
        int evaluationBeanStar = 0;
        java.lang.String evaluationBeanBackComment = null;
        android.view.View.OnClickListener eventHideShowAndroidViewViewOnClickListener = null;
        com.melbelio.app.entity.Member evaluationBeanMember = null;
        java.lang.String evaluationBeanComment = null;
        java.lang.String evaluationBeanMemberName = null;
        java.lang.String evaluationBeanMemberHeadimgurl = null;
        android.view.View.OnClickListener eventReplyAndroidViewViewOnClickListener = null;

        // Example: after setEvent alone the snapshot is 0x1. Since 0x1 & 0x5 is 1 the listeners
        // are rebuilt, while 0x1 & 0x6 is 0, so the review views keep their values.
        if ((dirtyFlags & 0x5L) != 0) {

                // Each listener object is created on first use and then reused, with setValue
                // pointing it at the current event; a null event leaves both locals null, which
                // later removes the click handlers from both buttons.
                if (event != null) {
                    // read event::hideShow
                    eventHideShowAndroidViewViewOnClickListener = (((mEventHideShowAndroidViewViewOnClickListener == null) ? (mEventHideShowAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventHideShowAndroidViewViewOnClickListener).setValue(event));
                    // read event::reply
                    eventReplyAndroidViewViewOnClickListener = (((mEventReplyAndroidViewViewOnClickListener == null) ? (mEventReplyAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventReplyAndroidViewViewOnClickListener).setValue(event));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null evaluation the strings stay null, the star count stays 0 and the
                // member is null, so the texts are emptied and the rating is set to zero.
                if (evaluationBean != null) {
                    // read evaluationBean.createdAt
                    evaluationBeanCreatedAt = evaluationBean.getCreated_at();
                    // read evaluationBean.star
                    evaluationBeanStar = evaluationBean.getStar();
                    // read evaluationBean.backComment
                    evaluationBeanBackComment = evaluationBean.getBack_comment();
                    // read evaluationBean.member
                    evaluationBeanMember = evaluationBean.getMember();
                    // read evaluationBean.comment
                    evaluationBeanComment = evaluationBean.getComment();
                }


                // read (\"商家回复：\") + (evaluationBean.backComment)
                javaLangStringEvaluationBeanBackComment = ("商家回复：") + (evaluationBeanBackComment);


                // Name and avatar url come from the nested member and stay null when the
                // evaluation has none.
                if (evaluationBeanMember != null) {
                    // read evaluationBean.member.name
                    evaluationBeanMemberName = evaluationBeanMember.getName();
                    // read evaluationBean.member.headimgurl
                    evaluationBeanMemberHeadimgurl = evaluationBeanMember.getHeadimgurl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A non-null listener also makes the button clickable; null removes the previous
            // handler.
            this.btnEvalHide.setOnClickListener(eventHideShowAndroidViewViewOnClickListener);
            this.btnEvalReply.setOnClickListener(eventReplyAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The avatar url goes to ImageLoader.circularList, which receives null when there is
            // no member.
            ImageLoader.circularList(this.ivMemHeader, evaluationBeanMemberHeadimgurl);
            TextViewBindingAdapter.setText(this.mboundView4, evaluationBeanCreatedAt);
            // The int star count is widened to the float that setRating takes, so 4 stars becomes
            // 4.0.
            this.rbEvalMember.setRating(evaluationBeanStar);
            TextViewBindingAdapter.setText(this.tvEvalComment, evaluationBeanComment);
            TextViewBindingAdapter.setText(this.tvEvalName, evaluationBeanMemberName);
            TextViewBindingAdapter.setText(this.tvEvalReplay, javaLangStringEvaluationBeanBackComment);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The event this listener forwards to, replaced on each binding pass instead of creating a
         * new listener.
         */
        private EvaluationAdapter.ItemEvent value;

        public OnClickListenerImpl setValue(EvaluationAdapter.ItemEvent value) {
            this.value = value;
            // Returning null for a null event lets executeBindings pass the result straight to
            // setOnClickListener and clear the handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Calls hideShow on the event stored by the last setValue, passing the clicked view.
            this.value.hideShow(arg0);
        }
    }

    /**
     * Follows the pattern of OnClickListenerImpl but forwards clicks to reply.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private EvaluationAdapter.ItemEvent value;

        public OnClickListenerImpl1 setValue(EvaluationAdapter.ItemEvent value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.reply(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): evaluationBean
        flag 2 (0x4L): null
    flag mapping end*/
    @NonNull
    public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemEvaluationBinding) DataBindingUtil.<ItemEvaluationBinding>inflate(inflater, R.layout.item_evaluation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_evaluation without a parent and binds it directly.
        return bind(inflater.inflate(R.layout.item_evaluation, null, false), bindingComponent);
    }

    @NonNull
    public static ItemEvaluationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEvaluationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as the root of item_evaluation is accepted; otherwise a
        // RuntimeException reports the tag found.
        if (!"layout/item_evaluation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEvaluationBinding(bindingComponent, view);
    }
}
