/*
 * Queues full-screen big gifts and plays them through FullGiftAnimatorCreator. addBigGiftInfo
 * sends a message to IxvoVexLoadingQueue. On success, the listener wraps it in an Mp4GiftTask or
 * SvgaGiftTask and adds it to giftPlayingQueue. When the queue starts a task, the task checks that
 * the container's activity is valid, picks the player for its class from playerMap, and finishes
 * when the player reports. Finishing hides the view and notifies the loader. onDestroy tears down
 * the creator, clears the playing queue and preloading, and can also quit the loader.
 */
package com.yy.mobile.ui.gift.full;

import android.view.ViewGroup;

import app.core.CoreManager;
import app.prop.FullAnimatorQueue;
import app.ixvovex.gift.IxvoVexLoadingQueue;

import com.yy.mobile.util.CommonUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.prop.FullAnimatorTask;
import com.garvato.business.prop.ixvovex.GiftPlayListener;
import com.garvato.business.prop.ixvovex.IAddIxvoVexListener;
import com.garvato.business.prop.ixvovex.IFullGiftPlayer;
import com.garvato.business.revenue.UsedMessage;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 全屏大礼物动画管理
 */
public class FullGiftAnimatorManager {

    public static final String TAG = "FullGiftAnimatorManager";
    public final FullGiftAnimatorCreator mFullGiftAnimatorCreator;
    public final IxvoVexLoadingQueue mIxvoVexLoadingQueue;
    /**
     * The loading queue receives this queue in its constructor, and the success listener below
     * feeds loaded gifts into it.
     */
    public final FullAnimatorQueue giftPlayingQueue = new FullAnimatorQueue("giftPlayingQueue");
    public WeakReference<ViewGroup> mFullAnimatorContainer = new WeakReference<>(null);

    /**
     * On failure the message is only logged; nothing is queued for it.
     */
    public final IAddIxvoVexListener mIAddIxvoVexListener = new IAddIxvoVexListener() {

        @Override
        public void onSuccess(UsedMessage usedMessage) {
            MLog.info(TAG, "AddIxvoVexListener success: %s", usedMessage.propName);
            if (usedMessage.isMp4Gift()) {
                giftPlayingQueue.addTask(new Mp4GiftTask(usedMessage));
            } else {
                giftPlayingQueue.addTask(new SvgaGiftTask(usedMessage));
            }
            MLog.debug("IxvoVexLoadingQueue", "AddIxvoVexListener playQueue size: " + giftPlayingQueue.getQueueSize());
        }

        @Override
        public void onFailed(UsedMessage usedMessage) {
            MLog.info(TAG, "AddIxvoVexListener onFailed: %s", usedMessage);
        }
    };
    /**
     * The map is keyed by exact runtime class. A plain GiftTask has no entry, so play() finishes
     * it without playing.
     */
    public final Map<Class<? extends GiftTask>, IFullGiftPlayer> playerMap = new HashMap<>();

    public FullGiftAnimatorManager(ViewGroup fullAnimatorContainer) {
        mFullGiftAnimatorCreator = new FullGiftAnimatorCreator(fullAnimatorContainer);
        mFullAnimatorContainer = new WeakReference<>(fullAnimatorContainer);
        mIxvoVexLoadingQueue = new IxvoVexLoadingQueue(giftPlayingQueue);
        // Instance field initializers run before the constructor body wherever they appear, so
        // svgaPlayer and mp4Player are already set when stored here.
        playerMap.put(SvgaGiftTask.class, svgaPlayer);
        playerMap.put(Mp4GiftTask.class, mp4Player);
    }

    /**
     * Tasks added here skip the loading queue and go straight to the playing queue.
     */
    public void addFullAnimator(FullAnimatorTask task) {
        giftPlayingQueue.addTask(task);
    }

    public ViewGroup getFullAnimatorContainer() {
        return mFullAnimatorContainer.get();
    }

