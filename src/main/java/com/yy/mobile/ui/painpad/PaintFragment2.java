/*
 * Runs a draw-and-guess game room. It shows a shared canvas, a grid of participants, drawing tools
 * and mic and voice controls, and it reshapes the UI by role (painter, guesser, onlooker) and by
 * game state. Server game events arrive through the @CoreClient callbacks. Those callbacks update
 * myRole, gameState, drawingUid and painterList, then call one of the updateCurRoleUIBy* methods.
 * Strokes drawn on the local canvas come back through the ISendOperator methods and are forwarded
 * to the strategy core only while this user is the painter. A main-looper handler runs the delayed
 * work: hiding the centre banner, resending the join announcement, closing the gift dialog and
 * refreshing the UI after scores.
 */
package com.yy.mobile.ui.painpad;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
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
import com.yy.mobile.ui.painpad.model.ColorInfo;
import com.yy.mobile.ui.painpad.api.ISendOperator;
import com.yy.mobile.ui.painpad.view.PaintTextureView;
import com.yy.mobile.ui.utils.ShareUtils;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.DensityUtil;
import com.yy.mobile.util.DensityUtils;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.ParseUtils;
import com.yy.mobile.util.SafeDispatchHandler;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.async.TaskExecutor;
import com.yy.mobile.util.log.Logger2;
import com.yy.mobile.util.pref.PrefsHelper;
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
import com.garvato.core.strategy.IGameProtocolClient;
import com.garvato.core.strategy.IStrategyCore;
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

/**
 * Implements ISendOperator so the PaintTextureView can hand local undo, redo, clear and stroke
 * actions, plus history-state changes, back to this fragment.
 */
public class PaintFragment2 extends BaseFragment implements View.OnClickListener,ISendOperator {

    private static final String TAG = "paintTAG";
    private static final String BEZIER_EVALUATOR_TAG = "BezierEvaluator";

    /**
     * Argument keys written by newInstance and read back in initData and onResume.
     */
    private static final String KEY_CHANNEL_SID = "channel_sid";
    private static final String KEY_CHANNEL_SSID = "channel_ssid";
    private static final String KEY_GAME_INFO = "gameinfo_flag";
    /**
     * Intent extra keys read by UserScoreActivity; showScoreActivity fills them with the score
     * list and this user's uid.
     */
    private static final String USER_SCORE_ARRAY_INFO = "flag_user_score";
    private static final String CUR_USER_ID = "flag_current_uid";

    /**
     * Role codes. They are compared directly with the type field of server user-in/out entries and
     * sent as the role string in sendUserInOut, so they share the server's numbering.
     */
    private static final int FLAG_PAINTER = 1;
    private static final int FLAG_GUESSER = 2;
    private static final int FLAG_OTHER = 3;

    /**
     * In/out codes sent as the last argument of sendUserInOut.
     */
    private static final int USER_IN = 1;
    private static final int USER_OUT = 2;

    /**
     * The drawing-user and current-answer results set STATE_DRAWING, the start-send-gift result
     * sets STATE_SHOW_SCORE, and the user-score result goes back to STATE_GAME_INIT.
     */
    private static final int STATE_GAME_INIT = 0;
    private static final int STATE_DRAWING = 1;
    private static final int STATE_SHOW_SCORE = 2;

    /**
     * Message what codes dispatched by the handler below.
     */
    private static final int HIDE_CENTER_LAYOUT = 1;
    private static final int RETRY_UPLOAD = 2;
    private static final int DIALOG_DISMISS = 3;
    private static final int ONRESULT_USER_SCORE = 4;

    /**
     * The painter and guesser sizes are applied separately: the painter size on getting the
     * current answer, the guesser size when the canvas is cleaned through IGameClient.
     */
    private static final int DEFAULT_PEN_SIZE = 4;
    private static final int DEFAUL_PEN_SIZE_PAINTER = 4;
    private static final int DEFAUL_PEN_SIZE_GUESSER = 4;
    private static final String DEFAULT_PEN_COLOR = "#000000";
    /**
     * Shown in the countdown when no round is running, and in place of a countdown value of "0".
     */
    private static final String DEFAULT_TIME = "--";
    private static final String GAME_TITLE = "你画我猜";

    /**
     * Values passed to PaintTextureView.setPaintType; the eraser toggle switches between them.
     */
    private static final int PAINT_TYPE_LINE = 1;
    private static final int PAINT_TYPE_ERASER = 2;
    /**
     * Type tag stamped on every ColorInfo built in initData.
     */
    private static final int COLOR_TYPE = 1;

    private View toolsTopLine;
    private ImageButton colorsButton;
    private ImageButton penSizeButton;
    private ImageButton eraserButton;
    private Button undoButton;
    private Button redoButton;
    private Button clearButton;
    private RecyclerView painterRecyclerView;
    private CircleImageView centerImage;
    private RelativeLayout bottomLayout;
    private RelativeLayout paintContainer;
    private RelativeLayout paintLayout;
    /**
     * Screen size in pixels, used only to place the gift animation.
     */
    private int screenWidth;
    private int screenHeight;
    private int penSize;
    private String channelSid;
    private String channelSsid;
    private GameRoomInfo gameRoomInfo;
    /**
     * Uid of the current painter as a string. It is compared with String.valueOf(myUid) to decide
     * roles and is sent with every outgoing path.
     */
    private String drawingUid;
    private long painterUid;
    private long myUid;
    /**
     * Participants in server order. A trailing placeholder entry (itemType 1) is appended after
     * each rebuild, so size checks must allow for it: a list holding only the placeholder has size
     * 1.
     */
    private ArrayList<PainterInfo> painterList;
    private PainterAdapter painterAdapter;
    private DialogManager scoreDialog;

    /**
     * Kept as fields so dismissPopups can close whichever popup is showing.
     */
    ColorPopup colorPopup;
    PenSizePopup penPopup;
    /**
     * Filled on a TaskExecutor thread in initData and handed to ColorPopup when the colour button
     * is tapped.
     */
    ArrayList<ColorInfo> colorList;

    private View rootView;
    private SimpleTitleBar titleBar;
    private TextView roomNameText;
    private TextView tipsText;
    private TextView tipsContentText;
    private TextView countDownText;
    private TextView centerTipsText;
    private TextView centerSubjectText;
    private TextView centerNicknameText;
    private TextView centerStartTipsText;
    private View tipsLayout;
    private View centerLayout;
    private PaintTextureView paintView;
    private TextView startPaintButton;
    private TextView answerButton;
    private TextView waitingButton;
    private ImageView voiceButton;
    private ImageView micButton;
    private ImageView leftMicButton;
    private View toolsLayout;
    /**
     * True while the canvas is in eraser mode. Opening either popup turns it off.
     */
    private boolean eraserMode = false;
    private String penColor = DEFAULT_PEN_COLOR;
    /**
     * Defaults to guesser. initData, the in/out list, drawing-user, current-answer and score
     * results can change it.
     */
    private int myRole = FLAG_GUESSER;
    /**
     * The server's gameStatus from the latest in/out result. It decides whether a guesser gets an
     * enabled answer button or the waiting label.
     */
    boolean gameStarted = false;
    private int gameState = STATE_GAME_INIT;
    /**
     * The AnimationDrawable last started on a mic button. It is stopped before the icons are reset
     * to the closed image.
     */
    private AnimationDrawable micAnimation = null;
    private boolean voiceOpen = true;
    /**
     * Uids for which a join announcement was already sent from onPushOnlineUser. Only myUid is
     * ever put in, so that announcement goes out once.
     */
    private Map<Long, Long> onlineUidMap = new ArrayMap<>();
    boolean isStopped = false;
    /**
     * Milliseconds between join-announcement resends (RETRY_UPLOAD).
     */
    private final int retryDelay = 1000;
    /**
     * Milliseconds before the gift dialog is closed automatically through DIALOG_DISMISS.
     */
    private final int scoreDelay = 5000;
    /**
     * Set by the first user in/out result. RETRY_UPLOAD stops resending once it is true.
     */
    private boolean receivedPainterChange = false;
    /**
     * Palette for the colour popup. The entry equal to penColor, which starts as
     * DEFAULT_PEN_COLOR, is marked selected.
     */
    String[] penColors = new String[]{"#ffffff", "#000000", "#a3a5a9", "#12a3ff", "#ff232d", "#ff7519", "#ffd308", "#ff6d77",
            "#b350ff", "#ff25b5", "#66b502", "#3121ff"};

