/*
 * Shows a looping carousel of recommended voice cards, plays each card's voice clip as it comes to
 * the centre, and lets the user open a card owner's profile, enter their room, or ask to call
 * them. onCreate binds the layout, sets up the carousel, then asks CallRecommendViewModel for
 * cards. The view model reports back through the CallCardsCallBack methods, and onGetCallCards
 * installs the adapter and starts the first clip a second later. Page changes, the pause flag and
 * the room ids stored by checkChannelBtnState tie carousel, playback and the enter button
 * together. Each lifecycle method and both click listeners build a JoinPoint and hand a closure to
 * a hook, and the real body lives in the matching AroundBody method.
 */
package com.yy.mobile.ui.call;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import androidx.core.app.NotificationManagerCompat;

import com.duowan.sydedex.R;
import com.duowan.sydedex.databinding.ActivityCallRecommendBinding;
import com.yy.mobile.router.Router;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.call.callrecommend.CallCardLayoutManager;
import com.yy.mobile.ui.call.callrecommend.CallRecommendAdapter;
import com.yy.mobile.ui.call.callrecommend.CallRecommendItemViewModel;
import com.yy.mobile.ui.call.callrecommend.CallRecommendViewModel;
import com.yy.mobile.ui.call.callrecommend.RecommendCallCardClickListener;
import com.yy.mobile.ui.layoutmanager.CenterSnapHelper;
import com.yy.mobile.ui.layoutmanager.ViewPagerLayoutManager;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.DimenConverter;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.garvato.business.call.VoicePlayCallback;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.statistic.StatisticReporter;
import app.core.CoreManager;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import android.view.View;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.runtime.internal.AroundClosure;

public class CallRecommendActivity extends BaseActivity implements CallRecommendViewModel.CallCardsCallBack, RecommendCallCardClickListener {

	private static final String TAG = "CallRecommendActivity";

	/**
	 * Static descriptions of each lifecycle method, built once in initJoinPoints. Each call
	 * combines one of them with this and its arguments to form the JoinPoint passed to
	 * ActivityLifeHook.
	 */
	private static JoinPoint.StaticPart onCreateJoinPoint = null;
	private static JoinPoint.StaticPart onResumeJoinPoint = null;
	private static JoinPoint.StaticPart onPauseJoinPoint = null;
	private static JoinPoint.StaticPart onDestroyJoinPoint = null;

	private ActivityCallRecommendBinding mBinding;
	private CallRecommendViewModel mViewModel;
	private StartCallAssistant mCallAssistant;

	private CallCardLayoutManager selectCallCardManager;
	private CenterSnapHelper cardSnapHelper;
	private CallRecommendAdapter mCardAdapter;
	private ViewPagerLayoutManager.OnPageChangeListener mOnPageChangeListener;

	/**
	 * Id and uid of the centred card, kept as strings. They are set on first load and on each page
	 * change, and stay empty until cards arrive.
	 */
	private String mCurrentSelectCardId = "";
	private String mCurrentSelectCardUid = "";
	/**
	 * True from onPause until the next onResume. Both auto-play paths check it, so no clip starts
	 * while the screen is not in front.
	 */
	private boolean isFragmentPaused = false;

	/**
	 * Room ids of the selected card, written by checkChannelBtnState and read by
	 * EnterChannelClickListener. A top id of 0 means the card has no room.
	 */
	long currentSelectTopSid = 0;
	long currentSelectSubSid = 0;

	/**
	 * The user's own card, refreshed by onGetMyCallCard after each resume. onCallClick treats
	 * null, empty game tags or an empty voice URL as having no card.
	 */
	private CallRecommendItemViewModel mMyCallCardInfo;

	static {
		initJoinPoints();
	}

