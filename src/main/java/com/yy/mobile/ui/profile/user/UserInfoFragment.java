/*
 * Shows one user's profile page. The fragment builds a view model for the uid in its arguments,
 * binds it to a data-binding layout, and hands itself to that view model, which returns list items
 * through the UserInfoFragListener callbacks into a recycler adapter. Personality tags arrive
 * through LiveData and become coloured chips, plus a trailing manage/more view; a full-screen
 * dialog lists every tag. Data is requested again on resume, when the fragment is shown again, on
 * pull-to-refresh, on login and on two bus events. Static binding adapters let the layout load
 * images, portraits and role avatars, and three nested listeners send clicks through a click
 * filter aspect.
 */
package com.yy.mobile.ui.profile.user;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import app.core.CoreClient;
import app.core.CoreManager;
import app.im.chat2.ImUserInfoRecord;
import app.channel.mic.AvatarBitmaps;
import com.duowan.sydedex.databinding.FragmentUserInfoBinding;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.yy.mobile.framework.R;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.router.Router;
import com.yy.mobile.ui.personaltag.bean.PersonalityTag;
import com.yy.mobile.ui.personaltag.dialog.PersonalTagShowManager;
import com.yy.mobile.ui.search.view.SearchFlowTagLayout;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.pager.PagerFragment;
import com.yy.mobile.ui.widget.userinfo.PhotoBackgroundView;
import com.yy.mobile.util.ClipboardUtil;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypRecommend;
import com.garvato.business.im.IImFriendClient;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.strategy.service.resp.QueryCalriTiaResp;
import com.garvato.business.user.UserInfo;
import com.garvato.common.view.facehelper.FaceHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import tv.athena.util.common.SizeUtils;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Acts as the listener the view model reports to, so view-model callbacks land in the overridden
 * methods below.
 */
public class UserInfoFragment extends PagerFragment implements UserInfoFragListener {

    /**
     * Argument key for the profile's uid. onCreateView reads it and falls back to 0 when it is
     * absent.
     */
    public static final String KEY_YYUID = "key_yyuid";
    public static final String KEY_FROM = "key_from";
    /**
     * Argument key read by refreshData; when true, the page follows the signed-in account instead
     * of a fixed uid.
     */
    public static final String KEY_IS_IN_MAIN_TAB = "key_is_in_main_tab";
    public static final String TAG = "NUserInfoFragment";
    /**
     * 刷新acg数据
     */
    public static final String K_SEND_ACG_MESSAGE = "k_send_acg_message";

    /**
     * 刷新特质标签数据
     */
    public static final String K_SEND_TAG_MESSAGE = "k_send_tag_message";


    /**
     * Same as the two-argument factory with isInMainTab false, so refreshData never swaps the uid.
     */
    public static UserInfoFragment newInstance(long yyUid) {
        return newInstance(yyUid, false);
    }

    /**
     * Both values go into the arguments bundle, which is kept across fragment re-creation, rather
     * than into fields.
     */
    public static UserInfoFragment newInstance(long yyUid, boolean isInMainTab) {
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_YYUID, yyUid);
        bundle.putBoolean(KEY_IS_IN_MAIN_TAB, isInMainTab);
        UserInfoFragment fragment = new UserInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Lets the layout pass the viewed uid straight to the background view through the target_uid
     * attribute.
     */
    @BindingAdapter("target_uid")
    public static void targetUid(PhotoBackgroundView v, long uid) {
        v.setUid(uid);
    }

    @BindingAdapter("listener")
    public static void setListener(PhotoBackgroundView photoBackgroundView, UserInfoFragListener listener) {
    }

    /**
     * With requireAll false the layout may set only one attribute; data binding then passes null
     * for a missing imgUri and 0 for a missing error drawable.
     */
    @BindingAdapter(value = {"imgUri", "error"}, requireAll = false)
    public static void loadImage(ImageView imageView, String imgUri, @DrawableRes int errorDrawable) {
        ImageManager.instance().loadImage(imageView.getContext(), imgUri, imageView, errorDrawable, false);
    }

    /**
     * A null user shows the default online portrait and logs a warning instead of calling the face
     * loader.
     */
    @BindingAdapter("portrait")
    public static void loadUserPortrait(ImageView imageView, UserInfo userInfo) {
        if (userInfo != null) {
            FaceHelper.loadUserFace(userInfo, imageView);
        } else {
            imageView.setImageResource(R.drawable.icon_default_portrait_online);
            MLog.warn(TAG, "loadUserPortrait user info is null....");
        }
    }