    /**
     * Bound to the main looper, so each branch may touch views directly. Every pending message and
     * runnable is dropped in onDestroy.
     */
    private Handler handler = new SafeDispatchHandler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == HIDE_CENTER_LAYOUT) {
                Logger2.info(TAG, " hide centerPaintTips");
                centerLayout.setVisibility(View.GONE);
            } else if (msg.what == RETRY_UPLOAD) {
                // A size of 1 or less means painterList still holds only the placeholder from
                // initPainterList, so no participant list has been shown yet. msg.obj is the boxed
                // myUid from onRequestJoinChannel, and removeCallbacksAndMessages(msg.obj) drops
                // any queued message carrying that same object.
                if (painterList.size() <= 1) {
                    if (receivedPainterChange) {
                        handler.removeCallbacksAndMessages(msg.obj);
                        Logger2.info(TAG, "sendMessageDelayed -- 没有收到人员进出导致的--重发 -- 但已经收到数据了");
                    } else {
                        // Resends the join under the current role, so a creator who is the painter
                        // is announced as painter rather than guesser.
                        if (myRole != FLAG_PAINTER) {
                            sendPaintOperation(FLAG_GUESSER, USER_IN);
                        } else {
                            sendPaintOperation(FLAG_PAINTER, USER_IN);
                        }
                        // the message being handled is recycled afterwards, so resend a copy
                        handler.sendMessageDelayed(Message.obtain(msg), retryDelay);
                        Logger2.info(TAG, "sendMessageDelayed -- 没有收到人员进出导致的--重发");
                    }
                } else {
                    // Participants are now listed, so the join reached the server and the retry
                    // chain ends.
                    handler.removeCallbacksAndMessages(msg.obj);
                    Logger2.info(TAG, "sendMessageDelayed -- 没有收到人员进出导致的--重发---成功");
                }
            } else if (msg.what == DIALOG_DISMISS) {
                // Closes the gift dialog scoreDelay ms after it opened, if it is still up.
                if (scoreDialog != null) {
                    scoreDialog.dismissDialog();
                }
            } else if (msg.what == ONRESULT_USER_SCORE) {
                // Posted from the score runnable right after the score screen opens, so the role
                // UI is reset for the next round.
                updateCurRoleUIByUserScore();
            }
        }
    };

    /**
     * Passed to PainterAdapter for grid items. A tap, if it passes the rapid-click and network
     * checks, shares an invite built by buildShareTeam through ShareUtils.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!isFastClick() && checkNetToast()) {
                SociatyTeam team = buildShareTeam();
                ShareUtils.share(getActivity(), 2, team, null);
            }
        }
    };

    /**
     * gameRoomInfo goes in as a Parcelable. initData later treats a non-empty createTime in it as
     * "this user created the room", which makes the user the painter.
     */
    public static PaintFragment2 newInstance(String sid, String ssid, boolean showTitleBar, GameRoomInfo gameRoomInfo) {
        PaintFragment2 fragment = new PaintFragment2();

        Bundle args = new Bundle();
        args.putString(KEY_CHANNEL_SID, sid);
        args.putString(KEY_CHANNEL_SSID, ssid);
        args.putParcelable(KEY_GAME_INFO, gameRoomInfo);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_paint2, container, false);
        return rootView;
    }

    /**
     * initData must run before initViews, which applies myRole and penSize. initPainterList runs
     * last because it needs the RecyclerView found by initViews. An exception at any step is only
     * printed, which leaves the later steps undone.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            initData();
            initViews(rootView);
            initPainterList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger2.info("onSave", "onPause", "");
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger2.info("onSave", "onStop", "");
        isStopped = false;
    }

    @Override
    public void onDestroy() {
        // Passing null removes every queued message and runnable, including the 5000 ms score
        // runnable, so none of them touches views after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger2.info("onSave", "onSaveInstanceState", "");
    }

    @Override
    public void onConnectivityChange(IConnectivityCore.ConnectivityState oldState, IConnectivityCore.ConnectivityState newState) {
        super.onConnectivityChange(oldState, newState);
        Logger2.info("onSave", "onConnectivityChange", "");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        Logger2.info("onSave", "onViewStateRestored", "");
    }

    /**
     * Rereads the voice setting each time the fragment resumes. sid and ssid are taken from the
     * arguments only when they parse to something other than -1. The mic icons are refreshed only
     * when both are valid.
     */
    @Override
    public void onResume() {
        super.onResume();
        Logger2.info("onSave", "onResume", "");

        voiceOpen = CoreManager.getMediaCore().getChannelVoiceStateConfig(true);
        updateVoiceIcon();
        if (getArguments() != null) {
            if (ParseUtils.parseLong(getArguments().getString(KEY_CHANNEL_SID)) != -1) {
                channelSid = getArguments().getString(KEY_CHANNEL_SID);
                if (ParseUtils.parseLong(getArguments().getString(KEY_CHANNEL_SSID)) != -1) {
                    channelSsid = getArguments().getString(KEY_CHANNEL_SSID);
                    refreshMicState();
                } else {
                    Logger2.error(this, "onResume getArguments ssid is null");
                }
            } else {
                Logger2.error(this, "onResume getArguments sid is null");
            }
        }
    }

    /**
     * Finds the views, then applies the starting role UI and pen size. The two mic buttons start
     * with the closed icon until refreshMicState sets the real state.
     */
    private void initViews(View rootView) {
        initTitleBar(rootView);
        tipsContentText = (TextView) rootView.findViewById(R.id.paint_tips_tv);
        tipsLayout = rootView.findViewById(R.id.paint_tips_layout);
        paintView = (PaintTextureView) rootView.findViewById(R.id.paintview);
        paintView.setISendOperator(this);
        centerTipsText = (TextView) rootView.findViewById(R.id.paint_tips_center_tv);
        centerNicknameText = (TextView) rootView.findViewById(R.id.paint_tips_center_nickname);
        centerStartTipsText = (TextView) rootView.findViewById(R.id.paint_tips_center_start_tips);
        centerSubjectText = (TextView) rootView.findViewById(R.id.paint_tips_center_subject);
        centerLayout = rootView.findViewById(R.id.paint_tips_center_layout);
        centerImage = (CircleImageView) rootView.findViewById(R.id.paint_tips_center_img);
        waitingButton = (TextView) rootView.findViewById(R.id.waiting_btn);
        startPaintButton = (TextView) rootView.findViewById(R.id.start_paint_btn);
        startPaintButton.setOnClickListener(this);
        answerButton = (TextView) rootView.findViewById(R.id.answer_btn);
        answerButton.setOnClickListener(this);
        voiceButton = (ImageView) rootView.findViewById(com.prinoto.R.id.voice_btn);
        voiceButton.setOnClickListener(this);
        micButton = (ImageView) rootView.findViewById(R.id.mic_btn);
        micButton.setOnClickListener(this);
        micButton.setImageResource(R.drawable.icon_mic_speak_close_stream);
        leftMicButton = (ImageView) rootView.findViewById(R.id.left_mic_btn);
        leftMicButton.setOnClickListener(this);
        leftMicButton.setImageResource(R.drawable.icon_mic_speak_close_stream);

        toolsLayout = rootView.findViewById(R.id.paint_tools_layout);
        toolsTopLine = rootView.findViewById(R.id.paint_tools_top_line);
        bottomLayout = (RelativeLayout) rootView.findViewById(R.id.paint_bottom_layout);
        paintContainer = (RelativeLayout) rootView.findViewById(R.id.fragment_paint_container);
        paintLayout = (RelativeLayout) rootView.findViewById(R.id.paint_layout);

        // Tool views must exist before updateCurRoleUIByStartGame, which hides toolsLayout for
        // guessers and onlookers.
        initToolViews(rootView);

        painterRecyclerView = (RecyclerView) rootView.findViewById(R.id.painter_recycler_view);

        updateCurRoleUIByStartGame();
        paintView.setPenSize(penSize);
    }

    /**
     * Decides the starting role from the arguments. A GameRoomInfo with a non-empty createTime
     * makes this user the painter and the current drawing uid. Anything else, including no
     * GameRoomInfo, makes the user a guesser.
     */
    private void initData() {
        Bundle args = getArguments();
        if (args != null) {
            channelSid = args.getString(KEY_CHANNEL_SID);
            channelSsid = args.getString(KEY_CHANNEL_SSID);
            gameRoomInfo = (GameRoomInfo) args.getParcelable(KEY_GAME_INFO);
            if (gameRoomInfo != null && !StringUtils.isEmpty(gameRoomInfo.createTime)) {
                myRole = FLAG_PAINTER;
                drawingUid = String.valueOf(CoreManager.getAuthCore().getUserId());
                painterUid = CoreManager.getAuthCore().getUserId();
            } else {
                myRole = FLAG_GUESSER;
            }
        }
        myUid = CoreManager.getAuthCore().getUserId();

        // Builds the palette off the UI thread. Each entry gets id "color_<index>", and only the
        // entry whose string equals penColor exactly is marked selected.
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                colorList = new ArrayList<>();
                int totalColorSize = penColors.length;
                for (int i = 0; i < totalColorSize; i++) {
                    ColorInfo colorInfo = new ColorInfo();
                    colorInfo.inSideColor = penColors[i];
                    if (penColor.equals(colorInfo.inSideColor)) {
                        colorInfo.select = true;
                    } else {
                        colorInfo.select = false;
                    }
                    colorInfo.id = "color_" + i;
                    colorInfo.type = COLOR_TYPE;
                    colorList.add(colorInfo);
                }
            }
        });
        screenWidth = DensityUtil.getScreenWidth(getContext());
        screenHeight = DensityUtil.getScreenHeight(getContext());
        penSize = DEFAULT_PEN_SIZE;
    }

    /**
     * The centre title is gameRoomInfo.roomName followed directly by tmpTopSid when room info
     * exists. Otherwise it is the user's name plus the "'s room" suffix. updateRoomTitle later
     * overwrites it with the first participant's name.
     */
    private void initTitleBar(View rootView) {
        titleBar = (SimpleTitleBar) rootView.findViewById(R.id.title_bar);

        View centerView = LayoutInflater.from(getContext()).inflate(R.layout.item_paint_title, null);
        roomNameText = (TextView) centerView.findViewById(R.id.item_paint_title_room);
        tipsText = (TextView) centerView.findViewById(R.id.item_paint_title_tv);
        String roomName = "";
        if (gameRoomInfo != null) {
            roomName = gameRoomInfo.roomName + gameRoomInfo.tmpTopSid;
        } else {
            roomName = CoreManager.getAuthCore().getUserName() + "的房间";
        }

        if (!StringUtils.isEmpty(roomName)) {
            roomNameText.setText(roomName);
        }

        titleBar.setCenterView(centerView);

        View leftView = LayoutInflater.from(getContext()).inflate(R.layout.item_paint_title_left, null);
        countDownText = (TextView) leftView.findViewById(R.id.item_paint_title_left_tv);
        titleBar.setLeftView(leftView);

        // The exit icon goes through the activity's back handling rather than leaving the channel
        // here.
        titleBar.setRightBtn(R.drawable.icon_drop_out_channel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
    }

    private void initToolViews(View rootView) {
        initToolButtons(rootView);
    }

    private void initToolButtons(View rootView) {
        colorsButton = (ImageButton) rootView.findViewById(R.id.paint_colors_btn);
        penSizeButton = (ImageButton) rootView.findViewById(R.id.paint_pensize_btn);
        eraserButton = (ImageButton) rootView.findViewById(R.id.paint_eraser_btn);
        undoButton = (Button) rootView.findViewById(R.id.paint_undo_btn);
        redoButton = (Button) rootView.findViewById(R.id.paint_redo_btn);
        clearButton = (Button) rootView.findViewById(R.id.paint_clear_btn);

        // Undo, redo and clear start disabled. The canvas enables them through onHasDraw,
        // onHasClear and the related callbacks once there is history.
        undoButton.setEnabled(false);
        redoButton.setEnabled(false);
        clearButton.setEnabled(false);

        colorsButton.setOnClickListener(this);
        penSizeButton.setOnClickListener(this);
        eraserButton.setOnClickListener(this);
        undoButton.setOnClickListener(this);
        redoButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
    }

    /**
     * Starts the list with only the placeholder, so its size stays 1 until the first in/out
     * result. That is the condition RETRY_UPLOAD keeps retrying on. The seven columns here are
     * replaced by updatePainterGrid.
     */
    private void initPainterList() {
        painterList = new ArrayList<>();
        painterList.add(newPlaceholderInfo());
        painterAdapter = new PainterAdapter(getContext(), painterList, itemClickListener);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 7);  //**图片可纵向滚动
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        painterRecyclerView.setLayoutManager(layoutManager);
        painterRecyclerView.setAdapter(painterAdapter);
    }

    /**
     * Switches to the painter's drawing layout for a new word. It clears the canvas, enables
     * drawing on it, shows the tools and the right-hand mic, and hides the waiting and answer
     * controls.
     */
    private void updateCurRoleUIByCurAnswerb() {
        dismissPopups();
        paintView.clearAllInNewRound(false);
        disableClearButton();
        Logger2.info("isPainter", "updateCurRoleUIByCurAnswerb -> true");
        paintView.setIsPainter(true);
        startPaintButton.setVisibility(View.GONE);
        answerButton.setVisibility(View.GONE);
        waitingButton.setVisibility(View.GONE);
        micButton.setVisibility(View.VISIBLE);
        leftMicButton.setVisibility(View.GONE);
        toolsLayout.setVisibility(View.VISIBLE);
        toolsTopLine.setVisibility(View.VISIBLE);
        showTips(View.GONE, "");
    }

    /**
     * Runs before onDrawUserInOutResult appends the placeholder, so painterList.size() counts real
     * participants only. For example, with 1 participant the start button stays disabled with the
     * "at least 2 players" tip, and with 2 it is enabled. A painter in STATE_DRAWING is left
     * unchanged.
     */
    private void updateCurRoleUIByUserInOut() {
        Logger2.info(TAG, "updateCurRoleUIByUserInOut currentMyRole:%d", myRole);
        if (myRole == FLAG_PAINTER) {
            Logger2.info("isPainter", "updateCurRoleUIByUserInOut; currentMyRole == FLAG_PAINTER;gameStatus == %b", gameStarted);
            if (gameState == STATE_SHOW_SCORE) {
                showTips(View.VISIBLE, "正在获取题目...");

                waitingButton.setVisibility(View.VISIBLE);
                paintView.setIsPainter(false);
                answerButton.setVisibility(View.GONE);
                startPaintButton.setVisibility(View.GONE);
            } else if (gameState == STATE_GAME_INIT) {
                Logger2.info("isPainter", "updateCurRoleUIByUserInOut; currentMyRole == FLAG_PAINTER;gameStatus == false-> false");
                paintView.setIsPainter(false);
                answerButton.setVisibility(View.GONE);
                startPaintButton.setVisibility(View.VISIBLE);
                leftMicButton.setVisibility(View.VISIBLE);
                micButton.setVisibility(View.GONE);
                toolsLayout.setVisibility(View.GONE);
                toolsTopLine.setVisibility(View.GONE);

                if (painterList != null && painterList.size() < 2) {
                    showTips(View.VISIBLE, "房间人数至少2人才可开始游戏");
                    startPaintButton.setEnabled(false);

                    waitingButton.setVisibility(View.GONE);
                } else {
                    showTips(View.VISIBLE, "请点击“开始画画”按钮开始游戏");
                    startPaintButton.setEnabled(true);

                    waitingButton.setVisibility(View.GONE);
                }
            }
        } else if (myRole == FLAG_GUESSER) {
            toolsLayout.setVisibility(View.GONE);
            toolsTopLine.setVisibility(View.GONE);
            Logger2.info("isPainter", "updateCurRoleUIByUserInOut; currentMyRole == FLAG_GUESSER-> false");
            paintView.setIsPainter(false);
            startPaintButton.setVisibility(View.GONE);
            answerButton.setVisibility(View.VISIBLE);
            micButton.setVisibility(View.GONE);
            leftMicButton.setVisibility(View.VISIBLE);
            answerButton.setEnabled(false);
            if (gameStarted) {
                answerButton.setEnabled(true);
                waitingButton.setVisibility(View.GONE);
                showTips(View.GONE, "");
            } else {
                answerButton.setEnabled(false);
                waitingButton.setVisibility(View.VISIBLE);
            }
        } else if (myRole == FLAG_OTHER) {
            updateOtherRoleUI();
            showTips(View.VISIBLE, "请先围观，下一回合可加入...");
        }
    }

    /**
     * Here painterList still ends with the placeholder, so size < 3 means fewer than two real
     * players. For example, 2 players plus the placeholder gives size 3 and enables the start
     * button. The canvas and the countdown are reset for every role.
     */
    private void updateCurRoleUIByUserScore() {
        Logger2.info(TAG, "updateCurRoleUIByUserScore currentMyRole:%d", myRole);
        tipsText.setText(GAME_TITLE);
        paintView.clearAllInNewRound(false);
        countDownText.setText(DEFAULT_TIME);
        waitingButton.setVisibility(View.GONE);
        if (myRole == FLAG_PAINTER) {
            Logger2.info("isPainter", "updateCurRoleUIByUserScore; currentMyRole == FLAG_PAINTER-> false");
            paintView.setIsPainter(false);
            answerButton.setVisibility(View.GONE);
            startPaintButton.setVisibility(View.VISIBLE);
            leftMicButton.setVisibility(View.VISIBLE);
            micButton.setVisibility(View.GONE);
            toolsLayout.setVisibility(View.GONE);
            toolsTopLine.setVisibility(View.GONE);
            dismissPopups();

            if (painterList != null && painterList.size() < 3) {
                showTips(View.VISIBLE, "房间人数至少2人才可开始游戏");
                startPaintButton.setEnabled(false);
            } else {
                waitingButton.setVisibility(View.GONE);
                showTips(View.VISIBLE, "请点击“开始画画”按钮开始游戏");
                startPaintButton.setEnabled(true);
            }
        } else if (myRole == FLAG_GUESSER) {
            Logger2.info("isPainter", "updateCurRoleUIByUserScore; currentMyRole == FLAG_GUESSER-> false");
            updateGuessRoleUI();
            showTips(View.VISIBLE, "等待房主开始游戏...");
            answerButton.setEnabled(false);
        } else if (myRole == FLAG_OTHER) {
            showTips(View.VISIBLE, "等待房主开始游戏...");
            updateOtherRoleUI();
        }
    }

    /**
     * Resets everyone for the new round announced by the drawing-user result. It clears the
     * canvas, returns to line mode, disables drawing and hides the tools. The answer button stays
     * hidden behind the waiting label until the first hint arrives in onDrawAnswerTipsResult. The
     * painter's tools only come back with the current-answer result.
     */
    private void updateCurRoleUIByDrawingUser() {

        tipsText.setText(GAME_TITLE);
        paintView.clearAllInNewRound(false);
        eraserMode = false;
        paintView.setPaintType(PAINT_TYPE_LINE);
        eraserButton.setSelected(false);
        eraserButton.setImageResource(R.drawable.rubber_nor);
        disableClearButton();
        Logger2.info("isPainter", "updateCurRoleUIByDrawingUser -> false");
        paintView.setIsPainter(false);
        startPaintButton.setVisibility(View.GONE);
        answerButton.setVisibility(View.GONE);
        answerButton.setEnabled(false);
        waitingButton.setVisibility(View.VISIBLE);
        micButton.setVisibility(View.GONE);
        leftMicButton.setVisibility(View.VISIBLE);
        toolsLayout.setVisibility(View.GONE);
        toolsTopLine.setVisibility(View.GONE);
        dismissPopups();
    }

    /**
     * Initial UI from onViewCreated. Guessers and onlookers also ask the strategy core for the
     * room state.
     */
    private void updateCurRoleUIByStartGame() {
        if (myRole == FLAG_PAINTER) {
            paintView.setIsPainter(false);
            answerButton.setVisibility(View.GONE);
            showTips(View.VISIBLE, "等待人员，点击“开始游戏”");
        } else if (myRole == FLAG_GUESSER) {
            toolsLayout.setVisibility(View.GONE);
            toolsTopLine.setVisibility(View.GONE);
            dismissPopups();
            paintView.setIsPainter(false);
            startPaintButton.setVisibility(View.GONE);
            answerButton.setEnabled(false);
            CoreManager.getCore(IStrategyCore.class).requestRoomState();
            showTips(View.VISIBLE, "等待房主开始游戏...");
        } else if (myRole == FLAG_OTHER) {
            toolsLayout.setVisibility(View.GONE);
            toolsTopLine.setVisibility(View.GONE);
            dismissPopups();
            paintView.setIsPainter(false);
            answerButton.setVisibility(View.GONE);
            answerButton.setEnabled(false);
            startPaintButton.setVisibility(View.GONE);

            CoreManager.getCore(IStrategyCore.class).requestRoomState();
            showTips(View.VISIBLE, "请先围观，下一回合可加入...");
        }
    }

    private void updateGuessRoleUI() {
        toolsLayout.setVisibility(View.GONE);
        toolsTopLine.setVisibility(View.GONE);
        dismissPopups();
        Logger2.info("isPainter", "guessRoleUI -> false");
        paintView.setIsPainter(false);
        startPaintButton.setVisibility(View.GONE);
        answerButton.setVisibility(View.VISIBLE);
        micButton.setVisibility(View.GONE);
        leftMicButton.setVisibility(View.VISIBLE);
    }

    private void updateOtherRoleUI() {
        toolsLayout.setVisibility(View.GONE);
        toolsTopLine.setVisibility(View.GONE);
        dismissPopups();
        Logger2.info("isPainter", "otherRoleUI -> false");
        paintView.setIsPainter(false);
        answerButton.setVisibility(View.VISIBLE);
        answerButton.setEnabled(false);
        startPaintButton.setVisibility(View.GONE);
        leftMicButton.setVisibility(View.VISIBLE);
        micButton.setVisibility(View.GONE);
    }

    /**
     * Column count is the screen width in dp divided by 50. For example, 360 dp gives 7 columns.
     * The count includes the placeholder: more items than columns means a second row, so the
     * bottom bar grows to 180 dp, otherwise it is 100 dp. The adapter is reattached so a freshly
     * built painterAdapter is shown.
     */
    private void updatePainterGrid() {
        if (painterList == null) {
            return;
        }
        int size = painterList.size();
        if (size <= 0) {
            return;
        }
        //**图片数>列数，bottom固定高度180
        int adaptSize = DensityUtils.px2dip(getContext(), DensityUtil.getScreenWidth(getContext())) / 50;
        int rowSize = size;
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), adaptSize);  //**图片可纵向滚动
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        painterRecyclerView.setLayoutManager(layoutManager);
        Logger2.info(TAG, "size : %d, adaptSize : %d, rowSize : %d", size, adaptSize, rowSize);

        ViewGroup.LayoutParams params = bottomLayout.getLayoutParams();
        if (size > adaptSize) {
            params.height = DensityUtils.dip2px(getContext(), 180.0f);
        } else {
            params.height = DensityUtils.dip2px(getContext(), 100.0f);
        }
        bottomLayout.setLayoutParams(params);
        painterRecyclerView.setAdapter(painterAdapter);
    }

    /**
     * Names the room after the first participant once that entry has a nickname.
     */
    private void updateRoomTitle() {
        if (painterList != null && painterList.size() > 0 && !StringUtils.isEmpty(painterList.get(0).name)) {
            roomNameText.setText(painterList.get(0).name + "的房间");
        }
    }

    /**
     * Closes the gift dialog before opening the score screen, passing the scores and this user's
     * uid.
     */
    private void showScoreActivity(UserScoreArrayInfo scoreArrayInfo) {
        if (scoreDialog != null) {
            scoreDialog.dismissDialog();
        }
        Intent intent = new Intent(getContext(), UserScoreActivity.class);
        intent.putExtra(USER_SCORE_ARRAY_INFO, scoreArrayInfo);
        intent.putExtra(CUR_USER_ID, myUid);
        getContext().startActivity(intent);
    }

    /**
     * Shows the round text, the painter's nickname and avatar in the centre banner. If
     * getAvatarUrl gives null or empty, the default portrait is shown. HIDE_CENTER_LAYOUT hides
     * the banner after 3000 ms.
     */
    private void showPainterTips(String roundStr, UserInfo userInfo) {
        centerLayout.setVisibility(View.VISIBLE);
        centerTipsText.setText(roundStr);
        centerTipsText.setVisibility(View.VISIBLE);

        centerSubjectText.setVisibility(View.GONE);
        centerNicknameText.setText(userInfo.nickName);
        centerNicknameText.setVisibility(View.VISIBLE);
        centerStartTipsText.setVisibility(View.VISIBLE);
        centerImage.setVisibility(View.VISIBLE);
        String url = getAvatarUrl(userInfo);
        if (StringUtils.isEmpty(url)) {
            centerImage.setImageResource(R.drawable.icon_default_portrait_online);
        } else {
            FaceHelper.loadFace(url, -1, FaceHelper.FaceType.FriendFace, centerImage, ImageOptions.getDefault(), R.drawable.icon_default_portrait_online);
        }

        Message msg = new Message();
        msg.what = HIDE_CENTER_LAYOUT;
        handler.sendMessageDelayed(msg, 3000);
    }

    /**
     * Shows only the round and the word to draw. Pending hide messages are removed first so the
     * banner stays up for the full 2000 ms.
     */
    private void showSubjectTips(String roundStr, String subject) {
        centerLayout.setVisibility(View.VISIBLE);
        centerTipsText.setText(roundStr);
        centerSubjectText.setText(subject);
        centerSubjectText.setVisibility(View.VISIBLE);

        centerNicknameText.setVisibility(View.GONE);
        centerImage.setVisibility(View.GONE);
        centerStartTipsText.setVisibility(View.GONE);

        Message msg = new Message();
        msg.what = HIDE_CENTER_LAYOUT;
        handler.removeMessages(HIDE_CENTER_LAYOUT);
        handler.sendMessageDelayed(msg, 2000);
    }

    /**
     * type is a View visibility constant applied to the whole tips bar.
     */
    private void showTips(int type, String content) {
        tipsLayout.setVisibility(type);
        tipsContentText.setText(content);
    }

    /**********************************保持后台接口回掉************************************/

    /**语音频道 获取在线人数回调*/
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onUpdateOnlineUserNum(int number) {
        // Counts above 10000 are written in units of 万 with one decimal: 12345 becomes 12345 /
        // 10000 = 1.2345, formatted as "1.2万". The result is only logged.
        int onlineCount = number;
        String onlineCountStr;
        if (onlineCount > 10000) {
            onlineCountStr = String.format("%.1f万", (double) onlineCount / 10000);
        } else {
            onlineCountStr = String.format("%d", onlineCount);
        }
        Logger2.info(TAG, "更新在线用户数：%s", onlineCountStr);
    }

    /**语音频道 加入回调*/
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onRequestJoinChannel(ChannelInfo channelInfo, CoreError error) {
        // On a successful join it starts the RETRY_UPLOAD chain after retryDelay, with myUid boxed
        // once as the token that later cancels it.
        CoreManager.getCore(IChannelKeepAliveCore.class).recordChannelJoin();
        if (channelInfo != null) {
            CoreManager.getStatisticCore().reportEvent(290101);
            Message msg = Message.obtain();
            msg.obj = myUid;
            msg.what = RETRY_UPLOAD;
            handler.sendMessageDelayed(msg, retryDelay);
        }
    }

    /**更新频道在线用户数回调*/
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onPushOnlineUser(int[] usertypes, List<ChannelUserInfo> listOnlineUser) {
        // Announces this user's own join when it first appears in an online push. If the network
        // is down nothing is recorded, so a later push can still send it.
        if (listOnlineUser != null && listOnlineUser.size() > 0) {
            for (ChannelUserInfo channelUserInfo : listOnlineUser) {
                if (myUid == channelUserInfo.userId && !onlineUidMap.containsKey(channelUserInfo.userId)) {
                    if (isNetworkAvailable()) {  //**onPushOnlineUser -- 没有收到人员进出导致的--重发
                        Logger2.info(TAG, "onPushOnlineUser %s", channelUserInfo.userId);
                        if (myRole != FLAG_PAINTER) {  //该用户还未在操作列表 -- 没有收到人员进出导致的--重发
                            sendPaintOperation(FLAG_GUESSER, USER_IN);
                        } else {
                            sendPaintOperation(FLAG_PAINTER, USER_IN);
                        }
                        onlineUidMap.put(channelUserInfo.userId, channelUserInfo.userId);
                    }
                }
            }
        }
    }

    /**根据uid 获取用户详细信息回调*/
    @CoreClient(coreClientClass = IUserClient.class)
    public void onRequestDetailUserInfo(long uid, UserInfo userInfo, boolean fromCache, CoreError coreError) {

    }

    /**
     * Fills name and avatar into every participant whose uid matches a returned user. This
     * completes entries that onDrawUserInOutResult could not find in the cache. A new adapter is
     * then attached so the grid redraws.
     */
    @CoreClient(coreClientClass = IUserClient.class)
    public void onRequestBasicUserInfo(List<Long> userIDs, List<UserInfo> userInfos, boolean isNetworkBackJson, CoreError error, String requestKey) {
        Logger2.info(TAG, "用户详细信息回调 userInfoList.size:%d", userInfos == null ? 0 : userInfos.size());
        if (userInfos != null && userInfos.size() > 0) {
            for (UserInfo userInfo : userInfos) {
                if (painterList != null && painterList.size() > 0) {
                    for (PainterInfo painterInfo : painterList) {
                        if (!StringUtils.isEmpty(painterInfo.uid) && painterInfo.uid.equals(String.valueOf(userInfo.userId))) {
                            painterInfo.name = userInfo.nickName;
                            painterInfo.logo = getAvatarUrl(userInfo);
                        }
                    }
                }
            }

            updateRoomTitle();
            painterAdapter = new PainterAdapter(getContext(), painterList, itemClickListener);
            painterRecyclerView.setAdapter(painterAdapter);
        }
    }

    /**语音频道 刷新在线用户回调*/
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onUpdateOnlineUserIdList(LinkedList<Long> userIDs, CoreError coreError) {
    }

    /** 上麦/下麦 回调*/
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateMicStatus(boolean isOpenMic) {
        Logger2.info("paintTAG", "updateMicStatus");
        refreshMicState();
    }

    /**获取频道详细信息 成功回调*/
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateMobileChannelInfo(MobileChannelInfo mobileChannelInfo) {
        // A non-null channel info only triggers a mic icon refresh.
        if (mobileChannelInfo != null) {
            onMobileChannelUpdated();
        }
    }


    /****************************IGameProtocolClient回调**********************************************/

    /**画画后发送点回调*/
    @CoreClient(coreClientClass = IGameProtocolClient.class)
    public void onDrawSendPointsResult(boolean bSuccess, PaintInfo paintInfo) {
        // Applies one remote stroke and records its sender as the current drawing uid. Guessers
        // have their tips bar hidden, while onlookers keep the "watch first" tip.
        if (bSuccess) {
            drawingUid = paintInfo.uid;
            paintView.drawPath(paintInfo.path);
            if (myRole == FLAG_OTHER) {
                showTips(View.VISIBLE, "请先围观，下一回合可加入...");
            } else if (myRole == FLAG_GUESSER) {
                showTips(View.GONE, "");
            }
        }
    }

    @CoreClient(coreClientClass = IGameProtocolClient.class)
    public void onDrawOptResult(boolean bSuccess, PaintOptInfo paintOptInfo) {
        // A redo with an empty pathId is handled as restoring a whole cleared canvas. Otherwise
        // the single path with that id is redone.
        if (bSuccess) {
            if (paintOptInfo.optType == PaintOptInfo.FLAG_UNDO) {
                paintView.undo(paintOptInfo.pathId);
            } else if (paintOptInfo.optType == PaintOptInfo.FLAG_REDO) {
                if (StringUtils.isEmpty(paintOptInfo.pathId)) {
                    paintView.redoClearAll();
                } else {
                    paintView.redo(paintOptInfo.pathId);
                }
            } else if (paintOptInfo.optType == PaintOptInfo.FLAG_CLEAR) {
                paintView.clearAll(false);
            }
        }
    }

    @CoreClient(coreClientClass = IGameProtocolClient.class)
    public void onStartGameResult(boolean bSuccess, StartDrawGameInfo startDrawGameInfo, String errerStr) {
        // Re-enables the start button that onClick disabled, so the painter can ask for a word
        // again.
        if (!bSuccess) {
            startPaintButton.setEnabled(true);
            showTips(View.VISIBLE, "请求题目失败，请重新点击“开始画画”按钮...");
        }
    }

    @CoreClient(coreClientClass = IGameProtocolClient.class)
    public void onDrawCurAnswerResult(boolean bSuccess, CurAnswerInfo curAnswerInfo, String errerStr) {
        // The result carries the word to draw, so receiving it makes this user the painter. The
        // pen is set to the painter size before the drawing UI, and the word goes both to the
        // title and to the centre banner.
        if (bSuccess) {
            gameState = STATE_DRAWING;
            myRole = FLAG_PAINTER;
            paintView.setPenSize(DEFAUL_PEN_SIZE_PAINTER);
            updateCurRoleUIByCurAnswerb();
            tipsText.setText("题目：" + curAnswerInfo.drawWord);
            showSubjectTips(curAnswerInfo.round, curAnswerInfo.drawWord);
            updateUndoRedoButtons();
        }
    }

    @CoreClient(coreClientClass = IGameProtocolClient.class)
    public void onDrawCountDownResult(boolean bSuccess, CountDownInfo countDownInfo) {
        // A countdown of "0" is replaced by DEFAULT_TIME.
        if (bSuccess) {
            countDownText.setText(countDownInfo.countDown);
            if ("0".equals(countDownInfo.countDown)) {
                countDownText.setText(DEFAULT_TIME);
            }
        }
    }

    @CoreClient(coreClientClass = IGameProtocolClient.class)
    public void onDrawAnswerTipsResult(boolean bSuccess, AnswerTipsInfo answerTipsInfo) {
        // The first hint turns a waiting label into an enabled answer button. Later hints change
        // only the title text.
        if (bSuccess) {
            tipsText.setText("提示：" + answerTipsInfo.answerTip);
            if (waitingButton.getVisibility() == View.VISIBLE) {
                answerButton.setVisibility(View.VISIBLE);
                answerButton.setEnabled(true);
                waitingButton.setVisibility(View.GONE);
            }
        }
    }

    /**猜出答案回调*/
    @CoreClient(coreClientClass = IGameProtocolClient.class)
    public void onDrawAnswerResult(boolean bSuccess, DrawAnswerInfo answerInfo) {
        // Finds the answering participant by uid. For this user, isAnswer 1 disables further
        // answers and 0 re-enables them. The entry keeps the answer text for the grid, and only
        // that item is refreshed. The loop stops at the first match.
        if (bSuccess) {
            String uid = answerInfo.uid;
            for (int i = 0, len = painterList.size(); i < len; i++) {
                PainterInfo info = painterList.get(i);
                if (uid.equals(info.uid)) {
                    if (String.valueOf(myUid).equals(uid)) {
                        if (answerInfo.isAnswer == 1) {
                            answerButton.setEnabled(false);
                        } else if (answerInfo.isAnswer == 0) {
                            answerButton.setEnabled(true);
                        }
                    }
                    info.isAnswer = answerInfo.isAnswer;
                    info.msg = answerInfo.answer;
                    painterAdapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    @CoreClient(coreClientClass = IGameProtocolClient.class)
    public void onDrawDrawingUserResult(boolean bSuccess, DrawingUserInfo drawingUserInfo, String errerStr) {
        drawingUid = drawingUserInfo.uid;

        if (drawingUid.equals(String.valueOf(myUid))) {
            myRole = FLAG_PAINTER;
        } else {
            myRole = FLAG_GUESSER;
        }
        gameState = STATE_DRAWING;
        updateCurRoleUIByDrawingUser();
        UserInfo userInfo = CoreManager.getUserCore().getCacheUserInfoByUid(ParseUtils.parseLong(drawingUid));
        if (userInfo != null) {
            showTips(View.VISIBLE, "等待 " + userInfo.nickName + " 开始画画...");
            showPainterTips(drawingUserInfo.round, userInfo);
        }
        CoreManager.notifyClients(IGameClient.class, "onFinishUserScoreResult");  //**通知start dialog 清除了，已开始下一轮，可以重新加入
    }

    @CoreClient(coreClientClass = IGameProtocolClient.class)
    public void onDrawUserInOutResult(boolean bSuccess, UserInOutArrayInfo userInOutArrayInfo, String errorStr) {
        // receivedPainterChange is set before the success check, so even a failed result stops the
        // join retries. On success the list is rebuilt from scratch. The server's type marks the
        // painter, and this user's own entry sets myRole. Uids missing from the user cache are
        // gathered and requested in one batch.
        Logger2.info("paintTAG", "人员进出 success:%b; info.size:%d", bSuccess, userInOutArrayInfo.users.size());
        receivedPainterChange = true;
        if (bSuccess) {
            ArrayList<UserInOutInfo> userInOutList = userInOutArrayInfo.users;
            LinkedList<Long> onlineUidList = new LinkedList<>();
            painterList = new ArrayList<>();
            gameStarted = userInOutArrayInfo.gameStatus;
            PainterInfo info = null;

            for (UserInOutInfo userInfo : userInOutList) {
                info = new PainterInfo();
                info.uid = userInfo.uid;
                info.joinTime = userInfo.joinTime;
                info.type = userInfo.type;
                info.allScore = String.valueOf(userInfo.score);
                info.status = userInfo.status;
                info.itemType = 0;
                if (userInfo.type == FLAG_PAINTER) {
                    drawingUid = info.uid;
                }
                if (userInfo.uid.equals(String.valueOf(myUid))) {
                    myRole = userInfo.type;
                }

                UserInfo userInfoCache = CoreManager.getUserCore().getCacheUserInfoByUid(ParseUtils.parseLong(userInfo.uid));
                if (userInfoCache == null) {
                    Logger2.info("paintTAG", "userInfo == null uid:%s", userInfo.uid);
                    onlineUidList.add(ParseUtils.parseLong(userInfo.uid));
                } else {
                    Logger2.info("paintTAG", "userInfo != null, name:%s, logo:%s", userInfoCache.nickName, getAvatarUrl(userInfoCache));
                    info.name = userInfoCache.nickName;
                    info.logo = getAvatarUrl(userInfoCache);
                }
                painterList.add(info);
            }

            // Role UI runs before the placeholder is appended, so its size checks see only real
            // participants.
            updateRoomTitle();
            updateCurRoleUIByUserInOut();
            painterList.add(newPlaceholderInfo());
            painterAdapter = new PainterAdapter(getContext(), painterList, itemClickListener);
            updatePainterGrid();

            Logger2.info("paintTAG", "onlineUidList.size = %d", onlineUidList.size());
            if (onlineUidList.size() > 0) {
                CoreManager.getUserCore().requestBasicUserInfo(onlineUidList, true);
            }
        }
    }

    @CoreClient(coreClientClass = IGameProtocolClient.class)
    public void onDrawStartSendGiftResult(boolean bSuccess, StartSendGiftInfo sendGiftInfo, String errorStr) {
        // Enters the score phase. Only users other than the painter get the gift dialog. It closes
        // itself after scoreDelay ms unless closed earlier.
        if (bSuccess) {
            paintView.clearAllInNewRound(false);
            gameState = STATE_SHOW_SCORE;
            if (!drawingUid.equals(String.valueOf(myUid))) {  //非画画者，才显示打赏dialog
                scoreDialog = getDialogManager();
                scoreDialog.showGiftDialog(sendGiftInfo, new DialogManager.InputCallback() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm(String content) {
                        //给画画玩家送礼物
                        CoreManager.getCore(IStrategyCore.class).sendGift(channelSid, String.valueOf(myUid), ParseUtils.parseInt(content));
                        getDialogManager().dismissDialog();
                    }
                });
                Message dialogMsg = Message.obtain();
                dialogMsg.what = DIALOG_DISMISS;
                handler.sendMessageDelayed(dialogMsg, scoreDelay);
            }
        }
    }

    @CoreClient(coreClientClass = IGameProtocolClient.class)
    public void onDrawSendGiftResult(boolean bSuccess, GiftInfo giftInfo, String errorStr) {
        if (bSuccess) {
            // Gift type 0 plays the flower animation, and any other value plays the flip-flop
            // pair.
            if (giftInfo.giftType == 0) {
                showGiftAnimation(true);
            } else {
                showGiftAnimation(false);
            }
        }
    }

    @CoreClient(coreClientClass = IGameProtocolClient.class)
    public void onDrawUserScoreResult(boolean bSuccess, final UserScoreArrayInfo scoreArrayInfo, String errerStr) {
        // The first entry decides the next round: if it is this user, this user becomes the
        // painter, otherwise a guesser. Scores and answer messages are blanked for every
        // participant before the grid refreshes.
        if (bSuccess) {
            gameState = STATE_GAME_INIT;
            int totalPainterSize = painterList.size();
            for (int i = 0; i < totalPainterSize; i++) {
                PainterInfo painterInfo = painterList.get(i);
                if (i == 0) {
                    if (painterInfo.uid.equals(String.valueOf(myUid))) {
                        drawingUid = painterInfo.uid;
                        myRole = FLAG_PAINTER;
                    } else {
                        myRole = FLAG_GUESSER;
                    }
                }
                painterInfo.allScore = "";
                painterInfo.msg = "";
            }
            painterAdapter.notifyDataSetChanged();

            // The score screen opens 5000ms later, and the UI refresh follows through the
            // handler.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showScoreActivity(scoreArrayInfo);
                    Message message = new Message();
                    message.what = ONRESULT_USER_SCORE;
                    handler.sendMessageDelayed(message, 0);
                }
            }, 5000);
        }
    }

    @CoreClient(coreClientClass = IGameProtocolClient.class)
    public void onDrawAllPathsResult(boolean bSuccess, AllPathsInfo allPathsInfo, String errerStr) {
        if (bSuccess) {
            ArrayList<PathInfo> allPaths = allPathsInfo.paths;
            paintView.drawPaths(allPaths);
        }
    }

    /****************************系统消息回调**********************************************/

    @CoreClient(coreClientClass = IGameClient.class)
    public void onColorSelectResult(ColorInfo colorInfo) {
        Logger2.info("paintTAG", "onColorSelectResult : %s", colorInfo.toString());
        penColor = colorInfo.inSideColor;
        paintView.setPenColor(penColor);
    }

    @CoreClient(coreClientClass = IGameClient.class)
    public void onPenSizeSelectResult(int penSize) {
        Logger2.info("paintTAG", "onPenSizeSelectResult : %d", penSize);
        this.penSize = penSize;
        paintView.setPenSize(this.penSize);
    }

    @CoreClient(coreClientClass = IGameClient.class)
    public void onCleanPaintViewResult() {
        // Clears the canvas and resets the stored colour and size fields. The canvas pen itself is
        // not set here.
        Logger2.info("paintTAG", "onCleanPaintViewResult", "");
        paintView.clearAllInNewRound(false);
        penColor = DEFAULT_PEN_COLOR;
        penSize = DEFAUL_PEN_SIZE_GUESSER;
    }

    /**
     * itemType 1 marks the trailing grid entry. Participant entries use 0.
     */
    private PainterInfo newPlaceholderInfo() {
        PainterInfo info = new PainterInfo();
        info.itemType = 1;
        return info;
    }

    /**
     * countersign is the current time in milliseconds. teamTopSid is channelSid parsed as a long.
     */
    private SociatyTeam buildShareTeam() {
        SociatyTeam team = new SociatyTeam();
        team.countersign = String.valueOf(System.currentTimeMillis());
        team.uid = String.valueOf(myUid);
        team.gameName = GAME_TITLE;
        team.teamName = getString(R.string.share_paint_title);
        team.teamTopSid = ParseUtils.parseLong(channelSid);
        team.teamType = 1;
        return team;
    }

    @Override
    public void onClick(View view) {
        if (view == startPaintButton) {
            // Disabled until a result arrives: onStartGameResult re-enables it on failure.
            startPaintButton.setEnabled(false);
            showTips(View.VISIBLE, "正在请求题目...");
            dismissPopups();
            CoreManager.getCore(IStrategyCore.class).startGame(channelSid, String.valueOf(myUid));
        } else if (view == answerButton) {
            // The dialog is titled with the current title text, which is the game name, the word
            // or the latest hint. An empty answer shows a toast and leaves the dialog open. A
            // non-empty one is sent and the dialog is closed.
            getDialogManager().showInputDialog(tipsText.getText().toString(), new DialogManager.InputCallback() {
                @Override
                public void onConfirm(String content) {
                    if (StringUtils.isEmpty(content)) {
                        toast("请输入您的答案！");
                    } else {
                        CoreManager.getCore(IStrategyCore.class).sendAnswer(channelSid, String.valueOf(myUid), content);
                        getDialogManager().dismissDialog();
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        } else if (view == voiceButton) {
            toggleVoice();
        } else if (view == micButton) {
            onMicClick();
        } else if (view == leftMicButton) {
            onMicClick();
        } else if (view == colorsButton) {
            showColorPopup();
        } else if (view == penSizeButton) {
            showPenPopup();
        } else if (view == eraserButton) {
            toggleEraser();
        } else if (view == undoButton) {
            // Undo and redo pass an empty path id.
            paintView.undo("");
        } else if (view == redoButton) {
            paintView.redo("");
        } else if (view == clearButton) {
            paintView.clearAll(false);
        }
    }

    private void onMobileChannelUpdated() {
        MobileChannelInfo channelInfo = CoreManager.getChannelCore().getCurrentMobileChannelInfo();
        CoreManager.getChannelCore().getCurrentLoginUserRole();
        if (channelInfo == null) {
            return;
        }
        refreshMicState();
    }

    /**
     * Permission rules: in MicQueue mode only Admin or Chair may speak, and others are told mobile
     * mic-up is unsupported. In any mode other than Free, non-managers have no mic right.
     * Otherwise the mic toggles. For example, Chair mode with an Admin role toggles, while Chair
     * mode with an ordinary user shows "no mic permission".
     */
    private void onMicClick() {
        MobileChannelInfo mobileChannelInfo = CoreManager.getChannelCore().getCurrentMobileChannelInfo();
        if (mobileChannelInfo == null) {
            Toast.makeText(getContext(), "当前手频信息有误", Toast.LENGTH_SHORT).show();
        } else {
            MobileChannelRole curRole = CoreManager.getChannelCore().getCurrentLoginUserRole();
            if (mobileChannelInfo.speakModal == MobileChannelInfo.SpeakModal.MicQueue && curRole != MobileChannelRole.Admin && curRole != MobileChannelRole.Chair) {
                toast("暂不支持从手机端上麦");
            } else if (mobileChannelInfo.speakModal != MobileChannelInfo.SpeakModal.Free && curRole != MobileChannelRole.Admin && curRole != MobileChannelRole.Chair) {
                toast("无开麦权限");
            } else {
                boolean openMic = !CoreManager.getMediaCore().isOpenMic();
                if (openMic) {
                    openMic();
                } else {
                    closeMic();
                }
            }
        }
    }

    /**
     * Always starts from the closed icons. The open icon and its animation appear only when this
     * user may speak, meaning Free mode or a limited mode with an Admin or Chair role, and the mic
     * is open. Without channel info both buttons stay closed.
     */
    private void refreshMicState() {
        MobileChannelInfo channelInfo = CoreManager.getChannelCore().getCurrentMobileChannelInfo();
        MobileChannelRole role = CoreManager.getChannelCore().getCurrentLoginUserRole();
        if (micAnimation != null && micAnimation.isRunning()) {
            micAnimation.stop();
        }
        micButton.setImageResource(R.drawable.icon_mic_speak_close_stream);
        leftMicButton.setImageResource(R.drawable.icon_mic_speak_close_stream);
        if (channelInfo != null) {
            boolean isManager = role == MobileChannelRole.Admin || role == MobileChannelRole.Chair;
            boolean isLimitedModal = channelInfo.speakModal == MobileChannelInfo.SpeakModal.Chair
                    || channelInfo.speakModal == MobileChannelInfo.SpeakModal.MicQueue;
            // the mic animation only plays when this user may speak and the mic is open
            if ((channelInfo.speakModal == MobileChannelInfo.SpeakModal.Free || isLimitedModal && isManager)
                    && CoreManager.getMediaCore().isOpenMic()) {
                micButton.setImageResource(R.drawable.sydedex_mic_speak_open);
                leftMicButton.setImageResource(R.drawable.sydedex_mic_speak_open);
                // The animation starts only if the open drawable is an AnimationDrawable.
                // Otherwise that button falls back to the closed icon.
                if (micButton.getDrawable() instanceof AnimationDrawable) {
                    micAnimation = (AnimationDrawable) micButton.getDrawable();
                    if (!micAnimation.isRunning()) {
                        micAnimation.start();
                    }
                } else {
                    if (micAnimation != null && micAnimation.isRunning()) {
                        micAnimation.stop();
                    }
                    micButton.setImageResource(R.drawable.icon_mic_speak_close_stream);
                }
                if (leftMicButton.getDrawable() instanceof AnimationDrawable) {
                    micAnimation = (AnimationDrawable) leftMicButton.getDrawable();
                    if (!micAnimation.isRunning()) {
                        micAnimation.start();
                    }
                } else {
                    if (micAnimation != null && micAnimation.isRunning()) {
                        micAnimation.stop();
                    }
                    leftMicButton.setImageResource(R.drawable.icon_mic_speak_close_stream);
                }
            }
        }
    }

    /**
     * Checks activity, login and network, in that order, then opens the mic only if it is closed.
     * The non-Wi-Fi hint is shown just before opening.
     */
    private void openMic() {
        if (checkActivityValid()) {
            if (!checkLogin()) {
                return;
            }
            if (!checkNetToast())
                return;
            boolean hasMic = CoreManager.getMediaCore().isOpenMic();
            if (!hasMic) {
                checkWifiToast();
                CoreManager.getMediaCore().openMic(true);
            }
        }
    }

    /**
     * Closing needs only a valid activity and network. The icons are reset here without waiting
     * for updateMicStatus.
     */
    private void closeMic() {
        if (checkActivityValid()) {
            if (!checkNetToast())
                return;
            boolean hasMic = CoreManager.getMediaCore().isOpenMic();
            if (hasMic) {
                CoreManager.getMediaCore().closeMic(true);
                if (micAnimation != null && micAnimation.isRunning())
                    micAnimation.stop();
                micButton.setImageResource(R.drawable.icon_mic_speak_close_stream);
                leftMicButton.setImageResource(R.drawable.icon_mic_speak_close_stream);
            }
        }
    }

    private void checkWifiToast() {
        if (!NetworkUtils.isWifiActive(getContext())) {
            toast("当前正在使用非Wifi网络，带上耳麦说话更省流量哦~");
        }
    }

    /**
     * Flips the stored voice flag, applies it to the media core and redraws the speaker icon.
     */
    private void toggleVoice() {
        voiceOpen = !voiceOpen;
        CoreManager.getMediaCore().switchVoice(voiceOpen);
        updateVoiceIcon();
    }

    private void updateVoiceIcon() {
        if (voiceOpen) {
            voiceButton.setImageResource(R.drawable.sydedex_channel_open_voice);
        } else {
            voiceButton.setImageResource(R.drawable.sydedex_channel_close_voice);
        }
    }

    private void dismissPopups() {
        if (penPopup != null && penPopup.isShowing()) {
            penPopup.dismiss();
        }
        if (colorPopup != null && colorPopup.isShowing()) {
            colorPopup.dismiss();
        }
    }

    /**
     * Leaves eraser mode first, since picking a colour means drawing lines. The popup is placed
     * right above the tool bar's top line: y = line top minus popup height, so a line at y 1500
     * and a 200 px popup gives y 1300.
     */
    private void showColorPopup() {
        if (eraserMode) {
            paintView.setPaintType(PAINT_TYPE_LINE);
            eraserMode = false;
            setEraserSelected(false);
        }
        setPenSelected(false);
        int[] screenLoc = new int[2];
        toolsTopLine.getLocationOnScreen(screenLoc);
        // colorList comes from the background task started in initData.
        colorPopup = new ColorPopup(getContext(), colorList, -1, getResources().getDimensionPixelOffset(R.dimen.color_pup_height), new ColorPopup.OnColorSelectListener() {
            @Override
            public void onColorSelected(ColorInfo info) {
            }
        });
        // With Gravity.NO_GRAVITY the coordinates are absolute screen positions. colorsButton only
        // supplies the window, which is why the pen popup uses it too.
        colorPopup.showAtLocation(colorsButton, Gravity.NO_GRAVITY, screenLoc[0], screenLoc[1] - colorPopup.getHeight());
        setColorSelected(true);
        colorPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setColorSelected(false);
            }
        });
    }

    /**
     * Same placement rule as the colour popup, using the current penSize as the preselected size.
     */
    private void showPenPopup() {
        if (eraserMode) {
            paintView.setPaintType(PAINT_TYPE_LINE);
            eraserMode = false;
            setEraserSelected(false);
        }
        setColorSelected(false);
        int[] screenLoc = new int[2];
        toolsTopLine.getLocationOnScreen(screenLoc);
        penPopup = new PenSizePopup(getContext(), penSize, -1, getResources().getDimensionPixelOffset(R.dimen.pen_pup_height), new PenSizePopup.OnPenSizeSelectListener() {
            @Override
            public void onPenSizeSelected(int penSize) {
            }
        });

        penPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPenSelected(false);
            }
        });

        penPopup.showAtLocation(colorsButton, Gravity.NO_GRAVITY, screenLoc[0], screenLoc[1] - penPopup.getHeight());
        setPenSelected(true);
    }

    /**
     * Clears the selection state of the other two tools, then switches between line and eraser
     * modes.
     */
    private void toggleEraser() {
        setPenSelected(false);
        setColorSelected(false);
        if (eraserMode) {
            paintView.setPaintType(PAINT_TYPE_LINE);
            eraserMode = false;
            setEraserSelected(false);
        } else {
            paintView.setPaintType(PAINT_TYPE_ERASER);
            eraserMode = true;
            setEraserSelected(true);
        }
    }

    /**
     * The selected flag and the icon are changed together so they stay in step.
     */
    private void setColorSelected(boolean selected) {
        if (selected) {
            colorsButton.setSelected(true);
            colorsButton.setImageResource(R.drawable.color_sel);
        } else {
            colorsButton.setSelected(false);
            colorsButton.setImageResource(R.drawable.color_nor);
        }
    }

    private void setPenSelected(boolean selected) {
        if (selected) {
            penSizeButton.setSelected(true);
            penSizeButton.setImageResource(R.drawable.pen_sel);
        } else {
            penSizeButton.setSelected(false);
            penSizeButton.setImageResource(R.drawable.pen_nor);
        }
    }

    private void setEraserSelected(boolean selected) {
        if (selected) {
            eraserButton.setSelected(true);
            eraserButton.setImageResource(R.drawable.rubber_sel);
        } else {
            eraserButton.setSelected(false);
            eraserButton.setImageResource(R.drawable.rubber_nor);
        }
    }

    /**
     * Asks for confirmation before leaving. Only OK calls exitChannelNormal.
     */
    public void showExitDialog() {
        getDialogManager().showOkCancelWithTitleDialog("且慢...", "退出房间将无法继续游戏，确定要退出吗？", "确定", "取消", new DialogManager.OkCancelDialogListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onOk() {  //确定退出
                exitChannelNormal();
            }
        });
    }

    /**
     * Announces the leave under the current role before leaving the channel, clears the canvas and
     * resets the "flag_enter_normal" preference to 0. It then reports the event, tells
     * IGameRoleClient listeners to clear game nick data and finishes the activity.
     */
    public void exitChannelNormal() {
        sendPaintOperation(myRole, USER_OUT);
        paintView.clearAllInNewRound(false);
        PrefsHelper.getInstance().putInt("flag_enter_normal", 0);
        CoreManager.getStatisticCore().reportEvent(150500);
        CoreManager.getChannelCore().leaveChannel();
        CoreManager.notifyClients(IGameRoleClient.class, "clearGameNickRelated");
        getActivity().finish();
    }

    /**
     * Sends the channel sid, this user's uid, the role and the in/out code, all as strings.
     */
    private void sendPaintOperation(int role, int inOut) {
        CoreManager.getCore(IStrategyCore.class)
                .sendUserInOut(channelSid, String.valueOf(myUid), String.valueOf(role), String.valueOf(inOut));
    }

    /**
     * Returns the first non-null URL in the order iconUrl, 100, 144, 640. A non-null empty string
     * is returned as is, so callers still check for empty.
     */
    private String getAvatarUrl(UserInfo userInfo) {
        if (userInfo.iconUrl != null) {
            return userInfo.iconUrl;
        }
        if (userInfo.iconUrl_100_100 != null) {
            return userInfo.iconUrl_100_100;
        }
        if (userInfo.iconUrl_144_144 != null) {
            return userInfo.iconUrl_144_144;
        }
        if (userInfo.iconUrl_640_640 != null) {
            return userInfo.iconUrl_640_640;
        }
        return null;
    }

    public void drawAllACache() {
        if (paintView != null) {
        }
    }

    /**
     * Only the painter forwards strokes. Each is tagged with drawingUid and the channel sid.
     */
    @Override
    public void sendPath(PathInfo info) {
        if (myRole == FLAG_PAINTER) {
            CoreManager.getCore(IStrategyCore.class).sendPath(drawingUid, channelSid, info);
        }
    }

    @Override
    public void sendUndo(PathInfo info) {
        // Undo and redo send the current user's id and the affected path id. onDrawOptResult
        // applies them on the receiving side.
        if (myRole == FLAG_PAINTER) {
            CoreManager.getCore(IStrategyCore.class).
                    sendPaintOpt(channelSid, PaintOptInfo.FLAG_UNDO, String.valueOf(CoreManager.getAuthCore().getUserId()), info.pathId);
        }
    }

    @Override
    public void sendRedo(PathInfo info) {
        if (myRole == FLAG_PAINTER) {
            CoreManager.getCore(IStrategyCore.class).
                    sendPaintOpt(channelSid, PaintOptInfo.FLAG_REDO, String.valueOf(CoreManager.getAuthCore().getUserId()), info.pathId);
        }
    }

    @Override
    public void sendClearAll() {
        // A clear goes out with an empty path id.
        if (myRole == FLAG_PAINTER) {
            CoreManager.getCore(IStrategyCore.class).
                    sendPaintOpt(channelSid, PaintOptInfo.FLAG_CLEAR, String.valueOf(CoreManager.getAuthCore().getUserId()), "");
        }
    }

    /**
     * A new stroke makes undo possible and drops any redo.
     */
    @Override
    public void onHasDraw() {
        enableUndoButton();
        disableRedoButton();
    }

    @Override
    public void onHasClear(boolean clear) {
        if (clear) {
            enableClearButton();
        } else {
            disableClearButton();
        }
    }

    /**
     * After a clear, redo can bring the canvas back but undo is disabled.
     */
    @Override
    public void onClearActionCanRedo() {
        enableRedoButton();
        disableUndoButton();
    }

    @Override
    public void onUpdateRedoUI() {
        disableRedoButton();
        enableUndoButton();
    }

    @Override
    public void onUpdateUndoRedo() {
        updateUndoRedoButtons();
    }

    private void enableClearButton() {
        clearButton.setEnabled(true);
        clearButton.setBackgroundResource(R.drawable.btn_clear_sel);
    }

    private void disableClearButton() {
        clearButton.setEnabled(false);
        clearButton.setBackgroundResource(R.drawable.clear_dis);
    }

    private void enableRedoButton() {
        redoButton.setEnabled(true);
        redoButton.setBackgroundResource(R.drawable.btn_goahead_sel);
    }

    private void disableRedoButton() {
        redoButton.setEnabled(false);
        redoButton.setBackgroundResource(R.drawable.goahead_dis);
    }

    private void enableUndoButton() {
        undoButton.setEnabled(true);
        undoButton.setBackgroundResource(R.drawable.btn_back_sel);
    }

    private void disableUndoButton() {
        undoButton.setEnabled(false);
        undoButton.setBackgroundResource(R.drawable.back_dis);
    }

    /**
     * Sets both buttons from the canvas's own history. It is called after the painter gets a new
     * word.
     */
    private void updateUndoRedoButtons() {
        if (paintView.canUndo()) {
            enableUndoButton();
        } else {
            disableUndoButton();
        }
        if (paintView.canRedo()) {
            enableRedoButton();
        } else {
            disableRedoButton();
        }
    }

    /**
     * startX is random in [0, screenWidth) and clamped to screenWidth - 100; the gift starts at
     * the bottom edge. The end point is 100 px nearer the centre horizontally, and the Bezier
     * control point sits midway at y 0.
     */
    private void showGiftAnimation(final boolean normal) {
        Random random = new Random();
        int startX = random.nextInt(screenWidth);
        if (startX > screenWidth - 100)
            startX = screenWidth - 100;
        final Point start = new Point(startX, screenHeight);

        random = new Random();
        // Random.nextInt needs controlY > 0, and the modulo divisor controlY - 199 must be
        // positive. For example, a 1920 px screen with a 300 px bottom bar gives controlY 1441, so
        // startY falls in [200, 1441].
        int controlY = screenHeight - bottomLayout.getHeight() - 179;
        final int startY = random.nextInt(controlY) % (controlY - 200 + 1) + 200;
        int endX = startX > screenWidth / 2 ? startX - 100 : startX + 100;
        Point end = new Point(endX, startY);

        Point control = new Point((start.x + end.x) / 2, 0);
        final ImageView main = new ImageView(getContext());
        final ImageView minor = new ImageView(getContext());
        if (normal) {
            main.setImageResource(R.drawable.animation_flower);
        } else {
            main.setImageResource(R.drawable.animation_flip_flop);
            minor.setImageResource(R.drawable.animation_flip_flop);
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (!normal) {
            // minor is added to the layout only for the flip-flop gift. Both images go into
            // paintContainer with wrap-content size.
            paintContainer.addView(minor, params);
        }
        paintContainer.addView(main, params);

        //**属性动画
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(main, "scaleX", 3.0f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(main, "scaleY", 3.0f, 1.0f);
        ObjectAnimator mainAni = null;
        ObjectAnimator minorAni = null;
        if (!normal) {
            // 3600 * 0.6 = 2160 degrees: six full turns out and six back over the animation.
            mainAni = ObjectAnimator.ofFloat(main, "rotation", 0, 3600 * 0.6f, 0);
            minorAni = ObjectAnimator.ofFloat(minor, "rotation", 0, 3600 * 0.6f, 0);
        }
        ValueAnimator bezierAni;
        bezierAni = ValueAnimator.ofObject(new BezierEvaluator(control), start, end);
        bezierAni.setInterpolator(new DecelerateInterpolator());
        // Each Bezier frame moves the gift images by translation. The last frame leaves main at
        // translationY = startY.
        bezierAni.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                Point point = (Point) valueAnimator.getAnimatedValue();
                Logger2.info(BEZIER_EVALUATOR_TAG, "x:%d, y:%d", point.x, point.y);
                if (!normal) {
                    minor.setTranslationX(point.x);
                    minor.setTranslationY(point.y);
                }
                main.setTranslationX(point.x);
                main.setTranslationY(point.y);
            }
        });
        // One second after the flight ends, the exit runs on the UI thread. It is skipped if the
        // fragment has lost its activity. main drops from startY to screenHeight while minor
        // fades, over 2000 ms with acceleration, and then the added views are removed.
        bezierAni.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                Logger2.info(BEZIER_EVALUATOR_TAG, "onAnimationEnd");
                TaskExecutor.getInstance().executeDelayed(new Runnable() {
                    @Override
                    public void run() {
                        final Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                minor.clearAnimation();
                                minor.setImageResource(R.drawable.animation_shoe_prints);
                                ObjectAnimator mAlpha = ObjectAnimator.ofFloat(minor, "alpha", 1, 0);
                                main.clearAnimation();
                                final ObjectAnimator mUpDown = ObjectAnimator.ofFloat(main, "translationY", startY, screenHeight);
                                //**联合前两个动画，一起执行
                                AnimatorSet mDisappear = new AnimatorSet();
                                mDisappear.play(mUpDown).with(mAlpha);
                                mDisappear.setDuration(2000);
                                mDisappear.setInterpolator(new AccelerateInterpolator(2.0f));
                                mDisappear.start();
                                mDisappear.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        if (!normal) {
                                            paintContainer.removeView(minor);
                                        }
                                        paintContainer.removeView(main);
                                    }
                                });
                            }
                        });
                    }
                }, 1000);
            }
        });

        // The flight, scale and rotation share a 2000 ms set. The minor image's rotation runs
        // outside the set with the same duration, so both images spin together.
        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(2000);
        if (normal) {
            animSet.play(bezierAni).with(scaleX).with(scaleY);
        } else {
            animSet.play(bezierAni).with(scaleX).with(scaleY).with(mainAni);
            minorAni.setDuration(2000);
            minorAni.start();
        }
        animSet.start();
    }

}
