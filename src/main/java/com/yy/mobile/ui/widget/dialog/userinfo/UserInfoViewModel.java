/*
 * Backs a data-bound user card dialog shown for a channel user. The constructor registers the view
 * model for core-client events, sets the view flags from the local cores and starts async loads:
 * profile, ornament, medals, member card, fan panel, wealth and star-shine scores, value tag,
 * companion count and top guardian. Results land in observable fields for the layout, and some are
 * passed to the host through UserInfoViewModelCallback. Subscriptions collect in mDisposables,
 * which clean() disposes after unregistering, so the host must call clean() when the dialog
 * closes.
 */
package com.yy.mobile.ui.widget.dialog.userinfo;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import app.core.CoreClient;
import app.core.CoreLocator;
import app.core.CoreManager;
import app.channel.events.ViewUserAction;
import app.config.ApiUrls;
import app.mapping.PbRequest;
import app.request.retry.SimpleMaybeObserver;
import dalvemex.board.CountFormatter;

import com.yy.magerpage.util.ColorUtil;
import com.yy.magerpage.util.LengthUtil;
import com.yy.mobile.GarvaToApp;
import com.yy.mobile.router.Router;
import com.yy.mobile.ui.utils.MathUtils;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.TimeUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.retry.RetryHandler;
import com.yy.lorranex.common.proto.MobservIntimacy;
import com.yy.lorranex.common.proto.YypNoble;
import com.yy.lorranex.common.proto.YypRecommend;
import com.yy.lorranex.common.proto.YypXdsh;
import com.garvato.business.Env;
import com.garvato.business.base.ICallBack;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.channel.IChannelMicCore;
import com.garvato.business.config.ISystemConfigCore;
import com.garvato.business.ent.pb.IPbServiceCore;
import com.garvato.business.follow.IFansAndAttentionClient;
import com.garvato.business.follow.IFansAndAttentionCore;
import com.garvato.business.sydedex.ISydeDexCore;
import com.garvato.business.sydedex.IOnlineUserCore;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.prop.IPropCore;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.template.ITemplateCore;
import com.garvato.business.user.IMedalCore;
import com.garvato.business.user.IUserCore;
import com.garvato.business.user.UserInfo;
import com.garvato.business.user.ornament.AvatarOrnament;
import com.garvato.business.user.ornament.IAvatarOrnamentCore;
import com.garvato.business.user.valueuser.ITelriTorCore;
import com.garvato.business.user.vip.IChannelVip;
import com.duowan.sydedex.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 用户名片 ViewModel
 */
public class UserInfoViewModel extends BaseObservable {

	public static final String TAG = "UserInfoViewModel";

	/**
	 * Flags the layout binds to for visibility and state; initParams fills most of them, while
	 * isFollow and isMember may change later from async results and follow events.
	 */
	public static class ViewStyle {
		public final ObservableBoolean hasHeartUser = new ObservableBoolean();
		public final ObservableBoolean isNewPlayType = new ObservableBoolean();
		public final ObservableBoolean isOnMic = new ObservableBoolean();
		public final ObservableBoolean isMySelf = new ObservableBoolean();
		public final ObservableBoolean isFriend = new ObservableBoolean();
		public final ObservableBoolean isMember = new ObservableBoolean();
		public final ObservableBoolean isFollow = new ObservableBoolean();
		public final ObservableBoolean isSignAnchor = new ObservableBoolean();
		public final ObservableBoolean isShowInteract = new ObservableBoolean();
		public final ObservableField<Boolean> showAtUser = new ObservableField<>(true);
	}