    /**
     * Only Gender.Male selects the male avatar; any other value, including null when the gender
     * attribute is absent, passes false.
     */
    @BindingAdapter(value = {"role", "gender"}, requireAll = false)
    public static void loadRole(ImageView imageView, int role, UserInfo.Gender gender) {
        imageView.setImageBitmap(AvatarBitmaps.getRoleAvatar(role, gender == UserInfo.Gender.Male));
    }

    /**
     * A null tag leaves the view untouched; otherwise the icon is requested at 45 by 45 dp,
     * converted to pixels.
     */
    @BindingAdapter("bind_tag")
    public static void bindUserTag(ImageView imageView, YypRecommend.ValuableTag tag) {
        if (tag != null) {
            ImageManager.instance().loadImage(imageView.getContext(),
                    tag.getValuableIcon(),
                    imageView,
                    SizeUtils.dp2px(45),
                    SizeUtils.dp2px(45),
                    0);
        }
    }


    @BindingAdapter("image_drawable")
    public static void setImageDrawable(ImageView view, @DrawableRes int resId) {
        view.setImageResource(resId);
    }

    /**
     * Assigned in onCreateView; the tag observer, the click handlers and onChannelDataUpdate all
     * dereference it, so they may only run after the view exists.
     */
    public FragmentUserInfoBinding mBinding;

    /**
     * Created lazily on the first onChannelDataUpdate and reused after that.
     */
    public UserInfoBindingAdapter<UserInfoBindingListItem> mAdapter;
    /**
     * Full tag list from the latest LiveData update, with no cap; showSendLinkInputDialog reads
     * it. It starts empty, so the dialog refuses to open before the first update.
     */
    public List<PersonalityTag> labelTags = new ArrayList<>();
    /**
     * Null until onCreateView, which is why refreshData, onDestroy and onLowMemoryMode check it
     * first.
     */
    public UserInfoFragViewModel mViewModel;
    /**
     * Built on the first dialog request and kept, so later requests reuse the same Dialog.
     */
    public Dialog mShowLabelDialog;
    /**
     * Background palette for tag chips; getRandomColor picks one entry per chip.
     */
    public String[] colors = {"#FFF7E7", "#FFF3F6", "#EBFFFB", "#EBF2FF"};