	/**
	 * Runs once from the static block, so the static parts exist before any lifecycle method
	 * builds a JoinPoint from them.
	 */
	private static void initJoinPoints() {
		Factory factory = new Factory("CallRecommendActivity.java", CallRecommendActivity.class);
		onCreateJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.call.CallRecommendActivity", "android.os.Bundle",
						"savedInstanceState", "", "void"), 73);
		onResumeJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "onResume", "com.yy.mobile.ui.call.CallRecommendActivity", "", "", "", "void"), 82);
		onPauseJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "onPause", "com.yy.mobile.ui.call.CallRecommendActivity", "", "", "", "void"), 224);
		onDestroyJoinPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "onDestroy", "com.yy.mobile.ui.call.CallRecommendActivity", "", "", "", "void"), 231);
	}

	public static void launch(Context context) {
		Intent intent = new Intent(context, CallRecommendActivity.class);
		NavigationUtils.slideStartActivity(context, intent);
	}

	// Lifecycle callbacks are routed through ActivityLifeHook; the actual work is in the *AroundBody methods.
	static final void onCreateAroundBody(CallRecommendActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
		// The order matters here: the binding must exist before initUI touches its views, and the
		// view model is created after the UI. That way its callbacks find mBinding and the layout
		// manager ready.
		activity.superOnCreate(savedInstanceState);
		activity.mBinding = DataBindingUtil.setContentView(activity, R.layout.activity_call_recommend);
		activity.initUI();
		activity.mViewModel = new CallRecommendViewModel(activity);
		activity.mViewModel.reqCallCardsData();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			JoinPoint joinPoint = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState);
			ActivityLifeHook hook = ActivityLifeHook.aspectOf();
			// The order of this array (activity, bundle, join point) must match the casts in
			// AjcClosure1.run.
			Object[] args = {this, savedInstanceState, joinPoint};
			hook.onCreateAspect(this, new CallRecommendActivity.AjcClosure1(args).linkClosureAndJoinPoint(69904));
		} catch (Throwable throwable) {
			// rethrow lets any throwable from the hook, checked ones included, leave onCreate
			// unchanged even though onCreate declares none.
			throw rethrow(throwable);
		}
	}

	static final void onResumeAroundBody(CallRecommendActivity activity, JoinPoint joinPoint) {
		activity.superOnResume();
		activity.isFragmentPaused = false;
		// Re-requested on every resume, so onCallClick checks against a fresh copy of the user's
		// card.
		activity.mViewModel.reqMyCallCardInfo();
	}

	@Override
	protected void onResume() {
		try {
			JoinPoint joinPoint = Factory.makeJP(onResumeJoinPoint, this, this);
			ActivityLifeHook hook = ActivityLifeHook.aspectOf();
			Object[] args = {this, joinPoint};
			hook.onResumeAspect(this, new AjcClosure3(args).linkClosureAndJoinPoint(69904));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * 初始化UI
	 */
	private void initUI() {
		mBinding.titleBar.setLeftBtn(com.ixnofen.R.drawable.nav_back_b, new BackClickListener(this));
		mBinding.titleBar.setTitlte("遇见缘分好声音");
		mBinding.tvRecommendTip.setText("以下是小Y为你精心挑选的好声音~\n快来Pick你的缘分吧!");

		mBinding.btnEnterChannel.setOnClickListener(new EnterChannelClickListener(this));

		// 轮播图设置
		cardSnapHelper = new CenterSnapHelper();
		// Cards are spaced by 30dp, converted to pixels for this device's density.
		selectCallCardManager = new CallCardLayoutManager(this, DimenConverter.dip2px(this, 30));
		selectCallCardManager.setMinAlpha(0.6f);
		selectCallCardManager.setMaxAlpha(1.0f);
		// Infinite mode makes the list loop, and at most three cards are laid out at once. Cards
		// away from the centre fade to 60% opacity.
		selectCallCardManager.setInfinite(true);
		selectCallCardManager.setMaxVisibleItemCount(3);
		selectCallCardManager.setMoveSpeed(1f);

		mBinding.rvCallCards.setLayoutManager(selectCallCardManager);
		// The snap helper settles each fling on the nearest card, so onPageSelected receives a
		// whole position.
		cardSnapHelper.attachToRecyclerView(mBinding.rvCallCards);

		mOnPageChangeListener = new ViewPagerLayoutManager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// The adapter is null until onGetCallCards runs, so page events that come earlier
				// are ignored.
				if (mCardAdapter != null) {
					CallRecommendItemViewModel model = mCardAdapter.getItem(position);
					checkChannelBtnState(model);
					mCurrentSelectCardId = String.valueOf(model.cardId.get());
					mCurrentSelectCardUid = String.valueOf(model.uid.get());
					// Auto-play happens only once scrolling has settled, the card is not already
					// playing and the screen is not paused. For example, swiping from card 0 to
					// card 1 while 0 plays starts card 1, but selecting card 1 again while it
					// plays does nothing.
					if (!selectCallCardManager.isSmoothScrolling() && mCardAdapter.getPlayingPosition() != position && !isFragmentPaused) {
						mCardAdapter.onPlayBtnClick(position, model);
					}
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		};
		selectCallCardManager.setOnPageChangeListener(mOnPageChangeListener);
		// Start on the first card and show a loading state until onGetCallCards calls hideStatus.
		selectCallCardManager.scrollToPosition(0);
		showLoading();
	}

	@Override
	public void onGetCallCards(List<CallRecommendItemViewModel> callCards) {
		// Each delivery of cards replaces the adapter outright.
		mCardAdapter = new CallRecommendAdapter(getContext(), callCards, this);
		if (mBinding != null) {
			mBinding.rvCallCards.setAdapter(mCardAdapter);
		}
		// The first card counts as selected without any page event, so its ids and the button
		// state are set here by hand.
		final CallRecommendItemViewModel model = mCardAdapter.getItem(0);
		if (model != null) {
			mCurrentSelectCardId = String.valueOf(model.cardId.get());
			mCurrentSelectCardUid = String.valueOf(model.uid.get());
			checkChannelBtnState(model);
			// Card 0 starts playing after a one-second delay. The pause flag is read when the
			// Runnable runs, not when it is posted, so pausing within that second skips playback.
			getHandler().postDelayed(new Runnable() {
				@Override
				public void run() {
					if (!isFragmentPaused) {
						mCardAdapter.onPlayBtnClick(0, model);
					}
				}
			}, 1000);
		}
		hideStatus();
	}

	@Override
	public void onGetMyCallCard(CallRecommendItemViewModel myModel) {
		this.mMyCallCardInfo = myModel;
	}

	@Override
	public void onInviteCallRes(boolean isSuccess) {
		toast(isSuccess ? "已发送连麦申请，请静候回复~" : "发送连麦申请失败，请稍后重试~");
	}

	@Override
	public void onPortraitClick(long uid) {
		NavigationUtils.toUserInfo(getContext(), uid);
	}

	@Override
	public void onStopPlayClick() {
		mViewModel.stopPlayVoice();
	}

	@Override
	public void onPlayVoiceClick(int cardPosition, long cardId, String voiceUrl) {
		// A new callback for each play binds the card position, so status updates reach the card
		// that started this clip.
		mViewModel.startPlayVoice(voiceUrl, new MyPlayVoiceCallBack(cardPosition));
	}

	@Override
	public void onCallClick(long uid) {
		// A null card, empty game tags or an empty voice URL sends the user to the create-card
		// dialog instead of calling.
		if (mMyCallCardInfo == null || FP.empty(mMyCallCardInfo.gameTags) || StringUtils.isEmpty(mMyCallCardInfo.voiceUrl.get())) {
			// 名片为空或未录制声音，弹窗提示创建连麦名片
			showEditCallCardDialog();
			return;
		}

		// The preference defaults to true, so the first tap ever only clears it and may show the
		// notification dialog. No call or invite is made on that tap.
		boolean isFirstComeIn = CommonPref.instance().getBoolean("isFirstCall", true);
		if (isFirstComeIn) {
			CommonPref.instance().putBoolean("isFirstCall", false);
			if (!isOpenNotificationPermission()) {
				showOpenNotifyDialog();
			}

		} else {
			// Friends are called directly through StartCallAssistant, which is kept so onDestroy
			// can release it. Anyone else gets an invite, and its result arrives in
			// onInviteCallRes.
			IImFriendCore coreIml = CoreManager.getCore(IImFriendCore.class);
			boolean isFriend = coreIml.isMyFriend(uid);
			if (isFriend) {
				mCallAssistant = new StartCallAssistant(uid, this);
				mCallAssistant.doCallPhone();
			} else {
				mViewModel.inviteCall(uid);
			}
		}
	}

	static final void onPauseAroundBody(CallRecommendActivity activity, JoinPoint joinPoint) {
		activity.superOnPause();
		// Set the flag before stopping, so the delayed first play and page-change playback stay
		// off. Here the media core's playback is stopped directly, not through the view model.
		activity.isFragmentPaused = true;
		CoreManager.getMediaCore().stopPlayVoice();
	}

	@Override
	protected void onPause() {
		try {
			JoinPoint joinPoint = Factory.makeJP(onPauseJoinPoint, this, this);
			ActivityLifeHook hook = ActivityLifeHook.aspectOf();
			Object[] args = {this, joinPoint};
			hook.onPauseAspect(this, new AjcClosure5(args).linkClosureAndJoinPoint(69904));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	static final void onDestroyAroundBody(CallRecommendActivity activity, JoinPoint joinPoint) {
		activity.superOnDestroy();
		// Both are null-checked. mCallAssistant is set only after a call to a friend.
		if (activity.mViewModel != null) {
			activity.mViewModel.release();
		}
		if (activity.mCallAssistant != null) {
			activity.mCallAssistant.release();
		}
	}

	@Override
	protected void onDestroy() {
		try {
			JoinPoint joinPoint = Factory.makeJP(onDestroyJoinPoint, this, this);
			ActivityLifeHook hook = ActivityLifeHook.aspectOf();
			Object[] args = {this, joinPoint};
			hook.onDestroyAspect(this, new AjcClosure7(args).linkClosureAndJoinPoint(69904));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Turns playback events for one clip into adapter payloads for its card, so only that card
	 * rebinds. Download start shows loading; download error, stop and play error show stopped;
	 * download finish only logs.
	 */
	public class MyPlayVoiceCallBack implements VoicePlayCallback {
		private int cardPosition;

		public MyPlayVoiceCallBack(int cardPosition) {
			this.cardPosition = cardPosition;
		}

		@Override
		public void onStartDownLoad() {
			MLog.info(TAG, "onStartDownLoad...cardPosition=%d", cardPosition);
			if (mCardAdapter != null) {
				mCardAdapter.notifyItemChanged(cardPosition, "playStatusLoading");
			}
		}

		@Override
		public void onFinishDownLoad() {
			MLog.info(TAG, "onFinishDownLoad...cardPosition=%d", cardPosition);
		}

		@Override
		public void onDownLoadError() {
			MLog.info(TAG, "onDownLoadError...cardPosition=%d", cardPosition);
			if (mCardAdapter != null) {
				mCardAdapter.notifyItemChanged(cardPosition, "playStatusStop");
			}
		}

		@Override
		public void onPlayStart() {
			MLog.info(TAG, "onPlayStart...cardPosition=%d", cardPosition);
			if (mCardAdapter != null) {
				mCardAdapter.notifyItemChanged(cardPosition, "playStatusPlaying");
			}
		}

		@Override
		public void onPlayStop() {
			MLog.info(TAG, "onPlayStop...cardPosition=%d", cardPosition);
			if (mCardAdapter != null) {
				mCardAdapter.notifyItemChanged(cardPosition, "playStatusStop");
			}
		}

		@Override
		public void onPalyError() {
			MLog.info(TAG, "onPalyError...cardPosition=%d", cardPosition);
			// A play error also stops playback in the view model before the card is marked
			// stopped.
			mViewModel.stopPlayVoice();
			if (mCardAdapter != null) {
				mCardAdapter.notifyItemChanged(cardPosition, "playStatusStop");
			}
		}
	}

	/**
	 * 检查语音房按钮状态
	 */
	private void checkChannelBtnState(final CallRecommendItemViewModel model) {
		// A nonzero top id enables the button with the active style, and a zero id disables and
		// greys it. With a null model the button is disabled too, and the stored ids keep their
		// earlier values.
		if (model != null) {
			currentSelectTopSid = model.topSid.get();
			currentSelectSubSid = model.subSid.get();
			if (currentSelectTopSid != 0) {
				mBinding.btnEnterChannel.setEnabled(true);
				mBinding.btnEnterChannel.setBackgroundResource(R.drawable.shape_lottery_start);
				mBinding.btnEnterChannel.setTextColor(Color.parseColor("#1d1d1d"));
			} else {
				mBinding.btnEnterChannel.setEnabled(false);
				mBinding.btnEnterChannel.setBackgroundResource(R.drawable.shape_start_lottery_gray);
				mBinding.btnEnterChannel.setTextColor(Color.parseColor("#ffffff"));
			}
		} else {
			mBinding.btnEnterChannel.setEnabled(false);
			mBinding.btnEnterChannel.setBackgroundResource(R.drawable.shape_start_lottery_gray);
			mBinding.btnEnterChannel.setTextColor(Color.parseColor("#ffffff"));
		}
	}


	/**
	 * 检查通知权限是否开启
	 */
	private boolean isOpenNotificationPermission() {
		NotificationManagerCompat notification = NotificationManagerCompat.from(getApplicationContext());
		return notification.areNotificationsEnabled();
	}

	/**
	 * 显示开启消息通知弹窗
	 */
	private void showOpenNotifyDialog() {
		// Both buttons report the outcome. The first argument differs, "1" for go and "2" for
		// cancel, and the second is the same.
		getDialogManager().showOkCancelWithTitleDialog("通知权限", "是否前往开启通知权限，再也不错过每日缘分推荐", "去开启",
				"取消", new DialogManager.OkCancelDialogListener() {
					@Override
					public void onCancel() {
						// 取消
						CoreManager.getCore(StatisticReporter.class).reportNotifyPermissionDialog("2", "2");
					}

					@Override
					public void onOk() {
						// 去开启
						CoreManager.getCore(StatisticReporter.class).reportNotifyPermissionDialog("1", "2");
						Intent intent = new Intent();
						// Opens the system details page for this app's own package, built from its
						// package name.
						intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
						intent.setData(Uri.fromParts("package", getApplication().getPackageName(), null));
						startActivity(intent);
					}
				});
	}

	/**
	 * 显示提示编辑连麦名片的弹窗
	 */
	private void showEditCallCardDialog() {
		getDialogManager().showOkCancelWithTitleDialog("您暂未创建连麦名片", "申请连麦需要先创建连麦卡片哦~", "马上创建", "再看看",
				new DialogManager.OkCancelDialogListener() {
					@Override
					public void onCancel() {

					}

					@Override
					public void onOk() {
						// 去创建
						Router.go(String.format("/GVJump/Jump/link/my_voice_card?from=%s&likeUid=%s", "0", "0"));
					}
				});
	}

	// Rethrows a checked throwable from the aspect hooks without wrapping it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Because of erasure the cast to T does nothing at run time, so the original throwable is
		// thrown as is. The RuntimeException return type exists only so callers can write throw
		// rethrow(...).
		throw (T) thrown;
	}

	/**
	 * These wrappers let the static AroundBody methods reach the superclass lifecycle code, which
	 * a static method cannot call through super.
	 */
	private void superOnCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	private void superOnResume() {
		super.onResume();
	}

	private void superOnPause() {
		super.onPause();
	}

	private void superOnDestroy() {
		super.onDestroy();
	}

    /**
     * Closes the screen on click. The finish happens only in onClick_aroundBody0, which is reached
     * when ClickEventHook.clickFilterHook runs the closure.
     */
    static class BackClickListener implements View.OnClickListener {
        final CallRecommendActivity activity;
        private static JoinPoint.StaticPart onClickJoinPoint = null;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("CallRecommendActivity.java", BackClickListener.class);
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.call.CallRecommendActivity$BackClickListener", "android.view.View", "view", "", "void"), 91);
        }

        BackClickListener(CallRecommendActivity activity) {
            this.activity = activity;
        }

        static final void onClick_aroundBody0(BackClickListener listener, View view, JoinPoint joinPoint) {
            listener.activity.finish();
        }

        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, (Object) this, (Object) this, (Object) v);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] args = {this, v, joinPoint};
            // The order of the args array (listener, view, join point) is the order
            // AjcClosure1.run reads back.
            hook.clickFilterHook(v, new BackClickListener.AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                Object[] state = this.state;
                // The state order must match the args array built in BackClickListener.onClick.
                BackClickListener.onClick_aroundBody0((BackClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }

    /**
     * Opens the selected card's room through NavigationUtils, using the ids that
     * checkChannelBtnState stored on the activity.
     */
    static class EnterChannelClickListener implements View.OnClickListener {
        final CallRecommendActivity activity;
        private static JoinPoint.StaticPart onClickJoinPoint = null;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("CallRecommendActivity.java", EnterChannelClickListener.class);
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.call.CallRecommendActivity$EnterChannelClickListener", "android.view.View", "view", "", "void"), 99);
        }

        EnterChannelClickListener(CallRecommendActivity activity) {
            this.activity = activity;
        }

        static final void onClick_aroundBody0(EnterChannelClickListener listener, View view, JoinPoint joinPoint) {
            // Checked again here because the stored top id is 0 when the selected card has no
            // room.
            if (listener.activity.currentSelectTopSid != 0) {
                NavigationUtils.toChannelOrRoom(listener.activity.getContext(), listener.activity.currentSelectTopSid, listener.activity.currentSelectSubSid);
            }
        }

        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, (Object) this, (Object) this, (Object) v);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] args = {this, v, joinPoint};
            hook.clickFilterHook(v, new EnterChannelClickListener.AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                Object[] state = this.state;
                // The state order must match the args array built in EnterChannelClickListener.onClick.
                EnterChannelClickListener.onClick_aroundBody0((EnterChannelClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }

    /**
     * Closures for the four lifecycle methods. Each one unpacks state in the order built by its
     * matching method and calls that method's AroundBody. This one expects three entries:
     * activity, bundle, join point.
     */
    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            CallRecommendActivity.onCreateAroundBody((CallRecommendActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    /**
     * Expects two entries, activity then join point, as built in onResume.
     */
    public static class AjcClosure3 extends AroundClosure {
        public AjcClosure3(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            CallRecommendActivity.onResumeAroundBody((CallRecommendActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }

    /**
     * Expects two entries, activity then join point, as built in onPause.
     */
    public static class AjcClosure5 extends AroundClosure {
        public AjcClosure5(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            CallRecommendActivity.onPauseAroundBody((CallRecommendActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }

    /**
     * Expects two entries, activity then join point, as built in onDestroy.
     */
    public static class AjcClosure7 extends AroundClosure {
        public AjcClosure7(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            CallRecommendActivity.onDestroyAroundBody((CallRecommendActivity) state[0], (JoinPoint) state[1]);
            return null;
        }
    }
}
