/*
 * Keeps the client's membership in one voice channel, from join through sub-channel switches to
 * leave, together with the state that goes with it. Public methods turn user actions into session
 * or service protocol requests, or into HTTP calls to the base URI. Results come back as session
 * events that the inner handler receives by message id on the main looper. The handler updates
 * currentChannelInfo, mobileChannelInfo, the roles, the online-user map and the chat list, then
 * notifies ISydeDexClient listeners. channelState goes from No_Channel to Entering_Channel when a
 * join is sent, to In_Channel when a join or switch event arrives, and back to No_Channel in
 * leaveChannel. Most chat lines pass through enqueueChannelMessage, whose flush runnable notifies
 * listeners at most once per 150 ms of uptime.
 */
package com.garvato.core.sydedex;

import com.garvato.business.sydedex.IChannelInfoClient;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.util.LongSparseArray;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.Toast;

import com.im.util.IntegerUtil;
import com.yy.MediaSdk;
import com.yy.hiidostatis.api.WellatoSDK;
import com.yy.hiidostatis.defs.obj.Property;
import com.yy.mobile.MainHandler;
import com.yy.mobile.http.DefaultRequestParam;
import com.yy.mobile.http.RequestError;
import com.yy.mobile.http.RequestManager;
import com.yy.mobile.http.RequestParam;
import com.yy.mobile.http.ResponseData;
import com.yy.mobile.http.ResponseErrorListener;
import com.yy.mobile.http.ResponseListener;
import com.yy.mobile.http.filter.ResponseFilter;
import com.yy.mobile.richtext.EmoticonFilter;
import com.yy.mobile.richtext.media.ImageFilter;
import com.yy.mobile.richtext.LinkParser;
import com.yy.mobile.richtext.TextLengthCounter;
import com.yy.mobile.richtext.VipEmoticonFilter;
import com.yy.mobile.util.ParseUtils;
import com.yy.mobile.util.SafeDispatchHandler;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.TextConverter;
import com.yy.mobile.util.async.TaskExecutor;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.Logger2;
import com.yy.mobile.util.time.TimeFormatter;
import com.yy.mobile.yyprotocol.core.Uint32;
import app.core.CoreBase;
import com.garvato.common.core.CoreError;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.core.auth.IAuthClient;
import com.garvato.core.auth.IAuthCore;
import com.garvato.core.broadcast.IBroadCastClient;
import com.garvato.core.channel.ChannelGuestConfig;
import com.garvato.business.channel.ChannelInfo;
import app.channel.message.ChannelMessage;
import com.garvato.core.channel.ChannelMessageButton;
import com.garvato.core.channel.ChannelOneChat0neMessage;
import com.garvato.business.channel.ChannelState;
import com.garvato.core.channel.ChannelStateManager;
import com.garvato.core.channel.ChannelUserInfo;
import com.garvato.core.channel.ChannelUtils;
import com.garvato.core.channel.miccard.MicCardCore;
import com.garvato.core.chatroom.ChannelInfoStore;
import com.garvato.core.gamelink.GameLinkCore;
import app.gamelink.GameLinkMessage;
import com.garvato.business.sydedex.api.ChannelAnnounceResult;
import com.garvato.core.sydedex.api.MobileChannelRole;
import com.garvato.core.sydedex.api.MobileGameInfo;
import com.garvato.core.sydedex.channel.MobileChannelBindGamesInfo;
import com.garvato.core.sydedex.channel.MobileChannelConverter;
import com.garvato.core.sydedex.channel.MobileChannelInfo;
import com.garvato.core.sydedex.channel.MobileChannelInfo.SpeakModal;
import com.garvato.business.sydedex.client.AnnounceClient;
import com.garvato.core.sydedex.player.MusicPlayerManager;
import com.garvato.core.im.IImFriendCore;
import com.garvato.core.jsonp.ProtocolRegistry;
import com.garvato.core.jsonp.protocols.sydedex.RspCloseMicrophone;
import com.garvato.core.jsonp.protocols.sydedex.RspCloseMicrophoneFault;
import com.garvato.business.jsonp.protocols.sydedex.RspUserInOutChannel;
import com.garvato.business.lottery.ILotteryClient;
import com.garvato.core.media.MediaCore;
import com.garvato.core.medals.GmMedal;
import com.garvato.core.medals.MedalStore;
import com.garvato.business.sociaty.vo.SociatyTeam;
import com.garvato.business.statistic.StatisticReporter;
import com.garvato.core.strategy.StrategyClientHelper;
import com.garvato.core.strategy.StrategyCore;
import com.garvato.business.strategy.model.BatchCloseMusicInfo;
import com.garvato.core.strategy.model.ChannelConfig;
import com.garvato.business.strategy.model.ChannelScheduleResult;
import com.garvato.business.strategy.model.CloseMicInfo;
import com.garvato.core.strategy.service.response.StrategyNoticeResponse;
import com.garvato.business.user.IUserClient;
import com.garvato.business.user.UserInfo;
import com.garvato.core.utils.ClientNotifier;
import com.garvato.core.utils.ResponseChecker;
import com.ixnofen.R;
import com.bratevik.outlet.IProtoMgr;
import com.bratevik.outlet.ISession;
import com.bratevik.outlet.ISvc;
import com.bratevik.outlet.ReportEvent;
import com.bratevik.outlet.SessEvent;
import com.bratevik.outlet.SessRequest;
import com.bratevik.outlet.SvcRequest;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements SydeDexChannelCore on CoreBase. The fields below describe the single current channel
 * and are shared by the request methods and the callbacks of the two handlers bound to the main
 * looper.
 */
@SuppressWarnings("unchecked")
public class SydeDexCoreImpl extends CoreBase implements SydeDexChannelCore {

	/** 频道信息 */
	private ChannelInfo currentChannelInfo;
	/** 手游频道信息 */
	private MobileChannelInfo mobileChannelInfo;

	/** 子频道列表 */
	private List<ChannelInfo> subChannelList;
	/** 房间聊天列表 */
	private LinkedList<ChannelMessage> channelMessages;

	/**
	 * Private-chat messages. getOneChatMessages returns this live list itself, so callers see
	 * later changes and can change it.
	 */
	private LinkedList<ChannelOneChat0neMessage> channelOneChatMessages;

	/**
	 * Starts as No_Channel. joinChannelInternal sets Entering_Channel, updateChannelInfoFromEvent
	 * sets In_Channel, and leaveChannel sets it back to No_Channel. Several request methods send
	 * only while it is In_Channel.
	 */
	private ChannelState channelState = ChannelState.No_Channel;


	/** 用户在线列表，uid，ChannelUserInfo */
	private LongSparseArray<ChannelUserInfo> onlineUserMap = new LongSparseArray<ChannelUserInfo>();

	// 接口类
	private ISession session;
	/**
	 * Service-level channel, used to send text chat and to subscribe or cancel the ids in
	 * svcSubscribeIds.
	 */
	private ISvc svc;

	/**
	 * One-shot flags read by onRequestBasicUserInfo. onUInfoPage sets waitingOnlineUserInfo so
	 * that the next basic-user-info result is forwarded as the online-user detail list. Each flag
	 * is cleared as soon as a result arrives, even an empty one.
	 */
	private boolean waitingOnlineUserInfo = false;
	private boolean waitingManagerInfo = false;

	/** 目前在当前频道中的角色 MobileChannelRole 条目 */
	private MobileChannelRole currentUserRole = MobileChannelRole.JustVisitor;

	/** 目前在当前频道中的角色 十进制值 */
	private int currentUserRoleType = 20;

	/** 各频道中的角色，sid -> 角色 */
	private LongSparseArray<Integer> subChannelRoles = new LongSparseArray<Integer>();
	/** 最近一次拖人请求中的用户 uid */
	private long kickOffUid;
	/**
	 * Filled by initSvcSubscribeIds with the single id 31, the same service id that sendMessage
	 * uses. It is subscribed after every join or switch event and cancelled on leave and before
	 * each switch.
	 */
	private int[] svcSubscribeIds;
	/**
	 * True from the moment a sub-channel change request is sent until onChangeFolder, onTuoRen, a
	 * change or join timeout, or leaveChannel clears it.
	 */
	private boolean changingSubChannel = false;

	private ChannelOneChat0neMessage pendingOneChatMessage;

	/**
	 * 游戏语音房间核心实现类
	 */
	public SydeDexCoreImpl() {
		// Registering this object lets CoreManager deliver the notifications that the @CoreClient
		// methods below listen for.
		CoreManager.addClient(this);
		ProtocolRegistry.register(RspCloseMicrophone.class);
		ProtocolRegistry.register(RspCloseMicrophoneFault.class);
		ProtocolRegistry.register(RspUserInOutChannel.class);

		currentChannelInfo = new ChannelInfo();
		subChannelList = new ArrayList<ChannelInfo>();
		// session and svc are fetched once here. joinChannelInternal fetches session again only if
		// it is null.
		session = IProtoMgr.instance().getSess();
		svc = IProtoMgr.instance().getSvc();
		initSvcSubscribeIds();

		channelMessages = new LinkedList<ChannelMessage>();
		channelOneChatMessages = new LinkedList<ChannelOneChat0neMessage>();
		// The login-state helper, the timeout manager and the two singletons below are also
		// registered as clients, so they receive the same notifications as this core.
		loginStateHelper = LoginStateHelper.getInstance();
		timeoutManager = TimeoutManager.getInstance();
		CoreManager.addClient(loginStateHelper);
		CoreManager.addClient((Object) timeoutManager);
		CoreManager.addClient(SydeDexObserver.getInstance());
		CoreManager.addClient(SydeDexNotifier.getInstance());
		Logger2.debug("SydeDexCoreImpl", "restart SydeDexCoreImpl");
	}

	@Override
	public void createSubChannel(MobileChannelInfo channelInfo) {
		// A null info is ignored and no error is reported.
		if (channelInfo != null) {
			if (ParseUtils.isBlank(channelInfo.password)) {
				// 如果不需要密码的话，声明为没有设置密码，传空字符串过去
				channelInfo.password = "";
			}
			// The parsed topSid goes in both the first and the third argument positions. Name and
			// password are sent as default-charset bytes.
			SessRequest.SessCreateSubChannelReq req = new SessRequest.SessCreateSubChannelReq(
					ParseUtils.safeParseInt(channelInfo.topSid), channelInfo.subChannelName.getBytes(),
					ParseUtils.safeParseInt(channelInfo.topSid), 118,
					channelInfo.password.getBytes());
			session.sendRequest(req);
		}
	}

	@Override
	public void dismissSubChannel(MobileChannelInfo mobileChannelInfo) {
		if (mobileChannelInfo != null) {
			// Each sid string is parsed to a long and narrowed through Uint32 to an int that keeps
			// the low 32 bits. For example, subSid "3085000000" becomes the int -1209967296.
			SessRequest.SessDismissSubChannelReq req = new SessRequest.SessDismissSubChannelReq(
					Uint32.toUInt(ParseUtils.safeParseLong(mobileChannelInfo.topSid))
							.intValue(),
					Uint32.toUInt(ParseUtils.safeParseLong(mobileChannelInfo.subSid))
							.intValue());
			session.sendRequest(req);
			Logger2.debug("SydeDexCoreImpl", "reqDelSubchannel");
		}
	}

	/**
	 * 解散子频道
	 */
	@Override
	public void dismissSubChannelById(long topSid, long subSid) {
		// Unlike dismissSubChannel, the long ids go to the request as they are, with no parsing or
		// narrowing.
		SessRequest.SessDismissSubChannelReq req = new SessRequest.SessDismissSubChannelReq(
				topSid, subSid);
		session.sendRequest(req);
	}

	/**
	 * Asks the session for the channel's online count. topSid is narrowed with IntegerUtil.toInt
	 * and passed as both arguments.
	 */
	public void requestChannelOnline(long topSid) {
		SessRequest.SessOnlineReq req = new SessRequest.SessOnlineReq(
				IntegerUtil.toInt(topSid), IntegerUtil.toInt(topSid));
		session.sendRequest(req);
		Logger2.info("SydeDexCoreImpl", "requestChannelOnline topSid = " + topSid);
	}

	@Override
	public void requestChannelInfo() {
		// Outside In_Channel nothing is sent and no retry is armed.
		if (channelState == ChannelState.In_Channel) {
			SessRequest.SessGetSubChInfoReq req = new SessRequest.SessGetSubChInfoReq(
					currentChannelInfo.topSid,
					new long[] { IntegerUtil.toInt(currentChannelInfo.topSid),
							IntegerUtil.toInt(currentChannelInfo.subSid) }, true);
			session.sendRequest(req);
			// Every send re-arms the 6-second retry. The retry repeats the request while the
			// channel type is still unknown.
			postChannelInfoRetry();
			Logger2.info("SydeDexCoreImpl", "requestChannelInfo topSid = " + currentChannelInfo.topSid
					+ " subSid = " + currentChannelInfo.subSid);
		}
	}

	@Override
	public void requestChannelInfoBySid(String topSid, String subSid) {
		if (channelState == ChannelState.In_Channel) {
			// topSid is parsed as an int for the first argument and as a long, then narrowed,
			// inside the sid array.
			SessRequest.SessGetSubChInfoReq req = new SessRequest.SessGetSubChInfoReq(
					ParseUtils.safeParseInt(topSid), new long[] {
							IntegerUtil.toInt(ParseUtils.safeParseLong(topSid)),
							IntegerUtil.toInt(ParseUtils.safeParseLong(subSid)) }, true);
			session.sendRequest(req);
			postChannelInfoRetry();
			Logger2.info("SydeDexCoreImpl", "requestChannelInfo topSid = " + currentChannelInfo.topSid
					+ " subSid = " + currentChannelInfo.subSid);
		}
	}

	/**
	 * Shared by both channel-info request methods and built on first use. channelInfoRetryCount
	 * counts the retries since the last cancel.
	 */
	private Runnable channelInfoRetryTask;
	private int channelInfoRetryCount = 0;

	/**
	 * Removing before posting keeps at most one copy pending. Trace: a send at t=0 schedules a
	 * check at 6 s. If channelType is still NULL_TYPE, count becomes 1 and requestChannelInfo
	 * re-posts for 12 s, and the same happens at 18 s with count 3. At 24 s count is not below 3,
	 * so the retry cancels and resets. That is at most four sends in total. If the state has left
	 * In_Channel, requestChannelInfo sends nothing and the chain stops.
	 */
	private void postChannelInfoRetry() {
		if (channelInfoRetryTask == null) {
			channelInfoRetryTask = new Runnable() {
				@Override
				public void run() {
					// Clears any duplicate callback before requestChannelInfo posts the task
					// again.
					uiHandler.removeCallbacks(this);
					if (currentChannelInfo.channelType == ChannelInfo.ChannelType.NULL_TYPE
							&& channelInfoRetryCount < 3) {
						channelInfoRetryCount++;
						Logger2.info("SydeDexCoreImpl", "requestChannelRunnable");
						requestChannelInfo();
					} else {
						cancelChannelInfoRetry();
					}
				}
			};
		}
		uiHandler.removeCallbacks(channelInfoRetryTask);
		uiHandler.postDelayed(channelInfoRetryTask, 6 * 1000);
	}

	/**
	 * Nulling the task means the next post builds a fresh Runnable. The count returns to 0 only
	 * here.
	 */
	private void cancelChannelInfoRetry() {
		if (channelInfoRetryTask != null) {
			uiHandler.removeCallbacks(channelInfoRetryTask);
			channelInfoRetryTask = null;
			channelInfoRetryCount = 0;
		}
	}

	@Override
	public void requestChannelInfoList() {
		// There are four cases. In_Channel with topSid 0 gives error 1001. In_Channel with a real
		// topSid sends the request. Not in channel with topSid 0 gives error 1003. Not in channel
		// with a non-zero topSid does nothing. Error callbacks carry a null list.
		if (channelState == ChannelState.In_Channel) {
			if (currentChannelInfo.topSid == 0) {
				notifyClients(ISydeDexClient.class, "onRequestChannelInfoList",
						null,
						new CoreError(CoreError.Domain.Channel, 1001));
			} else {
				SessRequest.SessGetChInfoReq req = new SessRequest.SessGetChInfoReq(
						IntegerUtil.toInt(currentChannelInfo.topSid));
				session.sendRequest(req);
			}
		} else if (currentChannelInfo.topSid == 0) {
			notifyClients(ISydeDexClient.class, "onRequestChannelInfoList",
					null,
					new CoreError(CoreError.Domain.Channel, 1003));
		}
	}

