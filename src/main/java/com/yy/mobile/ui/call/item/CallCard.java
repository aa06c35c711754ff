/*
 * Renders one call card in a RecyclerView and keeps its voice-playback indicator in step with the
 * player. The card binds its CallCardInfo into a CallCardHolder and remembers that holder in
 * mHolder. Later startPlay, startLoading and stopPlay calls then update the play icon and the
 * CountDownText through it. Clicks on the avatar, voice button and apply button go through nested
 * listeners whose bodies run only by way of ClickEventHook's click filter, then reach the
 * OnCardsItemClickListener. Long presses on the avatar or card root report the uid directly.
 * isPlaying is the shared state: the voice button reads it to choose between stopping playback and
 * asking the host to start it.
 */
package com.yy.mobile.ui.call.item;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.image.RoundCornerImageView;
import com.yy.mobile.ui.widget.CountDownText;
import com.yy.mobile.ui.widget.recycler.RVBaseItem;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.garvato.business.call.bean.CallCardInfo;
import com.garvato.business.call.callserver.CallServerHotQueryService;
import app.core.CoreManager;
import com.garvato.common.utils.MainThreadPoster;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class CallCard extends RVBaseItem<CallCard.CallCardHolder> {

    private static final String TAG = "CallCard";

    /**
     * Clip length taken from the card info; it is written back into the countdown text when
     * playback stops.
     */
    private int mAudioDuration = 0;
    /**
     * May be null. Every click path checks it before calling out.
     */
    OnCardsItemClickListener mListener;

    /**
     * Set by startPlay and cleared by startLoading and stopPlay. onBindViewHolder reads it to pick
     * the play icon level for a newly bound holder.
     */
    boolean isPlaying = false;
    /**
     * The holder this item was most recently bound to, or null before the first bind. Every
     * playback view update goes through it and is skipped while it is null.
     */
    private CallCardHolder mHolder;

    /**
     * Source data for the card; may be null. In that case getId and getUid return 0, and binding
     * leaves the data views untouched.
     */
    CallCardInfo mCallCardInfo;

    /**
     * Caches the card's subviews. The root is looked up in com.ixnofen.R, not the app's R.
     */
    public static class CallCardHolder extends RecyclerView.ViewHolder {
        private CircleImageView mIvHead;
        private RoundCornerImageView mIvTopBg;
        private ImageView mIvSex;
        private ImageView mIvPlay;
        private View mBtnPlayVoice;

        private TextView mSecondTag;
        private CountDownText mTvVoiceTime;

        private TextView mTvCardInfo;

        private TextView mBtnApply;

        private View mGameTags;
        private TextView mTvGame1;
        private TextView mTvGame2;

        private RelativeLayout mRoot;

        public CallCardHolder(View itemView) {
            super(itemView);
            mIvHead = (CircleImageView) itemView.findViewById(R.id.head);
            mIvTopBg = (RoundCornerImageView) itemView.findViewById(R.id.call_card_top_bg);
            mIvSex = (ImageView) itemView.findViewById(R.id.sex);
            mIvPlay = (ImageView) itemView.findViewById(R.id.iv_play_voice);
            mBtnPlayVoice = (View) itemView.findViewById(R.id.btn_play_voice);
            mSecondTag = (TextView) itemView.findViewById(R.id.second_tag);
            mTvVoiceTime = (CountDownText) itemView.findViewById(R.id.audio_time_length);
            mTvCardInfo = (TextView) itemView.findViewById(R.id.card_info);
            mBtnApply = (TextView) itemView.findViewById(R.id.apply_call);
            mGameTags = itemView.findViewById(R.id.game_tags);
            mTvGame1 = (TextView) itemView.findViewById(R.id.game1);
            mTvGame2 = (TextView) itemView.findViewById(R.id.game2);
            mRoot = (RelativeLayout) itemView.findViewById(com.ixnofen.R.id.root);
        }

        /**
         * Shows at most the first two tags, each as a pill with a white fill, a 1 px outline, and
         * text in the color CallServerHotQueryService returns for that game. For example, "a,b,c"
         * gives three tags: a and b are shown and c is dropped. A single tag hides the second text
         * view. Null or an empty array hides the whole tag row.
         */
        public void setGameTags(String[] tags) {
            if (tags == null) {
                mGameTags.setVisibility(View.GONE);
            } else if (tags.length >= 2) {
                mGameTags.setVisibility(View.VISIBLE);
                mTvGame1.setVisibility(View.VISIBLE);
                mTvGame2.setVisibility(View.VISIBLE);

                int color1 = CoreManager.getCore(CallServerHotQueryService.class).getGameColor(tags[0]);
                GradientDrawable gd1 = new GradientDrawable();
                gd1.setCornerRadius(100f);
                gd1.setStroke(1, color1);
                gd1.setColor(Color.parseColor("#ffffff"));
                mTvGame1.setBackground(gd1);
                mTvGame1.setTextColor(color1);
                mTvGame1.setText(tags[0]);

                int color2 = CoreManager.getCore(CallServerHotQueryService.class).getGameColor(tags[1]);
                GradientDrawable gd2 = new GradientDrawable();
                gd2.setCornerRadius(100f);
                gd2.setStroke(1, color2);
                gd2.setColor(Color.parseColor("#ffffff"));
                mTvGame2.setBackground(gd2);
                mTvGame2.setTextColor(color2);
                mTvGame2.setText(tags[1]);
            } else if (tags.length > 0) {
                mGameTags.setVisibility(View.VISIBLE);
                mTvGame1.setVisibility(View.VISIBLE);
                mTvGame2.setVisibility(View.GONE);
                int color1 = CoreManager.getCore(CallServerHotQueryService.class).getGameColor(tags[0]);
                GradientDrawable gd1 = new GradientDrawable();
                gd1.setCornerRadius(100f);
                gd1.setStroke(1, color1);
                gd1.setColor(Color.parseColor("#ffffff"));
                mTvGame1.setBackground(gd1);
                mTvGame1.setTextColor(color1);
                mTvGame1.setText(tags[0]);
            } else if (tags == null || tags.length == 0) {
                mGameTags.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Host callbacks. onStartPlay also carries the card id and voice URL; the others carry only
     * the uid.
     */
    public interface OnCardsItemClickListener {
        void onAvatarClick(long uid);
        void onStartPlay(long myCardId, long uid, String voiceUrl);
        void onStopPlay(long uid);
        void onApplyClick(long uid);
        void onCardLongClickedListener(long uid);
    }

    public CallCard(Context context, CallCardInfo callCard, OnCardsItemClickListener listener, int type) {
        super(context, type);
        mCallCardInfo = callCard;
        mListener = listener;
    }

    /**
     * Switches the icon to level 1 and starts the countdown from the card's duration, or from 0
     * when there is no info. When the countdown finishes it calls stopPlay, which resets the
     * display. If no holder is bound yet, only the flag changes.
     */
    public void startPlay() {
        isPlaying = true;
        if (mHolder != null) {
            mHolder.mIvPlay.setImageLevel(1);

            mHolder.mTvVoiceTime.setup(mCallCardInfo != null ? mCallCardInfo.duration : 0);

            // 设置倒计时回调
            mHolder.mTvVoiceTime.setCountDownListener(new CountDownText.CountDownListener() {
                @Override
                public void onCountdown(long secondLeft) {
                    // The remaining count is shown as is, clamped so that it never drops below 0.
                    if (secondLeft < 0) {
                        secondLeft = 0;
                    }
                    mHolder.mTvVoiceTime.setText(String.valueOf(secondLeft));
                }

                @Override
                public void onFinish() {
                    stopPlay();
                }
            });
        }
    }

    /**
     * Shows icon level 2 while the clip is being prepared. isPlaying stays false, so tapping the
     * voice button during loading asks the host to start again rather than stopping.
     */
    public void startLoading() {
        isPlaying = false;
        if (mHolder != null) {
            mHolder.mIvPlay.setImageLevel(2);
        }
    }

    /**
     * Returns the card to its idle state: cancels the countdown, restores the full duration text
     * and icon level 0, then stops the media core's playback, even when no holder is bound. The
     * view work is handed to MainThreadPoster rather than done inline.
     */
    public void stopPlay() {
        isPlaying = false;
        if (mHolder != null) {
            // 停止倒计时
            CoreManager.getCore(MainThreadPoster.class).post(() -> {
                // Checked inside the posted task because the countdown may have ended before the
                // task runs.
                if (mHolder.mTvVoiceTime.isCountingDown()) {
                    mHolder.mTvVoiceTime.cancelCountdown();
                }
            });

            if (mCallCardInfo != null) {
                // 恢复默认时长读数
                mAudioDuration = mCallCardInfo.duration;
                CoreManager.getCore(MainThreadPoster.class).post(() -> {
                    mHolder.mTvVoiceTime.setText(String.format(Locale.CHINA, "%d", mAudioDuration));
                    mHolder.mIvPlay.setImageLevel(0);
                });
            }

        }
        CoreManager.getMediaCore().stopPlayVoice();
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    /**
     * Card id, or 0 when the card has no info. It is passed to onStartPlay as the card id.
     */
    public long getId() {
        return mCallCardInfo != null ? mCallCardInfo.id : 0L;
    }

    public long getUid() {
        return mCallCardInfo != null ? mCallCardInfo.uid : 0L;
    }


    @Override
    public CallCardHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated with attachToRoot false, because RecyclerView attaches the view itself.
        View convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_square_call_card, parent, false);
        return new CallCardHolder(convertView);
    }

    @Override
    public void onBindViewHolder(CallCard.CallCardHolder holder) {
        // Remembering the holder lets later playback calls update whichever views currently
        // display this card.
        mHolder = holder;
        // A recycled holder may still be counting down for the card it showed before. Cancelling
        // here stops that countdown from writing into this card's views.
        if (mHolder.mTvVoiceTime.isCountingDown()) {
            mHolder.mTvVoiceTime.cancelCountdown();
        }
        // Only the icon follows isPlaying here. The time text is reset to the full duration
        // further down.
        mHolder.mIvPlay.setImageLevel(isPlaying ? 1 : 0);

        if (mCallCardInfo != null) {

            mAudioDuration = mCallCardInfo.duration;

            // 设置背景和性别
            if (mCallCardInfo.sex != null && mCallCardInfo.sex.equals("1")) {
                mHolder.mIvSex.setImageLevel(0);
                mHolder.mIvTopBg.setImageResource(R.drawable.bg_boy_blue);
            } else {
                mHolder.mIvSex.setImageLevel(1);
                mHolder.mIvTopBg.setImageResource(R.drawable.bg_girl_pink_n);
            }

            // 个人信息
            if (StringUtils.isEmpty(mCallCardInfo.cardInfo)) {
                mHolder.mTvCardInfo.setVisibility(View.GONE);
            } else {
                mHolder.mTvCardInfo.setVisibility(View.VISIBLE);
                mHolder.mTvCardInfo.setText(mCallCardInfo.cardInfo);
            }

            // 头像
            if (!StringUtils.isEmpty(mCallCardInfo.logo))
                ImageManager.instance().loadImage(getContext(), mCallCardInfo.logo, mHolder.mIvHead, R.drawable.default_portrait_140_140);
            else
                mHolder.mIvHead.setImageResource(R.drawable.default_portrait_140_140);

            mHolder.mSecondTag.setText("\"");
            // Always resets the time text to the full duration, overwriting whatever the previous
            // card left in a recycled holder.
            mHolder.mTvVoiceTime.setText(String.valueOf(mCallCardInfo.duration));

            // 头像点击事件
            mHolder.mIvHead.setOnClickListener(new AvatarClickListener(this));

            // Both the avatar and the card root report a long press with the card's uid. They
            // return true, which consumes the event so no click follows.
            mHolder.mIvHead.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (mListener != null) {
                        mListener.onCardLongClickedListener(mCallCardInfo.uid);
                    }
                    return true;
                }
            });

            // 语音点击事件
            mHolder.mBtnPlayVoice.setOnClickListener(new VoiceClickListener(this));

            // 申请通话按钮
            mHolder.mBtnApply.setOnClickListener(new ApplyClickListener(this));

            //长点击监听
            mHolder.mRoot.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (mListener != null) {
                        mListener.onCardLongClickedListener(mCallCardInfo.uid);
                    }
                    return true;
                }
            });

            // playGames is split on commas, and each piece becomes a tag. String.split drops
            // trailing empty pieces, so "x," yields the single tag x.
            if (!FP.empty(mCallCardInfo.playGames)) {
                String[] games = mCallCardInfo.playGames.split(",");
                mHolder.setGameTags(games);
            } else {
                mHolder.setGameTags(null);
            }

            // Visibility is set in both branches because the holder may come from a card where the
            // button was hidden.
            if (CoreManager.getAuthCore().getUserId() == mCallCardInfo.uid) {
                // 自己的名片隐藏申请通话按钮
                mHolder.mBtnApply.setVisibility(View.GONE);
            } else {
                mHolder.mBtnApply.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Handles partial rebinds by reloading only the avatar; the payloads are not inspected here.
     * The logo is passed to the image loader even when empty, with the default portrait resource
     * supplied.
     */
    @Override
    public void onPartBindViewHolder(CallCard.CallCardHolder holder, List<Object> payloads) {
        super.onPartBindViewHolder(holder, payloads);
        if (holder == null) return;
        // 头像
        if (mCallCardInfo == null) {
            holder.mIvHead.setImageResource(R.drawable.default_portrait_140_140);
        } else {
            ImageManager.instance().loadImage(getContext(), mCallCardInfo.logo, holder.mIvHead, R.drawable.default_portrait_140_140);
        }
    }

    /**
     * Avatar click handler. Each click is wrapped as a closure and given to
     * ClickEventHook.clickFilterHook, which decides whether onClick_aroundBody0 runs.
     */
    static class AvatarClickListener implements View.OnClickListener {
        final CallCard callCard;

        AvatarClickListener(CallCard callCard) {
            this.callCard = callCard;
        }
        /**
         * Static description of the onClick execution. It is built once in the static block,
         * before any click, and reused for every join point.
         */
        private static JoinPoint.StaticPart ajc$tjp_0 = null;

        static {
            ajc$preClinit();
        }
        private static void ajc$preClinit() {
            Factory
                    factory = new Factory("CallCard.java",
                    AvatarClickListener.class); ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1","onClick",
                    "com.yy.mobile.ui.call.item.CallCard$AvatarClickListener",
                    "android.view.View", "v","","void"), 160);
        }

        @Override
        public void onClick(View view) {
            // Each click builds a fresh join point that carries this listener and the clicked view
            // to the hook.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this,this,view);

            ((ClickEventHook)ClickEventHook.aspectOf()).clickFilterHook(view,new AvatarClickListener.AjcClosure1(new Object[]{this,view,joinPoint}).linkClosureAndJoinPoint(69648));
        }

        /**
         * Reports the avatar tap with the card's uid, which is 0 if the card has no info.
         */
        static final void onClick_aroundBody0(AvatarClickListener listener, View view, JoinPoint joinPoint){
            if (listener.callCard.mListener != null)
                listener.callCard.mListener.onAvatarClick(listener.callCard.getUid());
        }

        /**
         * Runs the original onClick body when the click hook lets the click through.
         */
        public static class AjcClosure1 extends AroundClosure {

          public AjcClosure1(Object[] args) {
            super(args);
          }

          public Object run(Object[] args) {
            // state is the array passed to the constructor, in the order listener, view, join
            // point.
            Object[] state = this.state;
            AvatarClickListener.onClick_aroundBody0((AvatarClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
          }
        }
    }

    /**
     * Voice button handler, routed through ClickEventHook in the same way as the avatar handler.
     */
    static class VoiceClickListener implements View.OnClickListener {
        final CallCard callCard;

        VoiceClickListener(CallCard callCard) {
            this.callCard = callCard;
        }
        private static JoinPoint.StaticPart ajc$tjp_0 = null;

        static {
            ajc$preClinit();
        }
        private static void ajc$preClinit() {
            Factory
                    factory = new Factory("CallCard.java",
                    VoiceClickListener.class); ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1","onClick",
                    "com.yy.mobile.ui.call.item.CallCard$VoiceClickListener",
                    "android.view.View", "v","","void"), 177);
        }

        @Override
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this,
                    this,view);

            ((ClickEventHook)ClickEventHook.aspectOf()).clickFilterHook(view,new VoiceClickListener.AjcClosure1(new Object[]{this,view,joinPoint}).linkClosureAndJoinPoint(69648));
        }

        /**
         * Toggles on isPlaying. While playing, it resets the card locally and then tells the host
         * to stop. Otherwise it only asks the host to start, passing the card id, uid and voice
         * URL, and changes nothing on the card itself.
         */
        static final void onClick_aroundBody0(VoiceClickListener listener, View view, JoinPoint joinPoint){
            CallCard callCard = listener.callCard;
            if (callCard.mListener != null) {
                if (callCard.isPlaying) {
                    callCard.stopPlay();
                    callCard.mListener.onStopPlay(callCard.getUid());
                } else {
                    callCard.mListener.onStartPlay(callCard.getId(), callCard.getUid(), callCard.mCallCardInfo.voiceUrl);
                }
            }
        }

        /**
         * Runs the original onClick body when the click hook lets the click through.
         */
        public static class AjcClosure1 extends AroundClosure {

          public AjcClosure1(Object[] args) {
            super(args);
          }

          public Object run(Object[] args) {
            // Unpacks the listener, view and join point in the order they were packed in onClick.
            Object[] state = this.state;
            VoiceClickListener.onClick_aroundBody0((VoiceClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
          }
        }
    }

    /**
     * Apply button handler, routed through ClickEventHook like the other two.
     */
    static class ApplyClickListener implements View.OnClickListener {
        final CallCard callCard;

        ApplyClickListener(CallCard callCard) {
            this.callCard = callCard;
        }
        private static JoinPoint.StaticPart ajc$tjp_0 = null;

        static {
            ajc$preClinit();
        }
        private static void ajc$preClinit() {
            Factory
                    factory = new Factory("CallCard.java",
                    ApplyClickListener.class); ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1","onClick",
                    "com.yy.mobile.ui.call.item.CallCard$ApplyClickListener",
                    "android.view.View", "v","","void"), 190);
        }

        @Override
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this,this,view);

            ((ClickEventHook)ClickEventHook.aspectOf()).clickFilterHook(view,new ApplyClickListener.AjcClosure1(new Object[]{this,view,joinPoint}).linkClosureAndJoinPoint(69648));
        }

        /**
         * Reads the uid straight from the card info rather than through getUid.
         */
        static final void onClick_aroundBody0(ApplyClickListener listener, View view, JoinPoint joinPoint){
            if (listener.callCard.mListener != null)
                listener.callCard.mListener.onApplyClick(listener.callCard.mCallCardInfo.uid);
        }

        /**
         * Runs the original onClick body when the click hook lets the click through.
         */
        public static class AjcClosure1 extends AroundClosure {

          public AjcClosure1(Object[] args) {
            super(args);
          }

          public Object run(Object[] args) {
            Object[] state = this.state;
            ApplyClickListener.onClick_aroundBody0((ApplyClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
          }
        }
    }
}
