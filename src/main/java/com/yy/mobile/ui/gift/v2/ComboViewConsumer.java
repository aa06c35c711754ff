/*
 * Drives one combo banner slot. Each woken streamer is posted to uiHandler, which either refreshes
 * the current animator or swaps in a new one built by the creator. A new animator is placed in the
 * parent at this slot's location. The animator calls back into this class to pull follow-up combos
 * from the proxy, and on timeout to take the next goods or be dismissed. mStreamer and
 * mStreamerAnimator describe the banner on screen and are reset together by dismissView.
 */
package com.yy.mobile.ui.gift.v2;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import app.prop.StreamerInfo;
import app.prop.StreamerConsumer;

import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.prop.IStreamerLocHandler;
import com.garvato.common.utils.SafeHandler;

public class ComboViewConsumer extends StreamerConsumer {
    public static final String TAG = "ComboViewConsumer";
    public IComboViewCreator mViewCreator;
    public IStreamerLocHandler mLocHandler;
    public FrameLayout mParent;
    public IStreamerAnimator mStreamerAnimator;
    /**
     * Banner height in pixels; when left at 0 it becomes 60dp the first time a view is attached.
     */
    public int mComboViewHeight;
    /**
     * Delivers each posted StreamerInfo to showOrUpdateViewUi, so showing and updating run on this
     * handler's thread rather than the caller's.
     */
    public Handler uiHandler = new SafeHandler(this, new SafeHandler.MessageListener() {
        @Override
        public void handleMessage(Message message) {
            ComboViewConsumer.this.showOrUpdateViewUi((StreamerInfo) message.obj);
        }
    });

    public ComboViewConsumer(IComboViewCreator creator, IStreamerLocHandler locHandler) {
        mViewCreator = creator;
        mLocHandler = locHandler;
    }

    public void addToParent(FrameLayout parent) {
        mParent = parent;
        // This may run before any animator exists; addView2Parent then only records the parent,
        // and the view is attached later from setStreamerAnimator.
        addView2Parent();
    }

    private void addView2Parent() {
        if (mParent == null) {
            return;
        }
        // Only View animators can be attached. One already inside mParent is left in place, and
        // one held by another parent is detached first, since a view can have only one parent.
        if (null != mStreamerAnimator && mStreamerAnimator instanceof View) {
            View view = (View) mStreamerAnimator;
            ViewGroup parent = (ViewGroup)view.getParent();
            if (mParent == parent) {
                return;
            }
            if (parent != null) {
                parent.removeView(view);
            }

            if (mComboViewHeight == 0) {
                mComboViewHeight = ResolutionUtils.dip2px(mParent.getContext(), 60);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mComboViewHeight);
            // Only the left and top of the slot rectangle are used, as margins; the banner fills
            // the parent's width.
            Rect location = mLocHandler.getShowLocation();
            params.setMargins(location.left, location.top, 0, 0);
            mParent.addView(view, params);
            // The view is attached hidden; showOrUpdateViewUi makes it visible just before calling
            // show.
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public StreamerInfo consume() {
        return null;
    }

    @Override
    public void wakeup(StreamerInfo val) {
        super.wakeup(val);
        if (null != val) {
            showOrUpdateView(val);
        }
    }

    private void showOrUpdateView(@NonNull StreamerInfo val) {
        Message message = Message.obtain();
        message.obj = val;
        uiHandler.sendMessage(message);
    }

    @UiThread
    private void showOrUpdateViewUi(StreamerInfo streamer) {
        if (null == streamer) {
            MLog.error(TAG, "showOrUpdateView null");
            return;
        }

        MLog.info(TAG, "showOrUpdateView streamer = " + streamer);
        // For the same streamer with a live animator, the animator is kept and show() just raises
        // the number. The exception is a combo that became high-value while a SingleComboView is
        // on screen; then a new animator is built so the creator can pick the high-value view. Any
        // other streamer replaces the animator.
        if (mStreamer != null && mStreamerAnimator != null && mStreamer.isSameStreamer(streamer)) {
            if (streamer.isHighValueCombo() && mStreamerAnimator instanceof SingleComboView) {
                setStreamerAnimator(mViewCreator.create(streamer));
            } else {
                MLog.info(TAG, "just update number");
            }
        } else {
            setStreamerAnimator(mViewCreator.create(streamer));
        }

        // This is set after the swap because setStreamerAnimator clears mStreamer through
        // dismissView.
        mStreamer = streamer;
        if (mStreamerAnimator != null) {
            ((View) mStreamerAnimator).setVisibility(View.VISIBLE);
            mStreamerAnimator.show(mStreamer);
        }
    }

    @UiThread
    private void setStreamerAnimator(@NonNull IStreamerAnimator streamerAnimator) {
        // dismissView on the current animator also nulls mStreamerAnimator and mStreamer before
        // the replacement is stored.
        if (mStreamerAnimator != null) {
            dismissView(mStreamerAnimator);
        }

        this.mStreamerAnimator = streamerAnimator;

        // The animator calls this on its refresh tick. consumeOnly on the proxy yields the next
        // combo for this streamer, if any, and that combo is posted back through showOrUpdateView.
        mStreamerAnimator.setComboUpdateListener(new IComboUpdateListener() {
            @Override
            public void reqUpdate(StreamerInfo streamer) {
                StreamerInfo next = null;
                if (mConsumerProxy != null) {
                    next = mConsumerProxy.consumeOnly(streamer);
                    if (null != next) {
                        showOrUpdateView(next);
                    }

                }
            }
        });

        // On timeout the next goods from the proxy is shown in this slot; with no proxy, or
        // nothing left, the animator that timed out is dismissed.
        mStreamerAnimator.setDismissCallback(new IDismissCallback() {
            @Override
            public void onDismiss(IStreamerAnimator streamerAnimator) {
                if (mConsumerProxy != null) {
                    StreamerInfo next = mConsumerProxy.consumeGoods(getCurrentGoods());
                    if (null != next) {
                        showOrUpdateView(next);
                    } else {
                        dismissView(streamerAnimator);
                    }
                } else {
                    dismissView(streamerAnimator);
                }
            }
        });

        if (mStreamerAnimator instanceof View) {
            addView2Parent();
        }
    }

    public void dismissView(IStreamerAnimator streamerAnimator) {
        // Null or the current animator resets the slot: it is dismissed and both fields are
        // cleared. An older, already replaced animator is only dismissed, leaving the current
        // state untouched. For example, clearStreamer passes null to empty every slot.
        if (streamerAnimator == null || streamerAnimator == mStreamerAnimator) {
            if (this.mStreamerAnimator != null) {
                this.mStreamerAnimator.dismiss();
            }
            this.mStreamerAnimator = null;
            mStreamer = null;
        } else {
            streamerAnimator.dismiss();
        }
    }

}