	@Override
	public void changeMobileChannelName(String mobileChannelName) {

		// An empty name triggers the error notification, and no request is sent.
		if (ParseUtils.isEmpty(mobileChannelName)) {
			notifyClients(ISydeDexClient.class, "notifyChangeMobileChannelNameError");
			return;
		}
		// The current top and sub sids are used. updateChannelInfo drops the request if either is
		// 0.
		final ChannelModifyParams param = new ChannelModifyParams();
		param.topSid = currentChannelInfo.topSid;
		param.subSid = currentChannelInfo.subSid;
		param.name = mobileChannelName;
		updateChannelInfo("changeName", param);
		Logger2.debug("SydeDexCoreImpl", "changeMobileChannelName :%s", param);
	}

	@Override
	public void changeMobileChannelLogo(String mobileChannelLogo) {
		if (ParseUtils.isEmpty(mobileChannelLogo)) {
			notifyClients(ISydeDexClient.class, "notifyChangeMobileChannelLogoError");
			return;
		}

		final ChannelModifyParams param = new ChannelModifyParams();
		param.topSid = currentChannelInfo.topSid;
		// subSid is set to topSid so that updateChannelInfo passes its top-level check, which
		// writes logo properties only when topSid equals subSid or subSid is 0.
		param.subSid = currentChannelInfo.topSid;
		param.logo = mobileChannelLogo;
		updateChannelInfo("changeLogo", param);
		Logger2.debug("SydeDexCoreImpl", "changeMobileChannelLogo url:%s", mobileChannelLogo);
	}

	@Override
	public void changeMobileChannelNameAndLogo(String mobileChannelName,
			String mobileChannelLogo) {
		// Sends a request if either value is non-empty. An empty name or logo is skipped inside
		// updateChannelInfo. subSid is set to topSid so that the logo part is accepted, and the
		// context is "changeName".
		if (!ParseUtils.isEmpty(mobileChannelName)
				|| !ParseUtils.isEmpty(mobileChannelLogo)) {
			ChannelModifyParams param = new ChannelModifyParams();
			param.topSid = currentChannelInfo.topSid;
			param.subSid = currentChannelInfo.topSid;
			param.name = mobileChannelName;
			param.logo = mobileChannelLogo;
			updateChannelInfo("changeName", param);
			Logger2.debug("SydeDexCoreImpl", "changeMobileChannelName :%s", param);
		}
	}

	@Override
	public void updateSubChannelInOutSetting(long uid,
			int subChannelInOutSetting) {
		// An HTTP call to the base URI that carries the uid, the new setting and the web token.
		// Result "0" gives notifyJoinChannelSetting, any other result gives the Fail notification
		// with the "data" text, and JSON or transport errors give the Error notification.
		String uri = UriProvider.getBaseUri()
				+ "updateSubChannelInOutSettingByUid.action";
		RequestParam params = new DefaultRequestParam();
		params.put("uid", String.valueOf(uid));
		params.put("subChannelInOutSetting",
				String.valueOf(subChannelInOutSetting));
		params.put("token",
				CoreManager.getAuthCore().getWebToken());
		RequestManager.instance().submitRequest(uri, params, new ResponseListener<String>() {

			@Override
			public void onResponse(String response) {
				try {
					Logger2.info("SydeDexCoreImpl",
							"lishuangling -- queryMobileChannelMemberInfo "
									+ response);
					JSONObject jsonObject = new JSONObject(response);
					String result = jsonObject.getString("result");
					if ("0".equals(result)) {
						notifyClients(ISydeDexClient.class, "notifyJoinChannelSetting");
					} else {
						Logger2.error("SydeDexCoreImpl", "lishuangling -- reqChangeInOutChannelSetting result: " + result);
						// A missing "data" key throws JSONException inside the try, so that case
						// ends in the Error notification, not Fail.
						String data = jsonObject.getString("data");
						notifyClients(ISydeDexClient.class, "notifyJoinChannelSettingFail", data);
					}

				} catch (JSONException e) {
					Logger2.verbose("SydeDexCoreImpl", e);
					notifyClients(ISydeDexClient.class, "notifyJoinChannelSettingError");
				}
			}
		}, new ResponseErrorListener() {

			@Override
			public void onErrorResponse(RequestError error) {
				notifyClients(ISydeDexClient.class, "notifyJoinChannelSettingError");
			}
		});
	}

	@Override
	public void querySubChannelInOutSetting(long uid) {
		String uri = UriProvider.getBaseUri()
				+ "querySubChannelInOutSettingByUid.action";
		RequestParam params = new DefaultRequestParam();
		params.put("uid", String.valueOf(uid));
		// The HTTP query carries only the uid. The parsed setting ends up in the public
		// subChannelInOutAllowed field.
		RequestManager.instance().submitRequest(uri, params, new ResponseListener<String>() {

			@Override
			public void onResponse(String response) {
				try {
					Logger2.info("SydeDexCoreImpl",
							"lishuangling -- queryMobileChannelMemberInfo "
									+ response);
					JSONObject jsonObject = new JSONObject(response);
					String result = jsonObject.getString("result");
					if ("0".equals(result)) {
						JSONObject dataObj = jsonObject.getJSONObject("data");
						Object obj = dataObj.get("subChannelInOutSetting");
						int subChannelInOutSetting = (Integer) obj;
						// Value 0 means allowed and 3 means not allowed. Any other value leaves
						// the previous flag, which is still notified. For example, value 1 while
						// the flag is true notifies true.
						if (subChannelInOutSetting == 0) {
							subChannelInOutAllowed = true;
						} else if (subChannelInOutSetting == 3) {
							subChannelInOutAllowed = false;
						}
						notifyClients(ISydeDexClient.class, "notifyReqInOutChannelSetting", subChannelInOutAllowed);
					} else {
						Logger2.error("SydeDexCoreImpl", "lishuangling -- notifyReqInOutChannelSetting result: " + result);
						notifyClients(ISydeDexClient.class, "notifyReqInOutChannelSettingFail");
					}

				} catch (JSONException e) {
					Logger2.verbose("SydeDexCoreImpl", e);
					notifyClients(ISydeDexClient.class, "notifyReqInOutChannelSettingError");
				}

			}
		}, new ResponseErrorListener() {

			@Override
			public void onErrorResponse(RequestError error) {
				notifyClients(ISydeDexClient.class, "notifyReqInOutChannelSettingError");
			}
		});
	}

	@Override
	public void setUserRoleMember(long topSid, long subSid, long uid,
			String userRole) {
		// Member promotion is changeUserRole with target role 200, and setUserRoleGuest uses 100.
		this.changeUserRole(topSid, subSid, uid, userRole, 200);

	}

	@Override
	public void setUserRoleGuest(long topSid, long subSid, long uid,
			String userRole) {
		this.changeUserRole(topSid, subSid, uid, userRole, 100);
	}

	public void changeUserRole(long topSid, long subSid, long uid,
			String userRole, int targetRole) {
		Logger2.info("SydeDexCoreImpl", "changeUserRole topSid = " + topSid + " subSid = " + subSid
				+ " uid = " + uid + " origRoler = " + userRole
				+ " targetRoler = " + targetRole);
		// The current role string passes through parseUserRole, so a bad string falls back to 20
		// if parsing throws. topSid is passed in both sid positions.
		SessRequest.SessUpdateChMemeberPerm req = new SessRequest.SessUpdateChMemeberPerm(
				topSid, topSid, uid, parseUserRole(userRole), targetRole, true);
		session.sendRequest(req);
	}

	/**
	 * 加入频道之前调用接口
	 */
	private void prepareJoinChannel(long topSid, long subSid) {
		// Lets ChannelConfigCore prepare for the target sids before any join or sub-channel
		// change. It also runs for joins that are then refused.
		CoreManager.getCore(ChannelConfigCore.class).prepareJoin(topSid, subSid);
	}

	@Override
	public void joinChannel(long topSid, long subSid) {
		Logger2.info("SydeDexCoreImpl", "joinChannel topSid = " + topSid + " subSid" + subSid);
		// An empty password makes joinChannelWithPassword add no property, so a plain join sends
		// an empty property array.
		joinChannelWithPassword(topSid, subSid, "");
	}

	@Override
	public void joinChannelWithPassword(long topSid, long subSid, String password) {
		SparseArray<byte[]> props = new SparseArray<byte[]>();
		if (!ParseUtils.isEmpty(password)) {
			// The password goes under property key 0. joinChannelByMultiKick uses keys 1 and 2
			// instead.
			props.put(0, password.getBytes());
		}
		joinChannelWithProps(topSid, subSid, props);
	}

	private void joinChannelWithProps(long topSid, long subSid, SparseArray<byte[]> props) {
		Logger2.info("SydeDexCoreImpl", "joinChannel topSid = " + topSid + " props=" + props + " subSid" + subSid);
		prepareJoinChannel(topSid, subSid);

		// Joining the top channel is sent with subSid 0. For example, join(100, 100) becomes
		// join(100, 0).
		if (topSid > 0 && topSid == subSid) {
			subSid = 0L;
		}

		// With topSid 0, error 3000 is posted through the handler, so the caller gets its callback
		// asynchronously, after this method returns.
		if (topSid == 0) {
			Logger2.info("SydeDexCoreImpl", "joinChannel() topSid is null");
			handler.post(new Runnable() {
				@Override
				public void run() {
					notifyClients(ISydeDexClient.class, "onRequestJoinChannel", null,
							new CoreError(CoreError.Domain.Channel, 3000));
				}
			});
		} else if (currentChannelInfo != null
				&& currentChannelInfo.topSid == topSid
				&& (currentChannelInfo.subSid == subSid || 0L == subSid)) {// 同一个聊天室
			// The same-channel test passes when topSid matches and either the subSid matches or
			// the normalized subSid is 0. While in (100, 205), join(100, 100) becomes (100, 0) and
			// is refused with 3001 instead of moving to the top channel.
			Logger2.info("SydeDexCoreImpl", "joinChannel() the same channel");
			handler.post(new Runnable() {
				@Override
				public void run() {
					notifyClients(ISydeDexClient.class, "onRequestJoinChannel",
							getCurrentChannelInfo(),
							new CoreError(CoreError.Domain.Channel, 3001));
				}
			});
		} else {
			// Any other target first leaves the current channel, unless already in No_Channel, and
			// then joins.
			if (channelState != ChannelState.No_Channel) {
				Logger2.info("SydeDexCoreImpl", "joinChannel() leaveChannel  mCurChannelState=" + channelState);
				leaveChannel();
			}
			joinChannelInternal(topSid, subSid, props);
		}
	}

	private synchronized void joinChannelInternal(long topSid, long subSid, SparseArray<byte[]> extProps) {
		// The mic is enabled on the media core before anything else in the join.
		CoreManager.getMediaCore().enableMic(true);

		Logger2.info("SydeDexCoreImpl", "joinChannel() for real");
		Logger2.info("SydeDexCoreImpl", "joinChannel() before mCurChannelState=" + channelState);
		// Entering_Channel lasts until the join event arrives. onLoginSucceed checks for it so
		// that it does not rejoin a second time.
		channelState = ChannelState.Entering_Channel;
		Logger2.info("SydeDexCoreImpl", "joinChannel() after mCurChannelState=" + channelState);
		if (session == null) {
			session = IProtoMgr.instance().getSess();
		}
		// Removing the handler before adding it keeps a single registration, even when joins
		// repeat without a leave in between.
		session.watch(eventWatcher);
		eventWatcher.removeHandler(handler);
		eventWatcher.addHandler(handler);
		// Permissions are reset and then initialized, so permissions from the previous channel are
		// not kept.
		CoreManager.getCore(ChannelPermissionCore.class).reset();
		CoreManager.getCore(ChannelPermissionCore.class).init();
		CoreManager.getCore(MediaCore.class).reset();
		// The "join_channel" context is what handleRequestTimeout matches to treat a timeout as a
		// failed join.
		session.join(topSid, subSid, extProps, "join_channel".getBytes());

		// The media SDK session is joined separately, with the same sids.
		MediaSdk.getInstance().getSession().join(topSid, subSid);

		// Counts as a top-channel join when subSid is 0 or equal to topSid. After normalization,
		// every top-channel join has subSid 0.
		boolean isChannel = topSid == subSid || subSid == 0;
		CoreManager.getCore(StatisticReporter.class).report(
				CoreManager.getCore(IAuthCore.class).getUserId(),
				"JoinChannel", isChannel ? "TopChannel" : "SubChannel", createStatProperty(topSid, subSid));

		// Channels in the temporary range from isTempChannel also get a second statistics event.
		if (isTempChannel(topSid)) {
			CoreManager.getCore(StatisticReporter.class).report(
					CoreManager.getCore(IAuthCore.class).getUserId(), "EnterTeamRoom", null, createStatProperty(topSid, subSid));
		}
		// The user strategy is requested only when logged in and a cached login user exists.
		if( CoreManager.getAuthCore().isLogined() ) {
			UserInfo userInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
			if( userInfo != null ) {
				CoreManager.getCore(StrategyClientHelper.class).requestUserStrategy(userInfo.userId);
			}
		}

	}

	private Property createStatProperty(long topSid, long subSid) {
		Property property = new Property();
		property.putString("topsid", String.valueOf(topSid));
		property.putString("subsid", String.valueOf(subSid));

		return property;
	}

	private void addMobileGameInfo(MobileChannelInfo info) {
		// Needs a non-empty name, topSid and channelId, and a topSid outside the temporary range.
		// For example, topSid "3085000000" is never added to the game list.
		if (info != null && !StringUtils.isEmpty(info.channelName) && !StringUtils.isEmpty(info.topSid) && !StringUtils.isEmpty(info.channelId) && !isTempChannel(ParseUtils.safeParseLong(info.topSid))) {
			MobileGameInfo mobileGameInfo = new MobileGameInfo();
			mobileGameInfo.setChannelId(info.channelId);
			mobileGameInfo.setChannelName(info.channelName);
			mobileGameInfo.setChannelLogo(info.channelLogo);
			mobileGameInfo.setTopSid(Long.valueOf(info.topSid));
			CoreManager.getGameListCore().addGameInfo(mobileGameInfo);
		}
	}

	/**
	 * 刷新策略
	 */
	public void refreshChannelConfig(long topSid) {
		// The false flag is passed through as it stands. The refresh is keyed by topSid only.
		CoreManager.getCore(StrategyClientHelper.class).refreshConfig(false, topSid);
	}

	@Override
	public void queryMobileChannelInfo(final boolean showError, long topSid) {
		Logger2.info("SydeDexCoreImpl", "queryCurrentMobileChannelInfo");

		// Temporary channels are never queried, and no error is reported for them.
		if (isTempChannel(topSid)) {
			Logger2.info("SydeDexCoreImpl", "queryCurrentMobileChannelInfo return cause topSid:%d is temp channel", topSid);
			return;
		}

		// topSid 0 shows a toast and returns without any listener callback, even when showError is
		// true.
		if (topSid == 0) {
			Toast.makeText(getContext(), "手游频道id为空", Toast.LENGTH_SHORT).show();
			Logger2.error("SydeDexCoreImpl", "queryCurrentMobileChannelInfo topSid is empty");
			return;
		}
		String uri = UriProvider.getBaseUri() + "joinChannelInfo.action";
		RequestParam params = new DefaultRequestParam();
		params.put("topSid", String.valueOf(topSid));
		params.put("version", String.valueOf(1));

		RequestManager.instance()
				.submitRequest(uri, params, new ResponseListener<String>() {

					@Override
					public void onResponse(String response) {
						try {
							Logger2.info("SydeDexCoreImpl",
									"queryCurrentMobileChannelInfo response="
											+ response);
							JSONObject jsonObject = new JSONObject(response);
							String result = jsonObject.getString("result");
							if ("0".equals(result)) {
								JSONObject dataObj = jsonObject
										.getJSONObject("data");
								// When an info object already exists, only bindGameInfos and
								// channelId are copied from a freshly parsed object, so its other
								// fields stay as they are. Otherwise the parsed object becomes
								// mobileChannelInfo.
								if (mobileChannelInfo != null) {
									MobileChannelInfo tempMobileChannelInfo = parseMobileChannelInfo(
											dataObj, null);
									if (tempMobileChannelInfo != null) {
										mobileChannelInfo.bindGameInfos = tempMobileChannelInfo.bindGameInfos;
										mobileChannelInfo.channelId = tempMobileChannelInfo.channelId;
									}
								} else {
									mobileChannelInfo = parseMobileChannelInfo(
											dataObj, mobileChannelInfo);
								}
								addMobileGameInfo(mobileChannelInfo);
								Logger2.info("SydeDexCoreImpl",
										"ChannelInfoCache queryCurrentMobileChannelInfo addOrUpdateChannelInfo="
												+ mobileChannelInfo);

								// 保存频道
								MobileChannelCache.getInstance().save(mobileChannelInfo);

								Logger2.info("SydeDexCoreImpl",
										"queryCurrentMobileChannelInfo notifyClient mobileChannelInfo = "
												+ mobileChannelInfo);
								// Success is always notified. showError controls only the failure
								// and error notifications.
								notifyClients(ISydeDexClient.class,
										"updateMobileChannelInfo",
										mobileChannelInfo);
							} else {
								Logger2.error("SydeDexCoreImpl", "queryCurrentMobileChannelInfo result = " + result);
								if (showError) {
									notifyClients(ISydeDexClient.class, "updateMobileChannelInfoFail");
								}
							}

						} catch (JSONException e) {
							Logger2.verbose("SydeDexCoreImpl", e);
							if (showError) {
								notifyClients(ISydeDexClient.class, "updateMobileChannelInfoFail");
							}
						}
					}
				}, new ResponseErrorListener() {

					@Override
					public void onErrorResponse(RequestError error) {
						Logger2.error("SydeDexCoreImpl", "queryCurrentMobileChannelInfo error = " + error);
						if (showError) {
							notifyClients(ISydeDexClient.class, "updateMobileChannelInfoError");
						}
					}
				}, new ResponseFilter() {
					@Override
					public boolean accept(ResponseData response) {
						// ResponseChecker.isValid is passed as the request's ResponseFilter, with
						// the raw response data as input.
						return ResponseChecker.isValid(response);
					}
				});
	}