    @Nullable
    @SuppressLint("CheckResult")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_info, container, false);

        Bundle mArguments = getArguments();

        // Assumes arguments exist, which both factories guarantee; a missing uid key gives uid 0.
        mViewModel = new UserInfoFragViewModel(UserInfoFragment.this, mArguments.getLong(KEY_YYUID, 0));
        // initUI reads mViewModel.isMySelf to choose the sign icon, so the view model must be
        // built first.
        initUI();
        mBinding.setViewModel(mViewModel);

        // The prompt to fill in interests is offered only on the signed-in user's own profile.
        if (mViewModel.isMySelf.get()) {
            PersonalTagShowManager.INSTANCE.showWriteAcgDialog(getActivity());
        }

        // Both bus subscriptions refresh on the main thread, because refreshData registers a
        // LiveData observer and touches views. bindUntilEvent disposes them when the fragment is
        // destroyed.
        RxUtils.instance()
                .addObserver(K_SEND_ACG_MESSAGE)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(o -> refreshData(), e -> {
                    MLog.error(TAG, "K_SEND_ACG_MESSAGE err:", e);
                });

        RxUtils.instance()
                .addObserver(K_SEND_TAG_MESSAGE)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(o -> refreshData(), e -> {
                    MLog.error(TAG, "K_SEND_ACG_MESSAGE err:", e);
                });

        return mBinding.getRoot();
    }

    /**
     * Rebuilds the chip row from scratch on every emission, so repeated updates never stack
     * duplicate chips.
     */
    public final Observer<List<PersonalityTag>> mListObserver = new Observer<List<PersonalityTag>>() {
        @Override
        public void onChanged(List<PersonalityTag> personalityTags) {
            MLog.info(TAG, " personalityTags ===" + FP.size(personalityTags));

            // The unlimited list is kept here before the snapshot below trims what the row shows.
            labelTags = personalityTags;
            mBinding.searchFlowTagLayout.removeAllViews();
            // Only the snapshot taken with limit 6 becomes chips; tags with empty names are
            // skipped and leave no gap.
            List<PersonalityTag> tags = FP.getSnapshot(personalityTags, 6);
            if (!FP.empty(tags)) {
                for (int j = 0; j < tags.size(); j++) {
                    String tag = tags.get(j).getTagName();
                    if (!FP.empty(tag)) {
                        addTagView(tag, mBinding.searchFlowTagLayout);
                    }
                }

                // The manage/more view is appended only when at least one tag exists, and always
                // as the last child.
                addLastTagView(mBinding.searchFlowTagLayout, mViewModel.isMySelf.get());

                mBinding.nicknameTextView.setVisibility(View.GONE);
            } else {
                // With no tags, the owner sees the add-tag prompt and the header; a visitor sees
                // the header hidden entirely.
                if (mViewModel.isMySelf.get()) {
                    mBinding.nicknameTextView.setVisibility(View.VISIBLE);
                    mBinding.headerLayout.setVisibility(View.VISIBLE);

                } else {
                    mBinding.headerLayout.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Removing first prevents a double registration across repeated refreshData calls. Observing
     * again with a new registration also redelivers the current value, so the chip row rebuilds
     * even if the data did not change.
     */
    private void initLabel() {
        mViewModel.mPersonalityTagLiveData.removeObserver(mListObserver);
        mViewModel.mPersonalityTagLiveData.observe(this, mListObserver);
    }


    /**
     * Builds one single-line chip that is ellipsized beyond 165 dp; addTagView serves both the
     * profile row and the dialog.
     */
    private void addTagView(String tag, SearchFlowTagLayout searchFlowTagLayout) {
        TextView tagView = new TextView(getContext());
        tagView.setText(tag);
        tagView.setTextColor(Color.parseColor("#333333"));
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tagView.setBackgroundResource(R.drawable.bg_rectangle_4r_ffffff);
        // mutate() gives this chip its own drawable state, so setting its colour does not recolour
        // other views that use the same resource.
        GradientDrawable background = (GradientDrawable) tagView.getBackground().mutate();
        background.setColor(Color.parseColor(getRandomColor()));
        tagView.setSingleLine(true);
        tagView.setEllipsize(TextUtils.TruncateAt.END);
        tagView.setMaxWidth(ResolutionUtils.dip2px(getContext(), 165));
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tagView.setLayoutParams(layoutParams);
        searchFlowTagLayout.addView(tagView);
    }

    /**
     * The manage entry is wired only for the owner; the more entry is wired for everyone and opens
     * the full tag dialog.
     */
    private void addLastTagView(SearchFlowTagLayout searchFlowTagLayout, boolean isMySelf) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.layout_tag_view, null);

        View manageTagView = view.findViewById(R.id.tag_manage_textview);
        View moreTagView = view.findViewById(R.id.tag_more_textview);
        if (!isMySelf) {
            view.findViewById(R.id.tag_manage_textview).setVisibility(View.GONE);
        } else {
            // Reports the click, then opens the label wall with from set to 0, the same route the
            // empty-state prompt uses.
            manageTagView.setOnClickListener(v -> {
                //管理页面
                CoreManager.getStatisticCore().reportEvent0506_0033("1");
                ARouter.getInstance().build("/GVJump/Jump/user/label_wall").withInt("from", 0).navigation();
            });
        }

        // The listener captures isMySelf now, so the statistic it reports reflects ownership at
        // the time this view was built.
        moreTagView.setOnClickListener(new MoreTagClickListener(this, isMySelf));

        searchFlowTagLayout.addView(view);
    }


    /**
     * Sets up the recycler to lay out all items inside the outer scrolling view, without its own
     * nested scrolling or focus.
     */
    private void initUI() {
        mBinding.tagRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.tagRecyclerView.setFocusable(false);
        mBinding.tagRecyclerView.setNestedScrollingEnabled(false);
        mBinding.tagRecyclerView.setHasFixedSize(true);
        mBinding.tagRecyclerView.setFocusableInTouchMode(false);
        // A null item animator means setData swaps rows without change animations.
        mBinding.tagRecyclerView.setItemAnimator(null);

        // A normal click copies the id through onYYLongClick.
        mBinding.yyIdTextView.setOnClickListener(v -> onYYLongClick());

        mBinding.mySelfTextView.setOnClickListener(v -> {
            if (mViewModel.isMySelf.get()) {
                ARouter.getInstance().build("/GVJump/Jump/user/personal_info_edit")
                        .withString("showEditDialog", "1")
                        .navigation(getContext());
            }
        });

        mBinding.signTextView.setOnClickListener(v -> {
            if (mViewModel.isMySelf.get()) {
                ARouter.getInstance().build("/GVJump/Jump/user/personal_info_edit").withString("showEditDialog", "1").navigation(getContext());
            }
        });
        // Resource 0 means no end drawable, so visitors see the sign text without the edit icon.
        mBinding.signTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, mViewModel.isMySelf.get() ? R.drawable.ic_editor : 0, 0);
        mBinding.nicknameTextView.setOnClickListener(v -> {
            if (mViewModel.isMySelf.get()) {
                //添加特质标签
                CoreManager.getStatisticCore().reportEvent0506_0033("1");
                ARouter.getInstance().build("/GVJump/Jump/user/label_wall").withInt("from", 0).navigation();
            }
        });
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshData();
            // finishRefresh(3000) ends the spinner after three seconds at most;
            // onChannelDataUpdate ends it earlier when data arrives.
            mBinding.refreshLayout.finishRefresh(3000);
        });
    }

    /**
     * Does nothing when the id is empty, and shows the toast only when the clipboard write reports
     * success.
     */
    private void onYYLongClick() {
        if (StringUtils.isEmpty(mViewModel.userYYId.get())) return;
        if (ClipboardUtil.setText("content", mViewModel.userYYId.get())) {
            Toast.makeText(getContext(), R.string.text_copy_yyid, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Lets the view model release its resources once the fragment is destroyed; the null check
     * covers destruction before onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mViewModel != null) {
            mViewModel.clean();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Skips refreshing while hidden; onHiddenChanged refreshes when the fragment is shown again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            MLog.info("Sven", "userInfo onResume isHidden" + isHidden());
            refreshData();
        }
    }

    /**
     * Every data delivery stops the pull-to-refresh spinner. The first delivery creates and
     * attaches the adapter, and later ones replace its data.
     */
    @Override
    public void onChannelDataUpdate(List<UserInfoBindingListItem> items) {
        mBinding.refreshLayout.finishRefresh();

        MLog.debug(TAG, "onChannelDataUpdate");
        if (mAdapter == null) {
            mAdapter = new UserInfoBindingAdapter<>(getContext(), items);
            mBinding.tagRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(items);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        MLog.info(TAG, "isVisible ->" + hidden);

        if (!hidden) {
            refreshData();
        }
    }

    /**
     * On the owner's own profile, low-memory mode empties the list by feeding an empty item list.
     * The parent receives this class's tag plus the ownership flag, not the incoming tag.
     */
    @Override
    public void onLowMemoryMode(String tag) {
        final boolean mySelf = mViewModel != null && mViewModel.isMySelf.get();
        super.onLowMemoryMode(TAG + " " + mySelf);
        if (mySelf) {
            onChannelDataUpdate(new ArrayList<UserInfoBindingListItem>());
        }
    }

    @Override
    public void onLoadHeadViewBg(final String picUrl, final int type) {
    }

    @Override
    public void onLoadOrnament(final String pagUrl, String ornamentUrl) {
    }

    /**
     * A null info opens the role-and-skill page for the viewed uid. Type 1 copies info.text and
     * toasts on success; type 2 opens info.url; any other type is ignored.
     */
    @Override
    public void onGameClick(QueryCalriTiaResp.Info info) {
        if (info == null) {
            CoreManager.getCore(IWellatoStatisticCore.class).reportRoleEntranceClicked("1");
            Router.go(String.format("/GVJump/Jump/user/role_and_skill?uid=%s", "" + mViewModel.mYyid.get()));
        } else {
            switch (info.type) {
                case 1:
                    if (!StringUtils.isEmpty(info.text)) {
                        // The copy path is wrapped so that any exception from the statistic call,
                        // the clipboard or the toast is only logged.
                        try {
                            CoreManager.getCore(IWellatoStatisticCore.class).reportGameNameCopy(false);
                            MLog.info("TAG", "Click the custom \"copy to clipboard\" text=" + info.text + " mContext = " + getContext());
                            if (ClipboardUtil.setText("content", info.text)) {
                                if (getContext() != null) {
                                    Toast.makeText(getContext(), "复制成功，去游戏里添加我吧", Toast.LENGTH_SHORT).show();
                                } else {
                                    MLog.info(TAG, "getContext null");
                                }
                            }
                        } catch (Exception e) {
                            MLog.error(TAG, "Click the custom \"copy to clipboard\" error!", e);
                        }
                    } else {
                        MLog.warn(TAG, "copy game nick error...game nick is null");
                    }

                    break;
                case 2:
                    if (!StringUtils.isEmpty(info.url)) {
                        NavigationUtils.navTo(getContext(), info.url);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A tapped interest entry opens, on the signed-in user's own profile, the interest manager on
     * that interest's type (as the personal info screen does); others' interests open nothing.
     */
    @Override
    public void onACGClick(SocialUserInterestDTO info) {
        if (info == null || !mViewModel.isMySelf.get()) {
            return;
        }
        ARouter.getInstance().build("/GVJump/Jump/user/like_games")
                .withInt("acgType", info.getType())
                .navigation();
    }

    /**
     * Runs only when checkActivityValid() passes. The statistic pairs the medal's yyid with the
     * viewed uid and is skipped while the viewed uid is 0; navigation happens either way.
     */
    @Override
    public void onMedalClick(String medalDetailUrl, long yyid) {
        if (checkActivityValid()) {
            long currentYyId = mViewModel.mYyid.get();
            if (currentYyId != 0) {
                CoreManager.getStatisticCore().reportEvent0506_0018(String.valueOf(yyid), String.valueOf(currentYyId));
            }
            NavigationUtils.navTo(getActivity(), medalDetailUrl);
        }
    }

    /**
     * Example: in the main tab, viewing uid 100 while signed in as 200, setUid(200) runs before
     * reqData. Outside the main tab, or when signed out, the uid stays. initLabel then
     * re-subscribes so the tag row reflects the current LiveData value.
     */
    public void refreshData() {
        if (mViewModel == null) {
            return;
        }
        if ((getArguments() != null && getArguments().getBoolean(KEY_IS_IN_MAIN_TAB, false))
                && mViewModel.mYyid.get() != CoreManager.getAuthCore().getUserId() && CoreManager.getAuthCore().isLogined()) {
            mViewModel.setUid(CoreManager.getAuthCore().getUserId());
        }

        mViewModel.reqData();

        initLabel();
    }

    /**
     * isMySelf is recomputed against the new account before the refresh, so owner-only views and
     * actions follow the new login.
     */
    @Override
    public void onLoginSucceed(long uid) {
        MLog.info(TAG, "onLoginSucceed uid:%d", uid);
        if (mViewModel != null) {
            mViewModel.isMySelf.set(mViewModel.mYyid.get() == uid);
            refreshData();
        }
    }

    /**
     * Called through the IImFriendClient notifications. It changes the nick only when the remark
     * belongs to the viewed uid: a non-empty remark shows at most 12 characters with the original
     * nick beside it, and an empty remark restores the nick limited to 20 characters.
     */
    @CoreClient(coreClientClass = IImFriendClient.class)
    public void updateFriendRemarkInfo(long yyid, String friendRemarkInfo) {
        long currentYyid = mViewModel.mYyid.get();
        IImFriendCore imFriendCore = CoreManager.getCore(IImFriendCore.class);
        ImUserInfoRecord imUserInfoRecord = imFriendCore.getUserInfo(yyid);
        if (yyid == currentYyid) {
            if (!FP.empty(friendRemarkInfo)) {
                mViewModel.userNick.set(StringUtils.getLimitString(friendRemarkInfo, 12));
                mViewModel.userOriginalNick.set("昵称：" + imUserInfoRecord.getNickName());
                mViewModel.hadRemarkNick.set(true);
            } else {
                mViewModel.userNick.set(StringUtils.getLimitString(imUserInfoRecord.getNickName(), 20));
                mViewModel.hadRemarkNick.set(false);
                mViewModel.userOriginalNick.set("");
            }
        }
    }

    /**
     * Reports the entry source as detail, then opens the channel given by the two ids.
     */
    @Override
    public void onClickChannel(long scId, long ssId) {
        CoreManager.getCore(IWellatoStatisticCore.class).reportJoinChannelByUser("detail");
        NavigationUtils.toSydeDexChannel(getActivity(), scId, ssId);
    }


    /**
     * Math.random is in [0, 1), so the index stays within 0 to 3; for example, 0.6 times 4 is 2.4,
     * which gives index 2 and "#EBFFFB".
     */
    private String getRandomColor() {
        double random = Math.random();
        return colors[(int) (random * colors.length)];
    }


    /**
     * Returns early when there are no tags, so the dialog never opens empty.
     */
    final void showSendLinkInputDialog() {
        if (FP.empty(labelTags)) {
            return;
        }
        if (mShowLabelDialog == null) {
            mShowLabelDialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialog).create();
            mShowLabelDialog.setCancelable(true);
            mShowLabelDialog.setCanceledOnTouchOutside(true);
        }

        // The window is read and resized after show(); the dialog is full screen, and the content
        // is set afresh each time, so the dialog lists the current tags.
        mShowLabelDialog.show();
        Window window = mShowLabelDialog.getWindow();

        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.gravity = Gravity.CENTER;
        window.setAttributes(windowParams);
        window.setContentView(R.layout.show_label_layout);
        ((TextView) window.findViewById(R.id.tag_count)).setText(String.valueOf(labelTags.size()));
        SearchFlowTagLayout searchFlowTagLayout = window.findViewById(R.id.tag_flow_layout);
        if (!FP.empty(labelTags)) {
            for (int j = 0; j < labelTags.size(); j++) {
                String tag = labelTags.get(j).getTagName();
                if (!FP.empty(tag)) {
                    addTagView(tag, searchFlowTagLayout);
                }
            }
        }
        // Both the close button and the more icon only dismiss the dialog.
        window.findViewById(R.id.close).setOnClickListener(new CloseLabelDialogClickListener(this));

        window.findViewById(R.id.ic_more).setOnClickListener(new MoreIconClickListener(this));

        ((TextView) window.findViewById(R.id.title_name)).setText(mViewModel.isMySelf.get() ? "我的独特标签" : "Ta的独特标签");
    }

    /**
     * Captures the fragment and the ownership flag when the trailing view is built; its click
     * opens the tag dialog and reports a statistic.
     */
    public static class MoreTagClickListener implements android.view.View.OnClickListener {
        public final com.yy.mobile.ui.profile.user.UserInfoFragment fragment;
        public final boolean val$myself;
        public static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0 = null;

        static {
            ajc$preClinit();
        }

        public MoreTagClickListener(com.yy.mobile.ui.profile.user.UserInfoFragment fragment1, boolean myself1) {
            this.fragment = fragment1;
            this.val$myself = myself1;
        }

        /**
         * The dialog opens first. The event then reports "1" with an empty uid for the owner, or
         * "2" with the viewed uid for a visitor.
         */
        public static final void onClick_aroundBody0(com.yy.mobile.ui.profile.user.UserInfoFragment.MoreTagClickListener ajc$this, android.view.View v, org.aspectj.lang.JoinPoint joinPoint) {
            ajc$this.fragment.showSendLinkInputDialog();
            CoreManager.getStatisticCore().reportEvent0506_0044(ajc$this.val$myself ? "1" : "2", ajc$this.val$myself ? "" : String.valueOf(ajc$this.fragment.mViewModel.mYyid.get()));
        }

        // The click is passed through the click filter aspect before the body runs.
        @Override
        public void onClick(final android.view.View v) {
            // The args order must match the casts in AjcClosure1.run: the listener, then the view,
            // then the join point. The body runs only when the hook proceeds through that closure.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] args = {this, v, joinPoint};
            hook.clickFilterHook(v, new MoreTagClickListener.AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        /**
         * The static initializer calls this once, so ajc$tjp_0 describes the onClick signature
         * before any click can build a join point from it.
         */
        public static void ajc$preClinit() {
            Factory factory = new Factory("UserInfoFragment.java", com.yy.mobile.ui.profile.user.UserInfoFragment.MoreTagClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.profile.user.UserInfoFragment$MoreTagClickListener", "android.view.View", "v", "", "void"), 342);
        }


        /**
         * Unpacks the closure state in the order onClick packed it and invokes the body; it
         * returns null because onClick returns nothing.
         */
        public static class AjcClosure1 extends AroundClosure { 
          public AjcClosure1(Object[] args) { 
            super(args); 
          } 

          @Override
          public Object run(Object[] args) { 
            Object[] state = this.state;
            MoreTagClickListener.onClick_aroundBody0((MoreTagClickListener) state[0],(android.view.View) state[1],(org.aspectj.lang.JoinPoint) state[2]);
            return null;
          }
        }
    }

    /**
     * Dismisses the tag dialog. It is attached only to a view inside that dialog, so
     * mShowLabelDialog is already set when it runs.
     */
    public static class CloseLabelDialogClickListener implements android.view.View.OnClickListener {
        public final com.yy.mobile.ui.profile.user.UserInfoFragment fragment;
        public static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0 = null;

        static {
            ajc$preClinit();
        }

        public CloseLabelDialogClickListener(com.yy.mobile.ui.profile.user.UserInfoFragment fragment1) {
            this.fragment = fragment1;
        }

        public static final void onClick_aroundBody0(com.yy.mobile.ui.profile.user.UserInfoFragment.CloseLabelDialogClickListener ajc$this, android.view.View v, org.aspectj.lang.JoinPoint joinPoint) {
            ajc$this.fragment.mShowLabelDialog.dismiss();
        }

        // The click is passed through the click filter aspect before the body runs.
        @Override
        public void onClick(final android.view.View v) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] args = {this, v, joinPoint};
            // Same pattern as the other listeners: the dismiss runs only if the click filter hook
            // proceeds through the closure.
            hook.clickFilterHook(v, new CloseLabelDialogClickListener.AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("UserInfoFragment.java", com.yy.mobile.ui.profile.user.UserInfoFragment.CloseLabelDialogClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.profile.user.UserInfoFragment$CloseLabelDialogClickListener", "android.view.View", "v", "", "void"), 383);
        }


        public static class AjcClosure1 extends AroundClosure { 
          public AjcClosure1(Object[] args) { 
            super(args); 
          } 

          @Override
          public Object run(Object[] args) { 
            Object[] state = this.state;
            CloseLabelDialogClickListener.onClick_aroundBody0((CloseLabelDialogClickListener) state[0],(android.view.View) state[1],(org.aspectj.lang.JoinPoint) state[2]);
            return null;
          }
        }
    }

    /**
     * Bound to the more icon in the tag dialog. Its body, like the close listener's, only
     * dismisses mShowLabelDialog.
     */
    public static class MoreIconClickListener implements android.view.View.OnClickListener {
        public final com.yy.mobile.ui.profile.user.UserInfoFragment fragment;
        public static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0 = null;

        static {
            ajc$preClinit();
        }

        public MoreIconClickListener(com.yy.mobile.ui.profile.user.UserInfoFragment fragment1) {
            this.fragment = fragment1;
        }

        public static final void onClick_aroundBody0(com.yy.mobile.ui.profile.user.UserInfoFragment.MoreIconClickListener ajc$this, android.view.View v, org.aspectj.lang.JoinPoint joinPoint) {
            ajc$this.fragment.mShowLabelDialog.dismiss();
        }

        // The click is passed through the click filter aspect before the body runs.
        @Override
        public void onClick(final android.view.View v) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] args = {this, v, joinPoint};
            // The closure carries this listener, the view and the join point, in the order its run
            // method casts them.
            hook.clickFilterHook(v, new MoreIconClickListener.AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("UserInfoFragment.java", com.yy.mobile.ui.profile.user.UserInfoFragment.MoreIconClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.profile.user.UserInfoFragment$MoreIconClickListener", "android.view.View", "v", "", "void"), 389);
        }


        /**
         * Forwards the packed state to onClick_aroundBody0 when the filter hook lets the click
         * proceed.
         */
        public static class AjcClosure1 extends AroundClosure { 
          public AjcClosure1(Object[] args) { 
            super(args); 
          } 

          @Override
          public Object run(Object[] args) { 
            Object[] state = this.state;
            MoreIconClickListener.onClick_aroundBody0((MoreIconClickListener) state[0],(android.view.View) state[1],(org.aspectj.lang.JoinPoint) state[2]);
            return null;
          }
        }
    }
}
