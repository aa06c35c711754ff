/*
 * Runs one client's screen for a multi-player draw-and-guess round inside a voice channel. It
 * takes game-protocol, channel and user callbacks, keeps the player list, its own role and the
 * round state in fields, and switches the buttons, tips and drawing surface to match. Role 1 draws
 * with the tool bar, role 2 answers, and role 3 has answering disabled; gameState is 1 while
 * drawing, 2 in the gift phase and 0 after scores. Strokes drawn on SurfacePainView come back
 * through the ISendOperator methods and reach IStrategyCore only while this client is role 1, and
 * remote strokes and undo, redo and clear come in through the protocol callbacks. A main-looper
 * handler runs the delayed work: it hides the centre tip, re-sends the join status until the
 * player list arrives, and closes the gift dialog.
 */
package com.yy.mobile.ui.painpad;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.duowan.sydedex.R;
import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.image.ImageOptions;
import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.IGameClient;
import com.yy.mobile.ui.home.FaceHelper;
import com.yy.mobile.ui.painpad.api.ISendOperator;
import com.yy.mobile.ui.painpad.model.ColorInfo;
import com.yy.mobile.ui.painpad.view.SurfacePainView;
import com.yy.mobile.ui.utils.ShareUtils;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.async.TaskExecutor;
import com.yy.mobile.util.pref.PrefsHelper;
import com.yy.mobile.util.DensityUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.Logger2;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.DensityUtil;
import com.yy.mobile.util.SafeDispatchHandler;
import com.yy.mobile.util.ParseUtils;
import com.garvato.common.core.CoreError;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.core.channel.ChannelUserInfo;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.api.MobileChannelRole;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.core.sydedex.client.IGameRoleClient;
import com.garvato.business.sydedex.keepalive.IChannelKeepAliveCore;
import com.garvato.business.sociaty.vo.SociatyTeam;
import com.garvato.core.strategy.IStrategyCore;
import com.garvato.core.strategy.IGameProtocolClient;
import com.garvato.core.strategy.model.AllPathsInfo;
import com.garvato.core.strategy.model.AnswerTipsInfo;
import com.garvato.core.strategy.model.CountDownInfo;
import com.garvato.core.strategy.model.CurAnswerInfo;
import com.garvato.core.strategy.model.DrawAnswerInfo;
import com.garvato.core.strategy.model.DrawingUserInfo;
import com.garvato.core.strategy.model.GameRoomInfo;
import com.garvato.core.strategy.model.GiftInfo;
import com.garvato.core.strategy.model.PaintInfo;
import com.garvato.business.strategy.model.PaintOptInfo;
import com.garvato.core.strategy.model.PainterInfo;
import com.garvato.business.strategy.model.PathInfo;
import com.garvato.core.strategy.model.StartDrawGameInfo;
import com.garvato.core.strategy.model.StartSendGiftInfo;
import com.garvato.core.strategy.model.UserInOutArrayInfo;
import com.garvato.core.strategy.model.UserInOutInfo;
import com.garvato.core.strategy.model.UserScoreArrayInfo;
import com.garvato.business.user.IUserClient;
import com.garvato.business.user.UserInfo;
import com.garvato.common.utils.IConnectivityCore;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class PaintFragment extends BaseFragment implements View.OnClickListener,
		ISendOperator {

	private View rootView;
	private SimpleTitleBar titleBar;
	private TextView roomTitleText;
	private TextView questionText;
	private TextView tipsText;
	private TextView countDownText;
	private TextView centerTipText;
	private TextView centerSubjectText;
	private TextView centerNicknameText;
	private TextView centerStartTipsText;
	private View tipsLayout;
	private View centerTipLayout;
	private SurfacePainView paintView;
	private TextView startPaintBtn;
	private TextView answerBtn;
	private TextView waitingBtn;
	private CircleImageView centerAvatar;
	private ImageView voiceBtn;
	private ImageView micBtn;
	private ImageView leftMicBtn;
	private RelativeLayout bottomLayout;
	private RelativeLayout containerLayout;
	private ImageButton colorsBtn;
	private Button undoBtn;
	private Button redoBtn;
	private Button clearBtn;
	private ImageButton eraserBtn;
	private ImageButton penSizeBtn;
	private View toolsTopLine;

	private int screenWidth;
	private int screenHeight;
	private RecyclerView painterRecyclerView;
	private PainterAdapter painterAdapter;
	private String channelSid;
	private String channelSsid;

	private GameRoomInfo gameRoomInfo;
	/**
	 * Rows for the player grid. After a user-in-out update it holds one row per user, in payload
	 * order, followed by one add row with itemType 1, so size() always counts that extra row.
	 */
	private ArrayList<PainterInfo> painterList;
	/**
	 * Uid string of the current drawer. It comes from the arguments, from type-1 entries in
	 * user-in-out, and from the drawing-user and sent-points callbacks; the gift dialog is skipped
	 * when it equals the own uid.
	 */
	private String drawingUid;
	/**
	 * Own user id, read from the auth core in initArguments. It is compared as
	 * String.valueOf(myUid) against the string uids in protocol payloads.
	 */
	private long myUid;
	private long paintUserId;
	/**
	 * True while the view's paint type is 2 (eraser). Opening either popup or toggling again sets
	 * the paint type back to 1.
	 */
	private boolean eraserOn = false;
	/**
	 * Starts as black. initArguments uses it to mark which swatch is preselected, and
	 * onColorSelectResult and onCleanPaintViewResult overwrite it.
	 */
	private String penColor = "#000000";
	private int penSize;
	private View toolsLayout;
    /**
     * Own role: 1 draws and gets the tools, 2 answers, 3 watches with answering disabled. It
     * starts at 2, is set from the room info in initArguments, and is then driven by the
     * user-in-out, drawing-user, current-answer and score callbacks.
     */
    private int myRole = 2;
	private DialogManager dialogManager;

	ColorPopup colorPopup;
	PenSizePopup penPopup;
	ArrayList<ColorInfo> colorList;

	/**
	 * Copied from the user-in-out payload. Guessers get the answer button enabled only while this
	 * is true.
	 */
	boolean gameStatus = false;
	/**
	 * Round phase: 1 after a current-answer or drawing-user callback, 2 after start-send-gift, 0
	 * after scores. Only updateUIByUserInOut reads it, and only in the role 1 branch.
	 */
	private int gameState = 0;

	private AnimationDrawable micAnimation = null;
	private boolean voiceOpen = true;

	/**
	 * Uids for which onPushOnlineUser has already sent a join status. This class only adds
	 * entries, so the push path announces each uid at most once per fragment instance.
	 */
	private Map<Long, Long> pendingJoinUids = new ArrayMap<>();

	boolean started = false;

	/**
	 * Gap in milliseconds between join-status retries (handler message 2).
	 */
	private final int retryDelay = 1000;
	/**
	 * Milliseconds before the gift dialog is closed automatically (handler message 3).
	 */
	private final int waitDelay = 3000;
	/**
	 * Set by the first user-in-out callback whether or not it succeeded. The retry loop in
	 * delayHandler stops once this is true.
	 */
	private boolean userInOutReceived = false;

	/**
	 * Puts sid, ssid and room info under the argument keys that initArguments and onResume read
	 * back. initArguments expects the room info to be non-null, because it reads createTime from
	 * it without a check.
	 */
	public static PaintFragment newInstance(String sid, String ssid,
			boolean secondlyEnter, GameRoomInfo gameRoomInfo) {
		PaintFragment fragment = new PaintFragment();
		Bundle bundle = new Bundle();
		bundle.putString("channel_sid", sid);
		bundle.putString("channel_ssid", ssid);
		bundle.putParcelable("gameinfo_flag", gameRoomInfo);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Logs the online count. Counts above 10000 are shown in units of 万 with one decimal, so 25300
	 * becomes "2.5万"; exactly 10000 still prints as "10000".
	 */
	@CoreClient(coreClientClass = ISydeDexClient.class)
	public void onUpdateOnlineUserNum(int totalChannelUserNum) {
		Logger2.debug("paintTAG", "更新在线用户数：%s",
				totalChannelUserNum > 10000 ? String.format("%.1f万",
						totalChannelUserNum / 10000.0) : String.format("%d",
						totalChannelUserNum));
	}

	/**
	 * Records the join with the keep-alive core every time. Only on success does it start the
	 * retry loop: message 2 carries myUid as obj and fires after retryDelay, and delayHandler
	 * re-sends the join status every second until the player list arrives.
	 */
	@CoreClient(coreClientClass = ISydeDexClient.class)
	public void onRequestJoinChannel(ChannelInfo channelInfo, CoreError error) {
		CoreManager.getCore(IChannelKeepAliveCore.class).recordChannelJoin();
		if (channelInfo != null)
		{
			CoreManager.getStatisticCore().reportEvent(290101);
			Message message = Message.obtain();
			message.obj = myUid;
			message.what = 2;
			delayHandler.sendMessageDelayed(message, retryDelay);
		}
	}

	@CoreClient(coreClientClass = ISydeDexClient.class)
    public void onPushOnlineUser(int[] linkdType, List<ChannelUserInfo> channelUserInfos)
    {
        // A null or empty push changes nothing.
        if (channelUserInfos == null || channelUserInfos.size() <= 0) {
            return;
        }
        for (ChannelUserInfo updated : channelUserInfos)
        {
            // Reacts only to the own uid, only once (pendingJoinUids), and only with network. It
            // announces status 1 with role 1 when drawing and role 2 otherwise, so a role 3 client
            // is announced as 2.
            if (myUid == updated.userId && !pendingJoinUids.containsKey(updated.userId) && isNetworkAvailable())
            {
                Logger2.debug("paintTAG", "onPushOnlineUser %s", updated.userId);
                if (myRole != 1) {
                    sendRoleStatus(2, 1);
                } else {
                	sendRoleStatus(1, 1);
				}
                pendingJoinUids.put(updated.userId, updated.userId);
            }
        }
    }

	@CoreClient(coreClientClass = IUserClient.class)
	public void onRequestDetailUserInfo(long uid, UserInfo userInfo,
			boolean fromOnChannelPull, CoreError error) {
	}

	/**
	 * Answer to the requestBasicUserInfo call made in onDrawUserInOutResult. Each returned user is
	 * matched to grid rows by comparing string uids, and the row's name and avatar are filled in.
	 * The title is then refreshed and a new adapter is set, while the layout manager stays as it
	 * was. A null or empty list leaves everything unchanged.
	 */
	@CoreClient(coreClientClass = IUserClient.class)
	public void onRequestBasicUserInfo(List<Long> userIdList,
			List<UserInfo> userInfoList, boolean fromOnChannelPull,
			CoreError error, String listTag) {
		Logger2.debug("paintTAG", "用户详细信息回调 userInfoList.size:%d",
				userInfoList == null ? 0 : userInfoList.size());
		if (userInfoList != null && userInfoList.size() > 0) {
			for (UserInfo userInfo : userInfoList) {
				if ((painterList != null) && (painterList.size() > 0)) {
					for (PainterInfo painterInfo : painterList) {
						// The add row has no uid, so this check skips it.
						if ((!StringUtils.isEmpty(painterInfo.uid))) {
							if (painterInfo.uid.equals(String
									.valueOf(userInfo.userId))) {
								painterInfo.name = userInfo.nickName;
								painterInfo.logo = getAvatarUrl(userInfo);
							}
						}
					}

				}
			}

			// The title uses row 0's name, which may only now be known.
			updateRoomName();
			painterAdapter = new PainterAdapter(getContext(), painterList, teamShareListener);
			painterRecyclerView.setAdapter(painterAdapter);
		}

	}

	@CoreClient(coreClientClass = ISydeDexClient.class)
	public void onUpdateOnlineUserIdList(LinkedList<Long> onlineUidList,
			CoreError error) {

	}

	/**
	 * isOpen is not used; refreshMicIcons reads the mic state back from the media and channel
	 * cores.
	 */
	@CoreClient(coreClientClass = ISydeDexClient.class)
	public void updateMicStatus(boolean isOpen) {
		Logger2.debug("paintTAG", "updateMicStatus");
		refreshMicIcons();
	}

	@CoreClient(coreClientClass = ISydeDexClient.class)
	public void updateMobileChannelInfo(MobileChannelInfo channel) {
		if (channel != null)
			onMobileChannelUpdated();
	}

	/**
	 * Draws one stroke sent by the drawer and records the sender as the drawer. Role 3 keeps its
	 * watch tip and role 2 has its tip hidden; role 1 tips are left as they are.
	 */
	@CoreClient(coreClientClass = IGameProtocolClient.class)
	public void onDrawSendPointsResult(boolean success, PaintInfo paintInfo) {
		if (success) {
			drawingUid = paintInfo.uid;
			paintView.drawPath(paintInfo.path);
			if (myRole == 3) {
				showTips(View.VISIBLE, "请先围观，下一回合可加入...");
			} else if (myRole == 2) {
				showTips(View.GONE, "");
			}
		}
	}

	/**
	 * Replays a remote paint operation on the local view. Unknown optType values and unsuccessful
	 * results are ignored.
	 */
	@CoreClient(coreClientClass = IGameProtocolClient.class)
	public void onDrawOptResult(boolean success, PaintOptInfo paintOpt) {

		if (success) {
			if (paintOpt.optType == PaintOptInfo.FLAG_UNDO) {
				paintView.undo(paintOpt.pathId);
			} else if (paintOpt.optType == PaintOptInfo.FLAG_REDO) {

                    // An empty pathId names no single path, so the view's restoreSteps is used
                    // instead of redo.
                    if (StringUtils.isEmpty(paintOpt.pathId)) {
                        paintView.restoreSteps();
                    } else {
                        paintView.redo(paintOpt.pathId);
                    }
                } else if (paintOpt.optType == PaintOptInfo.FLAG_CLEAR) {
				paintView.clearAll(false);
			}
		}
	}

	/**
	 * On failure it re-enables the start button that onClick disabled and asks the user to press
	 * it again. Success changes nothing here, and the button stays disabled until a later UI
	 * update enables it.
	 */
	@CoreClient(coreClientClass = IGameProtocolClient.class)
	public void onStartGameResult(boolean success,
			StartDrawGameInfo startDrawGameInfo, String message) {
		if (!success) {
			startPaintBtn.setEnabled(true);
			showTips(View.VISIBLE, "请求题目失败，请重新点击“开始画画”按钮...");
		}
	}

	/**
	 * Receiving the word makes this client the drawer. gameState becomes 1, role becomes 1, and
	 * the pen size is reset to 4 on the view. updateUIAsPainter clears the canvas and shows the
	 * tools. The word goes into the title and into a centre tip that hides after 2 seconds. The
	 * undo and redo buttons are then read back from the now-empty canvas.
	 */
	@CoreClient(coreClientClass = IGameProtocolClient.class)
	public void onDrawCurAnswerResult(boolean success, CurAnswerInfo curAnswer, String message)
	{
		if (success)
		{
            gameState = 1;
			myRole = 1;
			paintView.setPenSize(4);
			updateUIAsPainter();
			questionText.setText("题目：" + curAnswer.drawWord);
			showCenterTextTip(curAnswer.round, curAnswer.drawWord);
			refreshUndoRedoBtns();
		}
	}

	/**
	 * Shows the server's countdown text. A value of "0" is replaced by "--", the same placeholder
	 * updateUIByUserScore sets.
	 */
	@CoreClient(coreClientClass = IGameProtocolClient.class)
	public void onDrawCountDownResult(boolean success, CountDownInfo countDownInfo)
	{
		if (success)
		{
			countDownText.setText(countDownInfo.countDown);
			if ("0".equals(countDownInfo.countDown)) {
				countDownText.setText("--");
			}
		}
	}

	/**
	 * The hint replaces the title text. If the waiting button is showing, which
	 * updateUIByDrawingUser sets for everyone, it is swapped for an enabled answer button.
	 */
	@CoreClient(coreClientClass = IGameProtocolClient.class)
	public void onDrawAnswerTipsResult(boolean success, AnswerTipsInfo answerTipsInfo)
	{
		if (success)
		{
			questionText.setText("提示：" + answerTipsInfo.answerTip);
			if(waitingBtn.getVisibility() == View.VISIBLE){
				answerBtn.setVisibility(View.VISIBLE);
				answerBtn.setEnabled(true);
				waitingBtn.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Finds the row whose uid matches the answer and stops at the first match. Its index i is
	 * passed to notifyItemChanged so only that cell is rebound. If the uid is not in the list,
	 * nothing changes.
	 */
	@CoreClient(coreClientClass = IGameProtocolClient.class)
    public void onDrawAnswerResult(boolean success, DrawAnswerInfo drawAnswerInfo)
	{
        if (success)
        {
			String uid = drawAnswerInfo.uid;
            int listSize = painterList.size();
			for (int i = 0; i < listSize; i++) {
				PainterInfo painterInfo = painterList.get(i);
				if (uid.equals(painterInfo.uid)) {
					// Only the own result touches the button: isAnswer 1 disables answering, 0
					// enables it again, and other values leave it alone.
					if (String.valueOf(myUid).equals(uid)) {
						if (drawAnswerInfo.isAnswer == 1) {
							answerBtn.setEnabled(false);
						} else if (drawAnswerInfo.isAnswer == 0) {
							answerBtn.setEnabled(true);
						}
					}
					painterInfo.isAnswer = drawAnswerInfo.isAnswer;
					painterInfo.msg = drawAnswerInfo.answer;
					painterAdapter.notifyItemChanged(i);

					break;
				}
			}
		}
	}

	/**
	 * Announces the new drawer; the success flag is not checked. Role becomes 1 if the drawer is
	 * this client and 2 otherwise, so a role 3 watcher becomes a guesser here. Everyone, the
	 * drawer included, is put into the waiting state until the current-answer callback arrives.
	 */
	@CoreClient(coreClientClass = IGameProtocolClient.class)
	public void onDrawDrawingUserResult(boolean success,
			DrawingUserInfo drawingUserInfo, String message) {
		drawingUid = drawingUserInfo.uid;
        gameState = 1;
		if (drawingUid.equals(String.valueOf(myUid))) {
			myRole = 1;
		} else {
			myRole = 2;
		}
		updateUIByDrawingUser();
		UserInfo drawUserInfo = CoreManager.getUserCore().getCacheUserInfoByUid(
				ParseUtils.safeParseLong(drawingUid));
		// The wait tip and centre tip need a cached profile for the drawer; without one they are
		// skipped, and the waiting UI above still applies.
		if (drawUserInfo != null) {
			showTips(View.VISIBLE, "等待 " + drawUserInfo.nickName + " 开始画画...");
			showCenterUserTip(drawingUserInfo.round, drawUserInfo);
		}

		CoreManager.notifyClients(IGameClient.class, "onFinishUserScoreResult");
	}

	/**
	 * Rebuilds the whole player list from the payload. Example: users A (type 1) and self (type 2)
	 * give drawingUid = A, myRole = 2 and the list [A, self, add]. Users without a cached profile
	 * are requested in one batch, and their names arrive later in onRequestBasicUserInfo. The log
	 * line reads uinfo before success is checked.
	 */
	@CoreClient(coreClientClass = IGameProtocolClient.class)
	public void onDrawUserInOutResult(boolean success, UserInOutArrayInfo uinfo, String msg)
	{
		Logger2.debug("paintTAG", "人员进出 success:%b; info.size:%d", success, uinfo.users.size());
		userInOutReceived = true;
        if (success)
		{
			ArrayList<UserInOutInfo> users = uinfo.users;
			LinkedList<Long> onlineUidList = new LinkedList<>();
			painterList = new ArrayList<>();

			// Server flag used by the guesser branch of updateUIByUserInOut.
			gameStatus = uinfo.gameStatus;

            for (UserInOutInfo userInOutInfo : users)
			{
				PainterInfo painter = new PainterInfo();
                painter.uid = userInOutInfo.uid;
                painter.joinTime = userInOutInfo.joinTime;
                painter.type = userInOutInfo.type;
                painter.allScore = String.valueOf(userInOutInfo.score);
				Logger2.debug("paintTAG", "allScore :%s; score:%d", painter.allScore, userInOutInfo.score);
                painter.status = userInOutInfo.status;
                painter.itemType = 0;

				// The entry with type 1 is the drawer.
				if (userInOutInfo.type == 1) {
					drawingUid = painter.uid;
				}

				// The own entry's type becomes the own role, so the server decides the role.
				if (userInOutInfo.uid.equals(String.valueOf(myUid))) {
					myRole = userInOutInfo.type;
				}

				UserInfo userInfo = CoreManager.getUserCore().getCacheUserInfoByUid(
						ParseUtils.safeParseLong(userInOutInfo.uid));
				// Uncached users are shown without a name or avatar until the batch request
				// returns.
				if (userInfo == null) {
					Logger2.debug("paintTAG", "userInfo == null uid:%s", userInOutInfo.uid);
					onlineUidList.add(Long.valueOf(ParseUtils
							.safeParseLong(userInOutInfo.uid)));
				} else {
					Logger2.debug("paintTAG", "userInfo != null, name:%s, logo:%s", userInfo.nickName, getAvatarUrl(userInfo));
					painter.name = userInfo.nickName;
					painter.logo = getAvatarUrl(userInfo);
				}
				painterList.add(painter);
            }

			updateRoomName();
			// This runs before the add row is appended, so the size check inside sees only real
			// users.
			updateUIByUserInOut();

			// The add row always goes last. refreshPainterGrid sets the new adapter and resizes
			// the bottom area.
			painterList.add(createAddPainterItem());
			painterAdapter = new PainterAdapter(getContext(), painterList, teamShareListener);
			refreshPainterGrid();

			Logger2.debug("paintTAG", "onlineUidList.size = %d", onlineUidList.size());
			if (onlineUidList.size() > 0) {
				CoreManager.getUserCore().requestBasicUserInfo(onlineUidList, true);
			}
		}

	}

	/**
	 * Enters the gift phase: the canvas is cleared and gameState becomes 2. Every client except
	 * the drawer gets a gift dialog, kept in dialogManager so the handler (message 3, after
	 * waitDelay) and showUserScore can close it.
	 */
	@CoreClient(coreClientClass = IGameProtocolClient.class)
	public void onDrawStartSendGiftResult(boolean success,
			StartSendGiftInfo startSendGiftInfo, String msg) {
		if (success) {
			paintView.resetCanvas(false);
			gameState = 2;
			if (!drawingUid.equals(String.valueOf(myUid))) {
				dialogManager = getDialogManager();
				dialogManager.showGiftDialog(startSendGiftInfo, new DialogManager.InputCallback() {
					@Override
					public void onConfirm(String nick) {
						// The dialog returns a string; safeParseInt turns it into the integer
						// passed to sendGift for the own uid.
						CoreManager.getCore(IStrategyCore.class).sendGift(channelSid, String.valueOf(myUid), ParseUtils.safeParseInt(nick));
						getDialogManager().dismissDialog();
					}

					@Override
					public void onCancel() {
					}

				});
				Message message = Message.obtain();
				message.what = 3;
				delayHandler.sendMessageDelayed(message, waitDelay);
			}
		}
	}

	/**
	 * giftType 0 plays the flower animation; any other value plays the flip-flop pair.
	 */
	@CoreClient(coreClientClass = IGameProtocolClient.class)
	public void onDrawSendGiftResult(boolean success, GiftInfo giftInfo,
			String msg) {
		if (success) {
			if (giftInfo.giftType == 0) {
				showFlowerAnimation(true);
			} else {
				showFlowerAnimation(false);
			}

		}
	}

	/**
	 * Ends the round. gameState goes to 0 and row 0 decides the next role: if row 0 is this client
	 * it becomes role 1 and the drawer, otherwise role 2, which also turns a role 3 client into a
	 * guesser. Scores and messages are blanked on every row, the add row included. The score
	 * screen opens 3 seconds later.
	 */
	@CoreClient(coreClientClass = IGameProtocolClient.class)
	public void onDrawUserScoreResult(boolean success, final UserScoreArrayInfo scoreInfo, String msg)
	{
		if(success){
			gameState = 0;
			int size = painterList.size();
			for (int i = 0;i < size; i++) {
				PainterInfo painterInfo = painterList.get(i);
				// Row 0 is also the row whose name updateRoomName puts in the title.
				if(i == 0){
					if(painterInfo.uid.equals(String.valueOf(myUid))){
						drawingUid = painterInfo.uid;
						myRole = 1;
					}else{
						myRole = 2;
					}
				}

				painterInfo.allScore = "";
				painterInfo.msg = "";
			}
			painterAdapter.notifyDataSetChanged();
			updateUIByUserScore();
			// Posted on delayHandler so that onDestroy's removeCallbacksAndMessages(null) drops it
			// if the fragment goes away within the 3 seconds.
			delayHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
						showUserScore(scoreInfo);
				}
			}, 3000);

		}
	}

	/**
	 * Draws every path in the payload in one call to the view.
	 */
	@CoreClient(coreClientClass = IGameProtocolClient.class)
	public void onDrawAllPathsResult(boolean success, AllPathsInfo info, String msg) {
		if(success){
			ArrayList<PathInfo> pathsList = info.paths;
			paintView.drawPaths(pathsList);
		}
	}

	/**
	 * Stores the chosen inside color and applies it to the view. The color popup's own listener
	 * does nothing, so this callback is where a new color takes effect.
	 */
	@CoreClient(coreClientClass = IGameClient.class)
    public void onColorSelectResult(ColorInfo pen)
    {
        Logger2.debug("paintTAG", "onColorSelectResult : %s", pen.toString());
        penColor = pen.inSideColor;
        paintView.setPenColor(penColor);
    }

	/**
	 * Stores the pen size, which showPenPopup passes back to the popup, and applies it to the
	 * view.
	 */
	@CoreClient(coreClientClass = IGameClient.class)
	public void onPenSizeSelectResult(int penSize)
	{
		Logger2.debug("paintTAG", "onPenSizeSelectResult : %d", penSize);
		this.penSize = penSize;
		paintView.setPenSize(this.penSize);
	}

	/**
	 * Clears the canvas and resets the stored color and size to black and 4. It does not call the
	 * view's pen setters.
	 */
	@CoreClient(coreClientClass = IGameClient.class)
	public void onCleanPaintViewResult()
	{
		Logger2.debug("paintTAG", "onCleanPaintViewResult", "");
		paintView.resetCanvas(false);
		penColor = "#000000";
		penSize = 4;
	}

	/**
	 * Only inflates the layout; view lookups happen in onViewCreated through rootView.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_paint, container, false);
		return rootView;
	}

	/**
	 * Order matters: arguments first because initTitleBar reads gameRoomInfo and initRoleUI reads
	 * myRole, then views, then the grid, which needs painterRecyclerView. Any exception is printed
	 * and swallowed, which leaves the later steps undone.
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		try {
			initArguments();
			initViews(rootView);
			initPainterList();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onConnectivityChange(IConnectivityCore.ConnectivityState olds,
			IConnectivityCore.ConnectivityState news) {
		super.onConnectivityChange(olds, news);
		Logger2.debug("onSave", "onConnectivityChange", "");
	}

	@Override
	public void onPause() {
		super.onPause();
		Logger2.debug("onSave", "onPause", "");
	}

	@Override
	public void onStop() {
		super.onStop();
		Logger2.debug("onSave", "onStop", "");
		started = false;
	}

	/**
	 * A null token removes every pending message and runnable, including the tip hides, join
	 * retries, dialog close and score screen, before the fragment is destroyed.
	 */
	@Override
	public void onDestroy() {
		delayHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Logger2.debug("onSave", "onSaveInstanceState", "");
	}

	@Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
		Logger2.debug("onSave", "onViewStateRestored", "");
	}

	/**
	 * Re-reads the channel voice state on every resume. The channel ids are taken from the
	 * arguments again only when they parse to something other than -1, and mic icons are refreshed
	 * only when both the sid and the ssid are valid.
	 */
	@Override
	public void onResume() {
		super.onResume();
		Logger2.debug("onSave", "onResume", "");
		voiceOpen = CoreManager.getMediaCore().getChannelVoiceStateConfig(true);
		refreshVoiceIcon();
		if (getArguments() != null) {
			if (ParseUtils.safeParseLong(getArguments().getString(
					"channel_sid")) != -1L) {
				channelSid = getArguments()
						.getString("channel_sid");
				if (ParseUtils.safeParseLong(getArguments().getString(
						"channel_ssid")) != -1L) {
					channelSsid = getArguments().getString(
							"channel_ssid");
					refreshMicIcons();
				} else
					Logger2.error(this,
							"onResume getArguments ssid is null");
			} else {
				Logger2.error(this, "onResume getArguments sid is null");
			}
		}
	}

	/**
	 * Binds views and wires click handling to this fragment. Both mic buttons start with the
	 * closed icon until refreshMicIcons decides otherwise. initRoleUI runs last because it needs
	 * the tools, buttons and tips bound. The pen size applied here is the 4 set in initArguments.
	 */
	private void initViews(View view) {
		initTitleBar(view);
		tipsText = (TextView) view.findViewById(R.id.paint_tips_tv);
		tipsLayout = view.findViewById(R.id.paint_tips_layout);
		paintView = (SurfacePainView) view.findViewById(R.id.paintview);
		paintView.setISendOperator(this);
		centerTipText = (TextView) view.findViewById(R.id.paint_tips_center_tv);
		centerNicknameText = (TextView) view.findViewById(R.id.paint_tips_center_nickname);
		centerStartTipsText = (TextView) view.findViewById(R.id.paint_tips_center_start_tips);
		centerSubjectText = (TextView) view.findViewById(R.id.paint_tips_center_subject);
		centerTipLayout = view.findViewById(R.id.paint_tips_center_layout);
		centerAvatar = (CircleImageView) view.findViewById(R.id.paint_tips_center_img);
		waitingBtn = (TextView) view.findViewById(R.id.waiting_btn);
		startPaintBtn = (TextView) view.findViewById(R.id.start_paint_btn);
		startPaintBtn.setOnClickListener(this);
		answerBtn = (TextView) view.findViewById(R.id.answer_btn);
		answerBtn.setOnClickListener(this);
		voiceBtn = (ImageView) view.findViewById(R.id.voice_btn);
		voiceBtn.setOnClickListener(this);
		micBtn = (ImageView) view.findViewById(R.id.mic_btn);
		micBtn.setOnClickListener(this);
		micBtn.setImageResource(R.drawable.icon_mic_speak_close_stream);
		leftMicBtn = (ImageView) view.findViewById(R.id.left_mic_btn);
		leftMicBtn.setOnClickListener(this);
		leftMicBtn.setImageResource(R.drawable.icon_mic_speak_close_stream);
		toolsLayout = view.findViewById(R.id.paint_tools_layout);
		toolsTopLine = view.findViewById(R.id.paint_tools_top_line);
		bottomLayout = (RelativeLayout) view.findViewById(R.id.paint_bottom_layout);
		containerLayout = (RelativeLayout) view.findViewById(R.id.fragment_paint_container);

		initPaintTools(view);

		painterRecyclerView = (RecyclerView) view.findViewById(R.id.painter_recycler_view);

		initRoleUI();

		paintView.setPenSize(penSize);
	}

	/**
	 * An empty createTime means another player's room, so this client starts as role 2. Otherwise
	 * it is its own room: role 1 with itself as drawer. myUid is set whether or not arguments
	 * exist.
	 */
	private void initArguments() {

		Bundle bundle = getArguments();
		if (bundle != null) {
			channelSid = bundle.getString("channel_sid");
			channelSsid = bundle.getString("channel_ssid");

			gameRoomInfo = bundle.getParcelable("gameinfo_flag");

			if (StringUtils.isEmpty(gameRoomInfo.createTime)) {
				myRole = 2;
			}
			else {
				myRole = 1;
				drawingUid = String.valueOf(CoreManager.getAuthCore().getUserId());
				paintUserId = CoreManager.getAuthCore().getUserId();
			}

		}

		myUid = CoreManager.getAuthCore().getUserId();

		TaskExecutor executor = TaskExecutor.getInstance();
		// Builds the swatch list on a TaskExecutor thread: one ColorInfo per colorValues entry,
		// with ids color_0 to color_11. The entry equal to penColor is marked selected, which by
		// default is black at index 1.
		Runnable r = new Runnable() {
			@Override
			public void run() {
				colorList = new ArrayList<>();
				int colorSize = colorValues.length;
				for (int i = 0; i < colorSize; i++) {
					ColorInfo colorInfo = new ColorInfo();
					colorInfo.inSideColor = colorValues[i];
					if (penColor.equals(colorInfo.inSideColor)) {
						colorInfo.select = true;
					} else {
						colorInfo.select = false;
					}
					colorInfo.id = "color_" + i;
					colorInfo.type = 1;
					colorList.add(colorInfo);
				}
			}
		};
		executor.execute(r);

		// Screen size in pixels, cached as the bounds for showFlowerAnimation.
		screenWidth = DensityUtil.getScreenWidth(getContext());
		screenHeight = DensityUtil.getScreenHeight(getContext());
		penSize = 4;
	}

	/**
	 * The title is the room name plus tmpTopSid, or the user name plus "的房间" when there is no room
	 * info. updateRoomName later replaces it with row 0's name. The right button routes exit
	 * through the activity's back handling.
	 */
	private void initTitleBar(View rootView) {

		titleBar = (SimpleTitleBar) rootView
				.findViewById(R.id.title_bar);
		View titleView = LayoutInflater.from(getContext()).inflate(
				R.layout.item_paint_title, null);

		roomTitleText = (TextView) titleView
				.findViewById(R.id.item_paint_title_room);
		questionText = (TextView) titleView.findViewById(R.id.item_paint_title_tv);

		String title;
		if (gameRoomInfo != null) {
			title = gameRoomInfo.roomName + gameRoomInfo.tmpTopSid;
		} else {
			title = CoreManager.getAuthCore().getUserName() + "的房间";
		}

		// An empty title leaves the layout's default text in place.
		if(!StringUtils.isEmpty(title)){
			roomTitleText.setText(title);
		}
		titleBar.setCenterView(titleView);

		View leftView = LayoutInflater.from(getContext()).inflate(R.layout.item_paint_title_left, null);
		countDownText = (TextView) leftView.findViewById(R.id.item_paint_title_left_tv);
		titleBar.setLeftView(leftView);

		titleBar.setRightBtn(R.drawable.icon_drop_out_channel, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().onBackPressed();
			}
		});
	}

	private void initPaintTools(View rootView) {
		bindToolButtons(rootView);
	}

	/**
	 * Undo, redo and clear start disabled. The view's draw and clear callbacks in this class turn
	 * them on.
	 */
	private void bindToolButtons(View rootView) {
		colorsBtn = (ImageButton) rootView.findViewById(R.id.paint_colors_btn);
		penSizeBtn = (ImageButton) rootView
				.findViewById(R.id.paint_pensize_btn);
		eraserBtn = (ImageButton) rootView.findViewById(R.id.paint_eraser_btn);
		undoBtn = (Button) rootView.findViewById(R.id.paint_undo_btn);
		redoBtn = (Button) rootView.findViewById(R.id.paint_redo_btn);
		clearBtn = (Button) rootView.findViewById(R.id.paint_clear_btn);

		undoBtn.setEnabled(false);
		redoBtn.setEnabled(false);
		clearBtn.setEnabled(false);

		colorsBtn.setOnClickListener(this);
		penSizeBtn.setOnClickListener(this);
		eraserBtn.setOnClickListener(this);
		undoBtn.setOnClickListener(this);
		redoBtn.setOnClickListener(this);
		clearBtn.setOnClickListener(this);
	}

	/**
	 * Starting list holds only the add row, with a fixed 7 columns until refreshPainterGrid
	 * recomputes them from the screen width.
	 */
	private void initPainterList() {
		painterList = new ArrayList<>();
		painterList.add(createAddPainterItem());
		painterAdapter = new PainterAdapter(getContext(), painterList, teamShareListener);
		GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 7);
		gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
		painterRecyclerView.setLayoutManager(gridLayoutManager);
		painterRecyclerView.setAdapter(painterAdapter);
	}

	/**
	 * Drawer layout: clears the canvas, disables clear, enables drawing, hides the start, answer
	 * and waiting buttons, and shows the right mic and the tool bar.
	 */
	private void updateUIAsPainter() {
		paintView.resetCanvas(false);
		disableClearBtn();

		Logger2.debug("isPainter", "updateCurRoleUIByCurAnswerb -> true");
		paintView.setIsPainter(true);

		startPaintBtn.setVisibility(View.GONE);
		answerBtn.setVisibility(View.GONE);
		waitingBtn.setVisibility(View.GONE);
		micBtn.setVisibility(View.VISIBLE);
		leftMicBtn.setVisibility(View.GONE);
		toolsLayout.setVisibility(View.VISIBLE);
		toolsTopLine.setVisibility(View.VISIBLE);

		showTips(View.GONE, "");
	}

	/**
	 * Role 1 depends on gameState: 1 leaves the running round untouched, 2 shows the waiting state
	 * while the question is fetched, and 0 shows the start button. Role 2 shows answering, enabled
	 * only when gameStatus is true. Role 3 gets the watcher layout and tip. Other role values
	 * change nothing.
	 */
	private void updateUIByUserInOut() {
            if (myRole == 1) {
                Logger2.debug("isPainter", "updateCurRoleUIByUserInOut; currentMyRole == FLAG_PAINTER;gameStatus == %b", gameStatus);
                if (gameState != 1) {
                    if (gameState == 2) {
                        showTips(View.VISIBLE, "正在获取题目...");
                        waitingBtn.setVisibility(View.VISIBLE);
                        paintView.setIsPainter(false);
                        answerBtn.setVisibility(View.GONE);
                        startPaintBtn.setVisibility(View.GONE);
                        dismissPopups();
                    } else if (gameState == 0) {
                        Logger2.debug("isPainter", "updateCurRoleUIByUserInOut; currentMyRole == FLAG_PAINTER;gameStatus == false-> false");
                        paintView.setIsPainter(false);
                        answerBtn.setVisibility(View.GONE);
                        startPaintBtn.setVisibility(View.VISIBLE);
                        leftMicBtn.setVisibility(View.VISIBLE);
                        micBtn.setVisibility(View.GONE);
                        toolsLayout.setVisibility(View.GONE);
                        toolsTopLine.setVisibility(View.GONE);

                        dismissPopups();
                        // Called before the add row is appended, so size is the real user count;
                        // an owner alone gives size 1 and the start button stays disabled.
                        if (painterList != null && painterList.size() < 2) {
                            showTips(View.VISIBLE, "房间人数至少2人才可开始游戏");
                            startPaintBtn.setEnabled(false);
                        } else {
                            showTips(View.VISIBLE, "请点击“开始画画”按钮开始游戏");
                            startPaintBtn.setEnabled(true);
                        }
                    }
                }
            } else {
                if (myRole == 2) {
					toolsLayout.setVisibility(View.GONE);
					toolsTopLine.setVisibility(View.GONE);
					dismissPopups();
                    Logger2.debug("isPainter", "updateCurRoleUIByUserInOut; currentMyRole == FLAG_GUESSER-> false");
                    paintView.setIsPainter(false);
                    startPaintBtn.setVisibility(View.GONE);
                    answerBtn.setVisibility(View.VISIBLE);
					micBtn.setVisibility(View.GONE);
					leftMicBtn.setVisibility(View.VISIBLE);
					// Disabled first, then decided from gameStatus.
					answerBtn.setEnabled(false);
                    if (gameStatus) {
                        answerBtn.setEnabled(true);
                        showTips(View.GONE, "");
                    } else {
                        answerBtn.setEnabled(false);
                    }
                } else if (myRole == 3) {
					updateUIOtherRole();
					showTips(View.VISIBLE, "请先围观，下一回合可加入...");
                } 
            }
	}

	/**
	 * Resets the title, canvas and countdown, then lays out by role. Here the list already holds
	 * the add row, so the limit is 3: [owner, add] has size 2 and keeps start disabled, the same
	 * two-user rule as updateUIByUserInOut.
	 */
	private void updateUIByUserScore() {
		questionText.setText("你画我猜");
		paintView.resetCanvas(false);
		countDownText.setText("--");
		if (myRole == 1) {
			Logger2.debug("isPainter", "updateCurRoleUIByUserScore; currentMyRole == FLAG_PAINTER-> false");
			paintView.setIsPainter(false);
			answerBtn.setVisibility(View.GONE);
			startPaintBtn.setVisibility(View.VISIBLE);
			leftMicBtn.setVisibility(View.VISIBLE);
			micBtn.setVisibility(View.GONE);
			toolsLayout.setVisibility(View.GONE);
			toolsTopLine.setVisibility(View.GONE);
			dismissPopups();
			if (painterList != null && painterList.size() < 3)
			{
				showTips(View.VISIBLE, "房间人数至少2人才可开始游戏");
				startPaintBtn.setEnabled(false);
			}
			else
			{
				waitingBtn.setVisibility(View.GONE);
				showTips(View.VISIBLE, "请点击“开始画画”按钮开始游戏");
				startPaintBtn.setEnabled(true);
			}
		} else if (myRole == 2) {
			Logger2.debug("isPainter", "updateCurRoleUIByUserScore; currentMyRole == FLAG_GUESSER-> false");
			// updateUIGuessRole leaves the button's enabled state alone, so it is set explicitly
			// below.
			updateUIGuessRole();
			showTips(View.VISIBLE, "等待房主开始游戏...");
			answerBtn.setEnabled(false);
        } else if (myRole == 3) {
			showTips(View.VISIBLE, "等待房主开始游戏...");
			updateUIOtherRole();
        }
	}

    /**
     * Prepares everyone for the next drawer. The canvas is cleared, the eraser is switched back to
     * pen (paint type 1), clear is disabled, and the waiting button replaces the answer and start
     * buttons. The drawer leaves this state only when updateUIAsPainter runs.
     */
    private void updateUIByDrawingUser() {
        questionText.setText("你画我猜");
        paintView.resetCanvas(false);

		eraserOn = false;
		paintView.setPaintType(1);
		eraserBtn.setSelected(false);
		eraserBtn.setImageResource(R.drawable.rubber_nor);
		disableClearBtn();

			Logger2.debug("isPainter", "updateCurRoleUIByDrawingUser -> false");
			paintView.setIsPainter(false);
			startPaintBtn.setVisibility(View.GONE);
			answerBtn.setVisibility(View.GONE);
			answerBtn.setEnabled(false);
			waitingBtn.setVisibility(View.VISIBLE);
			micBtn.setVisibility(View.GONE);
			leftMicBtn.setVisibility(View.VISIBLE);
			toolsLayout.setVisibility(View.GONE);
			toolsTopLine.setVisibility(View.GONE);
			dismissPopups();

    }

	/**
	 * Watcher layout: the answer button is visible but disabled, and the left mic is shown in
	 * place of the right one.
	 */
	private void updateUIOtherRole()
	{
		toolsLayout.setVisibility(View.GONE);
		toolsTopLine.setVisibility(View.GONE);
		dismissPopups();
		Logger2.debug("isPainter", "otherRoleUI -> false");
		paintView.setIsPainter(false);
		answerBtn.setVisibility(View.VISIBLE);
		answerBtn.setEnabled(false);
		startPaintBtn.setVisibility(View.GONE);
		leftMicBtn.setVisibility(View.VISIBLE);
		micBtn.setVisibility(View.GONE);
	}

	/**
	 * Guesser layout without touching whether the answer button is enabled; callers decide that.
	 */
	private void updateUIGuessRole()
	{
		toolsLayout.setVisibility(View.GONE);
		toolsTopLine.setVisibility(View.GONE);
		dismissPopups();
		Logger2.debug("isPainter", "guessRoleUI -> false");

		paintView.setIsPainter(false);
		startPaintBtn.setVisibility(View.GONE);
		answerBtn.setVisibility(View.VISIBLE);
		micBtn.setVisibility(View.GONE);
		leftMicBtn.setVisibility(View.VISIBLE);
	}

	/**
	 * Sets the first layout from the role found in initArguments. Roles 2 and 3 ask the server for
	 * the room state, and the layout is then adjusted by the callbacks that follow.
	 */
	private void initRoleUI() {
        if (myRole == 1) {
            paintView.setIsPainter(false);
            answerBtn.setVisibility(View.GONE);
            showTips(View.VISIBLE, "等待人员，点击“开始游戏”");
        } else if (myRole == 2) {
			toolsLayout.setVisibility(View.GONE);
			toolsTopLine.setVisibility(View.GONE);
			dismissPopups();
            paintView.setIsPainter(false);
            startPaintBtn.setVisibility(View.GONE);
            answerBtn.setEnabled(false);
            CoreManager.getCore(IStrategyCore.class).requestRoomState();
            showTips(View.VISIBLE, "等待房主开始游戏...");
        } else if (myRole == 3) {
			toolsLayout.setVisibility(View.GONE);
			toolsTopLine.setVisibility(View.GONE);
			dismissPopups();
            paintView.setIsPainter(false);
            answerBtn.setVisibility(View.GONE);
			answerBtn.setEnabled(false);
            startPaintBtn.setVisibility(View.GONE);
            CoreManager.getCore(IStrategyCore.class).requestRoomState();
            showTips(View.VISIBLE, "请先围观，下一回合可加入...");
        }

	}

	/**
	 * Columns = screen width in dp / 50, using integer division. For a 1080 px screen at density
	 * 3, that is 360 dp, giving 7 columns. The bottom area is 180 dp tall when rows exceed columns
	 * and 100 dp otherwise. For example, 7 users plus the add row make 8 rows, which is more than
	 * 7, so the area becomes tall.
	 */
	private void refreshPainterGrid() {
		if (painterList != null) {
			int size = painterList.size();
			if (size > 0) {
				int adaptSize = (DensityUtils.px2dip(getContext(),
						DensityUtil.getScreenWidth(getContext())))
						/ 50;
				GridLayoutManager gridLayoutManager = new GridLayoutManager(
						getContext(), adaptSize);
				gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
				painterRecyclerView.setLayoutManager(gridLayoutManager);

				Logger2.debug("paintTAG", "size : %d, adaptSize : %d, rowSize : %d",
						size, adaptSize, size);
				ViewGroup.LayoutParams layoutParams = bottomLayout
						.getLayoutParams();
				if (size > adaptSize) {
					layoutParams.height = DensityUtils.dip2px(getContext(), 180f);
				} else {
					layoutParams.height = DensityUtils.dip2px(getContext(), 100f);
				}
				bottomLayout.setLayoutParams(layoutParams);
				painterRecyclerView.setAdapter(painterAdapter);
			}
		}
	}

	/**
	 * Titles the room with row 0's name plus "的房间". It is skipped while that name is not yet
	 * loaded.
	 */
	private void updateRoomName() {
		if((painterList != null)
				&& (painterList.size() > 0)
				&& (!StringUtils.isEmpty(painterList.get(0).name))){
			roomTitleText.setText(painterList.get(0).name + "的房间");
		}
	}

	/**
	 * Shows the round and the drawer's name and avatar, then queues a hide (message 1) after 3000
	 * ms. Earlier pending hide messages are not removed, so the earliest queued one decides when
	 * the layout disappears.
	 */
	private void showCenterUserTip(String round, UserInfo userInfo) {
		centerTipLayout.setVisibility(View.VISIBLE);
		centerTipText.setText(round);
		centerTipText.setVisibility(View.VISIBLE);
		centerSubjectText.setVisibility(View.GONE);
		centerNicknameText.setText(userInfo.nickName);
		centerNicknameText.setVisibility(View.VISIBLE);
		centerStartTipsText.setVisibility(View.VISIBLE);
		centerAvatar.setVisibility(View.VISIBLE);
		String audienceLogo = getAvatarUrl(userInfo);
		// An empty avatar URL shows the default portrait directly; otherwise FaceHelper loads the
		// URL with that portrait as fallback.
		if (StringUtils.isEmpty(audienceLogo)) {
			centerAvatar
					.setImageResource(R.drawable.icon_default_portrait_online);
		} else {
			FaceHelper.loadFace(audienceLogo, -1, FaceHelper.FaceType.FriendFace,
																													centerAvatar,
																													ImageOptions.defaultOptions(),
					R.drawable.icon_default_portrait_online);
		}

		Message message = new Message();
		message.what = 1;
		delayHandler.sendMessageDelayed(message, 3000);
	}

	/**
	 * Shows the round and the word without the avatar. Pending hide messages are removed first, so
	 * this tip gets its full 2000 ms.
	 */
	private void showCenterTextTip(String round, String subject) {
		centerTipLayout.setVisibility(View.VISIBLE);
		centerTipText.setText(round);
		centerSubjectText.setText(subject);
		centerSubjectText.setVisibility(View.VISIBLE);
		centerNicknameText.setVisibility(View.GONE);
		centerAvatar.setVisibility(View.GONE);
		centerStartTipsText.setVisibility(View.GONE);

		Message message = new Message();
		message.what = 1;
		delayHandler.removeMessages(1);
		delayHandler.sendMessageDelayed(message, 2000);
	}

	/**
	 * The text is set even when hiding, so a hidden tip carries the last text passed.
	 */
	private void showTips(int visibility, String text) {
		tipsLayout.setVisibility(visibility);
		tipsText.setText(text);
	}

	/**
	 * Runs on the main looper, so each branch may touch views. Message 1 hides the centre tip, 2
	 * is the join retry started in onRequestJoinChannel, and 3 closes the gift dialog.
	 */
	private Handler delayHandler = new SafeDispatchHandler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 1) {
				Logger2.debug("paintTAG", " hide centerPaintTips");
				centerTipLayout.setVisibility(View.GONE);
			} else if(msg.what == 2){
				// Size 1 or less means only the add row is there, so no player list has been
				// applied yet.
				if(painterList.size() <= 1){
					// A user-in-out callback arrived even though the list is empty, so retrying
					// stops. Removing by msg.obj drops queued messages that carry the same uid
					// object.
					if (userInOutReceived)
					{
						delayHandler.removeCallbacksAndMessages(msg.obj);
						Logger2.debug("paintTAG", "sendMessageDelayed -- 没有收到人员进出导致的--重发 -- 但已经收到数据了");
					} else {
						// Same role mapping as onPushOnlineUser: role 1 when drawing, otherwise 2.
						if (myRole != 1) {
							sendRoleStatus(2, 1);
						} else {
							sendRoleStatus(1, 1);
						}
						// the message being handled is still in use, so a copy is queued for the retry
						delayHandler.sendMessageDelayed(Message.obtain(msg), retryDelay);
						Logger2.debug("paintTAG", "sendMessageDelayed -- 没有收到人员进出导致的--重发");
					}
				} else{
					// The list holds real users, so the retry loop ends.
					delayHandler.removeCallbacksAndMessages(msg.obj);
					Logger2.debug("paintTAG", "sendMessageDelayed -- 没有收到人员进出导致的--重发---成功");
				}
			} else if(msg.what == 3){
				if (dialogManager != null) {
					dialogManager.dismissDialog();
				}
			}
		}
	};

	/**
	 * Sends the leave status (2) with the current role while still in the channel, then leaves,
	 * tells game-role clients to clear their nick data, and finishes the activity.
	 */
	public void exitChannelNormal() {
		sendRoleStatus(myRole, 2);
		paintView.resetCanvas(false);
		Logger2.info("paintTAG", "user on click exited channel");

		// Resets the flag_enter_normal preference to 0 for whoever reads it.
		PrefsHelper.getInstance().putInt("flag_enter_normal", 0);
		CoreManager.getStatisticCore().reportEvent(150500);
		CoreManager.getChannelCore().leaveChannel();
		CoreManager.notifyClients(IGameRoleClient.class, "clearGameNickRelated");
		getActivity().finish();
	}

	/**
	 * Row that the adapter tells apart by itemType 1; user rows use 0. It carries no uid.
	 */
	private PainterInfo createAddPainterItem() {
		PainterInfo painterInfo = new PainterInfo();
		painterInfo.itemType = 1;
		return painterInfo;
	}

	@Override
	public void onClick(View v) {
		// Start disables itself until onStartGameResult or a later layout update re-enables it.
		if (v == startPaintBtn)
		{
			startPaintBtn.setEnabled(false);
			showTips(View.VISIBLE, "正在请求题目...");
			dismissPopups();
			CoreManager.getCore(IStrategyCore.class).startGame(channelSid,
					String.valueOf(myUid));
		}
		else if (v == answerBtn)
		{
			// The answer dialog receives the current title text, which is the hint once one has
			// arrived.
			getDialogManager().showInputDialog(questionText.getText().toString(), new DialogManager.InputCallback() {
				@Override
				public void onConfirm(String input) {
					// Empty input only shows a toast, and the dialog stays open.
					if(StringUtils.isEmpty(input)){
						toast("请输入您的答案！");
					}else {
						CoreManager.getCore(IStrategyCore.class).sendAnswer(channelSid, String.valueOf(myUid), input);
						getDialogManager().dismissDialog();
					}
				}

				@Override
				public void onCancel() {

				}

			});
		}
		else if (v == voiceBtn)
		{
			toggleVoice();
		}
		else if (v == micBtn)
		{
			onMicClick();
		}
		else if (v == leftMicBtn)
		{
			onMicClick();
		}
		else if (v == colorsBtn)
		{
			showColorPopup();
		}
		else if (v == penSizeBtn)
		{
			showPenPopup();
		}
		else if (v == eraserBtn)
		{
			toggleEraser();
		}
		else if (v == undoBtn)
		{
			// Local undo and redo pass an empty path id, then the buttons are re-read from the
			// view's canUndo and canRedo.
			paintView.undo("");
			refreshUndoRedoBtns();
		}
		else if (v == redoBtn)
		{
			paintView.redo("");
			refreshUndoRedoBtns();
		}
		else if (v == clearBtn)
		{
			paintView.clearAll(false);
		}
	}

	/**
	 * Refreshes the mic icons only when mobile channel info exists.
	 */
	private void onMobileChannelUpdated() {
		MobileChannelInfo info = CoreManager.getChannelCore()
				.getCurrentMobileChannelInfo();
		CoreManager.getChannelCore()
				.getCurrentLoginUserRole();
		if (info != null) {
			refreshMicIcons();
		}
	}

	/**
	 * Checks are ordered. Without channel info it stops with a toast. In MicQueue mode anyone but
	 * Admin or Chair is refused first. Any mode other than Free then refuses the same users with a
	 * permission toast, so in Chair mode an ordinary member gets the second toast. Admin and Chair
	 * pass in every mode. The mic is then toggled.
	 */
	private void onMicClick() {
		MobileChannelInfo channel = CoreManager.getChannelCore().getCurrentMobileChannelInfo();
		if (channel == null) {
			Toast.makeText(getContext(), "当前手频信息有误", Toast.LENGTH_SHORT).show();
			return;
		}

		MobileChannelRole role = CoreManager.getChannelCore().getCurrentLoginUserRole();
		if (channel.speakModal == MobileChannelInfo.SpeakModal.MicQueue
				&& role != MobileChannelRole.Admin
				&& role != MobileChannelRole.Chair) {
			toast("暂不支持从手机端上麦");
			return;
		}

		if (channel.speakModal != MobileChannelInfo.SpeakModal.Free
				&& role != MobileChannelRole.Admin
				&& role != MobileChannelRole.Chair) {
			toast("无开麦权限");
			return;
		}

		if (CoreManager.getMediaCore().isOpenMic()) {
			closeMic();
		} else {
			openMic();
		}
	}

	/**
	 * Switches the eraser off and deselects the pen. A new popup is built each time and placed so
	 * its bottom edge meets the top of the tools line: a line at y 1500 with a 300 px popup gives
	 * y 1200. The listener passed here does nothing; the color takes effect through
	 * onColorSelectResult.
	 */
	private void showColorPopup() {
		if (eraserOn) {
			paintView.setPaintType(1);
			eraserOn = false;
			setEraserSelected(eraserOn);
		}
		setPenSelected(false);

		int[] offsets = new int[2];
		toolsTopLine.getLocationOnScreen(offsets);

		colorPopup = new ColorPopup(
				getContext(),
				colorList,
				ViewGroup.LayoutParams.MATCH_PARENT,
				getResources().getDimensionPixelOffset(
						R.dimen.color_pup_height),
				new ColorPopup.OnColorSelectListener() {

					@Override
					public void onColorSelected(ColorInfo selectedColor) {
					}
				});
		colorPopup.showAtLocation(colorsBtn, Gravity.NO_GRAVITY, offsets[0],
				offsets[1] - colorPopup.getHeight());
		setColorSelected(true);
		colorPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				setColorSelected(false);
			}
		});
	}

	/**
	 * Same placement as showColorPopup, starting from the stored penSize. The dismiss listener is
	 * attached before the popup is shown, and the size takes effect through onPenSizeSelectResult.
	 */
	private void showPenPopup() {
		if (eraserOn) {
			paintView.setPaintType(1);
			eraserOn = false;
			setEraserSelected(eraserOn);
		}
		setColorSelected(false);

		int[] offsets = new int[2];
		toolsTopLine.getLocationOnScreen(offsets);

		penPopup = new PenSizePopup(
				getContext(),
				penSize,
				ViewGroup.LayoutParams.MATCH_PARENT,
				getResources().getDimensionPixelOffset(
						R.dimen.pen_pup_height),
				new PenSizePopup.OnPenSizeSelectListener() {

					@Override
					public void onPenSizeSelected(int selectedPenSize) {
					}
				});
		penPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {
				setPenSelected(false);
			}
		});
		penPopup.showAtLocation(colorsBtn, Gravity.NO_GRAVITY, offsets[0],
				offsets[1] - penPopup.getHeight());
		setPenSelected(true);
	}

	/**
	 * Paint type 2 is the eraser and 1 is the pen. Both popup buttons are deselected first.
	 */
	private void toggleEraser() {
		setPenSelected(false);
		setColorSelected(false);

		if (eraserOn) {
			paintView.setPaintType(1);
			eraserOn = false;
			setEraserSelected(eraserOn);
		} else {
			paintView.setPaintType(2);
			eraserOn = true;
			setEraserSelected(eraserOn);
		}
	}

	/**
	 * Keeps the selected flag and the icon in step; the same pattern is used for the pen and the
	 * eraser.
	 */
	private void setColorSelected(boolean selected) {
		if (selected) {
			colorsBtn.setSelected(true);
			colorsBtn.setImageResource(R.drawable.color_sel);
		} else {
			colorsBtn.setSelected(false);
			colorsBtn.setImageResource(R.drawable.color_nor);
		}
	}

	private void setPenSelected(boolean selected) {
		if (selected) {
			penSizeBtn.setSelected(true);
			penSizeBtn.setImageResource(R.drawable.pen_sel);
		} else {
			penSizeBtn.setSelected(false);
			penSizeBtn.setImageResource(R.drawable.pen_nor);
		}
	}

	private void setEraserSelected(boolean selected) {
		if (selected) {
			eraserBtn.setSelected(true);
			eraserBtn.setImageResource(R.drawable.rubber_sel);
		} else {
			eraserBtn.setSelected(false);
			eraserBtn.setImageResource(R.drawable.rubber_nor);
		}
	}

	/**
	 * Confirming runs exitChannelNormal; cancelling does nothing.
	 */
	public void showExitDialog() {
		getDialogManager().showOkCancelWithTitleDialog("且慢...",
				"退出房间将无法继续游戏，确定要退出吗？", "确定", "取消",
				new DialogManager.OkCancelDialogListener() {
					@Override
					public void onCancel() {
					}

					@Override
					public void onOk() {
						exitChannelNormal();
					}
				});
	}