	public final ObservableField<Integer> mBtnHeightLightColor = new ObservableField<>(Color.parseColor("#999999"));
	public final ObservableField<Integer> mBtnNormalColor = new ObservableField<>(Color.parseColor("#333333"));
	/**
	 * The profile most recently delivered by the user flowable in loadUserInfo; stays null until
	 * the first non-null emission.
	 */
	public final ObservableField<UserInfo> mCurUser = new ObservableField<>();
	public final ObservableField<String> userNick = new ObservableField<>();
	public final ObservableField<String> userYY = new ObservableField<>();
	public final ObservableField<String> userContribution = new ObservableField<>();
	public final ObservableField<String> userFansCount = new ObservableField<>();
	public final ObservableField<UserInfo> heartUser = new ObservableField<>();
	public final ObservableField<String> heartUserPortrait = new ObservableField<>();
	public final ObservableField<String> heartUserValue = new ObservableField<>();
	/**
	 * Holds a drawable resource id picked by gender in loadUserInfo, not a gender code.
	 */
	public final ObservableInt mCurrentGender = new ObservableInt();
	public final ObservableField<String> mCurrentAge = new ObservableField<>();
	public final ObservableField<String> mCurrentId = new ObservableField<>();
	public final ObservableField<YypNoble.PbGetUserScoreResp> mUserScore = new ObservableField<>();
	public final ObservableField<Integer> mWealthColor = new ObservableField<>();
	public final ObservableField<Integer> mStarShineColor = new ObservableField<>();
	/**
	 * Starts at "0" so the score labels show a value before getUserScore answers.
	 */
	public final ObservableField<String> mWealthScore = new ObservableField<>("0");
	public final ObservableField<String> mStarShineScore = new ObservableField<>("0");
	public final ObservableField<GradientDrawable> mWealthBg = new ObservableField<>();
	public final ObservableField<GradientDrawable> mStarShineBg = new ObservableField<>();
	/**
	 * The displayed medal list, rebuilt only by refreshShowMedal from mUserMedals plus mUserCard.
	 */
	public final ObservableList<UserMedalViewModel> mUserMedalViewModels = new ObservableArrayList<>();
	/**
	 * A View visibility constant that stays GONE unless the companion count response says the
	 * feature is open.
	 */
	public final ObservableField<Integer> intimacyVisit = new ObservableField<>(View.GONE);
	public final ObservableField<String> intimacyCount = new ObservableField<>();
	public final ObservableField<String> intimacyUrl = new ObservableField<>();
	public final ObservableField<String> atUser = new ObservableField<>("@Ta");
	public final ObservableBoolean mShowBottomView = new ObservableBoolean();
	public final ObservableBoolean mShowValueTag = new ObservableBoolean(false);
	/**
	 * Binds each UserMedalViewModel to the medal list item layout; setMedalItemClickListener adds
	 * the click listener to it as an extra.
	 */
	public final ItemBinding<UserMedalViewModel> medalItemView = ItemBinding.of(12, R.layout.list_item_user_medal_channel);
	public final ObservableBoolean hasMedal = new ObservableBoolean(false);

	public final ViewStyle mViewStyle = new ViewStyle();
	public ObservableField<YypRecommend.ValuableTag> mUserValueTag = new ObservableField<>();

	/**
	 * get() is overridden, so the value is computed on each read from mGiftCallback and isMySelf,
	 * and a set() call has no effect on what is read.
	 */
	public final ObservableBoolean mShowSendGift = new ObservableBoolean() {
		@Override public boolean get() {
			return mGiftCallback != null && !mViewStyle.isMySelf.get();
		}
	};

	/**
	 * Format patterns filled with a count by the getUserPanelInfo event handler.
	 */
	public String channelScoreStr = "贡献: %s";
	public String fansNumStr = "粉丝: %s";

	/**
	 * Assigned only in initParams, so addAttention and cancelAttention need a constructor call
	 * that got a non-null ChannelUserInfo.
	 */
	public IFansAndAttentionCore fansAndAttentionCore;
	public ChannelUserInfo mChannelUserInfo;
	public UserInfoViewModelCallback mCallback;
	/**
	 * Collects every subscription the view model starts so clean() can dispose of them together.
	 */
	public List<Disposable> mDisposables = new ArrayList<>();
	public SendGiftCallback mGiftCallback;
	/**
	 * Raw medals from the last non-empty medal callback; refreshShowMedal filters them into
	 * mUserMedalViewModels.
	 */
	public List<UserMedalViewModel> mUserMedals = new ArrayList<>();

