/*
 * Lets a channel admin pick one of three speak modes from a list and submit the choice. onCreate
 * builds the title bar and the list. Row clicks are handled only for users with admin power; they
 * update curSpeakModel. The adapter reads curSpeakModel to check one row, and the confirm button
 * is enabled only when it differs from the channel's current mode. Confirming sends
 * changeSpeakModal and calls closeBoomRoom; when leaving MicQueue with the VIP seat open, a dialog
 * asks first. The outcome comes back through the CoreClient callbacks, which report statistics,
 * toast and finish.
 */
package com.yy.mobile.ui.sydedex;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.duowan.sydedex.R;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.yy.mobile.ui.widget.SimpleRightTextTitleBar;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypSyRoomplay;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.channel.config.ChannelConfigClient;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.api.MobileChannelRole;
import com.garvato.business.sydedex.ChannelPermission;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.roomplay.CurrentUserHolder;
import com.garvato.business.statistic.StatisticReporter;
import com.garvato.business.user.UserInfo;
import app.core.CoreClient;
import app.core.CoreManager;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 频道-设置模式
 */
public class SydeDexChannelSelectModeActivity extends BaseInnerChannelActivity {

    /**
     * Filled once by initData, so list positions are 0 Chair, 1 Free and 2 MicQueue; the adapter
     * indexes this list directly.
     */
    private List<SydeDexModeVO> mModes = new ArrayList<>();
    /**
     * The mode selected in the UI: seeded from the channel's speak mode in onCreate, changed by
     * row clicks, and the value the confirm button submits.
     */
    MobileChannelInfo.SpeakModal curSpeakModel;

