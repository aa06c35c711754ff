/*
 * Shows the user's past call invites and lets them call one of those users again. Each onResume
 * fetches the history on the main thread, bound to the fragment lifecycle, and rebuilds the
 * adapter with one CallHistoryItem per entry. A call tap does nothing but show a toast when the
 * user taps their own uid. If the user is already in a channel, a call tap first asks for
 * confirmation, then leaves the channel and hangs up. Every call tap that goes ahead reuses one
 * StartCallAssistant, which onDestroy releases. Tapping the title row or a scroll callback from
 * the list switches a CallEntranceActivity host to its first fragment.
 */
package com.yy.mobile.ui.call;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.duowan.sydedex.R;
import com.yy.mobile.list.ArrayListAdapter;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.widget.FixListView;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.call.bean.CallInviteInfo;
import com.garvato.business.call.callserver.CallServerHotQueryService;
import com.garvato.business.call.ITalreLorCore;
import com.garvato.business.channel.ChannelState;
import com.garvato.business.statistic.StatisticReporter;
import app.core.CoreManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * 连麦历史记录列表Fragment
 */

public class CallHistoryFragment extends BaseFragment {

    /**
     * Argument key for the title row's visibility; a missing key counts as true, so the row is
     * shown.
     */
    public static final String SHOW_TITLE = "show_title";

    private static final String TAG = "CallHistoryFragment";


    private CallHistoryAdapter mAdapter;
    /**
     * Created on the first call tap and reused afterwards, with the uid replaced on each tap.
     */
    private StartCallAssistant callAssistant;


    public static CallHistoryFragment newInstance(Bundle args) {
        CallHistoryFragment fragment = new CallHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_call_history, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here refreshes the list every time the screen becomes visible again, not only
        // on first creation.
        getCallHistoryData();
    }

    private void initView(View view) {
        final FixListView listView = view.findViewById(R.id.list_view);

        // title
        LinearLayout llTitleContainer = view.findViewById(R.id.ll_title_container);
        llTitleContainer.setOnClickListener(view1 -> toMainCallFragment());
        llTitleContainer.setOnClickListener(view12 -> toMainCallFragment());

        mAdapter = new CallHistoryAdapter();
        listView.setAdapter(mAdapter);
        // The list's scroll-state callback leads to the same switch to the main call fragment as
        // tapping the title.
        listView.setOnScrollsStateListener(() -> toMainCallFragment());

        if (getArguments() != null) {
            // Reached only when arguments were supplied; without arguments the row keeps the
            // visibility set in the layout.
            int visibility = getArguments().getBoolean(SHOW_TITLE, true) ? View.VISIBLE : View.GONE;
            llTitleContainer.setVisibility(visibility);
        }
    }

    private void toMainCallFragment(){
        // Only a CallEntranceActivity host can switch fragments; under any other host, such as
        // CallHistoryActivity, this does nothing.
        if (getActivity() != null && getActivity() instanceof CallEntranceActivity) {
            ((CallEntranceActivity) getActivity()).changeFragment(0, true);
        }
    }

    @SuppressLint("CheckResult")
    private void getCallHistoryData() {
        // Results are observed on the main thread because they update the adapter, and
        // bindToLifecycle stops delivery when the fragment's lifecycle ends. Errors are only
        // logged, so the previously shown list stays as it was.
        CoreManager.getService(CallServerHotQueryService.class)
                .getCallHistory()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(callHistoryItemList -> {
                    if (!FP.empty(callHistoryItemList)) {
                        MLog.info(TAG, "get callHistory size = " + callHistoryItemList.size());
                    } else {
                        MLog.info(TAG, "get callHistory size = 0");
                    }
                    showCallHistoryData(callHistoryItemList);
                }, throwable -> {
                    MLog.info(TAG, "get callHistory error...");
                });
    }


    /**
     * 显示历史记录
     */
    private void showCallHistoryData(List<CallInviteInfo> callHistoryItemList) {
        // Notifications stay off while clearing and adding, so the view refreshes once, at the
        // notifyDataSetChanged call at the end.
        mAdapter.setNotifyOnChange(false);
        mAdapter.clear();
        // One listener is shared by every item and receives the uid of the tapped entry.
        CallHistoryItem.OnClickCallTaListener onClickCallTaListener = new CallHistoryItem.OnClickCallTaListener() {
            @Override
            public void onClickCallTa(long uid) {

                // Source and action are set before the self-call check, so they are reported even
                // when the call is refused.
                CoreManager.getService(StatisticReporter.class).setSource(0);

                CoreManager.getService(StatisticReporter.class).setAction(4);

                if (CoreManager.getLoginInfo().getUserId() == uid) {
                    toast("不可以跟自己连麦哦~");
                } else {
                    // 已经在频道中，进行挂断后播放连麦呼叫
                    if (CoreManager.getChannelCore().getChannelState() != ChannelState.No_Channel) {

                        // Any state other than No_Channel needs confirmation; Cancel leaves the
                        // channel and the current call untouched.
                        getDialogManager().showOkCancelDialog(getActivity().getString(R.string.match_exit_channel_tip), "是",
                                "否", true, new DialogManager.OkCancelDialogListener() {
                                    @Override
                                    public void onOk() {
                                        CoreManager.getChannelCore().leaveChannel();
                                        // 挂断，重新发起连麦
                                        CoreManager.getCore(ITalreLorCore.class).hangUp();
                                        // The assistant keeps the activity given when it was first
                                        // created; setUid retargets it to the tapped user on every
                                        // call.
                                        if (callAssistant == null) {
                                            callAssistant = new StartCallAssistant(uid, (BaseActivity) getActivity());
                                        }
                                        callAssistant.setUid(uid);
                                        callAssistant.doCallPhone();
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });

                    } else {
                        if (callAssistant == null) {
                            callAssistant = new StartCallAssistant(uid, (BaseActivity) getActivity());
                        }
                        callAssistant.setUid(uid);
                        callAssistant.doCallPhone();
                    }

                }
            }
        };

        // A null or empty result leaves the adapter empty and shows a toast instead.
        if (!FP.empty(callHistoryItemList)) {
            for (int i = 0; i < callHistoryItemList.size(); i++) {
                CallHistoryItem callHistoryItem = new CallHistoryItem(getContext(), 0, callHistoryItemList.get(i), onClickCallTaListener);
                mAdapter.addItem(callHistoryItem);
            }
        } else {
            toast("暂时没有连麦记录");
        }
        // Runs in both branches, so an empty result also clears the rows already on screen.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The assistant exists only if a call was started from this screen.
        if (callAssistant != null) {
            callAssistant.release();
        }
    }

    private class CallHistoryAdapter extends ArrayListAdapter {
    }
}
