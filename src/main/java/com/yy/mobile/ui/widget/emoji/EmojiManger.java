/*
 * Shows a paged emoji panel for the current channel and sends the emoji the user picks. showEmoji
 * reuses the emoji list cached in EmojiInfoManager when it belongs to the current top sid, and
 * otherwise queryEmojis fetches a list from ICallCore. A click goes through sendEmojiTo, and on
 * success the same EmojiBcInfo is passed to onEmojiBroadcastReceive, which also handles broadcasts
 * for everyone. That handler plays the animation on the sender's EmojiPlayView and, for the user's
 * own emoji, posts a delayed face-message send. mAnimtorShowing blocks new sends while the user's
 * own animation plays, and onDestroy undoes the CoreManager registration made in the constructor.
 */
package com.yy.mobile.ui.widget.emoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.Nullable;

import app.channel.mic.callback.EmojiResultFactory;
import app.channel.permission.EmojiInfoManager;
import app.core.CoreClient;
import app.core.CoreManager;
import com.bumptech.glide.Glide;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.opensource.svgaplayer.SVGACallback;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.call.CallRoomActivity;
import com.yy.mobile.ui.sydedex.SydeDexChannelActivity;
import com.yy.mobile.ui.utils.ext.SvgaImageViewExtKt;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.broadcast.IBroadCastClient;
import com.garvato.business.call.bean.EmojiBcInfo;
import com.garvato.business.call.bean.EmojiInfo;
import com.garvato.business.call.callserver.ICallCore;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.sydedex.IChannelMessageCore;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.strategy.YypResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class EmojiManger {

    public static final String TAG = "EmojiManger";
    public static final String KEY_LAST_SELECTED_PAGE = "key_last_selected_page";
    /**
     * Copied into every sent EmojiBcInfo as fromUid, so it must be set through setFromUid before
     * the user can send.
     */
    public long mFromUid;

    public EmojiView mEmoticonView;
    public BaseActivity mContext;
    /**
     * Maps a uid to its EmojiPlayView; while this is null, broadcasts reach only the emitter and
     * nothing plays or sends a face message.
     */
    public IEmojiViewQuery mEmojiViewQuery;

    /**
     * True from the start of the user's own emoji animation until its onFinished; the click
     * handler refuses to send while it is set.
     */
    public boolean mAnimtorShowing = false;

    /**
     * Holds only the emitter of the latest subscriber to getEmojiReceiveObservable, and null when
     * none is attached.
     */
    public ObservableEmitter<EmojiBcInfo> mEmojiReceiveEmitter;
    /**
     * Page index handed to the pager only when show rebuilds the adapter.
     */
    public int mCurrentItemPos = 0;

    public EmojiManger(BaseActivity context) {
        mContext = context;
        CoreManager.addClient(this);
    }

    public void onDestroy() {
        CoreManager.removeClient(this);
        // Dropping the view query first means broadcasts that arrive late no longer play
        // animations or post send tasks.
        mEmojiViewQuery = null;
        if (queryEmojiDisposable != null) {
            queryEmojiDisposable.dispose();
        }
        if (mEmoticonView != null) {
            mEmoticonView.hide();
        }
    }

    /**
     * Carries the sub sid captured at posting time, so a delayed send can tell whether the user
     * has since changed sub-channel.
     */
    private static final class SendEmojiTask implements Runnable {
        public final long subSid;

        public Context mContext;

        public EmojiBcInfo bcInfo;

        public SendEmojiTask(long subSid, Context context, EmojiBcInfo bcInfo) {
            this.subSid = subSid;
            mContext = context;
            this.bcInfo = bcInfo;
        }

        /**
         * The bitmap is built only when run decides to send, not when the task is posted.
         */
        private Bitmap getBitmap() {
            return EmojiResultFactory.createEmojiBitmap(mContext, bcInfo);
        }

        @Override
        public void run() {
            long currentSubSid = CoreManager.getSydeDexCore().getCurrentSubSid();
            // If the user switched sub-channel during the delay, the face message is dropped
            // rather than sent to the new one.
            if (subSid == currentSubSid) {
                CoreManager.getCore(IChannelMessageCore.class).sendFaceMsg(bcInfo, getBitmap());
            }
        }
    }

    @CoreClient(coreClientClass = IBroadCastClient.class)
    public void onEmojiBroadcastReceive(final EmojiBcInfo bcInfo) {
        MLog.info(TAG, "onEmojiBroadcastReceive : %s", bcInfo);
        if (mEmojiReceiveEmitter != null) {
            mEmojiReceiveEmitter.onNext(bcInfo);
        }

        if (mEmojiViewQuery != null) {
            final EmojiPlayView emojiPlayView = mEmojiViewQuery.getEmojiView(bcInfo.fromUid);
            // With no view for the sender, nothing plays and no face message is sent, even for the
            // user's own emoji.
            if (emojiPlayView == null) {
                return;
            }

            // The busy flag is set only for the user's own emoji. onFinished clears it when that
            // emoji's animation ends.
            if (CoreManager.getAuthCore().isMe(bcInfo.fromUid)) {
                setAnimatorShowing(true);
            }
            emojiPlayView.play(bcInfo, new SVGACallback() {
                @Override
                public void onPause() {
                }

                @Override
                public void onFinished() {
                    if (CoreManager.getAuthCore().isMe(bcInfo.fromUid)) {
                        setAnimatorShowing(false);
                    }
                    if (emojiPlayView != null) {
                        // Resets the view's SVGA video item once playback ends.
                        SvgaImageViewExtKt.setVideoItemEmpty(emojiPlayView.getmSVGAImageView());
                    }
                }

                @Override
                public void onRepeat() {
                }

                @Override
                public void onStep(int i, double v) {

                }
            });
            // Only the user's own emoji leads to a face message, which is sent after a delay from
            // the play view's handler.
            if (CoreManager.getAuthCore().isMe(bcInfo.fromUid)) {
                final long currentSubSid = CoreManager.getSydeDexCore().getCurrentSubSid();
                // Type 0 posts with a 0 ms delay; any other type waits 50 * 50 = 2500 ms.
                long defFirstDelay = bcInfo.emojiType == 0 ? 0 : 50 * 50;
                emojiPlayView.postDelayed(new SendEmojiTask(currentSubSid, mContext, bcInfo), defFirstDelay);
            }
        }
    }

    /**
     * Each subscription overwrites the shared emitter field, and disposing a subscription sets the
     * field back to null.
     */
    public Observable<EmojiBcInfo> getEmojiReceiveObservable() {
        return Observable.create(new ObservableOnSubscribe<EmojiBcInfo>() {
            @Override
            public void subscribe(ObservableEmitter<EmojiBcInfo> emitter) throws Exception {
                mEmojiReceiveEmitter = emitter;
            }
        }).doOnDispose(new Action() {
            @Override
            public void run() throws Exception {
                mEmojiReceiveEmitter = null;
            }
        });
    }

    /**
     * Keeps at most one emoji query alive; it is disposed when a new query starts and in
     * onDestroy.
     */
    public Disposable queryEmojiDisposable;

    /**
     * Asks for the current top and sub sid, times out after 5 s, stops when the activity is
     * destroyed and delivers on the main thread. Errors, timeouts included, are only logged, so
     * the panel stays hidden.
     */
    private void queryEmojis() {
        if (queryEmojiDisposable != null) {
            queryEmojiDisposable.dispose();
        }
        queryEmojiDisposable = CoreManager.getCore(ICallCore.class).queryEmojis(CoreManager.getSydeDexCore().getCurrentTopSid(),
                CoreManager.getSydeDexCore().getCurrentSubSid())
                .timeout(5, TimeUnit.SECONDS)
                .compose(mContext.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<EmojiInfo>>() {
                    @Override
                    public void accept(List<EmojiInfo> emojiInfos) throws Exception {
                        MLog.info(TAG, "queryEmojis data: %s", emojiInfos.size());
                        if (mContext == null || mContext.isFinishing()) {
                            return;
                        }
                        if (emojiInfos == null) {
                            return;
                        }
                        // The cache key is the top sid at delivery time, which showEmoji later
                        // compares against.
                        EmojiInfoManager.INSTANCE.setLastEmojiResult(new Pair<>(CoreManager.getSydeDexCore().getCurrentTopSid(), emojiInfos));
                        show(emojiInfos);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.info(TAG, "queryEmojis throwable: %s", throwable);
                    }
                });
    }

    /**
     * Activities other than these two send no report.
     */
    private void report(String emoji) {
        // page type: 1 for the channel page, 2 for the call room
        if (mContext instanceof SydeDexChannelActivity) {
            CoreManager.getCore(IWellatoStatisticCore.class).reportEmojiClick(1, emoji);
        } else if (mContext instanceof CallRoomActivity) {
            CoreManager.getCore(IWellatoStatisticCore.class).reportEmojiClick(2, emoji);
        }
    }

    /**
     * Builds the broadcast payload from the clicked EmojiInfo and the result pair. The thumbnail
     * falls back to info.thumbnail when emojiNum1 is empty, e.g. emojiNum1 "" gives
     * info.thumbnail.
     */
    private void sendEmojiTo(final EmojiInfo info, String emojiResult, String emojiNum1) {
        final EmojiBcInfo bcInfo = new EmojiBcInfo();
        bcInfo.emoji = info.emoji;
        bcInfo.emojiType = info.type;
        bcInfo.fromUid = mFromUid;
        bcInfo.thumbnail = TextUtils.isEmpty(emojiNum1) ? info.thumbnail : emojiNum1;
        bcInfo.emojiResult = emojiResult;
        bcInfo.emojiNum1 = emojiNum1;

        // Bounded by a 5 s timeout and activity destroy. A response that is not a success shows
        // the server message in a toast, and network errors are only logged.
        CoreManager.getCore(ICallCore.class).sendEmoji(bcInfo)
                .timeout(5, TimeUnit.SECONDS)
                .compose(mContext.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<YypResponse<String>>() {
                    @Override
                    public void accept(YypResponse<String> data) throws Exception {
                        MLog.info(TAG, "sendEmoji data: %s", info);
                        if (mContext == null || mContext.isFinishing()) {
                            return;
                        }

                        if (data == null) {
                            return;
                        }
                        if (!data.isSuccess()) {
                            com.yy.mobile.ui.toast.Toast.makeText(mContext, data.getMsg(), com.yy.mobile.ui.toast.Toast.LENGTH_LONG).show();
                        } else {
                            MLog.info(TAG, "发送表情成功");
                            // Sends the sender's own emoji through the broadcast path, which sets
                            // the busy flag, plays locally and posts the delayed face message.
                            onEmojiBroadcastReceive(bcInfo);
                            ChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
                            // Send statistics are reported only when current channel info is
                            // available.
                            if (channelInfo != null) {
                                CoreManager.getCore(IWellatoStatisticCore.class).channelEmojSendSuccess(
                                        String.valueOf(channelInfo.topSid),
                                        String.valueOf(channelInfo.subSid),
                                        info.emoji);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.info(TAG, "sendEmoji throwable: %s", throwable);

                    }
                });
    }

    /**
     * Inflates the panel once and reuses it, rebuilding the pager adapter only when the new list
     * differs from the adapter's list under FP.eq. An unchanged list keeps the existing adapter,
     * page and click listener.
     */
    private void show(List<EmojiInfo> entities) {
        if (mEmoticonView == null) {
            mEmoticonView = (EmojiView) View.inflate(mContext, R.layout.wdiget_view_emoji_layout, null);
        }

        boolean needBuildAgain = true;
        if (mEmoticonView.getViewPager() != null) {
            EmojiPageAdapter adapter = (EmojiPageAdapter) mEmoticonView.getViewPager().getAdapter();
            if (adapter != null) {
                List<EmojiInfo> emojiList = adapter.getEmojiList();
                // needBuildAgain stays true when there is no pager or no adapter yet.
                needBuildAgain = !FP.eq(emojiList, entities);
            }
        }

        if (needBuildAgain) {
            // The adapter gets FP.getSnapshot of the list rather than the caller's list itself.
            EmojiPageAdapter adapter = new EmojiPageAdapter(mContext, FP.getSnapshot(entities));
            mEmoticonView.setViewPager(adapter, mCurrentItemPos, adapter.getCount());
            adapter.setEmojiClick(info -> {
                // Clicks without a passing network check do nothing further.
                if (!mContext.checkNetToast()) {
                    return;
                }
                // Blocks a second send while the user's own previous animation is still playing.
                if (mAnimtorShowing) {
                    com.yy.mobile.ui.toast.Toast.makeText(mContext, "莫着急，表情一个个发哦", com.yy.mobile.ui.toast.Toast.LENGTH_LONG).show();
                } else {
                    report(info.name);
                    Pair<String, String> emojResult = EmojiResultFactory.makeEmojiResult(info);
                    sendEmojiTo(info, emojResult.first, emojResult.second);
                    // The panel hides as soon as the request is made, before the server replies.
                    mEmoticonView.hide();
                }
            });
        }

        mEmoticonView.show();
    }

    /**
     * Shows the cached list when it belongs to the current top sid and is non-empty, and otherwise
     * queries. For example, a cache for top sid 100 while in 200 leaves entities empty and
     * triggers queryEmojis.
     */
    public void showEmoji(int position) {
        mCurrentItemPos = position;
        long currentTopSid = CoreManager.getSydeDexCore().getCurrentTopSid();
        List<EmojiInfo> entities = new ArrayList<>();
        Pair<Long, List<EmojiInfo>> lastEmojiResult = EmojiInfoManager.INSTANCE.getLastEmojiResult();
        if (lastEmojiResult != null) {
            if (lastEmojiResult.first == currentTopSid) {//防止切换房间之后使用上次的结果
                entities = lastEmojiResult.second;
            }
        }
        // An empty cached list for the same top sid also triggers a fresh query.
        if (!FP.empty(entities)) {
            show(entities);
        } else {
            queryEmojis();
        }
    }

    /**
     * 批量播放并执行urlPic
     */
    public void batchPlayUrl(String urlPic) {
        // Does nothing when no view query is set or it returns no online views.
        if (mEmojiViewQuery != null) {
            List<EmojiPlayView> emojiPlayViews = mEmojiViewQuery.getOnlineEmojiViews();
            if (FP.empty(emojiPlayViews)) {
                return;
            }
            MLog.info(TAG, "emojiPlayViews size = %d", emojiPlayViews.size());
            batchPlayUrl(urlPic, emojiPlayViews);
        }
    }

    /**
     * 批量播放并执行
     */
    public void batchPlayUrl(String url, List<EmojiPlayView> emojiPlayViewSet) {
        // Loads the URL with Glide into the SVGA image view of each play view, skipping null views
        // and views without one.
        if (StringUtils.isEmpty(url)) {
            return;
        }
        if (FP.empty(emojiPlayViewSet)) {
            return;
        }

        for (EmojiPlayView emojiPlayView : emojiPlayViewSet) {
            MLog.info(TAG, "for EmojiPlayView  play url");
            if (emojiPlayView == null) {
                continue;
            }
            boolean playUrlCondition = emojiPlayView.getmSVGAImageView() != null;
            MLog.info(TAG, "for EmojiPlayView  play url not null" + playUrlCondition);
            if (playUrlCondition) {
                try {
                    Glide.with(emojiPlayView)
                            .load(url)
                            .addListener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    MLog.error(TAG, "batchPlayUrl failed", e);
                                    // Returning false leaves failure handling to Glide's default
                                    // target behaviour after logging.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // Returning false lets Glide place the loaded drawable into
                                    // the view as usual.
                                    return false;
                                }
                            })
                            .into(emojiPlayView.getmSVGAImageView());
                } catch (Exception e) {
                }
            }
        }
    }

    public void setFromUid(long fromUid) {
        mFromUid = fromUid;
    }

    /**
     * Also set by onEmojiBroadcastReceive around the user's own animations.
     */
    public void setAnimatorShowing(boolean show) {
        mAnimtorShowing = show;
    }

    public void setEmojiViewQuery(IEmojiViewQuery viewQuery) {
        mEmojiViewQuery = viewQuery;
    }
}
