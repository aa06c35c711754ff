/*
 * Shows one moment with its comment thread, and lets the viewer comment, reply, delete and report.
 * onCreate builds the binding, then a MomentsDetailViewModel, then the views, then the listeners,
 * in that order; initView also triggers the first requestData. The activity reacts to the view
 * model's LiveData and observable fields, and sends comments through IMomentCore.postComment. If a
 * response carries auth info, VerifyActivity is started and onActivityResult resends the saved
 * reply with a fresh VerifyInfo. mReplyInfo holds the comment being answered, or null for a
 * top-level comment; the reply view listener, the menu actions and sendReply's callbacks all share
 * it.
 */
package com.yy.mobile.ui.home.moment.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;

import app.viewpair.ViewPair;
import app.ixroto.NetThrowableKtKt;
import app.core.CoreManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.duowan.sydedex.databinding.ActivityMomentsDetailBinding;
import com.renvaza.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.yy.mobile.RxBus;
import com.yy.mobile.GarvaToApp;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.richtext.AtMemberFilter;
import com.yy.mobile.richtext.RichTextManager;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.home.moment.MomentItemConvert;
import com.yy.mobile.ui.home.moment.notify.CommentReplyInfo;
import com.yy.mobile.ui.home.moment.post.PostDynamicActivityKt;
import com.yy.mobile.ui.home.moment.widgets.MomentAudioView;
import com.yy.mobile.ui.home.moment.widgets.MomentPraiseView;
import com.yy.mobile.ui.home.moment.widgets.SimpleReplyView;
import com.yy.mobile.ui.home.moment.widgets.TopicView;
import com.yy.mobile.ui.home.moment.widgets.comments.CommentsListView;
import com.yy.mobile.ui.home.moment.widgets.comments.ReplyClick;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.utils.LifecycleUtils;
import com.yy.mobile.ui.utils.MathUtils;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.utils.ext.FloatExtKt;
import com.yy.mobile.ui.widget.StatusLayout2;
import com.yy.mobile.ui.widget.common.NavigationBar;
import com.yy.mobile.ui.widget.common.NavigationBarIcon;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ImeUtil;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.ext.RxExtKt;
import com.yy.mobile.util.log.MLog;
import com.yy.spf.proto.SpfAsyncdynamic;
import com.yy.mivero.ui.activity.AuthInfo;
import com.yy.mivero.ui.activity.VerifyActivity;
import com.garvato.business.follow.IFansAndAttentionCore;
import com.garvato.business.moment.IMomentCore;
import com.garvato.business.statistic.WellatoStaticEnum;
import com.garvato.business.statistic.IWellatoStatisticCore;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/GVJump/Jump/moment/details")
public class MomentsDetailActivity extends BaseActivity
        implements MomentsDetailViewModel.MomentDetailCallback, ReplyClick,
        OnRefreshLoadMoreListener, OnRefreshListener {
    /**
     * Request code that onActivityResult matches to recognise the result of the VerifyActivity
     * started by gotoVerifyActivity.
     */
    public static final int VERIFY_REQUEST_CODE = 10086;
    public static final String TAG = "MomentsDetailActivity";
    /**
     * Ids are kept as strings and parsed with MathUtils.parseLong wherever a number is needed: the
     * view model, the like view and deletion. If an injected value is empty, initBinding resets it
     * to "0".
     */
    @Autowired(name = "uid")
    String uid = "0";
    @Autowired(name = "dynamicId")
    String dynamicId = "0";
    //是否显示编辑框
    @Autowired(name = "showEdit")
    String showEdit = "false";

    /**
     * Set in onCreate. onDestroy and the attention-list callback check it for null before touching
     * userHeaderView.
     */
    private ActivityMomentsDetailBinding mDataBinding;

    private CommentsListView mCommentsListView;
    private SimpleReplyView mReplyView;
    private SmartRefreshLayout mRefreshLayout;
    private NestedScrollView mScrollView;
    private StatusLayout2 mStatusLayout;
    private MomentsDetailViewModel mViewModel;
    private TopicView mTopicView;
    private TextView mMomentText;
    private MomentPraiseView mLikeView;
    private TextView mCommentSize;

    /**
     * Time in milliseconds of the last accepted report tap. showReportDynamic ignores taps that
     * come less than 2000 ms later; for example, a tap at 10500 after one accepted at 9000 is
     * dropped.
     */
    private long reportTime = 0;

    /**
     * Rich-text features applied to the moment text: emoticons and @-mentions. The mention spans
     * come from the list built by generateAtInfoList.
     */
    public List<RichTextManager.Feature> features = new ArrayList<RichTextManager.Feature>() {
        {
            add(RichTextManager.Feature.EMOTICON);
            add(RichTextManager.Feature.ATMEMBER);
        }
    };
    /**
     * All three request subscriptions are disposed in onDestroy. The reply one is also disposed
     * before a send starts from the reply view, and the delete-comment one before a new deletion
     * starts.
     */
    private Disposable mReplyDisposable;
    private Disposable mDeleteDynamicDisposable;
    private Disposable mDeleteCommentDisposable;

    /**
     * 评论的更多菜单项目
     */
    private List<ButtonItem> moreMenuItems = new ArrayList<>();
    /**
     * The comment currently being replied to; null means the next send is a top-level comment on
     * the moment. It is cleared by tapping the moment text, after a successful send and after a
     * failed send.
     */
    private SpfAsyncdynamic.CommentShowInfo mReplyInfo;
    /**
     * Makes the showEdit scroll-and-edit step run only on the first successful load, not on later
     * refreshes that report success again.
     */
    private boolean isFirstRequestFocus = true;

    /**
     * 用于重试的回复
     */
    private long tempDynamicId = -1;
    /**
     * The last reply passed to sendReply, replayed by onVerifyResult after verification succeeds.
     * The value -1 marks the ids as unset. A top-level comment stores 0 for both comment ids, so
     * it still passes the -1 check.
     */
    private String tempMsg;
    private long tempParentCommentId = -1;
    private long tempTopCommentId = -1;

    /**
     * 驗證資訊
     */
    private SpfAsyncdynamic.VerifyInfo verifyInfo = SpfAsyncdynamic.VerifyInfo.newBuilder().build();

    /**
     * 判斷是否需要請求軟鍵盤
     */
    private void checkNeedRequestFocus() {
        // Called from the success branch of the loading-status observer. Clearing the flag first
        // means later successes skip the whole step.
        if (isFirstRequestFocus) {
            isFirstRequestFocus = false;
            //退回到最底部
            if ("true".equals(showEdit)) {
                // Posted with a 500 ms delay on the scroll view. The posted task scrolls to the
                // bottom, sets the reply target and hint, then opens the editor.
                mScrollView.postDelayed(() -> {
                    mScrollView.fullScroll(View.FOCUS_DOWN);
                    // A "replyInfo" extra with a nonzero parent or top comment id turns the editor
                    // into a reply to that comment. The CommentShowInfo built here carries only
                    // the comment id, top id and moment id, which is all that onSend reads from
                    // mReplyInfo. Otherwise only the generic hint is set.
                    if (replyInfoParcelable != null && (replyInfoParcelable.getParentCommentId() != 0 || replyInfoParcelable.getTopCommentId() != 0)) {
                        mReplyInfo = SpfAsyncdynamic.CommentShowInfo.newBuilder().setCommentInfo(SpfAsyncdynamic.CommentInfo.newBuilder()
                                        .setCommentId(replyInfoParcelable.getParentCommentId()).setTopCommentId(replyInfoParcelable.getTopCommentId())
                                        .setDynamicId(Long.parseLong(dynamicId)).build())
                                .build();
                        mReplyView.setHint(String.format("回复 %s", replyInfoParcelable.getUserName()));
                    } else {
                        mReplyView.setHint("说点什么吧");
                    }
                    mReplyView.startEdit();
                }, 500);
            }
        }
    }

    /**
     * Converts each AtUserInfo into an AtInfo holding the start position, the end (position +
     * length) and the nickname, in list order. For example, position 5 and length 4 gives 5 and 9.
     * An empty list gives an empty result.
     */
    private List<AtMemberFilter.AtInfo> generateAtInfoList(SpfAsyncdynamic.DynamicInfo dynamicInfo) {
        final List<AtMemberFilter.AtInfo> atInfoList = new ArrayList<>();
        for (SpfAsyncdynamic.AtUserInfo atUserInfo : dynamicInfo.getAtUserInfosList()) {
            atInfoList.add(new AtMemberFilter.AtInfo(
                    atUserInfo.getPosition(),
                    atUserInfo.getPosition() + atUserInfo.getLength(),
                    atUserInfo.getNickName()));
        }
        return atInfoList;
    }

    /**
     * Static join-point descriptors for the four lifecycle methods. They are built once in the
     * static block and passed with each call to the matching ActivityLifeHook advice.
     */
    private final static JoinPoint.StaticPart onCreateJoinPoint;
    private final static JoinPoint.StaticPart onPauseJoinPoint;
    private final static JoinPoint.StaticPart onDestroyJoinPoint;
    private final static JoinPoint.StaticPart onStopJoinPoint;

    static {
        // Each descriptor records the method name, the declaring class and the parameter types.
        // The remaining arguments are passed through as given.
        Factory factory = new Factory("MomentsDetailActivity.java", MomentsDetailActivity.class);
        onCreateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.yy.mobile.ui.home.moment.detail.MomentsDetailActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 154);
        onPauseJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onPause", "com.yy.mobile.ui.home.moment.detail.MomentsDetailActivity", "", "", "", "void"), 471);
        onDestroyJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDestroy", "com.yy.mobile.ui.home.moment.detail.MomentsDetailActivity", "", "", "", "void"), 479);
        onStopJoinPoint = factory.makeSJP("method-execution", factory
                .makeMethodSig("4", "onStop", "com.yy.mobile.ui.home.moment.detail.MomentsDetailActivity", "", "", "", "void"), 937);
    }

    //region Override Methods

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The real onCreate body sits in the AroundClosure, so setup happens only when
        // ActivityLifeHook's onCreateAspect calls the closure's run.
        JoinPoint pointCut = null;
        try {
            pointCut = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState);
            ActivityLifeHook.aspectOf().onCreateAspect(this, new AroundClosure(new Object[]{this, savedInstanceState, pointCut}) {
                @Override
                public Object run(Object[] args) {
                    MomentsDetailActivity.super.onCreate(savedInstanceState);
                    // With resize mode, the window shrinks when the keyboard opens instead of
                    // panning.
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

                    mDataBinding = DataBindingUtil.setContentView(MomentsDetailActivity.this, R.layout.activity_moments_detail);
                    // 获取传递过来的参数
                    replyInfoParcelable = getIntent().getParcelableExtra("replyInfo");
                    // The order is required. The binding must exist before initBinding uses
                    // mDataBinding, and initBinding creates mViewModel, which initView and
                    // initListener both use. replyInfoParcelable is read first so that
                    // checkNeedRequestFocus can see it after the first load.
                    initBinding();
                    initView();
                    initListener();
                    return null;
                }
            }.linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            // Any Throwable from the advice, checked ones included, propagates unchanged through
            // rethrow instead of being wrapped.
            throw rethrow(throwable);
        }
    }

    private void initBinding() {
        // Empty ids fall back to "0" before parsing, so the view model and later parses get a
        // number string.
        if (FP.empty(uid)) {
            uid = "0";
        }
        if (FP.empty(dynamicId)) {
            dynamicId = "0";
        }

        mViewModel = new MomentsDetailViewModel(MathUtils.parseLong(uid), MathUtils.parseLong(dynamicId), this);
        // Registers the view model as a lifecycle observer of this context; onDestroy removes it
        // again.
        LifecycleUtils.addObserver(getContext(), mViewModel);

        mDataBinding.setViewModel(mViewModel);
        mDataBinding.userHeaderView.setUserCacheFollowType(false);
    }

    /**
     * Wires every UI and data callback. It must run after initBinding and initView because it uses
     * mViewModel and the views found there.
     */
    private void initListener() {
        // A retry from the status layout reloads the whole moment.
        mStatusLayout.setOnRefreshListener(() -> mViewModel.requestData());

        // The praise view's comment action scrolls to the bottom and opens the editor without
        // touching mReplyInfo, so any pending reply target stays in effect.
        mDataBinding.praiseView.setItemClick((id, type) -> {
            mScrollView.fullScroll(View.FOCUS_DOWN);
            mReplyView.startEdit();
        });
        // Tapping the moment text switches back to a top-level comment by clearing mReplyInfo.
        mMomentText.setOnClickListener((view) -> {
            mReplyView.setHint("说点什么吧");
            mReplyInfo = null;
            mReplyView.startEdit();
        });
        // Handles bus events for clicked @-mention spans, but only while
        // BaseActivity.isForeground() is true and the clicked view's tag is a DynamicInfo. The
        // span is matched to an AtUserInfo by start position and nickname, and the first match
        // logs the profile open and navigates to that user. The subscription ends at DESTROY.
        RxBus.getDefault().register(ViewPair.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Consumer<ViewPair>() {
                    @Override
                    public void accept(ViewPair viewPair) throws Exception {
                        if (viewPair == null || !BaseActivity.isForeground()) return;
                        if (viewPair.getWhat() instanceof AtMemberFilter.AtClickSpan) {
                            MLog.info(TAG, "onclick at span");
                            AtMemberFilter.AtClickSpan clickSpan = (AtMemberFilter.AtClickSpan) viewPair.getWhat();
                            if (!(viewPair.getView().getTag() instanceof SpfAsyncdynamic.DynamicInfo)) return;
                            SpfAsyncdynamic.DynamicInfo dynamicInfo = (SpfAsyncdynamic.DynamicInfo) viewPair.getView().getTag();
                            MLog.info(TAG, dynamicInfo.toString());
                            String nickName = clickSpan.getMsg();
                            for (SpfAsyncdynamic.AtUserInfo atUserInfo : dynamicInfo.getAtUserInfosList()) {
                                if (clickSpan.getStart() == atUserInfo.getPosition() && FP.eq(nickName, atUserInfo.getNickName())) {
                                    CoreManager.getWellatoStatisticCore().openUserInfoFrom("10", String.valueOf(atUserInfo.getUid()));
                                    NavigationUtils.toUserInfo(MomentsDetailActivity.this, atUserInfo.getUid());
                                    break;
                                }
                            }
                        }
                    }
                });
        // Maps view-model status codes to the status layout. 3 shows loading, 2 shows error, 1
        // shows success and runs the one-time showEdit step, and 0 shows empty. 4 shows empty,
        // toasts that the moment was deleted, hides the keyboard and finishes. Any other value
        // only toasts an unknown error.
        mViewModel.getLoadingStatus().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer status) {
                if (status == null) return;
                switch (status) {
                    case 3:
                        mStatusLayout.showLoading();
                        break;
                    case 2:
                        mStatusLayout.showError();
                        break;
                    case 1:
                        mStatusLayout.showSuccess();
                        checkNeedRequestFocus();
                        break;
                    case 0:
                        mStatusLayout.showEmpty();
                        break;
                    case 4:
                        mStatusLayout.showEmpty();
                        Toast.makeText(MomentsDetailActivity.this, "动态已删除", Toast.LENGTH_SHORT).show();
                        hideIME();
                        finish();
                        break;
                    default:
                        Toast.makeText(MomentsDetailActivity.this, "未知错误", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
        // Renders the moment text with emoticons and mention spans. The mention positions come
        // from getDynamicInfo().get(), which is dereferenced directly, so the dynamic info must be
        // set whenever content arrives. An empty result hides the text view.
        mViewModel.getMomentsContent().observe(this, content -> {
            final Spannable mmnts = RichTextManager.getInstance().getSpannableStringWithFilterSet(getContext(), content,
                    features,
                    generateAtInfoList(mViewModel.getDynamicInfo().get().getDynamicInfo())
                    );
            if (!FP.empty(mmnts)) {
                mMomentText.setText(mmnts);
                mMomentText.setVisibility(View.VISIBLE);
            } else {
                mMomentText.setVisibility(View.GONE);
            }
        });
        // A count of zero or less clears the label and passes 0 to the like view. For example,
        // size 3 shows "3" and passes 3 along with the parsed moment and user ids.
        mViewModel.getCommentsSize().observe(this, size -> {
            if (size == null) return;
            if (size <= 0) {
                mCommentSize.setText("");
                mLikeView.setCommentNum(MathUtils.parseLong(dynamicId), MathUtils.parseLong(uid), 0L);
            } else {
                mCommentSize.setText(String.valueOf(size));
                mLikeView.setCommentNum(MathUtils.parseLong(dynamicId), MathUtils.parseLong(uid), size);
            }
        });
        mReplyView.setListener(new SimpleReplyView.ReplySendListener() {
            @Override
            public void onHideKeyboard(View v) {
                ImeUtil.hideIME(MomentsDetailActivity.this, v);
            }

            @Override
            public void onSend(String msg, SimpleReplyView.OnSendListener onSendListener) {
                // Whitespace-only input is rejected here with a toast, before the posting check
                // runs.
                if (msg.trim().length() == 0) {
                    toast(R.string.share_send_content_empty_hint);
                    return;
                }
                //发布前的检查
                PostDynamicActivityKt.postDynamicVerification(MomentsDetailActivity.this, true, (allowPost) -> {
                    if (allowPost) {
                        RxExtKt.safeDispose(mReplyDisposable);
                        // A reply goes to the answered comment, with topId set to its top id, or
                        // to the comment itself when its top id is 0. For example, replying to top
                        // comment 42 (top id 0) sends parent 42 and top 42. Replying to child 57
                        // under 42 sends parent 57 and top 42.
                        if (mReplyInfo != null) {
                            sendReply(mReplyInfo.getCommentInfo().getDynamicId(), msg, mReplyInfo.getCommentInfo().getCommentId(),
                                    mReplyInfo.getCommentInfo().getTopCommentId() == 0 ? mReplyInfo.getCommentInfo().getCommentId() : mReplyInfo.getCommentInfo().getTopCommentId());
                        } else {
                            //直接评论
                            SpfAsyncdynamic.DynamicShowInfo dynamicShowInfo = mViewModel.getDynamicInfo().get();
                            // A top-level comment uses 0 for both ids; it is silently skipped if
                            // the moment has not loaded yet.
                            if (dynamicShowInfo != null) {
                                sendReply(dynamicShowInfo.getDynamicInfo().getDynamicId(), msg, 0, 0);
                            }
                        }
                    }
                    onSendListener.onResult(allowPost);
                    return null;
                });
            }

            @Override
            public void showKeyboardByClickInput(View view) {
                // Logs the input-click statistic only when the moment data is loaded.
                SpfAsyncdynamic.DynamicShowInfo value = mViewModel.getDynamicInfo().get();
                if (value != null) {
                    CoreManager.getCore(IWellatoStatisticCore.class).reportEvent0602_0012("4", MomentItemConvert.INSTANCE.getReportMediaType(value), String.valueOf(value.getUserInfo().getUid()), String.valueOf(value.getDynamicInfo().getDynamicId()));
                }
            }
        });
        // Adds each pushed delta to the number currently shown. An empty label counts as 0, so the
        // delta itself becomes the count; a label of "4" plus 1 posts 5. The posted value flows
        // back into the commentsSize observer above, which redraws the label. sendReply pushes 1
        // here after a successful comment.
        RxUtils.instance().addObserver("K_UPDATE_COMMENT_COUNT")
                .compose(bindToLifecycle())
                .subscribe(it -> {
                    String currentSize = mCommentSize.getText().toString();
                    MLog.info(TAG, "Comment size changed， old size:%s, updated size: %s", currentSize, it);
                    Long size = 0L;
                    if ("".equals(currentSize)) {
                        size = (Long) it;
                    } else {
                        size = Long.parseLong(currentSize) + (Long) it;
                    }
                    mViewModel.getCommentsSize().postValue(size);
                });
        // Opens the topic page via ARouter, passing the topic's id, title, cover and description
        // as string extras. It then logs a statistic with this activity's uid and dynamicId.
        mTopicView.addClickListener(topicInfo -> {
            // moment/topics
            ARouter.getInstance().build("/GVJump/Jump/moment/topics")
                    .withString("topicId", String.valueOf(topicInfo.getTopicId()))
                    .withString("title", topicInfo.getTitle())
                    .withString("coverUrl", topicInfo.getCoverUrl())
                    .withString("description", topicInfo.getDescription())
                    .navigation();

            CoreManager.getCore(IWellatoStatisticCore.class).reportEvent0602_0015("3", topicInfo.getTitle(), String.valueOf(topicInfo.getTopicId()), uid, dynamicId);
        });

        //监听初始数据
        mViewModel.getObserverInitData().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                MLog.info(TAG, "ObserverInitData change");
                // On the viewer's own moment, the follow button is hidden without a lookup.
                // Otherwise the attention list is queried, and follow is shown only when uid is
                // not yet followed. The result is delivered on the main thread and dropped after
                // DESTROY; errors are only logged.
                if (mDataBinding != null && String.valueOf(CoreManager.getAuthCore().getUserId()).equals(uid)) {
                    mDataBinding.userHeaderView.showFollow(false);
                    return;
                }
                CoreManager.getCore(IFansAndAttentionCore.class)
                        .isInAttentionList(MathUtils.parseLong(uid).longValue())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(isAttention -> {
                            if (mDataBinding != null) {
                                mDataBinding.userHeaderView.showFollow(!isAttention);
                            }
                            MLog.info(TAG, "isInAttentionList uid:%s,%s", uid, String.valueOf(isAttention));
                        }, e -> {
                            MLog.error(TAG, "isInAttentionList error:", e);
                        });
            }
        });
    }

    /**
     * Optional reply target from the intent extra "replyInfo". It is read in onCreate and used
     * only by checkNeedRequestFocus.
     */
    private CommentReplyInfo replyInfoParcelable;

    /**
     * 初始化菜单项目
     */
    private void initMoreMenuItems(SpfAsyncdynamic.CommentShowInfo commentsInfo) {
        // Rebuilds the shared menu list each time. Delete appears when the viewer owns the moment
        // or the comment, reply always appears, and report appears only on other users' comments.
        // For example, the moment owner opening someone else's comment gets delete, reply and
        // report.
        boolean self = commentsInfo.getUserInfo().getUid() == CoreManager.getAuthCore().getUserId();
        boolean canDelete = mViewModel.getViewStyle().isMe().get() || self;
        moreMenuItems.clear();
        if (canDelete) {
            ButtonItem deleteItem = new ButtonItem("删除评论", () -> {
                showDeleteCommentConfirmDialog(commentsInfo);
            });
            moreMenuItems.add(deleteItem);
        }
        // The reply action posts onReplyCommentClicked to the activity handler with a 500 ms delay
        // rather than running it at once.
        ButtonItem replyItem = new ButtonItem("回复评论", () -> {
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onReplyCommentClicked(commentsInfo);
                }
            }, 500);

        });
        moreMenuItems.add(replyItem);

        if (!self) {
            ButtonItem report = new ButtonItem("举报", () -> {
                reportDynamic(commentsInfo.getCommentInfo().getDynamicId(), commentsInfo.getCommentInfo().getCommentId(), commentsInfo.getUserInfo().getUid());
            });
            moreMenuItems.add(report);
        }


    }

    /**
     * Finds the views and sets up the navigation bar. It ends with the first requestData, so
     * mViewModel must already exist from initBinding.
     */
    private void initView() {
        mCommentsListView = (CommentsListView) findViewById(R.id.comments_list_view);
        mCommentsListView.setReplyListener(this);
        mReplyView = (SimpleReplyView) findViewById(R.id.reply_view);
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setOnRefreshListener(this);
        mStatusLayout = (StatusLayout2) findViewById(R.id.status_layout);
        mScrollView = (NestedScrollView) findViewById(R.id.scrollView);
        NavigationBar navigationBar = (NavigationBar) findViewById(R.id.navigation_bar_wrapper);
        mTopicView = (TopicView) findViewById(R.id.topic_view);
        mMomentText = (TextView) findViewById(R.id.moment_text);
        mLikeView = findViewById(R.id.praise_view);
        mCommentSize = findViewById(R.id.comment_size);

        navigationBar.setLeft(NavigationBarIcon.BACK, v -> {
            hideIME();
            finish();
        });
        // The more icon hides the keyboard, then shows either the delete item or the report item
        // for the moment.
        navigationBar.setRight(NavigationBarIcon.MORE, v -> {
            hideIME();
            showReportDynamic();
        });
        mTopicView.setTopicIcon(R.drawable.ic_moment_topic);

        mViewModel.requestData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results are only logged. An OK result is handled only for VERIFY_REQUEST_CODE
        // with non-null data. A false verifyResult toasts a failure; otherwise the token and the
        // strategy (default -1) go to onVerifyResult.
        if (resultCode != Activity.RESULT_OK) {
            MLog.info(this, "return is not ok,resultCode=%d", resultCode);
            return;
        }
        if (requestCode == VERIFY_REQUEST_CODE && data != null) {
            String verifyResult = "verifyResult";
            boolean result = data.getBooleanExtra(verifyResult, false);
            if (!result) {
                SingleToastUtil.showToast("验证失败，请稍后再试");
            } else {
                String verifyToken = "verifyToken";
                String token = data.getStringExtra(verifyToken);
                String verifyStrategy = "verifyStrategy";
                int type = data.getIntExtra(verifyStrategy, -1);
                onVerifyResult(token, type);
            }
        }
    }


    private void onVerifyResult(String verifyToken, int type) {
        if (!checkNetToast()) {
            return;
        }
        //验证结果为空
        if (TextUtils.isEmpty(verifyToken)) {
            SingleToastUtil.showToast("操作失败，请稍后再试");
            return;
        }
        // Strategy 2 maps to PHONE_AUTH; every other value, including the -1 default, maps to
        // MAN_MAC_AUTH.
        SpfAsyncdynamic.AuthType authType = type == 2 ?
                SpfAsyncdynamic.AuthType.PHONE_AUTH : SpfAsyncdynamic.AuthType.MAN_MAC_AUTH;
        verifyInfo = SpfAsyncdynamic.VerifyInfo.newBuilder().setVerifyToken(verifyToken).setAuthType(authType).build();


        // The new VerifyInfo is sent with the reply saved by sendReply. If no complete reply was
        // saved, the user only gets a failure toast and an error is logged.
        if (tempDynamicId != -1 && !TextUtils.isEmpty(tempMsg) && tempParentCommentId != -1 && tempTopCommentId != -1) {
            //二次认证通过后发送评论
            sendReply(tempDynamicId, tempMsg, tempParentCommentId, tempTopCommentId);
        } else {
            SingleToastUtil.showToast("操作失败，请稍后再试");
            MLog.error(TAG, "动态评论二次认证后发布失败 ");
        }
    }

    /**
     * Copies the server's auth challenge into the mivero AuthInfo and starts verification. The
     * outcome comes back through onActivityResult.
     */
    private void gotoVerifyActivity(SpfAsyncdynamic.AuthInfo authInfo) {
        //数据错误提示用户
        if (authInfo == null) {
            SingleToastUtil.showToast("操作失败，请稍后再试");
            return;
        }
        MLog.info(TAG, "authTypeValue = " + authInfo.getAuthType());
        AuthInfo vMacInfo = new AuthInfo(authInfo.getAuthTypeValue(), authInfo.getReqstate(), authInfo.getCaJS(), authInfo.getUiwidth()
                , authInfo.getUiheight(), authInfo.getPurpose(), authInfo.getMethods());

        Intent intent = new Intent(this, VerifyActivity.class);
        intent.putExtra("authInfo", vMacInfo);
        startActivityForResult(intent, VERIFY_REQUEST_CODE);
    }

    @Override
    public void onDestroy() {
        JoinPoint pointCut = null;
        try {
            // Disposes the three request subscriptions, detaches the view model and lets the
            // header view release its resources. All of this runs inside the onDestroy advice
            // closure after the super call.
            pointCut = Factory.makeJP(onDestroyJoinPoint, this, this);
            ActivityLifeHook.aspectOf().onDestroyAspect(this, new AroundClosure(new Object[]{this, pointCut}) {
                @Override
                public Object run(Object[] args) {
                    MomentsDetailActivity.super.onDestroy();
                    RxExtKt.safeDispose(mReplyDisposable);
                    RxExtKt.safeDispose(mDeleteDynamicDisposable);
                    RxExtKt.safeDispose(mDeleteCommentDisposable);
                    LifecycleUtils.removeObserver(getContext(), mViewModel);
                    if (mDataBinding != null) {
                        if (mDataBinding.userHeaderView != null) {
                            mDataBinding.userHeaderView.onDestroy();
                        }
                    }
                    return null;
                }
            }.linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected void onPause() {
        JoinPoint pointCut = null;
        try {
            pointCut = Factory.makeJP(onPauseJoinPoint, this, this);
            ActivityLifeHook.aspectOf().onPauseAspect(this, new AroundClosure(new Object[]{this, pointCut}) {
                @Override
                public Object run(Object[] args) {
                    MomentsDetailActivity.super.onPause();
                    // The keyboard is hidden only when the activity is finishing, not on every
                    // pause.
                    if (isFinishing()) {
                        hideIME();
                    }
                    return null;
                }
            }.linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected void onStop() {
        JoinPoint pointCut = null;
        try {
            pointCut = Factory.makeJP(onStopJoinPoint, this, this);
            ActivityLifeHook.aspectOf().onStopAspect(this, new AroundClosure(new Object[]{this, pointCut}) {
                @Override
                public Object run(Object[] args) {
                    // Leaving the screen stops any moment audio that is playing.
                    MomentsDetailActivity.super.onStop();
                    /** 停止播放 */
                    MomentAudioView.Companion.stopPlayAudio();
                    return null;
                }
            }.linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 不经包装地重新抛出切面回调中的异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable escape methods that declare none. The
        // RuntimeException return type exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }

    //endregion

    //region 动态详情等等

    @Override
    public void clickLike() {
        // Only shows a toast; no like request is made here.
        Toast.makeText(BasicConfig.getInstance().getAppContext(), "点赞", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLikeDetail() {

    }

    //endregion

    //region CommentView

    @Override
    public void onUserAvatarClicked(SpfAsyncdynamic.CommentShowInfo commentShowInfo) {
        // 打开用户Profile
        NavigationUtils.toUserInfo(this, commentShowInfo.getUserInfo().getUid());
    }

    @Override
    public void onCommentMoreClicked(SpfAsyncdynamic.CommentShowInfo commentShowInfo) {
        showMore(commentShowInfo);
    }

    @Override
    public void onReplyCommentClicked(SpfAsyncdynamic.CommentShowInfo commentShowInfo) {
        // Makes this comment the reply target and opens the editor. If the moment is loaded, it
        // also logs the reply click with the comment author's uid.
        mReplyView.setHint("回复 " + commentShowInfo.getUserInfo().getNickName());
        mReplyInfo = commentShowInfo;
        mReplyView.startEdit();
        SpfAsyncdynamic.DynamicShowInfo dynamicShowInfo = mViewModel.getDynamicInfo().get();
        if (dynamicShowInfo != null) {
            CoreManager.getWellatoStatisticCore().reportEvent0602_0012("5", getDynamicType(dynamicShowInfo), String.valueOf(commentShowInfo.getUserInfo().getUid()), String.valueOf(dynamicShowInfo.getDynamicInfo().getDynamicId()));
        }
    }

    private void reportDynamic(long dynamicId, long commentId, long userId) {
        //阻止网络等错误
        if (!checkNetToast()) {
            return;
        }
        CoreManager.getWellatoStatisticCore().reportEvent0602_0016("1", String.valueOf(userId), String.valueOf(dynamicId));
        final List<ButtonItem> items = new ArrayList<>();
        // Fetches the report reasons, uses only the "zh" entry, and offers one popup item per
        // reason that calls reportContent with these ids. commentId is -1 when the moment itself
        // is reported. An empty map, a missing "zh" entry or an empty reason list shows nothing;
        // errors are only logged.
        CoreManager.getCore(IMomentCore.class)
                .getReportReasonList()
                .compose(bindToLifecycle())
                .subscribe(it -> {
                    if (FP.empty(it)) {
                        return;
                    }
                    SpfAsyncdynamic.ReportReasons reportReasons = it.get("zh");
                    if (reportReasons != null) {
                        for (String reason : reportReasons.getReasonList()) {
                            ButtonItem buttonItem = new ButtonItem(reason, () ->
                                    CoreManager.getCore(IMomentCore.class).reportContent(dynamicId, commentId, reason, userId));
                            items.add(buttonItem);
                        }
                        if (!FP.empty(items)) {
                            getDialogManager().showCommonPopupDialog(null, items,
                                    getString(R.string.cancel));
                        }
                    }

                }, e -> {
                    MLog.error(TAG, "getReportReasonList error:", e);
                });
    }

    /**
     * 上报删除点击
     */
    private void reportDynamicDeleteClicked(SpfAsyncdynamic.DynamicShowInfo entry) {
        // A null entry means the moment never loaded, so there is nothing to report.
        if (entry == null) {
            return;
        }

        CoreManager.getWellatoStatisticCore().reportEvent0602_0017(getDynamicType(entry), String.valueOf(entry.getDynamicInfo().getDynamicId()));
    }

    private void reportDynamicDeleted(SpfAsyncdynamic.DynamicShowInfo entry) {
        if (entry == null) {
            return;
        }

        CoreManager.getWellatoStatisticCore().reportEvent0602_0018(getDynamicType(entry), String.valueOf(entry.getDynamicInfo().getDynamicId()));
    }

    /**
     * Uses the activity's injected dynamicId and uid strings, not the ids the comment was sent
     * with.
     */
    private void reportReplySuc(String msg) {
        String dynamicId = this.dynamicId;
        String uid = this.uid;
        CoreManager.getWellatoStatisticCore().reportEvent0602_0045(dynamicId, uid, msg);

    }

    //endregion

    //region 工具方法

    /**
     * 回复
     *
     * @param content 回复的内容
     * @param replyId 被回复的id
     * @param topId   顶级id
     */
    private void sendReply(long dynamicId, String content, long replyId, long topId) {
        // The guards run in order: network, then phone binding (it returns early when binding is
        // still required), then empty or whitespace-only content.
        if (!checkNetToast()) {
            return;
        }
        if (checkNeedBindPhone("需要先绑定手机号才能评论哦",true, WellatoStaticEnum.CheckBindPhoneFromType.ENUM_10)) {
            return;
        }
        if (content == null || content.isEmpty() || content.trim().isEmpty()) {
            Toast.makeText(GarvaToApp.getContext(), "输入不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        //用于评论重试
        this.tempDynamicId = dynamicId;
        // Saved before the request so that onVerifyResult can resend exactly this reply if the
        // server asks for verification.
        this.tempMsg = content;
        this.tempParentCommentId = replyId;
        this.tempTopCommentId = topId;


        // The current verifyInfo travels with the comment. It is empty unless onVerifyResult has
        // just set it, and it is reset after a send that succeeds without new auth.
        mReplyDisposable = CoreManager.getCore(IMomentCore.class).postComment(dynamicId, content, replyId, topId, verifyInfo)
                .subscribe((resp) -> {
                    // Missing forbid info or forbid type 0 counts as allowed. Even then, auth info
                    // in the response means verification is needed, so nothing is inserted and the
                    // saved reply waits.
                    if (resp.getForbidInfo() == null || resp.getForbidInfo().getForbidType() == 0) {
                        MLog.info(TAG, "resp.hasAuthInfo() = " + resp.hasAuthInfo());
                        if (resp.hasAuthInfo()) {
                            gotoVerifyActivity(resp.getAuthInfo());
                            return;
                        }
                        //清空验证参数
                        verifyInfo = SpfAsyncdynamic.VerifyInfo.newBuilder().build();

                        // replyId 0 marks a top-level comment, which is inserted at the top.
                        // Otherwise the answered comment's child list is updated.
                        if (replyId == 0) {
                            mCommentsListView.notifyTopCommentInsert(resp.getCommentShowInfo());
                        } else {
                            mCommentsListView.notifyChildCommentUpdate(resp.getCommentShowInfo());
                        }
                        // Pushes +1 to the comment-count subscriber in initListener, which adds it
                        // to the shown count.
                        RxUtils.instance().push("K_UPDATE_COMMENT_COUNT", 1L);
                        // 回复结束
                        mReplyView.setHint("说点什么吧");
                        mReplyInfo = null;
                        MLog.info(TAG, "Reply success");
                        reportReplySuc(content);

                    } else {
                        // Forbid type 3 shows a permanent-ban toast. Other types toast only when a
                        // positive forbid time is given, using the formatted time from
                        // convertTimeStamps2 when it is not empty.
                        if (resp.getForbidInfo().getForbidType() == 3) {
                            //永久封禁
                            Toast.makeText(GarvaToApp.gContext, "您之前发送的内容存在违规情况，已永久禁封", Toast.LENGTH_SHORT).show();

                        } else {

                            if (resp.getForbidInfo().getForbidTime() > 0) {
                                String enabledTime = FloatExtKt.convertTimeStamps2(resp.getForbidInfo().getForbidTime());
                                if (FP.empty(enabledTime)) {
                                    Toast.makeText(GarvaToApp.gContext, "您之前发送的内容存在违规情况，请稍后重试", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(GarvaToApp.gContext, String.format("您之前发送的内容存在违规情况，请%s再发布", enabledTime), Toast.LENGTH_SHORT).show();
                                }

                            }

                        }


                    }

                }, error -> {
                    // Codes 15 and 14 show the error's own message, 7 and 9 show a content-deleted
                    // toast, and anything else shows a generic error. In every case mReplyInfo is
                    // cleared, so the next send is top-level.
                    int code = NetThrowableKtKt.getNetCode(error);
                    if (code == 15 || code == 14) {
                        Toast.makeText(BasicConfig.getInstance().getAppContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    } else if (code == 7 || code == 9) {
                        Toast.makeText(BasicConfig.getInstance().getAppContext(), "本条内容已被删除", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(BasicConfig.getInstance().getAppContext(), "未知错误", Toast.LENGTH_SHORT).show();
                    }
                    mReplyInfo = null;
                    MLog.info(TAG, "sendReply failed, msg: %s", error.getMessage());
                });
    }

    /**
     * 显示对评论的菜单项目
     *
     * @param commentsInfo 回复内容
     */
    private void showMore(SpfAsyncdynamic.CommentShowInfo commentsInfo) {
        // Closes the reply view first, then rebuilds the menu for this comment before showing it.
        mReplyView.dismiss();
        initMoreMenuItems(commentsInfo);
        if (!FP.empty(moreMenuItems)) {
            getDialogManager().showCommonPopupDialog(null, moreMenuItems, getString(R.string.cancel));
        } else {
            MLog.warn(TAG, "more menu is empty...");
        }
    }

    /**
     * 删除评论, 与Top 与单个的区分对待
     */
    private void showDeleteCommentConfirmDialog(SpfAsyncdynamic.CommentShowInfo commentsInfo) {

        //顶层判断 与 top
        String message;
        final int reportDeleteUserType;
        final int reportDeleteCommentOperation;
        // A comment whose top id equals its own id is top-level, and deleting it also removes its
        // replies. It uses operation 1, and a child comment uses 2. The same value goes to both
        // statistics events and to deleteComment.
        if (commentsInfo.getCommentInfo().getTopCommentId() == commentsInfo.getCommentInfo().getCommentId()) {
            MLog.info(TAG, "删除顶级评论");
            message = "是否删除本评论？\n（下面回复的评论会一同删除）";
            reportDeleteCommentOperation = 1;
        } else {
            MLog.info(TAG, "隐藏子评论 ：%s", String.valueOf(commentsInfo.getCommentInfo().getCommentId()));
            message = "是否删除本评论？";
            reportDeleteCommentOperation = 2;
        }
        // The user type is 1 when the viewer owns the moment and 2 otherwise.
        reportDeleteUserType = mViewModel.getViewStyle().isMe().get() ? 1 : 2;

        CoreManager.getCore(IWellatoStatisticCore.class).reportDeleteCommentClickEvent(reportDeleteUserType, reportDeleteCommentOperation, commentsInfo.getCommentInfo().getDynamicId(), commentsInfo.getCommentInfo().getCommentId());

        getDialogManager().showNewStyleDialog(
                "",
                message,
                "确认",
                "取消",
                new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onCancel() {
                        dismissDialog();
                    }

                    @Override
                    public void onOk() {
                        // Any earlier deletion subscription is disposed before the new request.
                        RxExtKt.safeDispose(mDeleteCommentDisposable);
                        mDeleteCommentDisposable = CoreManager.getCore(IMomentCore.class).deleteComment(commentsInfo.getCommentInfo().getDynamicId(), commentsInfo.getCommentInfo().getCommentId(), reportDeleteCommentOperation)
                                .subscribe((resp) -> {
                                    CoreManager.getCore(IWellatoStatisticCore.class).reportDeleteCommentSuccessEvent(reportDeleteUserType, reportDeleteCommentOperation, commentsInfo.getCommentInfo().getDynamicId(), commentsInfo.getCommentInfo().getCommentId());
                                    // On success the list drops the comment by its id; a failure
                                    // only shows a toast.
                                    mCommentsListView.notifyCommentDeleted(commentsInfo.getCommentInfo().getCommentId());
                                    MLog.info(TAG, "Delete success");
                                }, throwable -> {
                                    toast(R.string.tst_delete_comment_failed);
                                });
                    }
                });
    }

    /**
     * 删除对话框
     */
    private void showDeleteConfirmDialog() {
        getDialogManager().showNewStyleDialog(
                "",
                "确认要删除这条动态吗？",
                "确认",
                "取消",
                new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onCancel() {
                        dismissDialog();
                    }

                    @Override
                    public void onOk() {

                        // Logs the click and dismisses the dialog before the request. On success
                        // it logs again, toasts, finishes and pushes K_DELETE_DYNAMIC_ITEM with
                        // the parsed moment id. A failure toasts and logs the message.
                        reportDynamicDeleteClicked(mViewModel.getDynamicInfo().get());
                        dismissDialog();
                        mDeleteDynamicDisposable = CoreManager.getCore(IMomentCore.class).deleteDynamic(MathUtils.parseLong(dynamicId))
                                .subscribe((resp) -> {
                                    reportDynamicDeleted(mViewModel.getDynamicInfo().get());
                                    Toast.makeText(getContext(), "删除成功", Toast.LENGTH_SHORT).show();
                                    finish();
                                    MLog.info(TAG, "Delete success");
                                    RxUtils.instance().push("K_DELETE_DYNAMIC_ITEM", MathUtils.parseLong(dynamicId));
                                }, throwable -> {
                                    Toast.makeText(getContext(), "删除失败", Toast.LENGTH_SHORT).show();
                                    MLog.info(TAG, "Delete dynamic failed %s", throwable.getMessage());
                                });
                    }
                });
    }

    /**
     * 显示动态的举报
     */
    private void showReportDynamic() {
        final List<ButtonItem> items = new ArrayList<>();
        if (mViewModel != null) {
            // The owner of a moment with a positive id gets only a delete item; everyone else gets
            // a report item.
            if (mViewModel.getViewStyle().isMe().get() && MathUtils.parseLong(dynamicId) > 0) {
                ButtonItem deleteItem = new ButtonItem("删除动态", () -> showDeleteConfirmDialog());
                items.add(deleteItem);
            } else {
                items.add(new ButtonItem(getString(R.string.report), new ButtonItem.OnClickListener() {
                    @Override
                    public void onClick() {
                        if (mViewModel != null) {
                            SpfAsyncdynamic.DynamicShowInfo value = mViewModel.getDynamicInfo().get();
                            if (value != null) {
                                // A report needs a loaded moment with a positive author uid, a
                                // logged-in viewer and at least 2000 ms since the last accepted
                                // report. Such a report passes -1 as commentId.
                                if (value.getUserInfo().getUid() <= 0) {
                                    return;
                                }
                                if (isLogined() && System.currentTimeMillis() - reportTime >= 2000) {
                                    reportTime = System.currentTimeMillis();
                                    reportDynamic(value.getDynamicInfo().getDynamicId(), -1L, value.getUserInfo().getUid());
                                }
                            }
                        }
                    }
                }));
            }
        }
        getDialogManager().showCommonPopupDialog(null, items,
                getString(R.string.cancel));
    }

    /**
     * 获取动态类型
     */
    private String getDynamicType(SpfAsyncdynamic.DynamicShowInfo entry) {
        // An empty media type becomes "-1", so the statistics calls always receive a value.
        String momentType = MomentItemConvert.INSTANCE.getReportMediaType(entry);
        return FP.empty(momentType) ? "-1" : momentType;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads the whole moment through the view model.
        mViewModel.requestData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Loading more is delegated to the view model's loadMore.
        mViewModel.loadMore();
    }
    //endregion


}