	/**
	 * Set when the member card has a mini image; refreshShowMedal always appends it after the
	 * regular medals.
	 */
	public UserMedalViewModel mUserCard; // 会员名片
	/**
	 * The pending 200 ms rebuild timer; refreshShowMedal cancels it before starting a new one.
	 */
	public Disposable mRefreshDispose;

	/**
	 * With a null channelUserInfo nothing is loaded and the flags keep their defaults. Async
	 * results check mCallback when they arrive, so results delivered after clean() are not
	 * forwarded to the host.
	 */
	public UserInfoViewModel(final ChannelUserInfo channelUserInfo, int type, UserInfoViewModelCallback callback) {
		// Registers for the @CoreClient methods below; clean() must undo it or the instance stays
		// reachable from CoreManager.
		CoreManager.addClient(this);
		if (channelUserInfo != null) {
			mChannelUserInfo = channelUserInfo;
			initParams(mChannelUserInfo);
			loadUserInfo(mChannelUserInfo.userId, mChannelUserInfo.topSid);
			loadHeartUserInfo(mChannelUserInfo.userId);
		}
		mCallback = callback;
	}

	/**
	 * Unregisters first so no further follow or panel events reach the view model, then disposes
	 * all live subscriptions and drops the host callback.
	 */
	public void clean() {
		CoreManager.removeClient(this);
		if (!FP.empty(mDisposables)) {
			for (Disposable disposable : mDisposables) {
				if (disposable != null && !disposable.isDisposed()) {
					disposable.dispose();
				}
			}
			mDisposables.clear();
		}
		mCallback = null;
	}

	public void setGiftCallback(SendGiftCallback callback) {
		mGiftCallback = callback;
	}

	public void setMedalItemClickListener(final UserMedalViewModel.OnMedalItemClickListener listener) {
		medalItemView.bindExtra(10, listener);
	}

	public void sendInteractiveGift() {
		if (mGiftCallback != null) {
			mGiftCallback.onSendInteractiveGift();
		}
	}

	public void sendGift() {
		if (mGiftCallback != null) {
			mGiftCallback.onSendGift();
		}
	}

	/**
	 * Reports the click before asking the core to follow; isFollow flips only when
	 * addAttentionUserSuccess arrives.
	 */
	public void addAttention(long userId) {
		CoreManager.getCore(IWellatoStatisticCore.class).reportAttentionClick("1", userId + "");
		fansAndAttentionCore.addAttentionUser(userId);
	}

	public void cancelAttention(long userId) {
		fansAndAttentionCore.deleteAttentionUser(userId, true);
	}

	/**
	 * Follow events arrive for any user, so the uid is compared with the card's user before the
	 * flag changes.
	 */
	@CoreClient(coreClientClass = IFansAndAttentionClient.class)
	public void addAttentionUserSuccess(long uid){
		if (mChannelUserInfo != null && uid == mChannelUserInfo.userId) {
			mViewStyle.isFollow.set(true);
		}
	}
	@CoreClient(coreClientClass = IFansAndAttentionClient.class)
	public void deleteAttentionUserSuccess(long uid, boolean isAction){
		if (mChannelUserInfo != null && uid == mChannelUserInfo.userId) {
			mViewStyle.isFollow.set(false);
		}
	}

	/**
	 * @param contribution 贡献
	 * @param fansNum 粉丝数量
	 */
	@CoreClient(coreClientClass = IFansAndAttentionClient.class)
	public void getUserPanelInfo(final long contribution, final long fansNum, final long uid) {
		// 粉丝数
		userFansCount.set(String.format(fansNumStr, fansNum));
		// 频道成员才显示贡献
		if (mViewStyle.isMember.get()) {
			// Only channel members get a contribution line. If the role lookup in initParams later
			// marks the user as a member after this event, the line stays unset.
			userContribution.set(String.format(channelScoreStr, contribution));
		}
	}