//	改变手频按钮状态【开启麦克风 关闭麦克风】
	private void refreshMicIcons() {
		// Resets both mic icons to closed and stops any running animation. It then shows the open,
		// animated icon only when the channel is Free, or Chair or MicQueue with an Admin or Chair
		// user, and the mic is open.
		MobileChannelInfo channelInfo = CoreManager.getChannelCore()
				.getCurrentMobileChannelInfo();
		MobileChannelRole currentRole = CoreManager.getChannelCore()
				.getCurrentLoginUserRole();
		if (micAnimation != null && micAnimation.isRunning()) {
			micAnimation.stop();
		}
		micBtn.setImageResource(R.drawable.icon_mic_speak_close_stream);
		leftMicBtn.setImageResource(R.drawable.icon_mic_speak_close_stream);

		if (channelInfo != null) {
			boolean isIdentity = currentRole == MobileChannelRole.Admin
					|| currentRole == MobileChannelRole.Chair;
			boolean modal = channelInfo.speakModal == MobileChannelInfo.SpeakModal.Chair
					|| channelInfo.speakModal == MobileChannelInfo.SpeakModal.MicQueue;
			// && binds tighter than ||, so this reads Free || (modal && isIdentity).
			if (channelInfo.speakModal == MobileChannelInfo.SpeakModal.Free
					|| modal && isIdentity) {
				if (CoreManager.getMediaCore().isOpenMic()) {
					micBtn.setImageResource(R.drawable.sydedex_mic_speak_open);
					leftMicBtn.setImageResource(R.drawable.sydedex_mic_speak_open);
					// Only an AnimationDrawable is started; any other drawable is put back to the
					// closed icon. When both buttons animate, micAnimation ends up holding the
					// left button's drawable, and later stop() calls reach that one.
					if (micBtn.getDrawable() instanceof AnimationDrawable) {
						micAnimation = (AnimationDrawable) micBtn
								.getDrawable();
						if (!micAnimation.isRunning()) {
							micAnimation.start();
						}
					} else {
						if (micAnimation != null
								&& micAnimation.isRunning()) {
							micAnimation.stop();
						}
						micBtn.setImageResource(R.drawable.icon_mic_speak_close_stream);
					}
					if (leftMicBtn.getDrawable() instanceof AnimationDrawable) {
						micAnimation = (AnimationDrawable) leftMicBtn
								.getDrawable();
						if (!micAnimation.isRunning()) {
							micAnimation.start();
						}
					} else {
						if (micAnimation != null
								&& micAnimation.isRunning()) {
							micAnimation.stop();
						}
						leftMicBtn.setImageResource(R.drawable.icon_mic_speak_close_stream);
					}

				}
			}
		}
	}

	/**
	 * Needs a valid activity, a login and network. The non-wifi warning comes just before the mic
	 * is opened, and an already open mic is left alone.
	 */
	private void openMic() {
		if (checkActivityValid() && checkLogin()
				&& checkNetToast()) {
			if (!CoreManager.getMediaCore().isOpenMic()) {
				warnNonWifi();
				CoreManager.getMediaCore().openMic(true);
			}
		}
	}

	/**
	 * Unlike openMic there is no login check. The icons switch to closed right away instead of
	 * waiting for a callback.
	 */
	private void closeMic() {
		if (checkActivityValid() && checkNetToast()) {
			if (CoreManager.getMediaCore().isOpenMic()) {
				CoreManager.getMediaCore().closeMic(true);

				if (micAnimation != null && micAnimation.isRunning()) {
					micAnimation.stop();
				}

				micBtn.setImageResource(R.drawable.icon_mic_speak_close_stream);
				leftMicBtn.setImageResource(R.drawable.icon_mic_speak_close_stream);
			}
		}
	}

	/**
	 * Flips the local flag, pushes it to the media core and redraws the icon; onResume reloads the
	 * flag from the core.
	 */
	private void toggleVoice() {
		voiceOpen = !voiceOpen;
		CoreManager.getMediaCore().switchVoice(voiceOpen);
		refreshVoiceIcon();
	}

	private void refreshVoiceIcon()
	{
		if (voiceOpen) {
			voiceBtn.setImageResource(R.drawable.sydedex_channel_open_voice);
		} else {
			voiceBtn.setImageResource(R.drawable.sydedex_channel_close_voice);
		}
	}

	/**
	 * Closes any gift dialog still open, then opens UserScoreActivity with the score payload and
	 * the own uid.
	 */
	private void showUserScore(final UserScoreArrayInfo userScoreArrayInfo)
	{
		if (dialogManager != null) {
			dialogManager.dismissDialog();
		}
		Intent intent = new Intent(getContext(), UserScoreActivity.class);
		intent.putExtra("flag_user_score", userScoreArrayInfo);
		intent.putExtra("flag_current_uid", myUid);
		getContext().startActivity(intent);
	}

	/**
	 * Both popups may be null before first use, so each is checked before dismissing.
	 */
	private void dismissPopups()
	{
		if (penPopup != null && penPopup.isShowing())
		{
			penPopup.dismiss();
		}
		if (colorPopup != null && colorPopup.isShowing())
		{
			colorPopup.dismiss();
		}
	}

	/**
	 * Each enable or disable helper sets the enabled flag and the matching background together, so
	 * the two never drift apart.
	 */
	private void enableClearBtn()
	{
		clearBtn.setEnabled(true);
		clearBtn.setBackgroundResource(R.drawable.btn_clear_sel);
	}

	private void disableClearBtn()
	{
		clearBtn.setEnabled(false);
		clearBtn.setBackgroundResource(R.drawable.clear_dis);
	}

	private void enableRedoBtn()
	{
		redoBtn.setEnabled(true);
		redoBtn.setBackgroundResource(R.drawable.btn_goahead_sel);
	}

	private void disableRedoBtn()
	{
		redoBtn.setEnabled(false);
		redoBtn.setBackgroundResource(R.drawable.goahead_dis);
	}

	private void enableUndoBtn()
	{
		undoBtn.setEnabled(true);
		undoBtn.setBackgroundResource(R.drawable.btn_back_sel);
	}

	private void disableUndoBtn()
	{
		undoBtn.setEnabled(false);
		undoBtn.setBackgroundResource(R.drawable.back_dis);
	}

	/**
	 * Sets both buttons from the view's history; for example, after a new word is received both
	 * end up disabled on the cleared canvas.
	 */
	private void refreshUndoRedoBtns() {
		if (paintView.canUndo()) {
			enableUndoBtn();
		} else {
			disableUndoBtn();
		}
		if (paintView.canRedo()) {
			enableRedoBtn();
		} else {
			disableRedoBtn();
		}
	}

	/**
	 * Shows a toast only off wifi, and never blocks the mic from opening.
	 */
	private void warnNonWifi() {
		if (NetworkUtils.isWifiActive(getContext())) {
			return;
		}
		toast("当前正在使用非Wifi网络，带上耳麦说话更省流量哦~");
	}

	/**
	 * Swatch colors in id order, color_0 to color_11.
	 */
	String[] colorValues = { "#ffffff", "#000000", "#a3a5a9", "#12a3ff",
			"#ff232d", "#ff7519", "#ffd308", "#ff6d77", "#b350ff", "#ff25b5",
			"#66b502", "#3121ff" };

	/**
	 * Every value is sent as a string. This class sends status 1 on join and 2 on exit.
	 */
	private void sendRoleStatus(int role, int status) {
		CoreManager.getCore(IStrategyCore.class).sendUserInOut(channelSid,
				String.valueOf(myUid), String.valueOf(role), String.valueOf(status));
	}

	/**
	 * Returns the first non-null of iconUrl, 100, 144 and 640, or null. An empty string counts as
	 * present. For example, with iconUrl and the 100 URL null and the 144 URL set, the 144 URL is
	 * returned.
	 */
	private String getAvatarUrl(UserInfo userInfo) {

		return userInfo.iconUrl == null ?
			   userInfo.iconUrl_100_100 == null ?
			   userInfo.iconUrl_144_144 == null ?
			   userInfo.iconUrl_640_640 == null ? null : userInfo.iconUrl_640_640
															 : userInfo.iconUrl_144_144
																   : userInfo.iconUrl_100_100
																		 : userInfo.iconUrl;
	}

	public void drawAllACache() {
		if (paintView != null) {

		}
	}

	/**
	 * Only role 1 forwards strokes, tagged with drawingUid; anything drawn in other roles stays
	 * local.
	 */
	@Override
	public void sendPath(final PathInfo path) {
		if (myRole == 1) {
			CoreManager.getCore(IStrategyCore.class).sendPath(drawingUid, channelSid, path);
		}
	}

	/**
	 * Sends the path id with the auth core's uid instead of drawingUid. Only role 1 sends.
	 */
	@Override
	public void sendUndo(PathInfo path) {
		if (myRole == 1) {
			CoreManager.getCore(IStrategyCore.class).sendPaintOpt(channelSid, PaintOptInfo.FLAG_UNDO, String.valueOf(CoreManager.getAuthCore().getUserId()), path.pathId);
		}

	}

	@Override
	public void sendRedo(PathInfo path) {
		if (myRole == 1) {
			CoreManager.getCore(IStrategyCore.class).sendPaintOpt(channelSid, PaintOptInfo.FLAG_REDO, String.valueOf(CoreManager.getAuthCore().getUserId()), path.pathId);
		}
	}

	/**
	 * Clear refers to no single path, so the id is empty.
	 */
	@Override
	public void sendClearAll() {
		if (myRole == 1) {
			CoreManager.getCore(IStrategyCore.class).sendPaintOpt(channelSid, PaintOptInfo.FLAG_CLEAR, String.valueOf(CoreManager.getAuthCore().getUserId()), "");
		}
	}

	/**
	 * A new stroke makes undo available and drops any redo history from the buttons.
	 */
	@Override
		public void onHasDraw() {
			enableUndoBtn();
			disableRedoBtn();
		}

	/**
	 * Clear is enabled only when the view reports a real background to clear.
	 */
	@Override
	public void onHasClear(boolean hasRealBackground) {
			if (hasRealBackground) {
					enableClearBtn();
			} else {
					disableClearBtn();
			}
	}

	@Override
		public void onUpdateUndoRedo() {
		}

	/**
	 * After a clear, redo is available and undo is not.
	 */
	@Override
	public void onClearActionCanRedo() {
		enableRedoBtn();
		disableUndoBtn();
	}

	@Override
	public void onUpdateRedoUI() {
		disableRedoBtn();
		enableUndoBtn();
	}

	/**
	 * Flies a gift sprite along a curve from the screen bottom. x is random and clamped to
	 * screenWidth - 100; on a 1080 px width, 1050 becomes 980. The end point sits 100 px toward
	 * the centre. targetY = nextInt(tempY) % (tempY - 199) + 200, so with height 1920, bottom area
	 * 300 and tempY 1441 it lands between 200 and 1441. tempY must be at least 200.
	 */
	private void showFlowerAnimation(final boolean isFlower){

		Random random = new Random();
		int x = random.nextInt(screenWidth);
		if (x > (screenWidth - 100)) {
			x = screenWidth - 100;
		}

		int tempY = screenHeight - bottomLayout.getHeight() - 179;
		int targetY =  random.nextInt(tempY) % (tempY - 200 + 1) + 200;

		Point start = new Point(x, screenHeight);
		int finalX;
		if (x > screenWidth / 2) {
			finalX = x - 100;
		} else {
			finalX = x + 100;
		}
		Point end = new Point(finalX, targetY);

		// The control point is at the top of the screen, halfway across, so the path arcs up
		// before settling at the end point. BezierEvaluator computes the points from it.
		Point control = new Point((start.x + end.x) / 2, 0);

		final ImageView topIV = new ImageView(this.getContext());
		final ImageView bottomIV = new ImageView(this.getContext());

        // The flower uses only the top view; the flip-flop uses two views.
        if (isFlower) {
            topIV.setImageResource(R.drawable.animation_flower);
        } else {
            topIV.setImageResource(R.drawable.animation_flip_flop);
			bottomIV.setImageResource(R.drawable.animation_flip_flop);
        }

		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		if (!isFlower) {

			// The bottom view is added first, so the top view is drawn over it.
			containerLayout.addView(bottomIV, layoutParams);
		}
		containerLayout.addView(topIV, layoutParams);



		// Both sprites shrink from 3x to normal size while flying.
		ObjectAnimator animatorX = ObjectAnimator.ofFloat(topIV, "scaleX", 3.0f, 1f);
		ObjectAnimator animatorY = ObjectAnimator.ofFloat(topIV, "scaleY", 3.0f, 1f);
		ObjectAnimator animatorT1 = null;
		ObjectAnimator animatorT2 = null;
		if (!isFlower) {
			// Spins to 2160 degrees and back to 0 over the flight.
			animatorT1 = ObjectAnimator.ofFloat(topIV, "rotation", 0, 720 * 3, 0);
			animatorT2 = ObjectAnimator.ofFloat(bottomIV, "rotation", 0, 720 * 3, 0);
		}
		ValueAnimator valueAnimator = ValueAnimator.ofObject(new BezierEvaluator(control), start, end);
		valueAnimator.setInterpolator(new DecelerateInterpolator());
		final int finalTargetY = targetY;
		valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
		{
			@Override
			public void onAnimationUpdate(ValueAnimator animation)
			{
				Point point = ( Point ) animation.getAnimatedValue();
				Logger2.debug("BezierEvaluator", "x:%d, y:%d", point.x, point.y);
				if (!isFlower) {

					bottomIV.setTranslationX(point.x);
					bottomIV.setTranslationY(point.y);
				}
				topIV.setTranslationX(point.x);
				topIV.setTranslationY(point.y);
			}
		});
		valueAnimator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				Logger2.debug("BezierEvaluator", "onAnimationEnd");
                // After a 1 second pause, the bottom view turns into shoe prints and fades while
                // the top view falls back to the screen bottom over 2 seconds. Both views are then
                // removed from the container.
                delayHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
						bottomIV.clearAnimation();
						bottomIV.setImageResource(R.drawable.animation_shoe_prints);
						ObjectAnimator animatorT3 = ObjectAnimator.ofFloat(bottomIV, "alpha", 1.0f, 0f);
						topIV.clearAnimation();

						ObjectAnimator animatorT4 = ObjectAnimator.ofFloat(topIV, "translationY", finalTargetY, screenHeight);

						AnimatorSet animatorSet2 = new AnimatorSet();
						animatorSet2.play(animatorT4).with(animatorT3);
						animatorSet2.setDuration(2000);
						animatorSet2.setInterpolator(new AccelerateInterpolator(2));
						animatorSet2.start();
						animatorSet2.addListener(new AnimatorListenerAdapter()
						{
							@Override
							public void onAnimationEnd(Animator animation)
							{
								super.onAnimationEnd(animation);
								if(!isFlower) {
									containerLayout.removeView(bottomIV);
								}
								containerLayout.removeView(topIV);
							}
						});
                    }
                }, 1000);
			}
		});

		AnimatorSet set = new AnimatorSet();
		set.setDuration(2000);
        if (isFlower) {
            set.play(valueAnimator).with(animatorX).with(animatorY);
        } else {
			set.play(valueAnimator).with(animatorX).with(animatorY).with(animatorT1);
			// The bottom view's spin runs outside the set with the same 2 second duration, so both
			// sprites turn together.
			animatorT2.setDuration(2000);
			animatorT2.start();
		}
		set.start();
	}

	/**
	 * Share payload. countersign is the current time in milliseconds, and teamTopSid is the parsed
	 * channel sid.
	 */
	private SociatyTeam buildShareTeam() {
		SociatyTeam newSociatyTeam = new SociatyTeam();
		newSociatyTeam.countersign =	String.valueOf(System.currentTimeMillis());
		newSociatyTeam.uid = String.valueOf(myUid);
		newSociatyTeam.gameName = "你画我猜";
		newSociatyTeam.teamName = getString(com.duowan.sydedex.R.string.share_paint_title);
		newSociatyTeam.teamTopSid = ParseUtils.safeParseLong(channelSid);
		newSociatyTeam.teamType = 1;
		return newSociatyTeam;
	}
	/**
	 * Given to each PainterAdapter. Rapid repeat taps are ignored, and sharing happens only when
	 * the network check passes.
	 */
	private View.OnClickListener teamShareListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View view)
		{
			if(isFastClick()){
				return;
			}

			if (checkNetToast()) {
				SociatyTeam shareTeam = buildShareTeam();
				ShareUtils.share(getActivity(), 2, shareTeam, null);
			}
		}
	};
}
