/*
 * Handles the voice channel menu's clicks by forwarding them to the channel fragment or to the
 * channel-center activity, whichever reference the chosen constructor set. Both hosts are held
 * weakly, so every action first checks that its host is still reachable and otherwise does
 * nothing. Most actions also send a click statistic with the current channel's top and sub ids.
 * The two report actions share a two-second throttle and build one offence report from the current
 * channel's logo, name, occupied mics and, in some cases, its welcome and notice text.
 */
package com.yy.mobile.ui.sydedex;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.core.CoreManager;
import app.report.OffenceReportItem;

import com.yy.mobile.helper.ReportBuilder;
import com.yy.mobile.helper.ReportHelper;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.sydedex.channel.MobileChannelCenterActivity;
import com.yy.mobile.ui.sydedex.channelview.PotentialUserDialog;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypReport;
import com.yy.lorranex.common.proto.YypSyRoomplay;
import com.yy.lorranex.common.proto.YypTemplateMic;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.channel.ChannelState;
import com.garvato.business.sydedex.ChannelMemberInOutManager;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.statistic.IWellatoStatisticCore;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 语音频道--右上角menu--事件监听
 */
public  class ChannelMenuItemListener extends ChannelMenu.ChannelMenuListener {

	/**
	 * Passed through to the channel-center navigation in `toChannelInfo`.
	 */
	public boolean isSimpleRoom = false;
	
	/**
	 * 音频频道页面
	 */
	public WeakReference<VoiceChannelFragment> mFragmentRef;

	/**
	 * 混合频道中心页面
	 */
	public WeakReference<MobileChannelCenterActivity> mActivityRef;

	/**
	 * Time of the last accepted report, shared by both report actions. A report at t=10000 ms
	 * blocks a click at 11500 (difference 1500) but allows one at 12100.
	 */
	public long reportTime = 0;
	
	public static final String TAG = "ChannelMenu";
	
	/**
	 * Selects the `S_CHANNEL_INFO` report scene and adds the welcome and notice items to a report.
	 */
	public boolean isFromChannelInfo = false;

	/**
	 * 设置音频频道页面
	 */
	public ChannelMenuItemListener(VoiceChannelFragment voiceChannelFragment,
			boolean isSimpleRoom) {
		// This constructor leaves `mActivityRef` null, so only the fragment-based actions reach a
		// host.
		mFragmentRef = new WeakReference<VoiceChannelFragment>(
				voiceChannelFragment);
		this.isSimpleRoom = isSimpleRoom;
	}

	/**
	 * 设置混合频道中心页面
	 */
	public ChannelMenuItemListener(MobileChannelCenterActivity activity, boolean isFromChannelInfo) {
		mActivityRef = new WeakReference<MobileChannelCenterActivity>(activity);
		this.isFromChannelInfo = isFromChannelInfo;
	}

	/**
	 * 设置音频频道页面
	 */
	public void setActivity(VoiceChannelFragment activity) {
		mFragmentRef = new WeakReference<VoiceChannelFragment>(activity);
	}

	/**
	 * 获取一个当前显示Activity
	 */
	private Activity getActivity() {
		Activity activity = null;
		Fragment fragment;
		if (mFragmentRef == null) {
			MLog.error(this, "mActivityRef is null");
		} else if ((fragment = mFragmentRef.get()) == null) {
			MLog.warn(this, "activity get from ActivityRef is null");
		} else {
			activity = fragment.getActivity();
		}
		return activity;
	}

	/**
	 * 频道信息页面
	 */
	@Override
	public void toChannelInfo() {
		Activity activity = getActivity();
		if (activity != null) {
			
		 	// The favorite state comes from the fragment and is false when the fragment is gone.
		 	boolean isFavorite = getIsFavorite();
			
			NavigationUtils.
					toMobileChannelCenterForResult(activity,
							2001 , "",
							isFavorite, isSimpleRoom);
			//点击进入频道设置的次数
			ChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
			if (null != channelInfo) {
				CoreManager.getCore(IWellatoStatisticCore.class)
						.channelInfoEntranceClicked("2",
								String.valueOf(channelInfo.topSid),
								String.valueOf(channelInfo.subSid));
			}
		}
	}

