/*
 * Bottom-anchored full-screen dialog fragment where the streamer enters a live title, picks a tag
 * and can choose to invite fans before going live. The title and tag saved per user in AccountPref
 * are restored into the views. onStart loads the tag list and asks whether fans can be invited.
 * The start button validates the input, saves the title and calls ILiveCore.startLive. On success
 * it marks the user as living, joins the returned channel, starts the heartbeat and dismisses.
 * Every click first goes through ClickEventHook via AspectJ join points, and the real handlers run
 * from the AjcClosure1 classes.
 */
package com.yy.mobile.ui.live;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.core.CoreClient;
import app.core.CoreManager;
import app.channel.broadcast.EnterChannelExtend;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.trello.rxlifecycle3.components.support.RxDialogFragment;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.channel.join.JoinChannelManager;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.AccountPref;
import com.garvato.business.channel.live.ILiveCore;
import com.garvato.business.channel.live.bean.IsInLivingInfo;
import com.garvato.business.channel.live.bean.StartLiveInfo;
import com.garvato.business.channel.live.bean.StartLiveTagInfo;
import com.garvato.business.follow.IFansAndAttentionClient;
import com.garvato.business.follow.IFansAndAttentionCore;
import com.garvato.business.statistic.IWellatoStatisticCore;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 主播开播提示对话框
 */
public class StartLiveDialog extends RxDialogFragment implements View.OnClickListener {

    public static final String TAG = "StartLiveDialog";

    /**
     * Static join point for onClick. It is built once in initJoinPoints when the class loads and
     * is passed to Factory.makeJP on each click.
     */
    public static JoinPoint.StaticPart onClickStaticPart;

    static {
        initJoinPoints();
    }

    public RecyclerView mRcvLiveTags;
    public StartLiveTagAdapter mAdapter;

    public ImageView mIvCheckShareFans;
    public View mBtnShareFans;
    public View mBottomView;

    public View mBtnCloseDialog;
    public TextView mBtnCancelLive;
    public TextView mBtnStartLive;
    public EditText mEditInputLiveTitle;
    public TextView mTvInputNum;

    public LiveDialgRootView mRootView;
    /**
     * These three are overwritten on each isSoftKeyboardShow call from the display metrics, with
     * threshold = screenHeight / 3.
     */
    public int screenHeight;
    public int screenWidth;
    public int threshold;

    // 是否能 邀请粉丝
    public boolean canShareFans = false;
    // 开播后是否finish当前Activity
    public boolean finishActivityAfterLive = false;

