package com.yy.mobile.ui.call.item;

import com.yy.lorranex.common.proto.link.YypLink;

/**
 * The random call match screen and its presenter: the presenter runs the match (start, stop,
 * again, or off to the plaza) and the view shows its states and counters.
 */
public interface CallMatchContract {

    interface View {
        void showRetryView();

        void showMatchingView();

        void showMatchSuccess(YypLink.PbLinkRandomMatchACKNotice notice);

        /** The seconds spent matching. */
        void updateTimeView(long time);

        /** The seconds left before a retry. */
        void updateRetryTimerView(long time);

        void finishFragment(int type);
    }

    interface Presenter {
        void initPushObservable();

        void startMatch();

        void stopMatch();

        void matchAgain();

        void togoPlaza();

        void release();
    }
}