	/**
	 * 子频道信息页面
	 */
	@Override
	public void onSubChannelInfo() {
		Activity activity = getActivity();
		if (activity != null) {
			NavigationUtils.toChannelSettings(
					activity,
					CoreManager.getSydeDexCore()
							.getCurrentTopSid(),
					CoreManager.getSydeDexCore()
							.getCurrentSubSid());
			//点击进入子频道设置界面的次数
			ChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
			if (null != channelInfo) {
				CoreManager.getCore(IWellatoStatisticCore.class)
						.subChannelSetEntranceClicked(String.valueOf(channelInfo.topSid),
								String.valueOf(channelInfo.subSid));
			}
		}
	}

	/**
	 * 退出频道页面
	 */
	@Override
	public void onExit() {
		// The statistic is sent before the host check, so it is recorded even when nothing exits.
		CoreManager.getCore(IWellatoStatisticCore.class).reportExistGame("2");
		if (getActivity() != null) {
			// A non-null activity means the fragment was reachable a moment earlier; the weak
			// reference is read again here.
			mFragmentRef.get().exit();
		}
	}

	/**
	 * 签到
	 */
	@Override
	public void toSignIn() {
		if (getActivity() != null) {
			mFragmentRef.get().signIn();
		}
	}

	/**
	 * 添加收藏页面
	 */
	@Override
	public void onFavorChannel() {
		if (getActivity() != null) {
			mFragmentRef.get().favorChannel();
		}
	}

	/**
	 * 意见反馈
	 */
	@Override
	public void onFeedBack() {
		// Stays null, and is sent as null, unless the user is currently in a channel; otherwise it
		// holds the top sid as a string.
		String uid = null;
		if(CoreManager.getSydeDexCore().getCurrentChannelState() != null &&
				CoreManager.getSydeDexCore().getCurrentChannelState() == ChannelState.In_Channel){
			uid = "" + CoreManager.getSydeDexCore().getCurrentTopSid();

		}
		CoreManager.getCore(IWellatoStatisticCore.class)
				.reportEvent0514_0001("1", uid);
		
		// Unlike the other actions, this one proceeds even when no activity is found and passes
		// the null on.
		NavigationUtils.toFeedBack(getActivity(), null);
	}

	private boolean getIsFavorite() {
		VoiceChannelFragment fragment = mFragmentRef != null && mFragmentRef.get() != null ? mFragmentRef.get() : null;
		return fragment != null && fragment.isFavorite();
	}

	/**
	 * 举报页面
	 */
	@Override
	public void onFragmentReport() {
		if (getActivity() != null) {
			// Login is checked first, then the throttle; only an accepted click updates
			// `reportTime`, so rejected clicks never extend the wait.
			if (!CoreManager.getAuthCore().isLogined()) {
				return;
			}
			if(System.currentTimeMillis() - reportTime < 2000){
				return ;
			}
			reportTime = System.currentTimeMillis();

			reportChannel();
			
			ChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
			if (null != channelInfo) {
				CoreManager.getCore(IWellatoStatisticCore.class)
						.reportChannelBtnClicked(String.valueOf(channelInfo.topSid),
								String.valueOf(channelInfo.subSid));
			}
		}
	}

	/**
	 * 玩乐频道 Activity 举报
	 */
	@Override
	public void onActReport() {
		// Reads the activity reference, which only the activity constructor sets.
		if (mActivityRef.get() != null) {
			if (!CoreManager.getAuthCore().isLogined()) {
				return;
			}
			if(System.currentTimeMillis() - reportTime < 2000){
				return ;
			}

			reportTime = System.currentTimeMillis();
				reportChannel();
		}
	}
	