	private MobileChannelInfo parseMobileChannelInfo(JSONObject dataObj,
			MobileChannelInfo mobileChannelInfo) throws JSONException {
		// With no target object, a new one is created. Either way, the return value is never null.
		if (mobileChannelInfo == null) {
			mobileChannelInfo = new MobileChannelInfo();
		}
		// 频道的topSid，唯一标识频道的id
		long topSid = ParseUtils.safeParseLong(dataObj.getString("topSid"));
		// A zero topSid in the JSON returns the target object unchanged.
		if (topSid == 0) {
			Logger2.error("SydeDexCoreImpl", "json topSid is 0");
			return mobileChannelInfo;
		} else {
			long mobileTopSid = ParseUtils.safeParseLong(mobileChannelInfo.topSid);
			// A target that already holds a different non-zero topSid is returned untouched. For
			// example, a target with "100" and JSON topSid 200 keeps all its old fields.
			if (mobileTopSid != 0 && mobileTopSid != topSid) {
				return mobileChannelInfo;
			}
			mobileChannelInfo.topSid = String.valueOf(topSid);
		}
		// 手游频道的logo url
		mobileChannelInfo.channelLogo = dataObj.getString("channelLogo");
		mobileChannelInfo.channelId = dataObj.getString("channelId");

		mobileChannelInfo.channelName = dataObj.getString("channelName");

		// The bind-game list is replaced, not merged. A missing game name or logo becomes the
		// empty string through optString.
		mobileChannelInfo.bindGameInfos = new LinkedList<MobileChannelBindGamesInfo>();
		JSONArray jsonArray = dataObj.getJSONArray("bindGames");
		for (int i = 0; i < jsonArray.length(); i++) {
			MobileChannelBindGamesInfo channelBindGamesInfo = new MobileChannelBindGamesInfo();
			channelBindGamesInfo.bindGameName = jsonArray.getJSONObject(i)
					.optString("bindGameName");
			channelBindGamesInfo.bindGameLogo = jsonArray.getJSONObject(i)
					.optString("bindGameLogo");
			mobileChannelInfo.bindGameInfos.add(channelBindGamesInfo);
		}

		return mobileChannelInfo;
	}

	private int parseUserRole(String currentRoleStr) {
		// 20 is kept only when the parse throws. Otherwise the parsed value is returned.
		int currentRole = 20;
		try {
			currentRole = ParseUtils.safeParseInt(currentRoleStr);
		} catch (Exception e) {
			Logger2.error("SydeDexCoreImpl", "parseIntRole error role=" + currentRoleStr);
		}
		return currentRole;
	}

	@Override
	public boolean isChangingSubChannel() {
		return changingSubChannel;
	}

	@Override
	public void changeSubChannel(long topsid, long subsid,
			boolean isFromAnotherChannel) {
		changeSubChannelWithPassword(topsid, subsid, isFromAnotherChannel, "");
	}

	@Override
	public synchronized void changeSubChannelWithPassword(long topsid,
			long subsid, boolean isFromAnotherChannel, String password) {
		Logger2.info("SydeDexCoreImpl",
				"[changeSubChannel] topSid: %d subSid: %d password:%s", topsid,
				subsid, password);
		// Requests with topsid of 0 or below, or subsid 0, are logged and dropped with no
		// callback.
		if (topsid <= 0 || subsid == 0) {
			Logger2.error("SydeDexCoreImpl", "changeSubChannel topSid or subSid should be > 0");
			return;
		}
		prepareJoinChannel(topsid, subsid);

		// Sent only while In_Channel with a known topSid. Otherwise the call is only logged, and
		// changingSubChannel stays as it was.
		if (channelState == ChannelState.In_Channel
				&& currentChannelInfo.topSid != 0) {
			// The flag is set before sending, so isChangingSubChannel is true while the request is
			// pending.
			changingSubChannel = true;
			SessRequest.SessChangeSubChanReq req = new SessRequest.SessChangeSubChanReq(
					topsid, subsid, password.getBytes());
			// The "change_channel" context lets handleRequestTimeout recognise a timeout of this
			// request.
			req.setCtx("change_channel");
			session.sendRequest(req);

			Logger2.info("SydeDexCoreImpl", "change subChannel request");
			CoreManager.getCore(StatisticReporter.class).report(
					CoreManager.getCore(IAuthCore.class).getUserId(),
					"JoinChannel", "SubChannel", createStatProperty(topsid, subsid));
			// The music player is released as soon as the switch is sent, before the result is
			// known.
			MusicPlayerManager.getInstance().release();
		} else {
			Logger2.info("SydeDexCoreImpl", "[changeSubChannel] channelState == "
					+ channelState + " topSid: " + topsid + " subSid: " + subsid
					+ " currentChannelInfo.topSid = "
					+ currentChannelInfo.topSid);
		}
	}

	@Override
	public void joinChannelByMultiKick(long topSid, long subSid, SessEvent.ETSessMultiKick kickNtf) {
		SparseArray<byte[]> props = new SparseArray<byte[]>();
		// The kick context goes under property key 1 and the bytes of "1" under key 2. No password
		// property is added.
		props.put(1, kickNtf.mKickContext);
		props.put(2, "1".getBytes());
		Logger2.info("SydeDexCoreImpl", "joinChannelByKickMulti topSid: " + topSid + " subSid: " + subSid);
		joinChannelWithProps(topSid, subSid, props);
	}

	@Override
	public void leaveChannel() {
		// These two fields are reset even when no channel is joined. Clearing lastAnnounceWelcome
		// lets the same announcement show again after the next join.
		changingSubChannel = false;
		lastAnnounceWelcome = null;

		if (channelState == ChannelState.No_Channel) {
			return;
		}
		// Only a fully joined channel reports "no current channel" to the IM friend core. Any
		// error from that call is logged and swallowed.
		if (channelState == ChannelState.In_Channel) {
			try {
				CoreManager.getCore(IImFriendCore.class).reportCurrentChannel(-1L, "", "",
						"");
			} catch (Throwable e) {
				Logger2.verbose("SydeDexCoreImpl", e);
			}
		}
		// Service subscriptions, the info retry and the online broadcast are cancelled before
		// session.leave. The broadcast call still reads the old topSid, because currentChannelInfo
		// is reset only further down.
		SvcRequest.SvcCancelSubscribeReq cancelSubscribeReq = new SvcRequest.SvcCancelSubscribeReq(
				svcSubscribeIds);
		svc.sendRequest(cancelSubscribeReq);
		cancelChannelInfoRetry();
		subscribeChannelOnlineBroadcast(currentChannelInfo.topSid, false);
		CoreManager.getMediaCore().reset();

		CoreManager.getCore(MicCardCore.class).clear();

		ChannelStateManager.getInstance().reset();

		session.leave();

		// Reset all variables except channel state
		currentUserRole = MobileChannelRole.JustVisitor;
		subChannelRoles.clear();
		subChannelList.clear();
		onlineUserMap.clear();
		channelMessages.clear();
		handler.removeCallbacks(flushMessagesRunnable);
		// The state becomes No_Channel before the listener notifications below are posted.
		channelState = ChannelState.No_Channel;
		// Clones are posted, so listeners get the old ids even though currentChannelInfo.reset()
		// and the null assignment follow straight after.
		CoreManager.getCore(ClientNotifier.class).postNotify(ISydeDexClient.class, "onChannelChanged", currentChannelInfo.clone());
		if (mobileChannelInfo != null) {
			CoreManager.getCore(ClientNotifier.class).postNotify(ISydeDexClient.class, "updateMobileChannelInfo", mobileChannelInfo.clone());
		}

		// 重置频道信息
		currentChannelInfo.reset();
		mobileChannelInfo = null;
		// Without the handler on the watcher, later session events for the old channel no longer
		// reach it.
		eventWatcher.removeHandler(handler);
		CoreManager.getCore(ChannelPermissionCore.class).reset();
		// Stops the 15-minute repeating report that onJoin started.
		cancelPcuReport();
		Logger2.info("SydeDexCoreImpl", "leaveChannel2");
		MusicPlayerManager.getInstance().release();
		notifyClients(ISydeDexClient.class, "onLeaveChannel");
	}

	@Override
	public void kickOffUser(long topSid, long subSid, long uid, int secs,
			byte[] reason) {
		Logger2.info("SydeDexCoreImpl", "kickOff topSid = " + topSid + " subSid = " + subSid
				+ " uid = " + uid + " secs = " + secs + " reason = "
				+ new String(reason));

		// Roles 150 and 175 send SessKickOffReq. Every other role sends SessDirectKickOffReq.
		int userRole = CoreManager.getCore(ChannelRoleService.class).getMyRole();
		boolean isUseMobileGuild = (userRole == 150) || (userRole == 175);
		SessRequest.SessKickOffReq req = isUseMobileGuild ?
				new SessRequest.SessKickOffReq(topSid, subSid, uid, secs, reason) :
				new SessRequest.SessDirectKickOffReq(topSid, subSid, uid, secs, reason);
		session.sendRequest(req);
	}

	@Override
	public void changeMobileChannelMode(long motifierUID,
			SpeakModal channelModel, String motifierNickName) {
		final ChannelModifyParams param = new ChannelModifyParams();
		param.topSid = currentChannelInfo.topSid;
		param.subSid = currentChannelInfo.subSid;
		// The speak mode is converted to the channel mode. updateChannelInfo sends it as its
		// ordinal.
		param.channelMode = MobileChannelConverter.toChannelMode(channelModel);
		updateChannelInfo("changeMode", param);
		Logger2.debug("SydeDexCoreImpl", "changeMobileChannelModel motifierUID: " + motifierUID
				+ " channelModel: " + channelModel.number());
	}

	@Override
	public void updateChannelInfo(String context, ChannelModifyParams param) {
		// A null param is ignored.
		if (param == null) {
			return;
		}

		// Both sids must be non-zero. Logo-only changes meet this by setting subSid to topSid.
		if (param.topSid == 0 || param.subSid == 0) {
			Logger2.error("SydeDexCoreImpl", "频道信息 topSid 和 subSid 不能为空");
			return;
		}

		Logger2.info("SydeDexCoreImpl", "reqChangeChannelInfo context:%s, param:%s", context, param);

		// The sids are cast to int, so values above Integer.MAX_VALUE wrap. For example,
		// 3085000000 becomes -1209967296.
		SessRequest.SessUpdateChInfoReq req = new SessRequest.SessUpdateChInfoReq((int) param.topSid, (int) param.subSid);

		// 修改频道名称
		if (!ParseUtils.isEmpty(param.name)) {
			req.setProps((short) 256, param.name.getBytes());
		}
		// 修改频道模式
		if (param.channelMode != null) {
			// The mode is sent as its ordinal in decimal. For example, ordinal 2 is sent as the
			// bytes of "2".
			req.setProps((short) 275, String.valueOf(param.channelMode.ordinal()).getBytes());
		}
		// 修改频道logo
		if (param.topSid == param.subSid || param.subSid == 0) {
			if (!ParseUtils.isEmpty(param.logo)) {
				req.setProps((short) 291, "0".getBytes());
				req.setProps((short) 292, param.logo.getBytes());
			}
		}

		// A non-null gameName is always sent. A non-empty one is first passed through
		// TextConverter, while an empty one is sent as an empty value.
		if (param.gameName != null) {
			if (!ParseUtils.isEmpty(param.gameName)) {
				param.gameName = TextConverter.convert(param.gameName);
			}
			req.setProps((short) 261, param.gameName.getBytes());
		}

		// A negative permission leaves that property out. 0 and above are sent in decimal.
		if (param.chatPermission >= 0) {
			req.setProps((short) 295, String.valueOf(param.chatPermission).getBytes());
		}

		if (param.micPermission >= 0) {
			req.setProps((short) 294, String.valueOf(param.micPermission).getBytes());
		}

		if (param.banner != null) {
			req.setProps((short) 387, param.banner.getBytes());
		}

		if (param.micTime != null) {
			req.setProps((short) 276, param.micTime.getBytes());
		}

		// Property 297 is set to "1" on every update, whatever the other fields hold.
		req.setProps((short) 297, String.valueOf(1).getBytes());

		// The context is attached only when it is non-empty. Callers pass labels such as
		// "changeName" or "changeMicTime".
		if (!ParseUtils.isEmpty(context)) {
			req.setCtx(context);
		}
		session.sendRequest(req);
	}

	/**
	 * Matches fixed strings and the "test-device" prefix. It returns false for anything else, so
	 * sendMessage goes on to send real text.
	 */
	private boolean handleTestCommand(String inputMsg) {
		boolean isCommand = true;

		if ("test-time".equals(inputMsg)) {
			notifyClients(ISydeDexClient.class, "onSendTest");
		} else if ("test-speak".equals(inputMsg)) {
			String sendDeniedReason = CoreManager.getCore(ChannelPermissionCore.class).getSpeakDeniedReason();
			if (TextUtils.isEmpty(sendDeniedReason)) {
				sendSystemMessage("开麦权限：Yes!");
			} else {
				sendSystemMessage("开麦权限：" + sendDeniedReason);
			}
		} else if ("test-chat".equals(inputMsg)) {
			String sendDeniedReason = CoreManager.getCore(ChannelPermissionCore.class).getChatDeniedReason();
			if (TextUtils.isEmpty(sendDeniedReason)) {
				sendSystemMessage("公屏发文字权限：Yes!");
			} else {
				sendSystemMessage("公屏发文字权限：" + sendDeniedReason);
			}
		} else if (inputMsg.startsWith("test-device")) {
			String prefixStr = "test-device";
			String clipboardContent = "";
			// The prefix is stripped. Bare "test-device" then prints both device identifiers as a
			// system message.
			inputMsg = inputMsg.substring(prefixStr.length(), inputMsg.length());
			if (inputMsg.isEmpty()) {
				sendSystemMessage(String.format("Hdid:%s DeviceId:%s ", WellatoSDK.a().c(getContext()), WellatoSDK.a().a(getContext())));
			} else {
				// The first character after the prefix is dropped as a separator. "-h" takes
				// precedence over "-d" because of the else-if, and "-c" copies the result. For
				// example, "test-device -h -c" becomes "-h -c", so the Hdid line is copied and
				// shown.
				inputMsg = inputMsg.substring(1, inputMsg.length());
				if (inputMsg.contains("-h")) {
					clipboardContent += String.format("Hdid:%s ", WellatoSDK.a().c(getContext()));
				} else if (inputMsg.contains("-d")) {
					clipboardContent += String.format("DeviceId:%s ", WellatoSDK.a().a(getContext()));
				}

				if (inputMsg.contains("-c")) {
					ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
					ClipData clipData = ClipData.newPlainText("content", clipboardContent);
					clipboardManager.setPrimaryClip(clipData);
					Toast.makeText(getContext(), "已复制", Toast.LENGTH_SHORT).show();
				}
				if (!TextUtils.isEmpty(clipboardContent)) {
					sendSystemMessage(clipboardContent);
				}
			}
		} else {
			isCommand = false;
		}

		return isCommand;
	}

