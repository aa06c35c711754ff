/*
 * Dialog in which the user picks a game and presses start to begin a match. A click on the start
 * button goes through ClickEventHook via StartMatchDialogFragmentClickClosure into performClick.
 * If no game is selected, it shows a "select a game first" toast through the ToastExceptionHook
 * path. Otherwise it hands the selected game, zone name and levels to the host activity, then
 * dismisses the dialog and saves the game info. The host becomes the listener in onAttach, and the
 * game list comes from MatchControlApi.
 */
package com.yy.mobile.ui.widget.square;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.aop.ToastExceptionHook;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.match.MatchControlApi;
import com.garvato.business.piazza.bean.TeamGameInfo;
import app.core.CoreManager;

import io.reactivex.Maybe;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 开黑界面
 */
public class StartMatchDialogFragment extends BaseTeamDialogFragment implements View.OnClickListener {

    private static final String TAG = "StartMatchDialogFragment";
    private static final String MATCH_KEY = "match";

    /**
     * Join point descriptors for the toast show call and for onClick are built once in the static
     * initializer and reused for every event.
     */
    private static JoinPoint.StaticPart joinPointShowToast = null;
    private static JoinPoint.StaticPart joinPointClick = null;

    private View mStartBtn;
    /**
     * Set in onAttach from the host activity. It stays null if the activity does not implement
     * OnGameMatchListener, and then start only dismisses and saves.
     */
    private OnGameMatchListener mListener;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StartMatchDialogFragment.java", StartMatchDialogFragment.class);
        joinPointShowToast = factory.makeSJP("method-call", factory.makeMethodSig("1", "show", "android.widget.Toast", "", "", "", "void"), 70);
        joinPointClick = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.square.StartMatchDialogFragment", "android.view.View", "v", "", "void"), 67);
    }

    public interface OnGameMatchListener {
        void startMatch(TeamGameInfo teamGameInfo, String zone, String level);
    }

    public static StartMatchDialogFragment newInstance() {
        return new StartMatchDialogFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_start_match_team;
    }

    @Override
    public void findViews(View rootView) {
        super.findViews(rootView);

        mStartBtn = rootView.findViewById(R.id.btn_send);

        mStartBtn.setOnClickListener(this);
    }

    // 点击先经 ClickEventHook 过滤，再执行 performClick
    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(joinPointClick, this, this, view);
        // The state array order (fragment, view, join point) must match the casts in
        // StartMatchDialogFragmentClickClosure.run.
        ClickEventHook.aspectOf().clickFilterHook(view, new StartMatchDialogFragmentClickClosure(new Object[]{
            this, view, joinPoint
        }).linkClosureAndJoinPoint(69648));
    }

    static final void performClick(StartMatchDialogFragment source, View v, JoinPoint joinPoint) {
        // Only the start button is handled; clicks from other views do nothing.
        if (v == source.mStartBtn) {
            TeamGameInfo gameInfo = source.mGameAdapter.getSelected();
            // With no game selected, the dialog stays open and the toast is shown instead.
            if (gameInfo == null) {
                Toast toast = Toast.makeText(source.getContext(), "请先选择游戏", Toast.LENGTH_SHORT);
                JoinPoint joinPoint1 = Factory.makeJP(joinPointShowToast,
                        source,
                        toast);
                showToastAdvice(source, toast, joinPoint1, ToastExceptionHook.aspectOf(),
                        (ProceedingJoinPoint) joinPoint1);
                return;
            }
            if (source.mListener != null) {
                // A missing zone is sent as an empty string rather than null.
                String zoneName = source.getZone() != null ? source.getZone().partitionName : "";
                source.mListener.startMatch(gameInfo, zoneName, source.getLevels());
            }

            source.dismiss();

            source.saveGameInfo();
        }
    }

    private static final void performShow(StartMatchDialogFragment source, Toast target, JoinPoint joinPoint) {
        target.show();
    }

    // 显示Toast前由 ToastExceptionHook 处理，并捕获显示时的异常
    private static final void showToastAdvice(StartMatchDialogFragment source, Toast target, JoinPoint joinPoint, ToastExceptionHook aspect, ProceedingJoinPoint proceedingJoinPoint) {
        Toast hookedToast = (Toast) proceedingJoinPoint.getTarget();
        // Only on Android 7.1 (API 25) is the toast passed to hookToast before showing.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            MLog.info("ToastExceptionHook", "showToast() on android 7.1, hooktoast.TN.mHandler， add try catch to prevent badTokenException");
            aspect.hookToast(hookedToast);
        }
        MLog.info("ToastExceptionHook", "onToastShow");
        // Any Throwable from show is printed and swallowed, so a failing toast does not escape the
        // click handler.
        try {
            performShow(source, target, proceedingJoinPoint);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public Maybe<List<TeamGameInfo>> getGameList() {
        return CoreManager.getCore(MatchControlApi.class).queryGameList();
    }

    @Override
    public void requestGameDetailsById(final TeamGameInfo gameId) {
        if (gameId == null) {
            return;
        }
        // A null game is ignored; otherwise its details are taken straight from the given object.
        this.onGetGameDetails(gameId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mListener = (OnGameMatchListener) activity;
        } catch (ClassCastException e) {
            // On a cast failure, mListener keeps its previous value and the error is only logged.
            MLog.error(this, activity.toString() + " must implement OnGameMatchListener");
        }
    }
}