	private void reportChannel(){
	// Nothing is reported when no mobile channel info exists. `topSid` and `subSid` are strings
	// parsed with `Long.parseLong`, which throws `NumberFormatException` on non-numeric text.
	MobileChannelInfo mobileChannelInfo = CoreManager.getSydeDexCore().getCurrentMobileChannelInfo();
		if (mobileChannelInfo != null) {
			ReportBuilder reportBuilder = new ReportBuilder()
					.scene(isFromChannelInfo ? YypReport.PbOffenceReportScene.S_CHANNEL_INFO : YypReport.PbOffenceReportScene.S_CHANNEL)
					.sid(Long.parseLong(mobileChannelInfo.topSid))
					.ssid(Long.parseLong(mobileChannelInfo.subSid))
					.addItem(new OffenceReportItem(YypReport.PbOffenceReportType.PHOTO,
							YypReport.PbOffenceItemKey.K_CHANNEL_LOGO, mobileChannelInfo.channelLogo))
					.addItem(new OffenceReportItem(YypReport.PbOffenceReportType.WORD,
							YypReport.PbOffenceItemKey.K_CHANNEL_NAME, mobileChannelInfo.channelName));
			List<YypTemplateMic.Mic> itemList = CoreManager.getTemplateCore().getCurrentChannelMicListWithoutEmpty();
			if (itemList != null) {
				// Adds one voice item per occupied mic, keyed by that mic's uid.
				for (YypTemplateMic.Mic mic : itemList) {
					reportBuilder.addItem(new OffenceReportItem(YypReport.PbOffenceReportType.VOICE,
							mic.getUid(), YypReport.PbOffenceItemKey.K_CHANNEL_AUDIO, ReportHelper.voiceUrl(mic.getUid())));
				}
			}

			String channelNotice = "";
			String channelWelcome = "";
			// Welcome and notice text are attached only when the listener was created from the
			// channel-info page.
			if (isFromChannelInfo) {
				YypSyRoomplay.ChannelNotice notice = ChannelMemberInOutManager.getInstance().getChannelNotice(mobileChannelInfo.topSid);
				if (notice == null) {
					channelWelcome = "";
				}
				else {
					channelWelcome = notice.getWelcome();
				}

				if (notice == null) {
					channelNotice = "";
				}
				else {
					// Joined as title;content. A title "A" with content "B" gives "A;B", and even
					// two empty parts give ";", which still passes the emptiness check below.
					channelNotice = notice.getTitle() + ";" + notice.getContent();
				}
				
				MLog.info(TAG,"noice menu:" +channelNotice);
				MLog.info(TAG,"welcome menu:" +channelWelcome);

				if (!TextUtils.isEmpty(channelWelcome)) {
					reportBuilder = reportBuilder.addItem(new OffenceReportItem(YypReport.PbOffenceReportType.WORD,
							YypReport.PbOffenceItemKey.K_CHANNEL_WELCOME, channelWelcome));
				}

				if (!TextUtils.isEmpty(channelNotice)) {
					reportBuilder = reportBuilder.addItem(new OffenceReportItem(YypReport.PbOffenceReportType.WORD,
							YypReport.PbOffenceItemKey.K_CHANNEL_NOTICE_NEW, channelNotice));
				}
			}

			// Builds the report and sends it once all items have been added.
			reportBuilder.build().offenceReportChannel();
		}
	}

	/**
	 * 退出公会处理
	 */
	@Override
	public void onQuitGuild() {
		// Only the activity constructor sets this reference; with the fragment constructor this is
		// a no-op.
		if (mActivityRef != null) {
			MobileChannelCenterActivity activity = mActivityRef.get();
			if (activity != null) {
				activity.quitGuild();
			}
		}
	}

	/**
	 * 潜在用户
	 */
	@Override
	public void onShowPotentialUser() {
		Activity activity = getActivity();
		if (activity != null) {
			// Without a network the helper shows its toast and the action stops before any
			// statistic is sent.
			if(!NetworkUtils.checkNetworkWithNormalToast(activity)){
				return;
			}
			ChannelInfo channelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
			if (null != channelInfo) {
				CoreManager.getCore(IWellatoStatisticCore.class)
						.collectBtnClicked(String.valueOf(channelInfo.topSid),
								String.valueOf(channelInfo.subSid));
			}

			// The collect statistic is already sent at this point, but the dialog and the entrance
			// statistic follow only for a `BaseActivity` host, which provides the support fragment
			// manager.
			if(activity instanceof  BaseActivity){
				BaseActivity baseActivity = (BaseActivity)activity;
				if(baseActivity!=null){
					PotentialUserDialog.Companion.newInstance()
							.show(baseActivity.getSupportFragmentManager(),  "RecentChannelGuideFragment");
					CoreManager.getWellatoStatisticCore().reportPotentialEntranceClick();
				}
			}
		}
	}
}