	@Override
	public void sendMessage(final String strMsg) {
		// A null message is ignored.
		if (strMsg == null) {
			return;
		}

		// Test commands are handled locally and never sent to the channel.
		if (handleTestCommand(strMsg)) {
			return;
		}

		// The chat permission is checked before login and channel state. A denial shows up as a
		// system message with the reason.
		if (!CoreManager.getCore(ChannelPermissionCore.class).canSendText()) {
			sendSystemMessage(CoreManager.getCore(ChannelPermissionCore.class).getChatDeniedReason());
			return;
		}

		Logger2.info("SydeDexCoreImpl", "sendMessage start");

		try {
			// An empty string stops here, and only a log line records it.
			if (strMsg == null || strMsg.length() <= 0) {
				Logger2.info("SydeDexCoreImpl",
						"[sendMessage] is fail message is null or is not login");
				return;
			}

			if (!CoreManager.getAuthCore().isLogined()) {
				Logger2.info("SydeDexCoreImpl",
						"[sendMessage] is fail message is null or is not login");
				return;
			}

			if (channelState != ChannelState.In_Channel) {
				Logger2.info("SydeDexCoreImpl",
						"[s`endMessage] is fail and is not In_Channel");
				return;
			}

			String message = strMsg.trim();
			int length;
			// When the text has emoticons or images, emoticons are replaced with "1" before
			// counting, so each one is counted as that one character.
			if (EmoticonFilter.containsEmoticon(message) || ImageFilter.containsImage(message)) {
				length = TextLengthCounter.count(EmoticonFilter.replaceEmoticon(
						message, "1"));
			} else {
				length = TextLengthCounter.count(message);
			}
			// Service id 31 is the same id that svcSubscribeIds subscribes to.
			SvcRequest.SvcTextChatReq req = new SvcRequest.SvcTextChatReq(
					31,
					currentChannelInfo.topSid, currentChannelInfo.subSid, length, message);
			// Extension property 1 is always "0".
			req.setExtProps(1, "0".getBytes());
			// Medals go under extension key 9 only when the user has any. onChatText reads key 9
			// back through parseChatMedals.
			String medalsJson = getMedalsJson();
			if (!TextUtils.isEmpty(medalsJson)) {
				req.setExtInfo(9, medalsJson.getBytes());
			}

			// 增加个性化信息 性别
			if (CoreManager.getUserCore().getCacheLoginUserInfo() != null) {
				UserInfo userInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
				if (userInfo != null) {
					// Gender goes under key 3: 0 for Female, 1 for anything else.
					int gender = getGenderType(userInfo);
					req.setExtInfo(3, String.valueOf(gender).getBytes());
				}
			}
			svc.sendRequest(req);
			Logger2.info("SydeDexCoreImpl",
					"[SydeDexCore Request] => [sendMessage]"
							+ " [currentChannelInfo.topSid] : "
							+ currentChannelInfo.topSid
							+ " [currentChannelInfo.subSid] : "
							+ currentChannelInfo.subSid + " uid : "
							+ CoreManager.getAuthCore().getUserId() + " message : "
							+ message + " message Length : " + length
							+ " [currentChannelInfo.guestMaxLength] : "
							+ currentChannelInfo.guestMaxLength
							+ " [currentChannelInfo.forbidGuestSendUrl] : "
							+ currentChannelInfo.forbidGuestSendUrl
							+ " [currentChannelInfo.forbidMemberSendUrl] : "
							+ currentChannelInfo.forbidMemberSendUrl
							+ " [currentChannelInfo.isGuestLimited] : "
							+ currentChannelInfo.isGuestLimited);
		} catch (Throwable e) {
			// Any failure while building or sending the message is only logged. The caller gets no
			// callback.
			Logger2.verbose("SydeDexCoreImpl", e);
		}
	}

	private String getMedalsJson() {
		Set<GmMedal> mediaSet = MedalStore.INSTANCE.getMedals(CoreManager.getAuthCore().getUserId());
		// Returns the empty string when there are no medals, which makes sendMessage skip key 9.
		if (mediaSet == null || mediaSet.isEmpty()) {
			return "";
		}
		return JsonParser.toJson(mediaSet);
	}

	@Override
	public void sendOneChatMessage(int toUid, String toNickName, String context) {
		// Not logged in, no current channel, toUid 0 or empty text all return silently.
		if (!CoreManager.getAuthCore().isLogined()
				|| currentChannelInfo.topSid == 0 || toUid == 0
				|| TextUtils.isEmpty(context)) {
			return;
		}
		ChannelOneChat0neMessage channelOneChat0neMessage = new ChannelOneChat0neMessage();
		channelOneChat0neMessage.sid = currentChannelInfo.subSid;
		channelOneChat0neMessage.text = context;
		channelOneChat0neMessage.toUid = toUid;
		channelOneChat0neMessage.toNickname = TextUtils.isEmpty(toNickName) ? ""
				: toNickName;
		channelOneChat0neMessage.formUid = CoreManager.getAuthCore().getUserId();

		UserInfo userInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
		if (userInfo != null) {
			channelOneChat0neMessage.formNickname = userInfo.nickName;
		} else {
			channelOneChat0neMessage.formNickname = "";
		}

		// The context is the JSON of this message, built from the fields set above. It is attached
		// to the request as its context.
		channelOneChat0neMessage.context = JsonParser
				.toJson(channelOneChat0neMessage);

		// toUid and topSid are narrowed to int. The request's sid is the top channel, not the
		// sub-channel.
		SessRequest.SessOneChatReq sendOneChat0neReq = new SessRequest.SessOneChatReq(
				(int) channelOneChat0neMessage.toUid,
				channelOneChat0neMessage.text);
		sendOneChat0neReq.setSid((int) currentChannelInfo.topSid);
		sendOneChat0neReq.setCtx(channelOneChat0neMessage.context);
		session.sendRequest(sendOneChat0neReq);
		Logger2.info("SydeDexCoreImpl", "sendChannelOneChat0ne currentChannelInfo.topSid = "
				+ currentChannelInfo.topSid + ", currentChannelInfo.subSid = "
				+ currentChannelInfo.subSid + " channelOneChat0neMessage = "
				+ channelOneChat0neMessage);
	}

	@Override
	public void requestOnlineUsers(int pos, int num) {
		requestOnlineUsersPage(pos, num, 0L, 0L);
	}

	@Override
	public void requestOnlineUsersPage(int pos, int num, long subSid,
			long topSid) {
		// Zero ids fall back to the current channel's ids.
		if (subSid == 0 && currentChannelInfo != null) {
			subSid = currentChannelInfo.subSid;
		}

		if (topSid == 0 && currentChannelInfo != null) {
			topSid = currentChannelInfo.topSid;
		}

		SessRequest.SessUinfoPageReq uinfo = new SessRequest.SessUinfoPageReq(
				subSid, pos, num);
		uinfo.setSid(topSid);
		// handleRequestTimeout matches this context and reports an empty list with error 1002.
		uinfo.setCtx("req_ctx_onlineuserlist");
		session.sendRequest(uinfo);
	}

	@Override
	public void requestChannelOnlineUsers(int pos, int num, long topSid,
			long subsid, String ctx) {
		// topSid 0 is rejected with a warning. The caller's ctx is set on the request, and
		// onUInfoPage passes et.getCtx() to listeners.
		if (topSid == 0) {
			Logger2.warn("SydeDexCoreImpl", "reqChannelOnlineUsers with topSid = 0");
			return;
		}
		SessRequest.SessUinfoPageReq uinfo = new SessRequest.SessUinfoPageReq(
				subsid, pos, num);
		uinfo.setSid(topSid);
		uinfo.setCtx(ctx);
		session.sendRequest(uinfo);
	}

	@Override
	public ChannelInfo getCurrentChannelInfo() {
		// Returns the live object, not a copy. The fallback is used only if the field is null.
		return currentChannelInfo != null ? currentChannelInfo
				: new ChannelInfo();
	}

	public List<ChannelInfo> getSubChannelList() {
		return subChannelList;
	}

	@Override
	public ChannelState getChannelState() {
		return channelState;
	}

	/**
	 * Public and updated by querySubChannelInOutSetting's response. onLogout resets it to true.
	 */
	public boolean subChannelInOutAllowed = true;

	@Override
	public boolean isSubChannelInOutAllowed() {
		return subChannelInOutAllowed;
	}

	@Override
	public List<ChannelOneChat0neMessage> getOneChatMessages() {
		return channelOneChatMessages;
	}

	@Override
	public void setPendingOneChatMessage(ChannelOneChat0neMessage pendingMessage) {
		pendingOneChatMessage = pendingMessage;
	}

	@Override
	public MobileChannelRole getCurrentLoginUserRole() {
		Logger2.info("SydeDexCoreImpl", "MobileChannelRole getCurrentLoginUserRole="
				+ currentUserRole);
		return currentUserRole;
	}

	@Override
	public int getCurrentLoginUserRoleForSDK() {
		Logger2.info("SydeDexCoreImpl", "MemberType getCurrentLoginUserRoleForSDK="
				+ currentUserRoleType);
		return currentUserRoleType;
	}

	@Override
	public MobileChannelInfo getMobileChannelInfo() {
		// Every branch returns mobileChannelInfo, which is null after leaveChannel until a join or
		// query fills it.
		if (hasSociatyTeam()) {
			SociatyTeam team = null;
			if (team == null) {
				return mobileChannelInfo;
			} else if (team.teamType == 0) {
				mobileChannelInfo.channelName = team.teamName;
				mobileChannelInfo.subChannelName = team.teamName;
			} else if (team.teamType == 1) {
				return mobileChannelInfo;
			}
		}
		return mobileChannelInfo;
	}

	@Override
	public void updateMobileChannelBasic(MobileChannelInfo info) {
		// Four fields are copied only when a current info exists. info must be non-null.
		if (mobileChannelInfo != null) {
			mobileChannelInfo.channelId = info.channelId;
			mobileChannelInfo.channelLogo = info.channelLogo;
			mobileChannelInfo.gameName = info.gameName;
			mobileChannelInfo.bindGameInfos = info.bindGameInfos;
		}
	}

	private boolean hasSociatyTeam() {
		// True when the current mobile channel's top sid lies in the temporary range.
		return mobileChannelInfo != null ? isTempChannel(mobileChannelInfo
				.getTopSid()) : false;
	}

	@Override
	public MobileChannelInfo findSubChannelBySid(String mSubSid) {
		// Searches three levels by string equality: the current channel, its sub-channels and
		// their sub-channels. For example, "205" matches a grandchild whose subSid is "205". It
		// returns null when nothing matches or no info is held.
		if (ParseUtils.isEmpty(mSubSid)) {
			return null;
		}

		if (mobileChannelInfo == null) {
			return null;
		}

		if (mSubSid.equals(mobileChannelInfo.subSid)) {
			return mobileChannelInfo;
		} else {
			List<MobileChannelInfo> subChannelList = mobileChannelInfo
					.getSubChannelList();
			if (!StringUtils.isEmpty((Collection<?>) subChannelList)) {
				for (MobileChannelInfo sub : subChannelList) {
                    if (sub != null && mSubSid.equals(sub.subSid)) {
                        return sub;
                    }

                    if (sub != null) {
						List<MobileChannelInfo> subSubChannelList = sub
								.getSubChannelList();
						if (!StringUtils.isEmpty((Collection<?>) subSubChannelList)) {
							for (MobileChannelInfo info : subSubChannelList) {
								if (info != null
										&& mSubSid.equals(info.subSid)) {
									return info;
								}
							}
						}
					}
				}
			}
		}
		return null;
	}

	@Override
	public LinkedList<ChannelMessage> getChannelMessages() {
		return channelMessages;
	}

	/**
	 * 初始化需要订阅的svc id数组
	 */
	private void initSvcSubscribeIds() {
		svcSubscribeIds = new int[1];
		// 31 is the same service id that sendMessage uses for text chat.
		svcSubscribeIds[0] = 31;
	}

	private long lastChannelMessageTime = 0L;