    private boolean hasChangeAuth = false;
    private ListView mListView;
    SelectModeAdapter mAdapter;
    SimpleRightTextTitleBar mTitleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sydedex_channel_select_mode);
        mTitleBar = findViewById(R.id.titlebar);
        mTitleBar.setTitlte("模式设定");
        mTitleBar.setLeftBtn(R.drawable.icon_nav_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleBar.setRightText("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkNetToast()) {
                    return;
                }
                // Channel info and user are read again at click time, so the request uses the
                // current subChannelId and userId.
                MobileChannelInfo channelInfo = CoreManager.getChannelCore().getCurrentMobileChannelInfo();
                UserInfo curUser = CoreManager.getUserCore().getCacheLoginUserInfo();
                if (channelInfo == null){
                    Toast.makeText(getContext(), "频道参数有误，操作失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (curUser == null || curUser.userId == 0){
                    Toast.makeText(getContext(), "当前用户信息为空，操作失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // True only when the channel is now in MicQueue, the selection moves away from it,
                // and the VIP seat is open. For example, MicQueue to Free with the seat open shows
                // a dialog, while Chair to Free takes the else branch directly.
                boolean needChairQueueClose = channelInfo.speakModal == MobileChannelInfo.SpeakModal.MicQueue
                        && curSpeakModel != MobileChannelInfo.SpeakModal.MicQueue
                        && CoreManager.getCore(CurrentUserHolder.class).getVipSeatStatus() == YypSyRoomplay.ChannelVIPSeatStatus.open;
                if (needChairQueueClose) {
                    // Users allowed to close the VIP seat get a confirm dialog. Other users get a
                    // one-button notice whose OK only calls closeBoomRoom, so that path sends no
                    // mode change.
                    if (CoreManager.getCore(ChannelPermission.class).canCloseVipSeat()) {
                        getDialogManager().showNewStyleDialog("提示", "切换至其他模式后无法开启老板麦位，确认切换嘛？", "确定", "取消", new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onOk() {
                                // The result of this subscription is only logged, and the mode
                                // change below does not wait for it.
                                CoreManager.getCore(CurrentUserHolder.class).setVipSeatOpen(false).subscribe(new Consumer<Object>() {
                                    @Override
                                    public void accept(Object result) throws Exception {
                                        MLog.info("setVipSeatOpen", "result %s", result);
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        MLog.error("setVipSeatOpen", throwable);
                                    }
                                });
                                // Sent right after the seat-close request is subscribed, so both
                                // requests are in flight together.
                                CoreManager.getChannelCore().changeSpeakModal(curUser.userId, curSpeakModel, channelInfo.subChannelId);
                                closeBoomRoom();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    } else {
                        getDialogManager().showNewStyleDialog("提示", "橙马以上用户才能关闭老板麦位", "我知道了", null, new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onOk() {
                                closeBoomRoom();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                }else{
                    // The activity stays open after this; onChangeMobileChannelModeSuccess is what
                    // finishes it.
                    CoreManager.getChannelCore().changeSpeakModal(curUser.userId, curSpeakModel, channelInfo.subChannelId);
                    closeBoomRoom();
                }
            }
        });

        MobileChannelInfo channelInfo = CoreManager.getChannelCore().getCurrentMobileChannelInfo();
        MobileChannelRole curRole = CoreManager.getChannelCore().getCurrentLoginUserRole();

        // Starts disabled because the initial selection equals the channel's mode; only a row
        // click can enable it.
        mTitleBar.getRightText().setEnabled(false);
        // When channel info is null, curSpeakModel stays null and no row is checked.
        if (channelInfo != null) {
            curSpeakModel = channelInfo.speakModal;
        }

        mListView = findViewById(R.id.lv_mode);
        mAdapter = new SelectModeAdapter(getContext());
        mListView.setAdapter(mAdapter);

        // Without admin power at creation no click listener is attached, so the selection cannot
        // change and confirm stays disabled.
        if(hasAdminPower(curRole)){
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    SydeDexModeVO item = mAdapter.getItem(position);
                    // Clicking the already selected row changes nothing.
                    if (item != null && item.modeSpeak != curSpeakModel) {
                        curSpeakModel = item.modeSpeak;
                        mAdapter.notifyDataSetChanged();
                        // The role is re-read on each click, so admin power lost after opening
                        // disables confirm again. The comparison uses the channelInfo captured in
                        // onCreate, so selecting the original mode again disables the button. If
                        // that info was null, the button keeps its state.
                        MobileChannelRole curRole = CoreManager.getChannelCore().getCurrentLoginUserRole();
                        if (channelInfo != null) {

                            boolean isActive = hasAdminPower(curRole) && channelInfo.speakModal != curSpeakModel;
                            if (isActive) {
                                mTitleBar.getRightText().setEnabled(true);
                            } else {
                                mTitleBar.getRightText().setEnabled(false);
                            }
                        }
                    }
                }
            });
        }

        // initData runs after the adapter is attached, so this notify is what makes the three rows
        // appear.
        initData();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Asks for the boom room to be closed. The subscription is bound until DESTROY, so it is
     * disposed if the activity is destroyed first; success and errors are only logged.
     */
    final void closeBoomRoom() {
        CoreManager
                .getCore(ChannelConfigClient.class)
                .setBoomRoomOpen(false)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean success) throws Exception {
                        MLog.info("closeBoomRoom", "success %b", success);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MLog.error("closeBoomRoom", throwable);
                    }
                });
    }

    /**
     * Evaluated as (role non-null and role has admin power) OR channel manage power, so a null
     * role can still pass through ChannelPermission.
     */
    final boolean hasAdminPower(MobileChannelRole curRole) {
        return curRole != null && curRole.hasAdminPower() || CoreManager.getCore(ChannelPermission.class).hasChannelManagePower();
    }

    private void initData() {
        SydeDexModeVO o_01 = new SydeDexModeVO();
        o_01.modeName = getString(R.string.speak_mode_chair);
        o_01.modeDes = getString(R.string.setting_admin_mode_tip);
        o_01.modeSpeak = MobileChannelInfo.SpeakModal.Chair;
        mModes.add(o_01);

        // 自由发言
        SydeDexModeVO o_02 = new SydeDexModeVO();
        o_02.modeName = getString(R.string.speak_mode_free);
        o_02.modeDes = getString(R.string.setting_free_mode_tip);
        o_02.modeSpeak = MobileChannelInfo.SpeakModal.Free;
        mModes.add(o_02);

        SydeDexModeVO o_03 = new SydeDexModeVO();
        o_03.modeName = getString(R.string.speak_mode_mic_queue);
        o_03.modeDes = getString(R.string.setting_mic_mode_tip);
        o_03.modeSpeak = MobileChannelInfo.SpeakModal.MicQueue;
        mModes.add(o_03);
    }

    /**
     * Dispatched through CoreManager's ISydeDexClient callbacks. It acts only while the activity
     * is valid: it always reports statistics, toasts only when isFromUser, then finishes.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onChangeMobileChannelModeSuccess(MobileChannelInfo.SpeakModal modeSpeak, boolean isFromUser) {
        if(checkActivityValid()) {
            reportChanneModeSuccessStatistics(modeSpeak);
            if (isFromUser) {
                toast("修改频道模式成功");
            }
            finish();
        }
    }

    /**
     * Maps the mode to a code (MicQueue "1", Free "2", Chair "3") and reports it with the current
     * channel's topSid and subSid. Nothing is reported when the current ChannelInfo is null.
     */
    private void reportChanneModeSuccessStatistics(MobileChannelInfo.SpeakModal modeSpeak) {
        ChannelInfo channelInfo=CoreManager.getChannelCore().getCurrentChannelInfo();
        if(channelInfo!=null){
            String code="";

            switch (modeSpeak){
                case MicQueue:
                    code="1";
                    break;
                case Chair:
                    code="3";
                    break;
                case Free:
                    code="2";
                    break;
            }
            CoreManager.getCore(StatisticReporter.class).reportChannelModeChange(code,String.valueOf(channelInfo.topSid),String.valueOf(channelInfo.subSid));
        }
    }

    /**
     * Only toasts; the activity stays open so the user can try again.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onChangeMobileChannelModeFail() {
        if(checkActivityValid()) {
            toast("修改频道模式失败");
        }
    }

    /**
     * Reads the outer mModes and curSpeakModel directly, so notifyDataSetChanged must follow any
     * change to either.
     */
    class SelectModeAdapter extends BaseAdapter {

        private Context mContext;

        public SelectModeAdapter(Context context) {
            this.mContext = context;
        }

        @Override
        public int getCount() {
            return mModes.size();
        }

        @Override
        public SydeDexModeVO getItem(int position) {
            return mModes.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ModeViewHolder holder;
            // On first use it inflates the row and caches its views in the tag; recycled rows
            // reuse the cached holder.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_sydedex_channel_mode_item, null);
                holder = new ModeViewHolder();
                holder.modeNameTxt = convertView.findViewById(R.id.tv_mode_name);
                holder.modeDesTxt = convertView.findViewById(R.id.tv_mode_des);
                holder.modeCheckBox = convertView.findViewById(R.id.item_check);
                convertView.setTag(holder);
            } else {
                holder = (ModeViewHolder) convertView.getTag();
            }

            SydeDexModeVO modeVO = getItem(position);
            if (modeVO != null) {
                holder.modeNameTxt.setText(modeVO.modeName);
                holder.modeDesTxt.setText(modeVO.modeDes);
            }

            // The check state is set on every bind because rows are recycled; a stale checked box
            // would otherwise carry over to another mode.
            if (curSpeakModel == modeVO.modeSpeak) {
                holder.modeCheckBox.setChecked(true);
            } else {
                holder.modeCheckBox.setChecked(false);
            }

            holder.modeCheckBox.setEnabled(true);

            return convertView;
        }
    }

    class SydeDexModeVO {
        public String modeName;
        public String modeDes;
        public MobileChannelInfo.SpeakModal modeSpeak;
    }

    class ModeViewHolder {
        TextView modeNameTxt;
        TextView modeDesTxt;
        CheckBox modeCheckBox;
    }
}