	/**
	 * Runs once from the constructor, before any load, so fansAndAttentionCore is ready for
	 * loadUserInfo.
	 */
	private void initParams(final ChannelUserInfo userInfo) {
		fansAndAttentionCore = CoreManager.getCore(IFansAndAttentionCore.class);
		mViewStyle.isMySelf.set(CoreManager.getAuthCore().isMe(userInfo.userId));
		boolean isShow = CoreManager.getCore(IPropCore.class).isShowInteractiveTab();
		mViewStyle.isShowInteract.set(!mViewStyle.isMySelf.get() && isShow);
		mViewStyle.isFriend.set(CoreLocator.getCore(IImFriendCore.class).isMyFriend(userInfo.userId));
		// A role of 100 or more counts as member; the online role lookup below may overwrite this
		// value.
		mViewStyle.isMember.set(userInfo.getRole() >= 100);
		mViewStyle.isNewPlayType.set(CoreManager.getCore(ITemplateCore.class).isAmusePlayType());
		// Mic state is read from the template core in the new play type and from the channel mic
		// core otherwise.
		if (mViewStyle.isNewPlayType.get()) {
			mViewStyle.isOnMic.set(CoreManager.getCore(ITemplateCore.class).isOnMic());
		}else{
			mViewStyle.isOnMic.set(CoreManager.getCore(IChannelMicCore.class).isOnMic());
		}
		// The follow state is only queried when logged in; otherwise isFollow stays false.
		if (isLogined()) {
			mDisposables.add(CoreManager.getCore(IFansAndAttentionCore.class).isInAttentionList(userInfo.userId).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).doOnSuccess(mViewStyle.isFollow::set).subscribe());
		}