    /**
     * Describes onClick(View) as a method-execution join point for the AspectJ runtime. The static
     * initializer runs it, so onClickStaticPart is set before any click.
     */
    public static void initJoinPoints() {
        Factory factory = new Factory("StartLiveDialog.java", StartLiveDialog.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.live.StartLiveDialog", "android.view.View", "v", "", "void"), 242);
    }

    /**
     * The flag is stored under "finishAct" in the fragment arguments, so it survives fragment
     * re-creation; onCreateView reads it back into finishActivityAfterLive.
     */
    public static StartLiveDialog newInstance(boolean finishActivityAftreLive) {
        Bundle args = new Bundle();
        args.putBoolean("finishAct", finishActivityAftreLive);

        StartLiveDialog fragment = new StartLiveDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_start_live, container, false);
        // With no arguments, finishActivityAfterLive keeps its default of false.
        if (getArguments() != null) {
            finishActivityAfterLive = getArguments().getBoolean("finishAct", false);
        }
        initView(view);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must be called before onCreateDialog builds the dialog for the style to take
        // effect.
        setStyle(STYLE_NO_TITLE, R.style.CustomDialogFragment);
        // The fragment is registered here and removed in onDestroy, which scopes the @CoreClient
        // methods below to this fragment's lifetime.
        CoreManager.addClient(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both requests run on every onStart, so returning to the dialog reloads the tags and asks
        // again for the invite qualification.
        queryLiveTags();
        isCanShareFans();
        // Stretches the dialog window to the full screen in both directions, so the root view
        // spans it.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.LiveDialogStartAnimation);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The fullscreen flag hides the status bar for this dialog window.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 设置软键盘的模式：SOFT_INPUT_ADJUST_RESIZE  弹出软键盘时调整布局大小
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return dialog;
    }

    /**
     * Binds the views and listeners, restores the saved title and sets up the tag adapter. It must
     * run before onStart, because queryLiveTags uses mAdapter.
     */
    private void initView(final View view) {
        mRootView = view.findViewById(R.id.root_live_dialog);
        mBtnCloseDialog = view.findViewById(R.id.close_live_start_dialog);
        mEditInputLiveTitle = view.findViewById(R.id.edit_input_live_title);
        mTvInputNum = view.findViewById(R.id.tv_input_num);
        mRcvLiveTags = view.findViewById(R.id.rcv_live_tags);
        mBtnShareFans = view.findViewById(R.id.btn_container_share);
        mIvCheckShareFans = view.findViewById(R.id.iv_check_can_share_fans);
        // The invite-fans check starts unselected each time the view is created; only a click on
        // the share button toggles it.
        mIvCheckShareFans.setSelected(false);
        mBottomView = view.findViewById(R.id.bottom_view);
        mBtnCancelLive = view.findViewById(R.id.btn_cancel);
        mBtnStartLive = view.findViewById(R.id.btn_start_live);
        mBtnCloseDialog.setOnClickListener(this);
        mBtnCancelLive.setOnClickListener(this);
        mBtnStartLive.setOnClickListener(this);
        mBtnShareFans.setOnClickListener(this);

        mEditInputLiveTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the typed length against 16, for example "live!" gives "5/16"; the watcher
                // only displays the count and does not limit the input.
                if (TextUtils.isEmpty(editable)) {
                    mTvInputNum.setText("0/16");
                } else {
                    mTvInputNum.setText(String.format("%d/16", editable.length()));
                }
            }
        });
        // The title field uses TitleClickListener so that its click also passes through
        // ClickEventHook.
        mEditInputLiveTitle.setOnClickListener(new TitleClickListener(this));

        // restore live title
        String liveTitle = AccountPref.instance(CoreManager.getAuthCore().getUserId()).getString("liveTitle", "");
        // The title is read per user id. startLive writes it only after validation passes, so a
        // rejected title is never restored.
        if (!StringUtils.isEmpty(liveTitle)) {
            mEditInputLiveTitle.setText(liveTitle);
        }

        // The cursor stays hidden until the title field is clicked, which makes
        // TitleClickListener.onClick_aroundBody0 show it.
        mEditInputLiveTitle.setCursorVisible(false);
        // live tags
        mAdapter = new StartLiveTagAdapter(new StartLiveTagAdapter.OnTagItemClickListener() {
            @Override
            public void onItemClick(StartLiveTagInfo info) {
                // The selection is saved at once as JSON under "liveTag" for this user. A null
                // selection is stored as StartLiveTagInfo.TAG_EMPTY, so queryLiveTags parses an
                // object in either case.
                if (info != null) {
                    AccountPref.instance(CoreManager.getAuthCore().getUserId()).putString("liveTag", JsonParser.toJson(info));
                } else {
                    AccountPref.instance(CoreManager.getAuthCore().getUserId()).putString("liveTag", JsonParser.toJson(StartLiveTagInfo.TAG_EMPTY));
                }
            }
        });
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        // Tags flow left to right in rows and wrap onto new lines instead of scrolling sideways.
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mRcvLiveTags.setLayoutManager(layoutManager);
        mRcvLiveTags.setAdapter(mAdapter);
        mRcvLiveTags.setNestedScrollingEnabled(false);

        // With SOFT_INPUT_ADJUST_RESIZE, showing or hiding the keyboard re-lays out mRootView and
        // calls this; the callback only logs the keyboard state.
        mRootView.setKeyBoardChangeListener(new LiveDialgRootView.OnKeyBoardChangeListener() {
            @Override
            public void onKeyBoardChange() {
                MLog.debug(TAG, "onKeyBoardChange...isShowKeyBoard = " + isSoftKeyboardShow(mRootView));
            }
        });
    }

    private void isCanShareFans() {
        // Nothing is returned here. canShareFans changes only in getInviteFansQualification or
        // getInviteFansQualificationFailed, and until then it stays false.
        CoreManager.getCore(IFansAndAttentionCore.class).isCanInviteFans();
    }


    /**
     * matches() needs the whole string to fit, so only all-digit titles match: "123" matches,
     * "Room 1" does not.
     */
    public static Pattern pattern = Pattern.compile("[0-9]{1,}");
    /**
     * Holds the tag restored from preferences in queryLiveTags; startLive reads the adapter's
     * current selection instead.
     */
    public StartLiveTagInfo mSelectedTag;

    private void queryLiveTags() {
        // bindToLifecycle ends the subscription at the matching lifecycle event, and results are
        // delivered on the main thread because they update the adapter.
        CoreManager.getCore(ILiveCore.class)
                .getLiveTags()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<StartLiveTagInfo>>() {
                    @Override
                    public void accept(List<StartLiveTagInfo> startLiveTagInfos) throws Exception {
                        // The default is the JSON of TAG_EMPTY, so a user who never picked a tag
                        // still gets a parsed object.
                        String liveTagJson = AccountPref.instance(CoreManager.getAuthCore().getUserId()).getString("liveTag", JsonParser.toJson(StartLiveTagInfo.TAG_EMPTY));
                        mSelectedTag = JsonParser.parseJsonObject(liveTagJson, StartLiveTagInfo.class);
                        // setData runs first, so updateSelected applies the saved tag to the newly
                        // loaded list.
                        mAdapter.setData(startLiveTagInfos);
                        mAdapter.updateSelected(mSelectedTag);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure is only logged; no toast is shown.
                        MLog.error(TAG, String.format("queryLiveTags error...%s", throwable.toString()));
                    }
                });
    }

    /**
     * Checks run in this order: network, both empty, title empty, digits only, tag empty. The
     * first check that fails shows its toast and returns, so an empty title with no tag gives the
     * combined message, not the title one.
     */
    private void startLive() {
        if (!NetworkUtils.isNetworkStrictlyAvailable(getContext())) {
            Toast.makeText(getContext(), getContext().getString(R.string.str_network_not_capable), Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtils.isEmpty(mEditInputLiveTitle.getText().toString()) && mAdapter.getmSelectedTag() == null) {
            Toast.makeText(getContext(), "标题和标签不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtils.isEmpty(mEditInputLiveTitle.getText().toString())) {
            Toast.makeText(getContext(), "标题不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // The digit check uses the untrimmed title, so " 123" with a leading space passes it.
        String title = mEditInputLiveTitle.getText().toString();
        if (pattern.matcher(title).matches()) {
            Toast.makeText(getContext(), "标题不能为纯数字", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mAdapter.getmSelectedTag() == null) {
            Toast.makeText(getContext(), "标签不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        // 保存开播标题
        AccountPref.instance(CoreManager.getAuthCore().getUserId()).putString("liveTitle", mEditInputLiveTitle.getText().toString());
        // The title is saved untrimmed but sent trimmed. The tag and colour come from the
        // adapter's selection, which the check above has shown is non-null.
        CoreManager.getCore(ILiveCore.class).startLive(mEditInputLiveTitle.getText().toString().trim(), mAdapter.getmSelectedTag().tag, mAdapter.getmSelectedTag().tagColor)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<StartLiveInfo>() {
                    @Override
                    public void accept(StartLiveInfo info) throws Exception {
                        MLog.debug("StartLiveDialog", info.tag);
                        // 邀请粉丝
                        if (mIvCheckShareFans.isSelected()) {
                            CoreManager.getCore(ILiveCore.class).saveInviteFans(info.topSid, info.subSid, "", CoreManager.getAuthCore().getUserName(), 0);
                        }
                        RxUtils.instance().pushStick("KEY_START_AMUSE", true);
                        // The living flag and info are set before joinChannel is called.
                        CoreManager.getCore(ILiveCore.class).setIsInLiving(true);
                        IsInLivingInfo isInLivingInfo = new IsInLivingInfo(1, info.id, info.topSid, info.subSid);
                        CoreManager.getCore(ILiveCore.class).setIsInLivingInfo(isInLivingInfo);
                        JoinChannelManager.getInstance().joinChannel(getActivity(), info.topSid, info.subSid, false, EnterChannelExtend.EMPTY, new HashMap<>());
                        // 记录开播状态
                        CoreManager.getCore(ILiveCore.class).trySendLiveHeartBeat(info.id);
                        // Dismissing comes after the channel join and heartbeat; when
                        // finishActivityAfterLive is set, the host activity is also finished.
                        StartLiveDialog.this.dismiss();
                        if (finishActivityAfterLive) {
                            getActivity().finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The throwable's own message is shown when it has one; a null throwable
                        // or a blank message falls back to the generic retry text.
                        if (throwable != null && !StringUtils.isEmpty(throwable.getMessage())) {
                            Toast.makeText(getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getContext(), "开播失败，请稍后重试~", Toast.LENGTH_SHORT).show();
                        }
                        MLog.error(TAG, "startLive err", throwable);
                    }
                });
    }

    /**
     * @param show true ：可以邀请粉丝，
     */
    @CoreClient(coreClientClass = IFansAndAttentionClient.class)
    public void getInviteFansQualification(String show) {
        MLog.info(TAG, "getInviteFansQualification data: %s", show);
        // Only the exact string "true" enables inviting; any other value, for example "TRUE" or
        // "1", disables it.
        if (show.equals("true")) {
            canShareFans = true;
        } else {
            canShareFans = false;
        }
    }

    /**
     * Only logs; no state in the dialog changes.
     */
    @CoreClient(coreClientClass = IFansAndAttentionClient.class)
    public void saveInviteFans(String data) {
        MLog.info(TAG, "saveInviteFans...");
    }

    /**
     * 获取邀请粉丝资格失败
     */
    @CoreClient(coreClientClass = IFansAndAttentionClient.class)
    public void getInviteFansQualificationFailed() {
        MLog.info(TAG, "getInviteFansQualificationFailed");
        // When the lookup fails, inviting is disabled, so tapping the share button shows the
        // no-followers toast.
        canShareFans = false;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Removes this fragment in a transaction before showing it. Any exception from the commit
        // or from super.show, such as committing after state has been saved, is logged and the
        // dialog is not shown.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            MLog.error("StartLiveDialog", "show live dialog error...");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the addClient call in onCreate.
        CoreManager.removeClient(this);
    }

    @Override
    public void onClick(View v) {
        // Every click goes through ClickEventHook.clickFilterHook. The actual handling is in
        // onClick_aroundBody0, which runs through StartLiveDialog.AjcClosure1 only if the hook
        // proceeds.
        JoinPoint makeJP = Factory.makeJP(onClickStaticPart, this, this, v);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        // The order this, view, join point must match the casts in
        // StartLiveDialog.AjcClosure1.run.
        Object[] state = new Object[] { this, v, makeJP };
        aspectOf.clickFilterHook(v, new StartLiveDialog.AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Holds the click logic for the four buttons. v is compared by reference with the stored
     * views, so a click on any other view does nothing.
     */
    public static final void onClick_aroundBody0(StartLiveDialog dialog, View v, JoinPoint thisJoinPoint) {
        if (v == dialog.mBtnCloseDialog) {
            // Close and cancel both just dismiss, and nothing is saved.
            dialog.dismiss();
        } else if (v == dialog.mBtnCancelLive) {
            dialog.dismiss();
        } else if (v == dialog.mBtnStartLive) {
            // Reports 0 when invite is checked and 1 otherwise. The report is sent on every tap,
            // even when startLive then rejects the input.
            CoreManager.getCore(IWellatoStatisticCore.class).reportStartLive(dialog.mIvCheckShareFans.isSelected() ? 0 : 1);
            dialog.startLive();
        } else if (v == dialog.mBtnShareFans) {
            if (dialog.canShareFans) {
                // Toggles only when inviting is allowed; startLive's success callback reads this
                // selected state.
                dialog.mIvCheckShareFans.setSelected(!dialog.mIvCheckShareFans.isSelected());
            } else {
                Toast.makeText(dialog.getContext(), "还没有人关注你哦，快叫上小可爱们关注你吧！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Refreshes the screen fields, then compares the bottom of the visible window frame minus
     * rootView's bottom with a third of the screen height. For example, with heightPixels 1920 the
     * threshold is 640, so the difference must be over 640 to return true.
     */
    public boolean isSoftKeyboardShow(View rootView) {
        // 获取屏幕的高度
        screenHeight = this.getResources().getDisplayMetrics().heightPixels;
        screenWidth = this.getResources().getDisplayMetrics().widthPixels;
        threshold = screenHeight / 3;
        // 精确确定是否有软键盘
        int keyboardHeight = rootView.getBottom();
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        return (rect.bottom - keyboardHeight) > threshold;
    }

    /**
     * Click listener for the title field that holds its dialog. Its click body runs through the
     * same hook and makes the title cursor visible.
     */
    public static class TitleClickListener implements View.OnClickListener {
    	public static JoinPoint.StaticPart onClickStaticPart;

    	static {
        	initJoinPoints();
        }

    	/**
    	 * Same join-point setup as the outer class, but for this listener's onClick.
    	 */
    	public static void initJoinPoints() {
    		Factory factory = new Factory("StartLiveDialog.java",TitleClickListener.class);
    		onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.live.StartLiveDialog$TitleClickListener", "android.view.View", "v", "", "void"), 198);
    	}

    	public final StartLiveDialog dialog;

    	public TitleClickListener(StartLiveDialog dialog2) {
    		super();
    		this.dialog = dialog2;
    	}

    	@Override // android.view.View.OnClickListener
    	public void onClick(View v) {
    		JoinPoint makeJP = Factory.makeJP(onClickStaticPart, this, this, v);
    		ClickEventHook aspectOf = ClickEventHook.aspectOf();
    		Object[] state = new Object[] { this, v, makeJP  };
            // The state order this, view, join point must match the casts in
            // TitleClickListener.AjcClosure1.run.
            aspectOf.clickFilterHook(v, new TitleClickListener.AjcClosure1(state).linkClosureAndJoinPoint(69648));
         }

    	/**
    	 * Only shows the cursor; the text and the counter are left unchanged.
    	 */
    	public static final void onClick_aroundBody0(TitleClickListener listener, View v, JoinPoint thisJoinPoint) {
    		listener.dialog.mEditInputLiveTitle.setCursorVisible(true);
    	}

        /**
         * Runs the click body of TitleClickListener for ClickEventHook; state must hold the listener, view
         * and join point in that order.
         */
        public static class AjcClosure1 extends AroundClosure {
        	public AjcClosure1(Object[] args) {
        		super(args);
        	}

        	@Override
        	public Object run(Object[] args) {
        		Object[] state = this.state;
        		TitleClickListener.onClick_aroundBody0((TitleClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
        	}
        }
    }

    /**
     * Closure handed to ClickEventHook for the dialog's own onClick. run casts the captured state
     * to dialog, view and join point, then calls onClick_aroundBody0.
     */
    public static class AjcClosure1 extends AroundClosure {
    	public AjcClosure1(Object[] args) {
    		super(args);
    	}

    	@Override
    	public Object run(Object[] args) {
    		Object[] state = this.state;
    		StartLiveDialog.onClick_aroundBody0((StartLiveDialog) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
    	}
    }
}