    public void addBigGiftInfo(UsedMessage usedMessage) {
        MLog.debug(TAG, "addBigGiftInfo[] ,usedMessage = " + usedMessage.propName);
        mIxvoVexLoadingQueue.addIxvoVex(usedMessage, mIAddIxvoVexListener);
    }

    public void onDestroy() {
        onDestroy(false);
    }

    /**
     * Passing false, as the no-argument overload does, keeps the loading queue running after its
     * pending preloads are cleared; true also quits it.
     */
    public void onDestroy(boolean quitQueue) {
        mFullGiftAnimatorCreator.onDestroy();
        giftPlayingQueue.clear();
        MLog.info(TAG, "onDestroy");
        mIxvoVexLoadingQueue.clearPreLoading();
        if (quitQueue) {
            mIxvoVexLoadingQueue.quit();
        }
    }

    private boolean contextValid() {
        ViewGroup container = mFullAnimatorContainer.get();
        // Returns false once the container is collected or CommonUtils rejects its context's
        // activity; start() then finishes the task without playing.
        return container != null && container.getContext() != null && CommonUtils.checkActivityValid(container.getContext());
    }

    public IFullGiftPlayer svgaPlayer = new IFullGiftPlayer() {
        @Override
        public void startFullGift(UsedMessage usedMessage, GiftPlayListener listener) {
            mFullGiftAnimatorCreator.startSvga(usedMessage, listener);
        }

        @Override
        public String toString() {
            return "startSvga";
        }
    };

    public IFullGiftPlayer mp4Player = new IFullGiftPlayer() {
        @Override
        public void startFullGift(UsedMessage usedMessage, GiftPlayListener listener) {
            mFullGiftAnimatorCreator.startMp4(usedMessage, listener);
        }

        @Override
        public String toString() {
            return "startMp4";
        }
    };

    class GiftTask extends FullAnimatorTask {
        public UsedMessage usedMessage;

        public GiftTask(UsedMessage usedMessage) {
            this.usedMessage = usedMessage;
        }

        private boolean isMe(UsedMessage usedMessage) {
            return CoreManager.getAuthCore().getUserId() == usedMessage.uid;
        }

        @Override
        public int getPriority() {
            // Gifts sent by the current user play first
            return isMe(usedMessage) ? 100 :
                    50;
        }

        @Override
        public void start() {
            // Finishing right away still hides the view, notifies the loader and completes the
            // task, so the queue is not held by an unplayable gift.
            if (!contextValid()) {
                finish();
                return;
            }
            play();
        }

        public void play() {
            // getClass() gives the subclass, so an Mp4GiftTask maps to mp4Player and an
            // SvgaGiftTask maps to svgaPlayer.
            IFullGiftPlayer player = playerMap.get(this.getClass());
            if (player == null) {
                finish();
                return;
            }
            MLog.info(TAG, "play:" + player);
            // Success and failure end the task the same way, so a failed gift never stalls the
            // queue.
            player.startFullGift(usedMessage, new GiftPlayListener() {
                @Override
                public void onFinished() {
                    finish();
                }

                @Override
                public void onFailed() {
                    finish();
                }
            });
        }

        @Override
        public void finish() {
            // 播放结束
            if (mFullAnimatorContainer.get() != null) {
                // The view is only hidden here; the next createView or onDestroy removes it from
                // the container.
                mFullGiftAnimatorCreator.hide();
            }
            mIxvoVexLoadingQueue.notifyLoader();
            super.finish();
        }
    }

    /**
     * These empty subclasses exist only as playerMap keys that choose the player.
     */
    class Mp4GiftTask extends GiftTask {
        public Mp4GiftTask(UsedMessage usedMessage) {
            super(usedMessage);
        }
    }

    class SvgaGiftTask extends GiftTask {
        public SvgaGiftTask(UsedMessage usedMessage) {
            super(usedMessage);
        }
    }
}