		CoreManager.getCore(IOnlineUserCore.class).getOnlineUserRole(new ViewUserAction(null, userInfo.userId){
			@Override public void onGetUser(ChannelUserInfo u) {
				mViewStyle.isMember.set(u.getRole() >= 100);
			}
		});
		// The sign-anchor flag is only set when viewing one's own card as a contract anchor, and
		// it reports a statistic event each time.
		if (mViewStyle.isMySelf.get() && CoreManager.getCore(IUserCore.class).isContractAnchor()) {
			// 签约主播显示
			mViewStyle.isSignAnchor.set(true);
			CoreManager.getWellatoStatisticCore().reportEvent0311_0001("3");
		}
		// Computed once from the flags at this moment: the bottom bar shows for other users, or
		// for oneself when on mic or a signed anchor.
		mShowBottomView.set(!mViewStyle.isMySelf.get() || mViewStyle.isOnMic.get() || mViewStyle.isSignAnchor.get());
	}

	/**
	 * 是否已经登陆
	 */
	private boolean isLogined() {
		return CoreManager.getAuthCore().isDisconnectButHaveLogined();
	}

	/**
	 * Starts all per-user requests in parallel; each writes its own fields, and three of them
	 * (medals, member card, scores) funnel into refreshShowMedal.
	 */
	@SuppressLint("CheckResult") private void loadUserInfo(final long userId, Long topSid) {
		Disposable loadUser = CoreManager.getCore(IUserCore.class)
			.getUserFlowable(userId)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new Consumer<UserInfo>() {
				@Override public void accept(UserInfo userInfo) throws Exception {
					if (userInfo != null) {
						MLog.info(TAG, "getUser info = %s", userInfo);
						mCurUser.set(userInfo);
						userNick.set(userInfo.nickName);
						userYY.set(String.valueOf(userInfo.yyId));
						// 男/女 性别图标
						mCurrentGender.set(userInfo.isMale() ? 2131231501 : 2131231500);

						// A missing birthday is replaced with 20000101, written back into the
						// delivered UserInfo, so the age and astro sign are then computed from
						// that date.
						if (userInfo.birthday <= 0) {
							userInfo.birthday = 20000101;
						}
						Date date = MathUtils.strToDate(String.valueOf(userInfo.birthday));
						int age = 0;
						if (date != null) {
							age = TimeUtils.getAgeByBirth(date);
						}

						String str = MathUtils.formatDate(String.valueOf(userInfo.birthday), "yyyyMMdd", "yyyy-MM-dd");

						String astro = userInfo.reserve4;
						// The server-supplied astro text wins; it is only derived from the
						// birthday when empty and the date formatted.
						if (TextUtils.isEmpty(astro) && !TextUtils.isEmpty(str)) {
							astro = TimeUtils.getAstro(str);
						}
						// For example, age 24 with astro "X" yields "24岁·X"; an unparseable
						// birthday gives age 0.
						mCurrentAge.set(age + "岁·" + astro);
						mCurrentId.set("ID：" + userInfo.yyId);
						if (mCallback != null) {
							mCallback.onLoadHeadViewBg(userInfo.iconUrl_144_144, userInfo.iconIndex);
						}
					}
				}
			}, new Consumer<Throwable>() {
				@Override public void accept(Throwable throwable) throws Exception {
					MLog.error(TAG, "loadUserInfo get user info error...%s", throwable.getCause());
				}
			});
		mDisposables.add(loadUser); // 获取用户信息

		// subscribe(observer) returns nothing, so the Disposable is captured in onSubscribe to
		// keep it in mDisposables.
		CoreManager.getCore(IAvatarOrnamentCore.class)
			.getActiveOrnament(userId)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new SimpleMaybeObserver<AvatarOrnament>() {
				@Override public void onSubscribe(Disposable d) {
					super.onSubscribe(d);
					mDisposables.add(d);
				}

				@Override public void onSuccess(AvatarOrnament avatarOrnament) {
					MLog.debug(TAG, "avatarOrnament %s", avatarOrnament);
					if (mCallback != null) {
						mCallback.onLoadOrnament(avatarOrnament.logoUrl, avatarOrnament.svgaUrl);
					}
				}
			});
		// 勋章
		CoreManager.getCore(IMedalCore.class).getUserMedals(userId, new IMedalCore.MedalDataCallBack() {
			@Override public void onRefreshUserMedal(List<YypNoble.UserMedal> list) {
				if (!FP.empty(list)) {
					mUserMedals.clear();
					for (YypNoble.UserMedal userMedal : list) {
						mUserMedals.add(
							new UserMedalViewModel(userMedal.getLogo(), "", userMedal.getJumpUrl(), userMedal.getMedalId()));
					}
					refreshShowMedal();
				}
			}
		});

		// 查询用户 会员 徽章
		CoreManager.getCore(IChannelVip.class).getUserVipCardByUidRoomId(userId, topSid, 0L, new ICallBack<YypNoble.UserVipCard>() {
			@Override public void onSuccessed(YypNoble.UserVipCard userVipCard) {
				if (userVipCard != null) {
					String packUrl = CoreManager.getCore(ISystemConfigCore.class).getH5UrlConfigByKey("channel_vip_pack_url");
					if (!TextUtils.isEmpty(userVipCard.getMiniImgUrl())) {
						mUserCard = new UserMedalViewModel(userVipCard.getMiniImgUrl(), "", packUrl + userId, -1L, 9);
						refreshShowMedal();
					}
				}
			}

			@Override public void onFailed(String errorMessage) {
			}
		});

		// The answer comes back through the getUserPanelInfo event handler; the request uses the
		// current top sid, not the topSid parameter.
		fansAndAttentionCore.getUserPanelInfo(userId, CoreManager.getSydeDexCore().getCurrentTopSid());

		// 拉取财富/星光分数
		mDisposables.add(CoreManager.getCore(IUserCore.class).getUserScore(userId).observeOn(AndroidSchedulers.mainThread()).retryWhen(new RetryHandler(3,
			"USER_DIALOG_SCORE")).subscribe(pbGetUserScoreResp -> {
			final YypNoble.PbGetUserScoreResp formatUserScore = formatUserScore(pbGetUserScoreResp);
			mUserScore.set(formatUserScore);
			if (mCallback != null) {
				mCallback.onMedalUrl(formatUserScore.getWealthMedal(), formatUserScore.getStarShineMedal());
			}
			mStarShineBg.set(getScoreBg(formatUserScore.getStarShineBgColor()));
			mWealthBg.set(getScoreBg(formatUserScore.getWealthBgColor()));
			mWealthColor.set(ColorUtil.INSTANCE.parseColor(formatUserScore.getWealthFontColor()));
			mStarShineColor.set(ColorUtil.INSTANCE.parseColor(formatUserScore.getStarShineFontColor()));

			mWealthScore.set(formatScore(formatUserScore.getWealthScore()));
			mStarShineScore.set(formatScore(formatUserScore.getStarShineScore()));

			// Scores carry the wealth and star-shine medal ids, so the medal list is rebuilt to
			// drop duplicates of them.
			refreshShowMedal();

			//财富
			if (formatUserScore.getWealthScore() > 0) {
				CoreManager.getWellatoStatisticCore().reportEvent0506_0011("2", userId + "");
			}
			//星光
			if (formatUserScore.getStarShineScore() > 0) {
				CoreManager.getWellatoStatisticCore().reportEvent0506_0011("2", userId + "");
			}
		}));

		// 查询高价值用户标签
		mDisposables.add(CoreManager.getCore(ITelriTorCore.class).isInWhiteList().subscribe(isWhite -> {
			if (isWhite && userId > 0L) {
				Disposable disposable = CoreManager.getCore(ITelriTorCore.class).getUserValueTag(userId).subscribe(valuableTag -> {
					// Tags with a type value of 99 or more are ignored; a failed lookup hides the
					// tag.
					if (valuableTag.getValuableTypeValue() < 99) {
						mShowValueTag.set(true);
						mUserValueTag.set(valuableTag);
					}
				}, e -> {
					mShowValueTag.set(false);
				});
				mDisposables.add(disposable);
			}
		}));

		// The companion count is requested for today's date, queried by the logged-in user about
		// the card's user.
		String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
		MobservIntimacy.YypIntimacyCountReq intimacyCountReq = MobservIntimacy.YypIntimacyCountReq.newBuilder()
			.setDate(today)
			.setQueryUid(CoreManager.getAuthCore().getUserId())
			.setRankUid(userId)
			.build();
		Disposable disposable = CoreManager.getCore(IPbServiceCore.class).request(new PbRequest(intimacyCountReq)).observeOn(AndroidSchedulers.mainThread()).subscribe(e -> {
			if (e != null) {
				MobservIntimacy.YypIntimacyCountResp resp = (MobservIntimacy.YypIntimacyCountResp) e.getBody();
				if (resp != null && resp.getOpen()) {
					long count = resp.getIntimacyCount();
					String url = resp.getUrl();
					String countStr = String.valueOf(count);
					// Counts above 1000 are shown in whole thousands by integer division, e.g.
					// 2500 becomes "2k", while 1000 itself stays "1000".
					if (count > 1000) {
						countStr = count / 1000 + "k";
					}
					intimacyVisit.set(View.VISIBLE);
					intimacyCount.set("陪伴·" + countStr + "人");
					intimacyUrl.set(url);
				} else {
					intimacyVisit.set(View.GONE);
				}
			} else {
				intimacyVisit.set(View.GONE);
			}
		}, e -> {
			intimacyVisit.set(View.GONE);
		});
		mDisposables.add(disposable);
	}

	// 财富/星光 数据
	private YypNoble.PbGetUserScoreResp formatUserScore(final YypNoble.PbGetUserScoreResp scoreResp) {
		YypNoble.PbGetUserScoreResp.Builder builder = scoreResp.toBuilder();
		// 未获得财富等级时使用默认勋章
		if (builder.getWealthMedalId() == 0L) {
			builder.setWealthMedal("https://image.app.example/d31736826d4641f78656cc344c6e0be6.png");
			builder.setWealthBgColor("#f1f1f1");
			builder.setWealthFontColor("#333333");
			String richBank = CoreManager.getCore(ISystemConfigCore.class).getH5UrlConfig().richBank;
			if (richBank == null) {
				// The wealth fallback URL depends on whether the protobuf environment is the test
				// one.
				if (Env.getInstance().getPbRequestSetting() == Env.PbRequestSetting.Test) {
					richBank = ApiUrls.richBankTestUrl;
				} else {
					richBank = ApiUrls.richBankUrl;
				}
			}
			builder.setWealthJumpUrl(richBank);
		}
		//未获得等级
		if (builder.getStarShineMedalId() == 0L) {
			builder.setStarShineMedal("https://image.app.example/69b35a98cd80420ba1d7e5a1e0cff50c.png");
			builder.setStarShineBgColor("#f1f1f1");
			builder.setStarShineFontColor("#333333");
			String startLevel = CoreManager.getCore(ISystemConfigCore.class).getH5UrlConfig().startLevel;
			builder.setStarShineJumpUrl(startLevel == null ? "https://m.app.example/page/star-level/" : startLevel);
		}
		return builder.build();
	}

	/**
	 * Builds a top-to-bottom gradient from the given color to transparent, with an 8-unit corner
	 * radius converted to pixels.
	 */
	private GradientDrawable getScoreBg(final String color) {
		int[] colors = new int[2];
		colors[0] = ColorUtil.INSTANCE.parseColor(color);
		colors[1] = Color.TRANSPARENT;

		GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
		gradientDrawable.setCornerRadius(
			(float) LengthUtil.Companion.length2px(8.0f, GarvaToApp.getContext()));
		return gradientDrawable;
	}

	/**
	 * Below 1000 the plain number is used. From 10000 the value is divided by 10000 and suffixed
	 * "w": 15000 becomes "1.5w" with up to three decimals, and from 10000000 decimals drop, so
	 * 12345678 becomes "1,235w". Between 1000 and 9999 it is grouped, e.g. "1,234".
	 */
	private String formatScore(final long score) {
		if (score < 1000) {
			return String.format("%s", score);
		}

		DecimalFormat decimalFormat;
		if (score >= 10000000) {
			decimalFormat = new DecimalFormat("#,###");
		} else {
			decimalFormat = new DecimalFormat("#,###.###");
		}

		if (score >= 10000) {
			return String.format("%sw", decimalFormat.format(score / 10000d));
		} else {
			return String.format("%s", decimalFormat.format(score));
		}
	}

	// 守护
	private void loadHeartUserInfo(final long userId) {
		// Gets the top guardian of the user, sets the score label and flag from the response, then
		// chains into a profile flowable for the guardian's id to fill the avatar fields.
		Disposable disposable = CoreManager.getCore(ISydeDexCore.class)
			.getHeartCore()
			.getTopHeartTuhaoInfo(userId)
			.toFlowable()
			.flatMap(e -> {
				if (e.getBody() instanceof YypXdsh.PbYypAnchorGuardResp) {
					YypXdsh.PbYypAnchorGuardResp resp = (YypXdsh.PbYypAnchorGuardResp) e.getBody();
					MLog.info(TAG, "loadHeartUserInfo[] tuhaoId = %d,score = %d", resp.getTuhaoId(), resp.getScore());
					heartUserValue.set(CountFormatter.formatCountLabel(resp.getScore()));
					// A zero guardian id marks no guardian; the hasHeartUser flag goes false while
					// the score label is still set.
					if (resp.getTuhaoId() != 0L) {
						mViewStyle.hasHeartUser.set(true);
					} else {
						MLog.warn(TAG, "tuhaoId is invalid...");
						mViewStyle.hasHeartUser.set(false);
					}
					return CoreManager.getUserCore().getUserFlowable(resp.getTuhaoId());
				}
				return null;
			})
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new Consumer<UserInfo>() {
				@Override public void accept(UserInfo info) throws Exception {
					if (info != null) {
						heartUser.set(info);
						heartUserPortrait.set(info.getMediumUrl());
					}
				}
			}, new Consumer<Throwable>() {
				@Override public void accept(Throwable throwable) throws Exception {
					MLog.error(TAG, "getAnchorGuard error...%s", throwable.getCause());
				}
			});
		mDisposables.add(disposable);
	}

	/**
	 * Does nothing until a value tag has been loaded.
	 */
	public void onClickUserValueTag() {
		if (mCallback != null && mUserValueTag.get() != null) {
			mCallback.onUserValueTagClick(mUserValueTag.get());
		}
	}

	/**
	 * A medalType of 1 opens the wealth page and any other value opens the star-shine page;
	 * nothing happens before the scores arrive.
	 */
	public void medalJump(long medalType) {
		YypNoble.PbGetUserScoreResp formatUserScore = mUserScore.get();
		if (formatUserScore != null) {
			String url = medalType == 1L ? formatUserScore.getWealthJumpUrl() : formatUserScore.getStarShineJumpUrl();
			if (mCallback != null) {
				mCallback.onMedalJump(medalType, url);
			}
		}
	}

	/**
	 * Only acts once the guardian profile has been delivered; reports the source and routes to
	 * that user's info page.
	 */
	public void onHeartClick() {
		if (heartUser.get() != null) {
			CoreManager.getWellatoStatisticCore().openUserInfoFrom("8", String.valueOf(heartUser.get().userId));
			Router.go(String.format("/GVJump/Jump/user/user_info?uid=%s&passed=%s&from=%s", heartUser.get().userId, 1, "1"));
		}
	}

	/**
	 * Medals, member card and scores arrive in any order and each calls here. Every call cancels
	 * the pending timer, so the list is rebuilt once, 200 ms after the last call, on the main
	 * thread.
	 */
	private void refreshShowMedal() {
		if (mRefreshDispose != null && !mRefreshDispose.isDisposed()) {
			mDisposables.remove(mRefreshDispose);
			mRefreshDispose.dispose();
		}
		mRefreshDispose = Observable.timer(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
			@Override public void accept(Long aLong) throws Exception {
				mUserMedalViewModels.clear();
				// 用户勋章
				for (UserMedalViewModel model : mUserMedals) {
					// A medal with a non-zero id equal to the wealth or star-shine medal id from
					// the scores is skipped, since those are shown by the score badges; before
					// scores load no medal is filtered.
					if (mUserScore.get() != null && 0 != model.getMedalId() && (model.getMedalId() == mUserScore.get().getStarShineMedalId() || model.getMedalId() == mUserScore.get().getWealthMedalId())) {
						continue;
					}
					mUserMedalViewModels.add(model);
				}

				// 会员名片
				if (mUserCard != null) {
					mUserMedalViewModels.add(mUserCard);
				}
				hasMedal.set(mUserMedalViewModels.size() > 0);
			}
		});
		mDisposables.add(mRefreshDispose);
	}

	/**
	 * Forwards the companion URL, which may still be null, with the user id and the current top
	 * and sub channel ids.
	 */
	public void intimacyClick() {
		String jumpUrl = intimacyUrl.get();
		if (mCallback != null && mChannelUserInfo != null) {
			long ssid = CoreManager.getSydeDexCore().getCurrentTopSid();
			long subSsid = CoreManager.getSydeDexCore().getCurrentSubSid();
			mCallback.onIntimacyClick(jumpUrl, String.valueOf( mChannelUserInfo.userId), String.valueOf(ssid),String.valueOf(subSsid));
		}

	}

	/**
	 * Implemented by the host to send gifts; while unset, mShowSendGift reads false.
	 */
	public interface SendGiftCallback {
		void onSendInteractiveGift();

		void onSendGift();
	}

	/**
	 * Host hooks for results and clicks that need views or navigation outside the data binding.
	 */
	public interface UserInfoViewModelCallback {
		void onLoadHeadViewBg(String bg, int iconIndex);

		void onLoadOrnament(String static_, String dynamic_);

		void onMedalUrl(String wealthUrl, String starUrl);

		void onMedalJump(long medalType, String url);

		void onUserValueTagClick(YypRecommend.ValuableTag tag);

		void onIntimacyClick(String url,String uid,String topSid,String subSid);
	}
}