	/**
	 * 将channel消息加入列表中
	 */
	private void appendChannelMessage(ChannelMessage message) {
		Logger2.debug("SydeDexCoreImpl", "appendChannelMessage : message.nickname = " + message.nickname
				+ " length = " + message.text.length() + " message.text = " + message.text +
				";uid = " + message.uid + " ");
		// 处理文本
		if (message.text != null) {
			// The text is trimmed. A link is replaced by its parsed content, and VIP emoticons by
			// a placeholder label.
			message.text = message.text.trim();
			if (LinkParser.isLink(message.text)) {
				message.text = LinkParser.parse(message.text).content;
			}

			message.text = VipEmoticonFilter.replace(message.text, "[会员表情]");

			try {
				// The guest length limit applies to messages from other users, or from anyone when
				// not logged in. It applies only when the guest limit is enabled, the channel type
				// is known and the channel is guest-limited. Messages over guestMaxLength are
				// dropped silently. For example, with a limit of 20, a 25-unit message is not
				// shown.
				if ((!CoreManager.getAuthCore().isLogined() ||
						CoreManager.getAuthCore().isLogined() && CoreManager.getAuthCore().getUserId() != message.uid) &&
						ChannelGuestConfig.getInstance().guestLimitEnabled &&
								currentChannelInfo != null &&
								currentChannelInfo.channelType != ChannelInfo.ChannelType.NULL_TYPE &&
								currentChannelInfo.isGuestLimited) {
					// When the text has emoticons, only emoticons are replaced before counting.
					// Images are replaced only when there are no emoticons.
					if (EmoticonFilter.containsEmoticon(message.text) || ImageFilter.containsImage(message.text)) {
						if (EmoticonFilter.containsEmoticon(message.text)) {
							if (TextLengthCounter.count(EmoticonFilter.replaceEmoticon(
									message.text, "1")) > currentChannelInfo.guestMaxLength) {
								return;
							}
						} else if (ImageFilter.containsImage(message.text)) {
							if (TextLengthCounter.count(ImageFilter.replaceImage(message.text, "1")) > currentChannelInfo.guestMaxLength) {
								return;
							}
						}
					} else {
						if (TextLengthCounter.count(message.text) > currentChannelInfo.guestMaxLength) {
							return;
						}
					}
				}
			} catch (Throwable e) {
				// If the filter throws, the message is kept.
				Logger2.verbose("SydeDexCoreImpl", e);
			}

			// 消息达到1000条时移除最早的250条
			if (channelMessages.size() >= 1000) {
				channelMessages.subList(0, 250).clear();
			}

			// Link and card messages get type 101 and go to GameLinkCore instead of the chat list.
			if (message != null && CoreManager.getCore(GameLinkCore.class).isLinkMessage(message.text)) {
				message.channelMessageType = 101;
				CoreManager.getCore(GameLinkCore.class).addLinkMessage(new GameLinkMessage(message));
			} else if (message != null && CoreManager.getCore(GameLinkCore.class).isCardMessage(message.text)) {
				message.channelMessageType = 101;
				CoreManager.getCore(GameLinkCore.class).addCardMessage(new GameLinkMessage(message));
			} else{
				try {
					// The user's own messages get the cached nickname and are appended and
					// notified at once, bypassing the flush throttle. Other messages are queued.
					if (CoreManager.getAuthCore().isLogined() &&
							message.uid == CoreManager.getAuthCore().getUserId()){
						UserInfo info = CoreManager.getUserCore().getCacheLoginUserInfo();
						if (info != null) {
							message.nickname = info.nickName;
						}
						Logger2.info("SydeDexCoreImpl", "appendChannelMessage : message.nickname = " + message.nickname
								+ " message.text = " + message.text + ";uid = " + message.uid + " isAuthLogin");
						channelMessages.addLast(message);

						notifyClients(ISydeDexClient.class, "updateChannelMessage", message, channelMessages);
					} else {
						enqueueChannelMessage(message);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		}
	}

	private void requestChannelOnlineNum(long topSid) {
		// Here topSid is cast to int directly, while requestChannelOnline uses IntegerUtil.toInt.
		SessRequest.SessOnlineReq req = new SessRequest.SessOnlineReq((int) topSid, (int) topSid);
		session.sendRequest(req);
		Logger2.info("SydeDexCoreImpl", "requestChannelOnlineNum topSid: " + topSid);
	}

	private void subscribeChannelOnlineBroadcast(long topSid, boolean subscribe) {
		// Subscribed with true on every join event and with false in leaveChannel. The 3 is passed
		// as it stands.
		SessRequest.SessSubBroadcastReq req = new SessRequest.SessSubBroadcastReq(topSid, subscribe, 3);
		session.sendRequest(req);
		Logger2.info("SydeDexCoreImpl", "subscribeChannelOnlineBC topSid: " + topSid + " subscribe: " + subscribe);
	}

	@CoreClient(coreClientClass = IUserClient.class)
	public void onRequestBasicUserInfo(List<Long> uids, List<UserInfo> resultInfos, boolean isBatch, CoreError error, String ctx) {
		// The two flags are checked independently, so one result can satisfy both. An empty result
		// still clears a flag without notifying.
		if (waitingOnlineUserInfo) {
			if (resultInfos != null && resultInfos.size() > 0) {
				notifyClients(ISydeDexClient.class, "onUpdateOnlineUserInfoList", resultInfos);
			}
			waitingOnlineUserInfo = false;
		}

		if (waitingManagerInfo) {
			if (resultInfos != null && resultInfos.size() > 0) {
				notifyClients(ISydeDexClient.class, "onUpdateManagerInfoList", resultInfos);
			}
			waitingManagerInfo = false;
		}
	}

	@CoreClient(coreClientClass = IAuthClient.class)
	public void onLoginSucceed(long userId) {
		// Priority order: an account switch leaves the channel and finishes the channel page. A
		// relogin after being kicked rejoins the last recorded channel. Otherwise a reconnect
		// rejoins the current channel unless a join is already in progress.
		if (loginStateHelper.isAccountSwitched()) {
			CoreManager.notifyClients(ISydeDexClient.class, "onChannelFinish");
			leaveChannel();
			Logger2.info("SydeDexCoreImpl", "切换账号登录成功，准备结束频道页面");
		} else if (loginStateHelper.isKickedRelogin()) {
			Logger2.info("SydeDexCoreImpl", "账号被挤掉登录后，重新登录成功...");
			LoginStateHelper.ChannelRecord loginInfo = loginStateHelper.getLastChannel();
			rejoinChannel(loginInfo.getTopSid(), loginInfo.getSubSid());
		} else if (channelState != ChannelState.No_Channel) {
			Logger2.info("SydeDexCoreImpl", "非匿名登录成功断网重连进入...");
			if (currentChannelInfo.topSid != 0
					&& (channelState != ChannelState.Entering_Channel)) {
				joinChannel(currentChannelInfo.topSid, currentChannelInfo.subSid);
				Logger2.debug("rejoinChannel", "SydeDexCoreImpl -- onLoginSucceed -- 非匿名登录成功断网重连进入");
			}
		}
		// Any successful login clears firstLogin, so onLoginAccountChanged acts only before the
		// first success after start or logout.
		firstLogin = false;
	}

	@CoreClient(coreClientClass = IAuthClient.class)
	public void onLogout() {
		leaveChannel();
		subChannelInOutAllowed = true;
		firstLogin = true;
	}

	@CoreClient(coreClientClass = IAuthClient.class)
	public void onLoginAccountChanged(long oldUid, long newUid) {
		// Rejoins only while firstLogin is true, the new uid is non-zero, and a channel with a
		// known topSid is joined or being joined.
		if (firstLogin && newUid != 0 && channelState != ChannelState.No_Channel
				&& currentChannelInfo.topSid != 0) {
			Logger2.debug("SydeDexCoreImpl", "重新加入频道 as onLoginAccountChanged");
			// The sids are copied first, because leaveChannel resets currentChannelInfo to empty.
			long topSid = currentChannelInfo.topSid;
			long subSid = currentChannelInfo.subSid;

			leaveChannel();
			joinChannel(topSid, subSid);
			Logger2.debug("rejoinChannel", "SydeDexCoreImpl -- onLoginAccountChanged");
		}
	}

	@CoreClient(coreClientClass = ISydeDexClient.class)
	public void onBatchCloseMicResult(CloseMicInfo closeMicInfo) {
		Logger2.debug("SydeDexCoreImpl", "onBatchCloseMicResult closeMicInfo:%s", closeMicInfo);
		if (closeMicInfo == null || StringUtils.isEmpty(closeMicInfo.role)) {
			return;
		}
		long uid = ParseUtils.safeParseLong(closeMicInfo.uid);
		final long closeUserRole = ParseUtils.safeParseInt(closeMicInfo.role);
		// Ignored when this user issued the close, or when the closer's role is not above this
		// user's role type. With own role 200, a closer with 175 is ignored and a closer with 255
		// closes the mic.
		if (CoreManager.getAuthCore().isMe(uid)
				|| closeUserRole <= currentUserRoleType) {
			return;
		}
		showMicClosedNotice(closeMicInfo.nick, uid);
	}

	private void showMicClosedNotice(String name, long uid) {
		// Acts only when the mic is open. It marks the mic closed and posts a system message with
		// the closer's name for that uid.
		if (CoreManager.getMediaCore().isMicOpen()) {
			CoreManager.getMediaCore().setMicClosed(true);
			String description = getContext().getString(R.string.mic_closed_by, name);
			sendSystemMessageTo(description, uid);
		}
	}

	private void rejoinChannel(long topSid, long subSid) {
		// The sids are zeroed first so that joinChannelWithProps does not refuse the target as the
		// same channel. With current (100, 205), rejoining (100, 205) would otherwise end with
		// error 3001.
		if (currentChannelInfo != null) {
			currentChannelInfo.topSid = 0;
			currentChannelInfo.subSid = 0;
		}

		if (mobileChannelInfo != null) {
			mobileChannelInfo.topSid = String.valueOf(0);
			mobileChannelInfo.subSid = String.valueOf(0);
		}

		Logger2.info("SydeDexCoreImpl", "onLoginSucceed  is not ChannelState.No_Channel joinChannel sid = " + topSid + ", ssid = " + subSid + " channelState = " + channelState);
		joinChannel(topSid, subSid);
		Logger2.debug("rejoinChannel", "SydeDexCoreImpl  reJoinChannel");
	}

	private boolean firstLogin = true;

	private void handleJoinEvent(SessEvent.ETSessBase et, boolean changeFolder) {
		// Clearing lastSpeakModal lets the mode notice show again in the new channel.
		lastSpeakModal = null;

		Logger2.info("SydeDexCoreImpl", "join et:%d", et.getTopSid());
		updateChannelInfoFromEvent(et);
		// Only full joins update lastJoinTime. Sub-channel switches and moves by an admin keep the
		// old time.
		if (!changeFolder) {
			lastJoinTime = System.currentTimeMillis();
		}

		notifyClients(ISydeDexClient.class, "onChannelChanged", currentChannelInfo);
		notifyClients(ISydeDexClient.class,  "onRequestJoinChannel", currentChannelInfo, null);

		notifyClients(ISydeDexClient.class,  "onJoinChannel", currentChannelInfo.topSid, currentChannelInfo.subSid);

		ChannelInfoStore.INSTANCE.onJoin(currentChannelInfo.topSid, currentChannelInfo.subSid);

		// The join notice (type 202) and the empty notice (type 203) carry times 3.5 s and 4 s in
		// the future.
		enqueueJoinNotice();

		enqueueEmptyNotice();
	}

	private void notifyTopSidJoined(final long topSid) {
		queryChatRoom(topSid);
		notifyClients(ISydeDexClient.class, "onJoinTopSid", topSid);
	}

	private void queryChatRoom(final long topSid) {
		StrategyCore.getInstance().queryChatRoomId(topSid).subscribe(new Consumer<Long>() {
			@Override
			public void accept(Long chatRoomId) {
				Logger2.debug("SydeDexCoreImpl", "getChatRoom id=%d", chatRoomId);
				ChannelInfoStore.INSTANCE.updateChatRoomId(topSid, chatRoomId);
			}
		}, new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) {
				// A timeout is only logged. Any other error shows a toast.
				if (throwable instanceof TimeoutException) {
					Logger2.info("SydeDexCoreImpl", "请求聊天室超时..");
				} else {
					Toast.makeText(getContext(), "获取聊天室失败", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	private void updateChannelInfoFromEvent(SessEvent.ETSessBase et){
		Logger2.info("SydeDexCoreImpl", "YYHandler onJoin() success before mCurChannelState=" + channelState);
		// Every event kind that reaches this method marks the state In_Channel.
		channelState = ChannelState.In_Channel;
		Logger2.info("SydeDexCoreImpl", "YYHandler onJoin() success after mCurChannelState=" + channelState);
		if (et instanceof SessEvent.ETSessJoinRes) {
			SessEvent.ETSessJoinRes res = (SessEvent.ETSessJoinRes) et;
			Logger2.info("SydeDexCoreImpl", "onJoinChannelSuccess  ETSessJoinRes = " + res);
			// A join result supplies all three ids directly.
			currentChannelInfo.topASid = res.mAsid;
			currentChannelInfo.topSid = res.mRootSid;
			currentChannelInfo.subSid = res.mSubSid;
		}else if (et instanceof SessEvent.ETChangeFolderRes) {
			SessEvent.ETChangeFolderRes res = (SessEvent.ETChangeFolderRes) et;
			Logger2.info("SydeDexCoreImpl", "onJoinChannelSuccess ETChangeFolderRes = " + res
					+ " toUnsignedLong(et.getTopSid()) = " + res.getTopSid() + " toUnsignedLong(et.mSid) = " + res.mSid);
			currentChannelInfo.topASid = res.getASid();
			currentChannelInfo.topSid = res.getTopSid();
			currentChannelInfo.subSid = res.mSid;
			// 事件中缺少 sid 时沿用上次记录的值
			if (currentChannelInfo.topASid == 0) {
				currentChannelInfo.topASid = lastTopASid;
			}
			if (currentChannelInfo.topSid == 0) {
				currentChannelInfo.topSid = lastTopSid;
			}

			// Mode and type are reset after a switch. With NULL_TYPE, the retry keeps asking for
			// info, and onSubChInfo treats the first info as unchanged.
			currentChannelInfo.channelMode = ChannelInfo.ChannelMode.MicQueue_Mode;
			currentChannelInfo.channelType = ChannelInfo.ChannelType.NULL_TYPE;
			// Cancelling resets the retry count, so refreshChannelInfo below starts a fresh retry
			// chain.
			cancelChannelInfoRetry();

			// The chat list and the online users of the old sub-channel are dropped. The service
			// subscription is cancelled and then subscribed again further down.
			channelMessages.clear();
			onlineUserMap.clear();
			SvcRequest.SvcCancelSubscribeReq cancelSubscribeReq = new SvcRequest.SvcCancelSubscribeReq(
					svcSubscribeIds);
			svc.sendRequest(cancelSubscribeReq);
			// An empty ChannelMessage is sent with the now empty list so that listeners redraw.
			notifyClients(ISydeDexClient.class, "updateChannelMessage", new ChannelMessage(),
					channelMessages);
		} else if (et instanceof SessEvent.ETSessTuoRen) {
			SessEvent.ETSessTuoRen res = (SessEvent.ETSessTuoRen) et;
			Logger2.info("SydeDexCoreImpl", "onJoinChannelSuccess ETSessTuoRen = " + res
					+ " toUnsignedLong(et.pid) = " + res.pid);
			// A move by an admin takes its sub id from pid. topASid is not updated in this branch.
			currentChannelInfo.topSid = res.getTopSid();
			// 事件中缺少 topSid 时沿用上次记录的值
			if (currentChannelInfo.topSid == 0) {
				currentChannelInfo.topSid = lastTopSid;
			}
			currentChannelInfo.subSid = res.pid;
			currentChannelInfo.channelMode = ChannelInfo.ChannelMode.MicQueue_Mode;
			currentChannelInfo.channelType = ChannelInfo.ChannelType.NULL_TYPE;

			cancelChannelInfoRetry();

			channelMessages.clear();
			onlineUserMap.clear();
			SvcRequest.SvcCancelSubscribeReq cancelSubscribeReq = new SvcRequest.SvcCancelSubscribeReq(
					svcSubscribeIds);
			svc.sendRequest(cancelSubscribeReq);

			// 显示消息
			notifyClients(ISydeDexClient.class, "updateChannelMessage",
					new ChannelMessage(), channelMessages);
		}
		Logger2.info("SydeDexCoreImpl", "onJoinChannelSuccess currentChannelInfo1 "
				+ "topASid = " + currentChannelInfo.topASid
				+ " topSid = " + currentChannelInfo.topSid
				+ " subSid = " + currentChannelInfo.subSid);

		// These become the fallbacks for later events that carry a zero id.
		lastTopASid = currentChannelInfo.topASid;
		lastTopSid = currentChannelInfo.topSid;
		lastSubSid = currentChannelInfo.subSid;

		// After leaveChannel mobileChannelInfo is null, so a new object is created for fill to
		// write into.
		if (mobileChannelInfo == null) {
			mobileChannelInfo = new MobileChannelInfo();
		}

		currentChannelInfo.enterChannelTime = TimeFormatter.format(System.currentTimeMillis());

		ChannelGuestConfig.getInstance().refresh();

		CoreManager.getMediaCore().onJoin();

		// 订阅svc
		SvcRequest.SvcSubscribeReq subscribeReq = new SvcRequest.SvcSubscribeReq(
				svcSubscribeIds);
		svc.sendRequest(subscribeReq);

		// 订阅频道在线人数广播订阅
		subscribeChannelOnlineBroadcast(currentChannelInfo.topSid, true);

		// Copies the current channel and sub-channel list into mobileChannelInfo.
		MobileChannelConverter.fill(currentChannelInfo, getSubChannelList(), mobileChannelInfo);

		refreshChannelInfo();
	}

	private void refreshChannelInfo() {
		Logger2.info("SydeDexCoreImpl", "updateChannelInfo");
		// 获取频道信息
		requestChannelInfo();

		// 获取完整频道信息
		requestChannelInfoList();

		// 获取频道在线人数
		requestChannelOnlineNum(currentChannelInfo.topSid);

		refreshChannelConfig(currentChannelInfo.topSid);
	}

	private void handleRequestTimeout(ReportEvent.ETReportTimeout et) {
		Logger2.warn("SydeDexCoreImpl", "onSDKReqTimeout et:%s et context:%s", et, et.context);
		// An event with an empty context is ignored.
		if (ParseUtils.isEmpty(et.context)) {
			return;
		}
		if (et.context.equals("join_channel")) {
			// 加入频道超时
			CoreManager.getCore(StatisticReporter.class).report(
					CoreManager.getCore(IAuthCore.class).getUserId(),
					"JoinChannel", null, String.valueOf(1002),
					"Join Channel Timeout", null);

			// Forcing In_Channel makes leaveChannel also run its In_Channel-only step, the report
			// of no current channel, before the normal cleanup. Listeners then get error 1002.
			channelState = ChannelState.In_Channel;
			leaveChannel();
			changingSubChannel = false;
			notifyClients(ISydeDexClient.class,  "onRequestJoinChannel", null,
					new CoreError(CoreError.Domain.Channel, 1002));
		} else if ("change_channel".equals(et.context)) {
			// 切换子频道超时
			CoreManager.getCore(StatisticReporter.class).report(
					CoreManager.getCore(IAuthCore.class).getUserId(),
					"ChangeSubChannel", null, String.valueOf(1002),
					"Join Channel Timeout", null);

			// A switch timeout only clears the flag and reports 1002. The user stays in the
			// current sub-channel.
			changingSubChannel = false;
			notifyClients(ISydeDexClient.class,  "onRequestJoinChannel", null,
					new CoreError(CoreError.Domain.Channel, 1002));
		} else if ("req_ctx_onlineuserlist".equals(et.context)) {
			// A timed-out online-user page is reported as an empty id list with error 1002.
			notifyClients(ISydeDexClient.class, "onUpdateOnlineUserIdList",
					new LinkedList(),
					new CoreError(CoreError.Domain.Channel, 1002));
		}
	}


	@CoreClient(coreClientClass = ISydeDexClient.class)
	public void personCloseMic(CloseMicInfo info, String name) {
		if (info == null) {
			return;
		}
		// isSelf "1" means this user closed someone's mic: success is notified and, given a name,
		// a system message names the target. Otherwise this user's own mic-closed notice is shown.
		if ("1".equals(info.isSelf)) {
			notifyClients(ISydeDexClient.class, "closeMicrophoneSucceeded", info);
			if (!StringUtils.isEmpty(name)) {
				sendSystemMessage(getContext().getString(R.string.you_close_his_mic, name));
			}
		} else {
			showMicClosedNotice(info.nick, ParseUtils.safeParseLong(info.uid));
		}
	}

	@CoreClient(coreClientClass = ISydeDexClient.class)
	public void personCloseMicFailed() {
		notifyClients(ISydeDexClient.class, "closeMicrophoneFail");
	}

	private SpeakModal pendingSpeakModal;

	private void handleSpeakModalChange(SpeakModal model) {
		Logger2.info("SydeDexCoreImpl", "onChangeMobileChannelModel " + model);
		// A null mode reports a mode-change failure. Any other mode recomputes the mic state.
		if (model == null) {
			notifyClients(ISydeDexClient.class,  "onChangeMobileChannelModeFail");
		} else {
			updateMicState();
		}
	}

	public void updateMicState() {
		Logger2.info("SydeDexCoreImpl", "updateMicState");
		// The mic opens only when speaking is allowed, a channel is joined and
		// isDisconnectButHaveLogined is true. It closes when speaking is not allowed. Allowed but
		// not joined leaves the mic as it is.
		if (CoreManager.getCore(ChannelPermissionCore.class).canSpeak()) {
			if ((getCurrentChannelInfo().topSid != 0L) && CoreManager.getAuthCore().isDisconnectButHaveLogined()) {
				CoreManager.getMediaCore().openMic();
			} else {
				Logger2.info("SydeDexCoreImpl", "not in channel or not login");

			}
		} else {
			Logger2.info("SydeDexCoreImpl", "can not speak updateMicState close");
			CoreManager.getMediaCore().closeMic();
		}
	}

	@Override
	public void addLotteryChannelMessage(long uid, String nickName, long topSid, int sendType) {
		Logger2.debug("SydeDexCoreImpl", "addLotteryChannelMessage uid:%s nick %s idMain: %s  sendType: %s", uid, nickName, topSid, sendType);
		ChannelMessage msg = new ChannelMessage<>();
		// Type 205 carries the nickname in text and the top sid in sid.
		msg.channelMessageType = 205;
		msg.text = nickName;
		msg.uid = uid;
		msg.sid = topSid;
		msg.sendType = sendType;
		msg.time = System.currentTimeMillis();
		enqueueChannelMessage(msg);
	}

	/**
	 * 请求用户权限
	 */
	@Override
	public void requestUserPerm(long topSid, long subSid) {
		SessRequest.SessGetUserPermReq sessGetUserPermReq = new SessRequest.SessGetUserPermReq(topSid,
				subSid);
		session.sendRequest(sessGetUserPermReq);
	}

	@Override
	public long getTopSid() {
		// Returns 0 when there is no current info.
		return currentChannelInfo != null ? currentChannelInfo.topSid : 0;
	}

	@Override
	public long getSubSid() {
		return currentChannelInfo != null ? currentChannelInfo.subSid : 0;
	}

	@Override
	public ChannelState getCurrentChannelState() {
		return channelState;
	}

	@Override
	public boolean isAuthBusy() {
		return loginStateHelper.isBusy();
	}

	@CoreClient(coreClientClass = ISydeDexClient.class)
	public void updateQueryOnlineUserInfos(List<UserInfo> users) {
		if (users == null) {
			return;
		}
		// Only a one-element list describing this user updates the stored role.
		if (users.size() != 1) {
			return;
		}
		UserInfo userInfo = users.get(0);
		if (userInfo == null) {
			return;
		}
		if (CoreManager.getAuthCore().getUserId() != userInfo.userId) {
			return;
		}
		currentUserRoleType = userInfo.role;
		if (getSubSid() != 0) {
			getSubSid();
		} else {
			getTopSid();
		}
		// The numeric role is mapped to the enum, and listeners are told about both the role and
		// the member change.
		currentUserRole = MobileChannelRoleHelper
				.toMobileChannelRole(currentUserRoleType);
		notifyClients(ISydeDexClient.class, "updateCurLoginUserRole", currentUserRole);
		notifyClients(ISydeDexClient.class, "onUpdateChanelMember",
				userInfo, false);
	}

	@Override
	public boolean isSameSubChannel(MobileChannelInfo m) {
		// False when either object is null. Otherwise it compares the sub sids.
		return m != null && mobileChannelInfo != null ? mobileChannelInfo.getSubSid() == m.getSubSid()
				: false;
	}

	@Override
	public boolean isParentChannel(MobileChannelInfo m) {
		// True when the current channel's parent sid equals the given channel's sub sid.
		return m != null && mobileChannelInfo != null ? mobileChannelInfo.getParentSid() == m.getSubSid()
				: false;
	}

	@Override
	public boolean isTempChannel(long topSid) {
		// Both bounds are exclusive. 3080000000 is not temporary, 3085000000 is.
		return topSid > 3080000000L && topSid < 3090000000L;
	}

	@CoreClient(coreClientClass = ISydeDexClient.class)
	public void onBindGamesChanged(List<MobileChannelBindGamesInfo> infos) {
		// Requires mobileChannelInfo to be set. The list is stored, not copied.
		mobileChannelInfo.bindGameInfos = infos;
	}

	@CoreClient(coreClientClass = ISydeDexClient.class)
	public void onScheduleResult(boolean result, final ChannelScheduleResult scheduleResult, String error, int type) {
		// A successful schedule for the current top channel but another sub-channel shows a toast
		// and switches. After 1.5 s it adds a type-99 message attributed to scheduleResult's uid.
		if (result && scheduleResult != null) {
			if (isCurrentTopSid(scheduleResult.getTopSid())) {
				if (!isCurrentSubSid(scheduleResult.getSubSid())) {
					Toast.makeText(getContext(), String.format("你将被%s调度到子频道", scheduleResult.nick),
							Toast.LENGTH_SHORT).show();
					changeSubChannel(scheduleResult.getTopSid(), scheduleResult.getSubSid(), false);
					final ChannelMessage message = new ChannelMessage<>();
					message.text = "您已被管理调度到当前子频道，点击查看管理员详情";
					message.channelMessageType = 99;
					message.uid = scheduleResult.getUid();
					message.time = System.currentTimeMillis();
					message.sid = scheduleResult.getSubSid();
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							enqueueChannelMessage(message);
						}
					}, 1500);
					notifyClients(ILotteryClient.class, "onScheduleResultFinish");
				}

			}
		}

		// When scheduleResult's uid is this user, type 1 and type 2 each get their own success
		// toast. A failure shows the error text.
		if (scheduleResult != null && CoreManager.getAuthCore().isMe(scheduleResult.getUid())) {
			if (result) {
				if (type == 1) {
					Toast.makeText(getContext(), "一键调度成功", Toast.LENGTH_LONG).show();
				} else if (type == 2) {
					Toast.makeText(getContext(), "批量调度成功", Toast.LENGTH_LONG).show();
				}
				CoreManager.notifyClients(ISydeDexClient.class, "onBatchScheduleSuccess");
			} else {
				Toast.makeText(getContext(), error, Toast.LENGTH_LONG).show();
			}
		}
	}

	@CoreClient(coreClientClass = IChannelInfoClient.class)
	public void onBatchCloseMusic(BatchCloseMusicInfo closeMusicInfo) {
		Logger2.debug("SydeDexCoreImpl", "onBatchCloseMusic closeMusicInfo:%s", closeMusicInfo);
		if (closeMusicInfo == null || StringUtils.isEmpty(closeMusicInfo.role)) {
			return;
		}

		final int myRole = CoreManager.getSydeDexCore().getCurrentLoginUserRoleForSDK();
		final int role = ParseUtils.safeParseInt(closeMusicInfo.role);

		// The user's own uid gets a success toast. Otherwise, if the closer's role is above the
		// user's and the music state is 1, playback stops. Roles 255, 230 and 200 are named in the
		// toast, and other roles leave the name empty.
		if (closeMusicInfo.uid.equals(String.valueOf(CoreManager.getAuthCore()
				.getUserId()))) {
			Toast.makeText(getContext(), "关闭战歌成功", Toast.LENGTH_LONG).show();
		} else if (role > myRole){
			int musicState = MusicPlayerManager.getInstance()
					.getPlayState();
			if (musicState == 1) {
				MusicPlayerManager.getInstance().stop();
				String roleStr = "";
				if (role == 255) {
					roleStr = "会长";
				} else if (role == 230) {
					roleStr = "VP";
				} else if (role == 200) {
					roleStr = "全频道管理员";
				}
				Toast.makeText(getContext(), "您已被" + roleStr + "关闭战歌", Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * @param topSid
	 * @return 是否是当前顶级频道
	 */
	private boolean isCurrentTopSid(long topSid) {
		return getTopSid() == topSid;
	}

	/**
	 * @param subSid
	 * @return 是否是当前子频道
	 */
	private boolean isCurrentSubSid(long subSid) {
		return getSubSid() == subSid;
	}

	/**
	 * Fifteen minutes, 900000 ms.
	 */
	private final int pcuIntervalMs = 15 * 60 * 1000;
	private final Object pcuToken = new Object();

	/**
	 * PCU report, triggered when joining a channel succeeds
	 */
	private void startPcuReport(final long topSid) {
		// Reports first, then re-posts itself at uptime plus the interval under pcuToken, so
		// cancelPcuReport can stop the whole chain by token.
		reportPcu(topSid);
		uiHandler.postAtTime(new Runnable() {
			@Override
			public void run() {
				startPcuReport(topSid);
			}
		}, pcuToken, SystemClock.uptimeMillis() + pcuIntervalMs);
	}

	private void cancelPcuReport() {
		uiHandler.removeCallbacksAndMessages(pcuToken);
	}

	private void reportPcu(long topId) {
		// Reporting consists only of this log line.
		Logger2.info("SydeDexCoreImpl", "reportPCU topSid:%d", topId);
	}

	private long lastJoinTime;

	@Override
	public long getLoginTime() {
		// Until a full join has happened, this returns the current time.
		return lastJoinTime != 0 ? lastJoinTime : System.currentTimeMillis();
	}

	@Override
	public void requestTuoRen(long uid, long subSid, long pid, boolean isSubMember) {
		// The target uid is kept so that onRequestOperRes can name it when an operation of type
		// 129 succeeds.
		kickOffUid = uid;
		long topSid = CoreManager.getSydeDexCore().getTopSid();
		SessRequest.SessTuorenReq sessTuorenReq = new SessRequest.SessTuorenReq(
				topSid, uid, subSid, pid, isSubMember);
		session.sendRequest(sessTuorenReq);
	}

	@Override
	public void requestUserInfos(List<Long> uids, String context) {
		SessRequest.SessUinfoReq sessUinfoReq = new SessRequest.SessUinfoReq();
		int len = uids.size();
		// The list is copied into a long array, and the request's sid is the current top channel.
		long[] uids1 = new long[len];
		for (int i = 0;i < len;i++) {
			uids1[i] = uids.get(i);
		}
		sessUinfoReq.uids = uids1;

		sessUinfoReq.setSid(getTopSid());

		int result = session.sendRequest(sessUinfoReq);
		Logger2.info("SydeDexCoreImpl", "reqChannelUsers result:%d",result);
	}

	@Override
	public void changeMicTime(long secs) {
		// The range is 0 to 9999 inclusive, and the value is sent in decimal as the mic-time
		// property. For example, 10000 is logged and dropped.
		if (secs > 9999 || secs < 0) {
			Logger2.warn("SydeDexCoreImpl", "mic time range[0-9999] but set:%d", secs);
			return;
		}

		final ChannelModifyParams param = new ChannelModifyParams();
		param.topSid = currentChannelInfo.topSid;
		param.subSid = currentChannelInfo.subSid;
		param.micTime = String.valueOf(secs);
		updateChannelInfo("changeMicTime", param);
		Logger2.debug("SydeDexCoreImpl", "changeMobileChannelName :%s", param);
	}

	@CoreClient(coreClientClass = IBroadCastClient.class)
	public void receivedChannelBroadcast(ChannelMessage message) {
		// Emoticons are stripped from broadcasts, and the message is queued without the
		// guest-length filter or the 1000-message cap.
		if (EmoticonFilter.containsEmoticon(message.text)) {
			message.text = EmoticonFilter.replaceEmoticon(
					message.text, "");
		}
		enqueueChannelMessage(message);
	}

	@CoreClient(coreClientClass = IBroadCastClient.class)
	public void getGameLinkMessage(GameLinkMessage gameLinkMessage) {
		enqueueChannelMessage(gameLinkMessage);
	}

	private SpeakModal lastSpeakModal = null;

	private void showSpeakModalNotice(SpeakModal model) {
		Logger2.debug("SydeDexCoreImpl", "last=%s new=%s", lastSpeakModal, model);
		// A null mode or a repeat of the last mode does nothing. Only Free, Chair and MicQueue
		// produce a message, but lastSpeakModal is updated for any mode that passes.
		if (model == null || model == lastSpeakModal) {
			return;
		}
		lastSpeakModal = model;
		final ChannelMessage message;
		if (model == SpeakModal.Free) {
			message = new ChannelMessage<>();
			message.channelMessageType = 99;
			message.text = "当前为自由模式";
		} else if (model == SpeakModal.Chair) {
			message = new ChannelMessage<>();
			message.channelMessageType = 99;
			message.text = "当前为主席模式";
		} else if (model == SpeakModal.MicQueue) {
			message = new ChannelMessage<>();
			message.channelMessageType = 99;
			message.text = "当前为麦序模式";
		} else {
			message = null;
		}
		if (message !=null) {
			message.time = System.currentTimeMillis();
		}
		if (message !=null) {
			ChannelConfig config = CoreManager.getCore(ChannelConfigCore.class)
					.getChannelConfig(CoreManager.getSydeDexCore().getTopSid(),CoreManager.getSydeDexCore().getSubSid());
			// In a simple room the mode text is replaced with a welcome prompt.
			if (config != null && config.isSimpleRoom()) {
				message.text = "欢迎进入，打开麦克风和大家打招呼吧！";
			}
			enqueueChannelMessage(message);
		}
	}

	/**
	 * Shows the newest pending mode when the 1.5-second delay set in updateMobileChannelInfo runs
	 * out.
	 */
	private Runnable speakModalRunnable = new Runnable() {
		@Override
		public void run() {
			showSpeakModalNotice(pendingSpeakModal);
		}
	};

	@CoreClient(coreClientClass = ISydeDexClient.class)
	public void updateMobileChannelInfo(MobileChannelInfo info) {
		// Listens on ISydeDexClient, the interface this class notifies with
		// updateMobileChannelInfo. Each update restarts the 1.5-second delay, so a burst shows one
		// notice for its last mode.
		if (info != null && info.speakModal != null) {
			Logger2.info("SydeDexCoreImpl", "topSid:%s, subSid:%s model:%s", info.topSid, info.subSid, info.speakModal);
			pendingSpeakModal = info.speakModal;
			handler.removeCallbacks(speakModalRunnable);
			handler.postDelayed(speakModalRunnable, 1500);
		}
	}

	@CoreClient(coreClientClass = AnnounceClient.class)
	public void onGetAnnounce(boolean result, ChannelAnnounceResult.AnnounceInfo info) {
		if (result && info != null) {
			String welcome = info.welcome;
			// Empty welcomes and repeats of the last one are skipped until leaveChannel clears
			// lastAnnounceWelcome.
			if (TextUtils.isEmpty(welcome) ||
					welcome.equals(lastAnnounceWelcome)) {
				return;
			}
			lastAnnounceWelcome = welcome;
			final ChannelMessage message = new ChannelMessage<>();
			message.channelMessageType = 98;
			message.text = String.format("公告：%s", lastAnnounceWelcome);
			message.time = System.currentTimeMillis();
			enqueueChannelMessage(message);
		}
	}

	private Runnable flushMessagesRunnable = new Runnable() {

		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			long delta = now - lastFlushTime;
			// Flushes are throttled to one per 150 ms of uptime. A run inside that window is
			// rescheduled for the end of the window.
			if (delta >= 150) {
				// Example: a last flush at uptime 1000 and a run at 1100 give a delta of 100, so
				// the run is re-posted 50 ms later. A flush with an empty list notifies an empty
				// ChannelMessage as the latest.
				if (channelMessages.size() > 0) {
					notifyClients(ISydeDexClient.class,"updateChannelMessage", channelMessages.getLast(), channelMessages);
				} else {
					Logger2.info("SydeDexCoreImpl","[appendChannelMessageRunnable] : mChatCacheList size =0");
					notifyClients(ISydeDexClient.class,"updateChannelMessage", new ChannelMessage(), channelMessages);
				}
				lastFlushTime = now;
			} else {
				handler.removeCallbacks(this);
				handler.postDelayed(this, 150 - delta);
			}
		}
	};

	private void enqueueJoinNotice() {
		final ChannelMessage message = new ChannelMessage<>();
		message.channelMessageType = 202;
		// The time is set 3.5 s ahead. This is a timestamp only, since the message is queued at
		// once.
		message.time = System.currentTimeMillis() + 3500;
		enqueueChannelMessage(message);
	}

	private void enqueueEmptyNotice() {
		final ChannelMessage message = new ChannelMessage<>();
		message.channelMessageType = 203;
		message.time = System.currentTimeMillis() + 4000;
		message.text = "";
		enqueueChannelMessage(message);
	}

	private String lastAnnounceWelcome;

	// 加个频道内系统消息
	@Override
	public void sendSystemMessage(String message) {
		sendSystemMessageTo(message, 0);
	}

	@Override
	public void sendSystemMessageTo(String message, long uid) {
		final ChannelMessage notice = new ChannelMessage<>();
		// With uid 0 the message keeps the default uid, the broadcast form used by
		// sendSystemMessage.
		if (uid != 0) {
			notice.uid = uid;
		}
		notice.channelMessageType = 99;
		notice.text = message;
		notice.time = System.currentTimeMillis();
		enqueueChannelMessage(notice);
	}

	private void sendSystemMessageWithAction(String message, long uid, ChannelMessageButton action) {
		// The 0 constructor argument is passed as it stands. The button rides in extra.
		final ChannelMessage notice = new ChannelMessage<>(0);
		if (uid != 0) {
			notice.uid = uid;
		}
		notice.channelMessageType = 99;
		notice.text = message;
		notice.extra = action;
		notice.time = System.currentTimeMillis();
		enqueueChannelMessage(notice);
	}

	private void enqueueChannelMessage(ChannelMessage msg) {
		// Removing before posting keeps one flush in the queue, however many messages arrive in a
		// burst.
		channelMessages.addLast(msg);
		handler.removeCallbacks(flushMessagesRunnable);
		handler.post(flushMessagesRunnable);
	}

	@Override
	public void addChannelMessage(ChannelMessage message) {
		// A null message is not queued but is still logged.
		if (message != null) {
			enqueueChannelMessage(message);
		}
		Logger2.info("SydeDexCoreImpl", "addChannelMessage %s", message);
	}

	@Override
	public void addStrategyNotice(StrategyNoticeResponse notice, long uid) {
		final ChannelMessage message = new ChannelMessage<>();
		if (uid != 0) {
			message.uid = uid;
		}
		// Type 200 carries the strategy notice in extra, with empty text.
		message.channelMessageType = 200;
		message.text = "";
		message.extra = notice;
		message.time = System.currentTimeMillis();
		enqueueChannelMessage(message);
	}

	@Override
	public void addAuctionWarning() {
		final ChannelMessage message = new ChannelMessage<>();
		message.channelMessageType = 201;
		message.text = getContext().getString(R.string.auction_warning);
		message.time = System.currentTimeMillis();
		enqueueChannelMessage(message);
	}

	private boolean isKickedSelf(SessEvent.ETSessKickoff et) {
		boolean ret;
		// A logged-in user is compared by user id, and anyone else by the anonymous uid.
		if (CoreManager.getAuthCore().isLogined()) {
			ret = CoreManager.getAuthCore().getUserId() == et.uid;
		} else {
			ret = CoreManager.getAuthCore().getAnonymousUid() == et.uid;
		}
		return ret;
	}

	private int getGenderType(UserInfo info) {
		// 0:女 其余为1
		int genderType = 1;
		// A null info or gender gives 1.
		if (info != null && info.gender != null) {
			if (info.gender.equals(UserInfo.Gender.Female)) {
				genderType = 0;
			} else if (info.gender.equals(UserInfo.Gender.Male)) {
				genderType = 1;
			}
		}
		return genderType;
	}

	private long lastFlushTime = 0;

	private LoginStateHelper loginStateHelper;
    private TimeoutManager timeoutManager;
    /**
     * The last known ids, used by switch and move events when the event carries a zero top id.
     */
    private long lastTopSid;
    private long lastSubSid;

	private long lastTopASid;

	/**
	 * Session event callbacks, selected by the message id on each method. The instance is created
	 * on the main looper, so they run there.
	 */
	private class SydeDexHandler extends MainHandler {

		public SydeDexHandler(Looper looper) {
			super(looper);
		}

		@MainHandler.MessageId(value = 20001)
		public void onJoin(SessEvent.ETSessJoinRes eJoin) {

			Logger2.info("SydeDexCoreImpl", "onJoin topAsid: " + eJoin.mAsid + " topSid: " + eJoin.mRootSid + " subSid: "
					+ eJoin.mSubSid + " isSuc: " + eJoin.mSuccess + " errId: " + eJoin.mErrId);

			// Success requires both the success flag and error id 200. Anything else leaves the
			// channel and reports mErrId.
			if (eJoin.mSuccess && eJoin.mErrId == 200) {
				handleJoinEvent(eJoin, false);
				notifyTopSidJoined(eJoin.getTopSid());
				startPcuReport(currentChannelInfo.topSid);
				CoreManager.getCore(StatisticReporter.class).report(
						CoreManager.getCore(IAuthCore.class).getUserId(), "JoinChannel", null, 0L, null);
			} else { // 加入失败
				Logger2.info("SydeDexCoreImpl", "YYHandler onJoin() fail before mCurChannelState=" + channelState);
				// Setting In_Channel before leaving makes leaveChannel run its In_Channel-only
				// report, as in the timeout path.
				channelState = ChannelState.In_Channel;
				Logger2.info("SydeDexCoreImpl", "YYHandler onJoin() fail after mCurChannelState=" + channelState);
				leaveChannel();// 主动离开频道

				notifyClients(ISydeDexClient.class,"onRequestJoinChannel",null,
						new CoreError(CoreError.Domain.Channel, eJoin.mErrId));

				CoreManager.getCore(StatisticReporter.class).report(
						CoreManager.getCore(IAuthCore.class).getUserId(), "JoinChannel", null, String.valueOf(eJoin.mErrId), null, null);
			}
		}


		@MainHandler.MessageId(value = 30004)
		public void onSDKReportTimeout(ReportEvent.ETReportTimeout et) {
			if (et == null) {
				Logger2.info("SydeDexCoreImpl", "onSDKReportTimeout et=null");
				return;
			}
			Logger2.info("SydeDexCoreImpl", "[ChannelCore Response] => [onSDKReportTimeout] onTimeout et.context = "
					+ et.context);
			handleRequestTimeout(et);
		}


		@MainHandler.MessageId(value = 20045)
		public void onChannelRolers(
				final SessEvent.ETSessChannelRolers ets) {
			Logger2.info("SydeDexCoreImpl", "RolersChange onChannelRolers... " + ets);
			if (ets == null) {
				Logger2.info(SydeDexCoreImpl.class,"onChannelRolers et=null");
				return;
			} else {
				Logger2.info("SydeDexCoreImpl",
						"ETSessChannelRolers mTopSid =" + ets.mTopSid + " mUid = "
								+ ets.mUid + " mRolers.size = "
								+ ets.mRolers.size());
				long TopSid = currentChannelInfo.topSid;
				long SubSid = currentChannelInfo.subSid;
				// Applies only to this logged-in user in the current top channel.
				// ChannelRoleService gets the list before the empty check.
				if (ets.mTopSid == TopSid
						&& CoreManager.getAuthCore().isLogined()
						&& ets.mUid == CoreManager.getAuthCore().getUserId()) {
					CoreManager.getCore(ChannelRoleService.class).updateRolers(ets.mRolers);
					List<SessEvent.SubChannelRoler> rolers = ets.mRolers;

					// An empty roles list returns here, before updateMicState.
					if (StringUtils.isEmpty((Collection<?>) rolers)) {
						return;
					}

					for (SessEvent.SubChannelRoler subChannelRoler : rolers) {
						Logger2.info("SydeDexCoreImpl",
								"ETSessChannelRolers mSubSid = "
										+ subChannelRoler.mSubSid + " mUid = "
										+ ets.mUid + " mRoler = "
										+ subChannelRoler.mRoler);
						// The per-sid map keeps growing across events until leaveChannel clears
						// it.
						subChannelRoles.put(subChannelRoler.mSubSid,
								subChannelRoler.mRoler);
					}
					// The sub-channel role wins and the top-channel role is the fallback, with -1
					// meaning none. With roles {100: 150, 205: 200} in sub 205, the result is 200.
					// In sub 300, it is 150.
					int subChannelRole = subChannelRoles.get(SubSid, -1);
					if (subChannelRole != -1) {
						currentUserRoleType = subChannelRole;
						currentUserRole = MobileChannelRoleHelper
								.toMobileChannelRole(subChannelRole);
						Logger2.info("SydeDexCoreImpl", "my role:%s in subSid:%d",currentUserRole, SubSid);
						notifyClients(ISydeDexClient.class,"updateCurLoginUserRole",currentUserRole);
					} else {
						int topChannelRole = subChannelRoles.get(TopSid, -1);
						if (topChannelRole != -1) {
							currentUserRoleType = topChannelRole;
							currentUserRole = MobileChannelRoleHelper
									.toMobileChannelRole(topChannelRole);
							Logger2.info("SydeDexCoreImpl", "my role:%s in topSid:%d",currentUserRole, TopSid);
							notifyClients(ISydeDexClient.class,"updateCurLoginUserRole",currentUserRole);
						}
					}
					// 获取到角色之后再决定是否开麦关麦
					updateMicState();
				}
			}
		}

		@MainHandler.MessageId(value = 20030)
		public void onChatSendMessageFeedback(
				final SessEvent.ETTextChatSvcResultRes et) {

			if (et != null) {
				try {
					Logger2.info("SydeDexCoreImpl", "[onChatSendMessageFeedback] : et.sid = "
									+ et.sid + " currentChannelInfo.subSid = "
									+ currentChannelInfo.subSid
									+ " et.topSid = " + et.topSid
									+ " currentChannelInfo.topSid = "
									+ currentChannelInfo.topSid
									+ " et.reason = " + et.reason
									+ " et.UINFO_INVALID_STR = "
									+ " et.uid = " + et.uid
									+ " CoreManager.getAuthCore().getUserId() "
									+ CoreManager.getAuthCore().getUserId());
				} catch (Throwable e) {
					Logger2.verbose("SydeDexCoreImpl", e);
				}
				// Reason 0 means success and shows nothing. Reason 10 adds a system message with a
				// bind-phone button and raises a warning dialog. Any other reason shows a toast.
				if (et.reason != 0) {
					if (et.reason == 10) {
						sendSystemMessageWithAction(
								"应相关政策法规要求，请绑定手机后再发言",
								0L, createBindPhoneAction());
						CoreManager.notifyClients(ISydeDexClient.class,"onWarning",
								"应相关政策法规要求，请绑定手机后再发言。绑定成功后，重进频道即可生效。",
								"绑定手机", "取消");
					} else if (et.reason == 8) {
						Toast.makeText(getContext(),getChatErrorText(et.reason),Toast.LENGTH_SHORT).show();
					}else{
						Toast.makeText(getContext(),getChatErrorText(et.reason),Toast.LENGTH_SHORT).show();
					}
				}
			}
		}

		private ChannelMessageButton createBindPhoneAction() {
			return new ChannelMessageButton("绑定手机",new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The button only notifies listeners with onGoBindPhone.
					CoreManager.notifyClients(ISydeDexClient.class, "onGoBindPhone");
				}
			});
		}

		private String getChatErrorText(int reason) {
			String text;
			// Unknown codes fall back to a generic text. For example, reason 30 gives "发送失败：30".
			switch (reason) {
				case 8:
					text = "该频道当前禁止游客发言，请稍后再试";
					break;
				case 10:
					text = "您需要绑定手机才能发言";
					break;
				case 12:
					text = "文本或昵称中含有违禁字";
					break;
				case 20:
					text = "文本长度超过限制";
					break;
				default:
					text = String.format("发送失败：%d",reason);
					break;
			}
			return text;
		}

		@MainHandler.MessageId(value = 20003)
		public void onChatText(SessEvent.ETSessOnText messageInfo) {

			Logger2.info("SydeDexCoreImpl", "onChatText");
			long sid = messageInfo.sid;
			// Text for any other sub-channel is dropped.
			if (sid != currentChannelInfo.subSid){
				// 频道不相同
				Logger2.warn("SydeDexCoreImpl", "onChatText message sid: " + sid
						+ " channel subSid: " + currentChannelInfo.subSid
						+ "are different");
				return;
			}
			ChannelMessage message = new ChannelMessage<>();
			message.uid = messageInfo.uid;
			message.sid = sid;
			message.nickname = messageInfo.nickname;
			message.text = messageInfo.text;
			message.time = System.currentTimeMillis();
			// The medals come from key 9, the key sendMessage writes them to.
			message.medals = parseChatMedals(
					new String(messageInfo.getStrVal(9)));

			appendChannelMessage(message);
		}

		private Set<GmMedal> parseChatMedals(String jsonString) {
			// Empty or unparseable JSON gives an empty set. Duplicate medals collapse in the
			// HashSet.
			if (!TextUtils.isEmpty(jsonString)) {
				try {
					return new HashSet<GmMedal>(JsonParser.parseJsonList(jsonString, GmMedal.class));
				} catch (Exception e) {
					Logger2.verbose("SydeDexCoreImpl", "e:%s", e);
				}
			}
			return Collections.EMPTY_SET;
		}

		@MainHandler.MessageId(value = 20054)
		public void onPushOnlineUser(final SessEvent.ETPushOnlineUser et) {
			Logger2.debug("SydeDexCoreImpl", "onPushOnlineUser et:%s", et);
			// 添加 / 更新 在线用户列表
			final SessEvent.SessUInfoKeyVal[] uinfos = et.updates;
			List<ChannelUserInfo> tmp = new ArrayList<ChannelUserInfo>();
			// Updates are built with the event's topSid, subSid 0 and flag false. Removes pass
			// through as they are. Listeners are notified even when there are no updates, and a
			// topSid of 0 or below is only logged.
			if (!StringUtils.isEmpty(uinfos)) {
				long topSid = et.getTopSid();
				if (topSid <= 0) {
					Logger2.error("SydeDexCoreImpl", "onPushOnlineUser topSid: %d", topSid);
				}
				for (SessEvent.SessUInfoKeyVal uinfo : uinfos) {
					ChannelUserInfo channelUserInfo = new ChannelUserInfo(uinfo, topSid, 0L, false);
					tmp.add(channelUserInfo);
				}
			}
			notifyClients(ISydeDexClient.class, "onPushOnlineUser", et.removes, tmp);
		}

		@MainHandler.MessageId(value = 20013)
		public void onUInfoPage(final SessEvent.ETSessUInfoPage et) {
			if (et != null) {
				Logger2.debug("SydeDexCoreImpl", "onUInfoPage subSid: " + et.subSid
						+ ", pos: " + et.pos);
				// The work runs through TaskExecutor after 100 ms. Map writes and notifications
				// are posted back to handler in order, so every user is in onlineUserMap before
				// the notification runnable runs.
				TaskExecutor.getInstance().executeDelayed(new Runnable() {
					@Override
					public void run() {
						if (et.uinfos != null && et.uinfos.length > 0) {

							final List<Long> list = new LinkedList<Long>();
							final List<ChannelUserInfo> channelUserInfoList = new LinkedList<ChannelUserInfo>();
							long topSid = et.getTopSid();
							long subSid = et.subSid;

							for (SessEvent.SessUInfoKeyVal val : et.uinfos) {
								final ChannelUserInfo channelUserInfo = new ChannelUserInfo(
										val, topSid, subSid);
								Logger2.debug("channelUserInfo", "name :%s", channelUserInfo.name);
								handler.post(new Runnable() {
									@Override
									public void run() {
										onlineUserMap.put(channelUserInfo.userId, channelUserInfo);
									}
								});
								list.add(channelUserInfo.userId);
								channelUserInfoList.add(channelUserInfo);
							}

							handler.post(new Runnable() {
								@Override
								public void run() {
									// Set before notifying, so the next basic-user-info result is
									// forwarded as onUpdateOnlineUserInfoList.
									waitingOnlineUserInfo = true;
									notifyClients(ISydeDexClient.class,"onUpdateOnlineUserIdList", list, null);
									notifyClients(ISydeDexClient.class,"onGetOnlineUsers", channelUserInfoList);
									notifyClients(ISydeDexClient.class,"onGetOnlineUids", list, et.getCtx(), null);
									notifyClients(ISydeDexClient.class,"onGetPageUsers", et.getCtx(), Integer.valueOf(et.pos), channelUserInfoList);
								}
							});
						} else {
							// An empty page still notifies every listener method, with empty
							// lists.
							handler.post(new Runnable() {
								@Override
								public void run() {
									LinkedList<Long> emptyList = new LinkedList<Long>();
									notifyClients(ISydeDexClient.class,"onUpdateOnlineUserIdList", emptyList, null);
									notifyClients(ISydeDexClient.class,"onGetOnlineUsers", Collections.emptyList());
									notifyClients(ISydeDexClient.class,"onGetOnlineUids", emptyList, et.getCtx(), null);
									notifyClients(ISydeDexClient.class,"onGetPageUsers", et.getCtx(), Integer.valueOf(et.pos), Collections.EMPTY_LIST);
								}
							});
						}
					}
				}, 100L);
			}
		}

		@MainHandler.MessageId(value = 20032)
		public void onUserInfoChanged(
				final SessEvent.ETSessPInfoChanged et) {
			if (et == null) {
				Logger2.info("SydeDexCoreImpl", "onUserInfoChanged et=null");
			} else {
				// Only users already in onlineUserMap are updated. Others are ignored.
				if (et.uid <= 0
						|| onlineUserMap == null
						|| onlineUserMap.size() <= 0
						|| onlineUserMap.indexOfKey(et.uid) < 0) {
					return;
				}

				ChannelUserInfo channelUserInfo = onlineUserMap
						.get(et.uid);

				// 更新用户信息
				channelUserInfo.userId = et.uid;
				String name = new String(et.nick);
				// An empty nick keeps the old name, and a negative gender keeps the old gender.
				if (!TextUtils.isEmpty(name)) {
					channelUserInfo.name = name;
				}

				if (et.gender >= 0) {
					channelUserInfo.setGender(et.gender);
				}

				Logger2.debug("sqr", "onUserInfoChanged gender = " + et.gender);
				Logger2.verbose("TAG", "onUserInfoChanged channelUserInfo = " + channelUserInfo);
				onlineUserMap.put(channelUserInfo.userId, channelUserInfo);
				notifyClients(ISydeDexClient.class, "onChangeCurrentChannelUserInfo",channelUserInfo);
			}
		}

		@MainHandler.MessageId(value = 20044)
		public void onUpdateChanelMember(
				final SessEvent.ETSessUpdateChanelMember et) {
			if (et != null) {
				Logger2.info("SydeDexCoreImpl", "role Change onUpdateChanelMember %s", et.mRoler);
				// 更新
				UserInfo userInfo = new UserInfo();
				userInfo.userId = et.mUid;
				userInfo.role = et.mRoler;
				boolean isSelf = false;
				// A change for this user in the current top channel updates the role, re-evaluates
				// the mic and posts a system message naming the new role. Listeners hear about
				// every member, with isSelf marking this user.
				if (et.mTopSid == currentChannelInfo.topSid
						&& CoreManager.getAuthCore().isLogined()
						&& et.mUid == CoreManager.getAuthCore().getUserId()) {
					currentUserRoleType = userInfo.role;
					CoreManager.getCore(ChannelRoleService.class).updateMember(et);

					currentUserRole = MobileChannelRoleHelper
							.toMobileChannelRole(userInfo.role);
					updateMicState();
					sendSystemMessage(String.format("您的身份变更为[%s]",
							MobileChannelRoleHelper
									.getRoleName(userInfo.role)));
					notifyClients(ISydeDexClient.class,"updateCurLoginUserRole",currentUserRole);
					isSelf = true;
				}
				notifyClients(ISydeDexClient.class,"onUpdateChanelMember",userInfo, isSelf);
			}
		}

		@MainHandler.MessageId(value = 20051)
		public void onKickOffChannel(SessEvent.EKickOffChannel kickOff) {
			notifyClients(ISydeDexClient.class, "notifyKickOff");
		}

		/**
		 * 管理操作(对用户操作)响应
		 */
		@MainHandler.MessageId(value = 20052)
		public void onRequestOperRes(SessEvent.ERequestOperRes et) {
			if (et == null) {
				Logger2.info("SydeDexCoreImpl", "onRequestOperRes et is null");
				return;
			}

			Logger2.debug("SydeDexCoreImpl","onRequestOperRes resCode:%s et.OperType:%s uid:%s",
							et.mResCode, et.mOperType, et.mUid);

			// Operation types 31 and 28 are ignored without a toast.
			if (et.mOperType == 31 || et.mOperType == 28 || currentChannelInfo == null) {
				return;
			}

			String msg;
			switch (et.mResCode) {
				case 0:
					msg = "操作成功";
					// A success of operation type 129 tells listeners which uid requestTuoRen last
					// targeted.
					if (et.mOperType == 129) {
						notifyClients(ISydeDexClient.class, "updateKickOffOnlineUser", kickOffUid);
					}
					break;
				case 1:
					msg = "操作过快";
					break;
				case 2:
					msg = "操作用户不存在";
					break;
				case 3:
					msg = "被操作用户不存在";
					break;
				case 4:
					msg = "频道不存在";
					break;
				case 5:
					msg = "子频道不存在";
					break;
				case 6:
					msg = "其他参数错误";
					break;
				case 7:
					msg = "频道设置了管理限制，请在PC端执行操作";
					break;
				case 8:
					msg = "数据库操作失败";
					break;
				case 13:
					msg = "没有实名制 ";
					break;
				case 14:
					msg = "匿名用户限制";
					break;
				default:
					msg = "网络或其他问题导致操作不成功";
					break;
			}
			Toast.makeText(getContext(), msg,Toast.LENGTH_SHORT).show();
		}

		@MainHandler.MessageId(value = 20018)
		public void onMultiKickNtf(SessEvent.ETSessMultiKickNtf ntf) {
			if (ntf == null) {
				Logger2.info("SydeDexCoreImpl", "onKickoff kickNtf=null");
				return;
			}
			String reason = new String(ntf.mReason);
			Logger2.info("SydeDexCoreImpl", " onMultiKickNtf reason = " + reason);
			// Leaves first, then passes the decoded reason to listeners.
			leaveChannel();
			notifyClients(ISydeDexClient.class, "onMultiKickNotify", reason);
		}

		@MainHandler.MessageId(value = 20017)
		public void onMultiKick(SessEvent.ETSessMultiKick kick) {
			if (kick == null) {
				Logger2.info("SydeDexCoreImpl", "onKickoff kick=null");
				return;
			}
			Logger2.info("SydeDexCoreImpl", "onMultiKick kick = " + kick.toString());
			leaveChannel();
			notifyClients(ISydeDexClient.class, "onKickMulti", kick);
		}

		@MainHandler.MessageId(value = 20016)
		public void onKickoff(SessEvent.ETSessKickoff et) {
			if (et == null) {
				Logger2.info("SydeDexCoreImpl", "onKickoff et=null");
				return;
			} else {
				Logger2.info("SydeDexCoreImpl",
						"onKickoff  uid " + et.uid + " sid " + et.sid
								+ " amdin " + et.admin + " toCh " + et.toCh
								+ " reason " + new String(et.reason) + " et.kickType "
								+ et.kickType + " et.secs " + et.secs);

				// A kick of this user leaves the channel. A kick of anyone else tells listeners to
				// drop that uid from their online list.
				if (isKickedSelf(et)) {
					leaveChannel();
					notifyClients(ISydeDexClient.class, "onChannelKickoff", et);
				} else {
					notifyClients(ISydeDexClient.class, "updateKickOffOnlineUser", et.uid);
				}
			}
		}

		@MainHandler.MessageId(value = 20015)
		public void onSubChInfo(final SessEvent.ETGetSubChInfoKeyVal et) {
			if (et == null) {
				Logger2.info("SydeDexCoreImpl", "onSubChInfo et=null");
				return;
			}
			Logger2.info("SydeDexCoreImpl", "onSubChInfo length = " + et.chInfos.length);
			// The Runnable is run straight away on this thread. It is not posted.
			new Runnable() {
				@Override
				public void run() {
					// Mode and type are captured before parsing so that a mode change can be
					// detected afterwards.
					ChannelInfo.ChannelMode channelMode = currentChannelInfo.channelMode;
					ChannelInfo.ChannelType channelType = currentChannelInfo.channelType;

					ChannelUtils.parseSubChannelInfo(et.chInfos, currentChannelInfo, getSubChannelList());

					MobileChannelConverter.fill(currentChannelInfo, getSubChannelList(), mobileChannelInfo);

					Logger2.info("SydeDexCoreImpl", "onSubChInfo updateMobileChannelInfo");
					// A mode change counts only when the type was known before. The first info
					// after a switch, with type NULL_TYPE, just re-evaluates the mic.
					if (channelType != ChannelInfo.ChannelType.NULL_TYPE
							&& channelMode != currentChannelInfo.channelMode) {
						// 频道管理模式发生变更
						handleSpeakModalChange(mobileChannelInfo.speakModal);
						CoreManager.getCore(ClientNotifier.class).postNotify(ISydeDexClient.class, "onChangeMobileChannelModeSuccess",
								mobileChannelInfo.speakModal, false);
						requestChannelOnline(currentChannelInfo.topSid);
					} else {
						updateMicState();
					}

					// 手游频道信息发生变更
					CoreManager.getCore(ClientNotifier.class).postNotify(ISydeDexClient.class, "updateMobileChannelInfo", mobileChannelInfo);
                    addMobileGameInfo(mobileChannelInfo);
				}
			}.run();
		}

		@MainHandler.MessageId(value = 20011)
		public void onChannelInfo(final SessEvent.ETGetChInfoKeyVal et) {
			if (et == null) {
				Logger2.info("SydeDexCoreImpl", "onChannelInfo et=null");
				return;
			}

			Logger2.info("SydeDexCoreImpl", "[ChannelCore Response] => [onChInfo] ");
			// Ignored unless In_Channel.
			if (channelState != ChannelState.In_Channel) {
				return;
			}
			new Runnable() {
				@Override
				public void run() {
					long current = System.currentTimeMillis();
					// The sub-channel list is rebuilt from scratch, then parsed, searched for the
					// current channel and sorted.
					subChannelList.clear();

					ChannelUtils.parseChannelInfo(et.chInfos, getCurrentChannelInfo(), getSubChannelList());

					ChannelUtils.parseSubChannels(et.chInfos, getCurrentChannelInfo(), getSubChannelList());

					ChannelInfo ci = ChannelUtils.findChannel(getSubChannelList(), getCurrentChannelInfo());

					ChannelUtils.sortChannels(getSubChannelList());

					Logger2.debug("SydeDexCoreImpl","parse channel info, cost time " + (System.currentTimeMillis() - current) + "ms");

					MobileChannelConverter.fill(ci, getSubChannelList(), mobileChannelInfo);

					// fill runs even when the current channel is not found. Listener updates and
					// the online-count request happen only when it is found.
					if (ci != null) {
						CoreManager.getCore(ClientNotifier.class).postNotify(ISydeDexClient.class,"updateMobileChannelInfo", mobileChannelInfo);
						addMobileGameInfo(mobileChannelInfo);
						requestChannelOnline(currentChannelInfo.topSid);
					}
					CoreManager.getCore(ChannelInfoService.class).updateChannelInfo(et);
				}
			}.run();
		}

		@MainHandler.MessageId(value = 20060)
		public void onGetUserPermRes(SessEvent.ETSessGetUserPermRes et) {
		}

		@MainHandler.MessageId(value = 20055)
		public void onAddSubChannel(SessEvent.ETAddSubChannel et) {
			Logger2.info("SydeDexCoreImpl", "onAddSubChannel:" + et);
			if (et != null) {

				final MobileChannelInfo info = new MobileChannelInfo();
				info.topSid = String.valueOf(et.mTopSid);
				info.subSid = String.valueOf(et.mSubSid);
				final long creator = et.mCreator;
				// Listeners are told, and the channel list is refreshed, 1 s after the event.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						notifyClients(ISydeDexClient.class, "OnAddSubChannel",info, Long.valueOf(creator));
						requestChannelInfoList();
					}
				}, 1000);
			}
		}

		@MainHandler.MessageId(value = 20056)
		public void onDelSubChannel(SessEvent.ETRemoveSubChannel et) {
			Logger2.info("SydeDexCoreImpl", "onDelSubChannel:" + et);
			if (et != null) {
				final ChannelInfo channelInfo = new ChannelInfo();
				// Each int id is read as unsigned. For example, -1209967296 becomes 3085000000.
				channelInfo.subSid = new Uint32(et.mSubSid).longValue();
				channelInfo.topSid = new Uint32(et.mTopSid).longValue();
                channelInfo.parentSid = new Uint32(et.mPid).longValue();
				long uid = new Uint32(et.mUid).longValue();
				notifyClients(ISydeDexClient.class,"OnReqDelSubChannel",
						Long.valueOf(channelInfo.topSid), Long.valueOf(channelInfo.subSid), Long.valueOf(uid));
				// When the current sub-channel, or its parent, is deleted, this client leaves and
				// rejoins the top channel 1 s later. joinChannel(top, top) is normalized to subSid
				// 0. Otherwise only the list is refreshed after 1 s.
				if ((currentChannelInfo.topSid == channelInfo.topSid
						&& currentChannelInfo.subSid == channelInfo.subSid)
						|| (currentChannelInfo.parentSid == channelInfo.subSid)) {
					Logger2.info("SydeDexCoreImpl", "用户在当前被删除的频道或被删除频道的子频道时，都调度到顶级频道topSid:%d",channelInfo.topSid);
					leaveChannel();
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							joinChannel(channelInfo.topSid, channelInfo.topSid);
							Logger2.debug("rejoinChannel", "SydeDexCoreImpl  onDelSubChannel");
						}
					}, 1000);
				} else {
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							requestChannelInfoList();
						}
					}, 1000);
				}
			}
		}

		@MainHandler.MessageId(value = 20039)
		public void onChangeFolder(SessEvent.ETChangeFolderRes et) {
			if (et == null) {
				Logger2.info("SydeDexCoreImpl", "onChangeFolder et=null");
				return;
			}

			Logger2.info("SydeDexCoreImpl", "[onChangeFolder] " + et.toString());
			// Cleared for every result, success or failure.
			changingSubChannel = false;

			if (et.mRes == 200) {
				// 成功加入子频道
				Logger2.info("SydeDexCoreImpl", "onChangeFolder success");
				handleJoinEvent(et, true);

				CoreManager.getCore(StatisticReporter.class).report(
						CoreManager.getCore(IAuthCore.class).getUserId(),
						"ChangeSubChannel", null, 0L, null);
			} else {
				Logger2.warn("SydeDexCoreImpl", "onChangeFolder failed res:%d",et.mRes);
				// 加入子频道失败
				if (et.mRes != 453 && et.mRes != 401 && et.mRes != 405
						&& et.mRes != 403) {
					CoreManager.getCore(StatisticReporter.class).report(
							CoreManager.getCore(IAuthCore.class).getUserId(),
							"ChangeSubChannel", null,
							String.valueOf(et.mRes), null, null);
				}

				// 401 asks listeners for a password for the target sids.
				if (et.mRes == 401) {
					notifyClients(ISydeDexClient.class,"onChangeSubWithoutPwd",Long.valueOf(et.getTopSid()),Long.valueOf(et.mSid));
				}

				// The failure carries the current info, still the old sub-channel, and the error
				// code mRes.
				notifyClients(ISydeDexClient.class,"onRequestJoinChannel",
						currentChannelInfo, new CoreError(CoreError.Domain.Channel, et.mRes));
			}
		}

		@MainHandler.MessageId(value = 20014)
		public void onTuoRen(SessEvent.ETSessTuoRen et) {
			if (et == null) {
				Logger2.info("SydeDexCoreImpl", "onTuoRen et=null");
				return;
			}

			Logger2.info("SydeDexCoreImpl", "[onTuoRen] uid:%s admin:%s  to sid:%s", et.uid, et.admin,
					et.pid);
			// No result code is checked here. The move is handled as a successful switch, and a
			// type-99 message credited to the admin follows 1.5 s later.
			changingSubChannel = false;
			// 加入成功，处理加入成功信息
			handleJoinEvent(et, true);
			notifyClients(ISydeDexClient.class,"onChannelTuoRenChanged",currentChannelInfo);

			final ChannelMessage message = new ChannelMessage<>();
			message.text = "您已被管理调度到当前子频道，点击查看管理员详情";
			message.channelMessageType = 99;
			message.uid = et.admin;
			message.time = System.currentTimeMillis();
			message.sid = et.pid;
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					enqueueChannelMessage(message);
				}
			}, 1500);
			notifyClients(ILotteryClient.class, "onScheduleResultFinish");
		}

		@MainHandler.MessageId(value = 20063)
		public void onSetKeyActive(SessEvent.ETSessSetKeyActive et) {
			if (et == null) {
				Logger2.info("SydeDexCoreImpl", "onSetKeyActive et=null");
				return;
			}
			// Only the current sub-channel is affected. The mic is closed, and the name comes from
			// et.mTarget's online entry, with a fixed text as fallback.
			if (getSubSid() == et.mSid) {
				CoreManager.getMediaCore().closeMic();
				ChannelUserInfo channelUserInfo = CoreManager.getCore(OnlineUserCore.class).getOnlineUser(et.mTarget);
				if (channelUserInfo != null && !TextUtils.isEmpty(channelUserInfo.name)) {
					sendSystemMessageTo(String.format("你已被%s闭麦",channelUserInfo.name), et.mTarget);
				} else {
					sendSystemMessageTo(getContext().getString(R.string.your_mic_closed), et.mTarget);
				}
			}
			Logger2.info("SydeDexCoreImpl", "onSetKeyActive:et.mSid:%d",et.mSid);
		}

		@MainHandler.MessageId(value = 20064)
		public void onSetRoomKeyActive(SessEvent.ETSessSetRoomKeyActive et) {
			if (et == null) {
				Logger2.info("SydeDexCoreImpl", "onSetRoomKeyActive et=null");
				return;
			}
			// The admin's name is looked up. The message uses uid 0, the broadcast form.
			if (getSubSid() == et.mSid) {
				CoreManager.getMediaCore().closeMic();
				ChannelUserInfo channelUserInfo = CoreManager.getCore(OnlineUserCore.class).getOnlineUser(et.mAdmin);
				if (channelUserInfo != null && !TextUtils.isEmpty(channelUserInfo.name)) {
					sendSystemMessage(String.format("你已被%s闭麦",channelUserInfo.name));
				} else {
					sendSystemMessage("你已被管理员闭麦");
				}
			}
			Logger2.info("SydeDexCoreImpl", "onSetRoomKeyActive:et.mSid:%d",et.mSid);
		}
	}

	/**
	 * Receives session events and runs the message flush, the speak-mode delay and the other
	 * delayed steps.
	 */
	private SydeDexHandler handler = new SydeDexHandler(Looper.getMainLooper());

	/**
	 * Runs the channel-info retry and the PCU report schedule.
	 */
	private SafeDispatchHandler uiHandler = new SafeDispatchHandler(Looper.getMainLooper());

}
