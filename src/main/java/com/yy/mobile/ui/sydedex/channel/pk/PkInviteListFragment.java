/*
 * Shows a list of channels the user's own channel can challenge to a PK, and lets the user send or
 * cancel an invite to one of them. The starting list comes from the fragment arguments, and a
 * pull-to-refresh runs load(), which turns the server's channel list into PkChannelInfo rows for
 * the adapter. Invite and cancel replies find the matching row by sid and ssid, change its status
 * and countdown, and move the adapter's invite position. The fragment registers with CoreManager
 * in onCreateView and unregisters in onDestroy, so pushed invite-status reports reach
 * onUpdatePkInviteListStatus only while it is alive.
 */
package com.yy.mobile.ui.sydedex.channel.pk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.CoreClient;
import app.core.CoreManager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypRoomPlayPk;
import com.garvato.business.sydedex.IChannelRoleCore;
import com.garvato.business.sydedex.IPkCore;
import com.garvato.business.sydedex.IPkMessageClient;
import com.garvato.business.sydedex.api.PkChannelInfo;
import com.garvato.business.sydedex.api.PkInviteInfo;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.statistic.IWellatoStatisticCore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class PkInviteListFragment extends BaseFragment implements PkInviteListAdapter.OnClildeItemClickListener, IPkMessageClient {
    /**
     * Every request's response code is compared with this value; any other code counts as a
     * failure, and the response message is shown.
     */
    public static final int STATUS_SUCCESS = 0;
    public static final String TAG = "PkInviteListFragment";
    /**
     * dismiss() publishes under this key rather than removing the fragment itself, so closing
     * depends on whoever listens on it.
     */
    public static final String KEY_PK_INVITE_FRAGMENT_DISMISS = "pkInviteFragmentDismiss";
    public SmartRefreshLayout swipeRefreshLayout;
    public PkInviteListAdapter mAdapter;
    public MobileChannelInfo myChannel;
    /**
     * Only seeds the adapter at creation; refreshed lists go straight to the adapter, so this
     * field can go stale.
     */
    public ArrayList<PkChannelInfo> data;
    /**
     * Collects the subscriptions of invite, cancel and load so that onDestroy can drop any still
     * pending.
     */
    public CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Read once in onCreateView and passed as the first argument of both the invite and the cancel
     * request.
     */
    public long mUid;


    /**
     * Both values are stored as Serializable under "myChannel" and "data", the keys getBundle
     * reads back, so the two must stay in step.
     */
    public static PkInviteListFragment newInstance(MobileChannelInfo myChannel, ArrayList<PkChannelInfo> data) {
        PkInviteListFragment fragment = new PkInviteListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("myChannel", myChannel);
        bundle.putSerializable("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.gv_fragment_pk_invite_list, container, false);
        mUid = CoreManager.getAuthCore().getUserId();
        // Must run before initView, because initView reads data to fill the adapter and report the
        // first display.
        getBundle();
        initView(root);
        // Lets the core deliver IPkMessageClient callbacks to this fragment; it is undone in
        // onDestroy.
        CoreManager.addClient(this);
        return root;
    }

    private void getBundle() {
        // Without arguments both fields stay null: the list starts empty, and invite, cancel and
        // load each log and return early.
        if (getArguments() == null) {
            return;
        }
        myChannel = (MobileChannelInfo) getArguments().getSerializable("myChannel");
        data = (ArrayList<PkChannelInfo>) getArguments().getSerializable("data");
        MLog.info(TAG, "myChannel = %s", myChannel);
    }

    private void initView(View root) {
        RecyclerView recyclerView = root.findViewById(R.id.rv_data);
        mAdapter = new PkInviteListAdapter(getContext());
        mAdapter.onCreate();
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter.setOnClildItemClickListener(this);
        // The display statistic is reported only for this initial list, not for refreshed ones.
        if (data != null) {
            mAdapter.setData(data);
            CoreManager.getCore(IWellatoStatisticCore.class).reportDirectPkBoardShow(data);
        }
        ImageView ivClose = root.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this::onDismiss);

        swipeRefreshLayout = root.findViewById(R.id.swipe_refresh);
        swipeRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // When offline, no request is made and the refresh spinner is closed after 500 ms;
            // otherwise load's success and failure callbacks both close it.
            if (checkNetToast() == false) {
                getHandler().postDelayed(() -> swipeRefreshLayout.finishRefresh(), 500);
                return;
            }
            load();
        });

    }

    public void onDismiss(View v) {
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears any loading indicator left by an invite or cancel request that never answered.
        hideStatus();
        if (mDisposables != null) {
            // Disposes pending requests so their callbacks do not touch the views after destroy.
            mDisposables.clear();
        }
        if (mAdapter != null) {
            mAdapter.onDestroy();
        }
        CoreManager.removeClient(this);
    }

    private void dismiss() {
        RxUtils.instance().push(KEY_PK_INVITE_FRAGMENT_DISMISS, this);
    }

    @Override
    public void onInvite(PkChannelInfo item) {
        MLog.info(TAG, "onInviteClick :%s", item.toString());
        if (myChannel == null) {
            MLog.error(TAG, "myChannel is null");
            return;
        }
        // Each path out of the subscription reaches onInvitePkSuccess or onInvitePkFailed, and
        // both of those call hideStatus first.
        showLoading();
        // The channel ids are held as strings and parsed here; a non-numeric value makes
        // Long.parseLong throw before the request is built.
        mDisposables.add(CoreManager.getCore(IPkCore.class).reqInvitePk(mUid,
                Long.parseLong(myChannel.topSid), Long.parseLong(myChannel.subSid), item.getSid(), item.getSsid())
                .compose(bindToLifecycle())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> {
                    if (e.getCode() == STATUS_SUCCESS) {
                        YypRoomPlayPk.PbInviteRoomToPkResp response = (YypRoomPlayPk.PbInviteRoomToPkResp) e.getData();
                        // The reply's status type and countdown go into a PkInviteInfo, and the
                        // clicked item's sid and ssid are passed along so that the row can be
                        // found again.
                        onInvitePkSuccess(new PkInviteInfo(response.getStatus().getType(), response.getStatus().getCountDown()), item.getSid(), item.getSsid());
                    } else {
                        onInvitePkFailed(e.getMsg());
                    }
                }, error -> {
                    onInvitePkFailed(error.getMessage());
                }));
    }

    @Override
    public void onCancel(PkChannelInfo item) {
        MLog.info(TAG, "onCancleClick :%s", item.toString());
        if (myChannel == null) {
            MLog.error(TAG, "myChannel is null");
            return;
        }
        showLoading();
        // Same flow as onInvite: show loading, then every outcome goes to a callback that hides
        // it.
        mDisposables.add(CoreManager.getCore(IPkCore.class).reqCancelInvitePk(mUid,
                Long.parseLong(myChannel.topSid), Long.parseLong(myChannel.subSid), 1,
                item.getSid(), item.getSsid())
                .compose(bindToLifecycle())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> {
                    if (e.getCode() == STATUS_SUCCESS) {
                        onCancelInvitePkSuccess(item.getSid(), item.getSsid());
                    } else {
                        onCancelInvitePkFailed(e.getMsg());
                    }
                }, error -> {
                    onCancelInvitePkFailed(error.getMessage());
                }));
    }

    @Override
    public void onQueryPkChannelListSuccess(List<PkChannelInfo> list) {
        // The view fields are null-checked because this callback runs from a subscription and may
        // arrive after view setup or teardown.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
        }
        if (mAdapter != null) {
            mAdapter.setData(list);
        }
    }

    @Override
    public void onQueryPkChannelListFailed(String error) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.finishRefresh();
        }
        if (!FP.empty(error)) {
            toast(error);
        }
    }

    @Override
    public void onInvitePkSuccess(PkInviteInfo info, Long topSid, Long subSid) {
        hideStatus();
        // Only the first row whose sid and ssid both match is updated, then the method returns.
        // For example, with rows (10,1) and (10,2), a reply for (10,2) sets row 1 to status 4 with
        // the server countdown and makes index 1 the invite position. With no match, nothing
        // changes.
        List<PkChannelInfo> data = mAdapter.getData();
        if (data == null) return;
        for (int i = 0; i < data.size(); i++) {
            PkChannelInfo item = data.get(i);
            if (FP.eq(topSid, item.getSid()) && FP.eq(subSid, item.getSsid())) {
                item.setStatus(4);
                item.setCountDown(info.getCountDown());
                mAdapter.setInvitePosition(i);
                return;
            }
        }
    }

    @Override
    public void onInvitePkFailed(String error) {
        hideStatus();
        if (!FP.empty(error)) {
            toast(error);
        }
    }

    @Override
    public void onCancelInvitePkSuccess(Long topSid, Long subSid) {
        // The statistic is sent with event code 2 before the lookup, so it is reported even if no
        // row matches.
        CoreManager.getCore(IWellatoStatisticCore.class).reportDirectPkInviteClickEvent(2,topSid,subSid);
        hideStatus();
        List<PkChannelInfo> data = mAdapter == null ? null : mAdapter.getData();
        if (data == null) return;
        for (int i = 0; i < data.size(); i++) {
            PkChannelInfo item = data.get(i);
            if (FP.eq(topSid, item.getSid()) && FP.eq(subSid, item.getSsid())) {
                // Puts the row back to status 1 with no countdown, and -1 clears the invite
                // position.
                item.setStatus(1);
                item.setCountDown(0L);
                mAdapter.setInvitePosition(-1);
                break;
            }
        }
    }

    @Override
    public void onCancelInvitePkFailed(String error) {
        hideStatus();
        if (!FP.empty(error)) {
            toast(error);
        }
    }

    @Override
    public void onError(String tip) {
        // Unlike the other failure callbacks, this one shows the tip without checking it for
        // emptiness.
        toast(tip);
    }

    public void load() {
        if (myChannel == null) {
            MLog.error(TAG, "myChannel is null");
            return;
        }
        mDisposables.add(CoreManager.getCore(IPkCore.class).queryPKChannelList(Long.parseLong(myChannel.topSid), Long.parseLong(myChannel.subSid))
                .compose(bindToLifecycle())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    if (resp.getCode() == STATUS_SUCCESS) {
                        YypRoomPlayPk.PbDirectPkListResp response = (YypRoomPlayPk.PbDirectPkListResp) resp.getData();
                        MLog.info(TAG, response.toString());

                        // Each proto channel is copied field by field into a PkChannelInfo, and
                        // onQueryPkChannelListSuccess then replaces the adapter's whole list.
                        List<YypRoomPlayPk.DirectPkChannel> channels = response.getDirectPkChannelsList();
                        List<PkChannelInfo> list = new ArrayList<>();
                        for (YypRoomPlayPk.DirectPkChannel channel : channels) {
                            PkChannelInfo info = new PkChannelInfo(channel.getSid(), channel.getSsid(), channel.getStatus(),
                                    channel.getCountDown(), channel.getChannelId(), channel.getChannelName(), channel.getChannelLogo(), channel.getLevelIcon());
                            list.add(info);
                        }
                        onQueryPkChannelListSuccess(list);
                    } else {
                        onQueryPkChannelListFailed(resp.getMsg());
                    }
                }, error -> {
                    onQueryPkChannelListFailed(error.getMessage());
                }));
    }

    @Override
    @CoreClient(coreClientClass = IPkMessageClient.class)
    public void onUpdatePkInviteListStatus(YypRoomPlayPk.InviteStatusReport report) {
        // The role check comes before the null check, so a report is dropped for roles below 230
        // whatever its content.
        int role = CoreManager.getCore(IChannelRoleCore.class).getRole();
        if (role < 230) {
            MLog.info(TAG, "不是黄马及以上身份");
            return;
        }
        if (report == null) {
            return;
        }
        // Types 1 and 5 publish the dismiss event. Types 2, 3, 4, 6 and 7 only reset the invite
        // position to -1 and leave each row's status and countdown as they were. Any other type is
        // ignored.
        switch (report.getType()) {
            case 1:
                MLog.info(TAG, "我方接受邀请");
                dismiss();
                break;
            case 2:
                MLog.info(TAG, "我方拒绝邀请");
                mAdapter.setInvitePosition(-1);
                break;
            case 3:
                MLog.info(TAG, "我方取消邀请");
                mAdapter.setInvitePosition(-1);
                break;
            case 4:
                MLog.info(TAG, "邀请超时");
                mAdapter.setInvitePosition(-1);
                break;
            case 5:
                MLog.info(TAG, "对方接受邀请");
                dismiss();
                break;
            case 6:
                MLog.info(TAG, "对方拒绝邀请");
                mAdapter.setInvitePosition(-1);
                break;
            case 7:
                MLog.info(TAG, "对方取消邀请");
                mAdapter.setInvitePosition(-1);
                break;
        }
    }
}
