/*
 * Shows a paged, pull-to-refresh list of one user's fans, fetched 30 at a time from the
 * fans-and-attention core. requestData sends the request using curPage and pageSize. The answer
 * comes back through the @CoreClient callbacks getFansInfoList and getFansInfoListFailed, which
 * stop the loading indicators, replace or extend the adapter's rows and set isLastPage. Pull-down
 * and the load click listener restart at page 0, and reaching the end of the list moves to the
 * next page. Follow and unfollow results from the same core flip the eachFans flag on matching
 * cached rows, so each row's right-hand button redraws.
 */
package com.yy.mobile.ui.accounts;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.CoreClient;
import app.core.CoreManager;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.mobile.framework.R;
import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.image.PauseOnScrollListener;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.EndlessListScrollListener;
import com.yy.mobile.ui.widget.StatusLayout;
import com.yy.mobile.ui.widget.StatusLayout2;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.ui.widget.ornament.AvatarOrnamentView;
import com.yy.mobile.ui.widget.pager.PagerFragment;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.follow.FansInfo;
import com.garvato.business.follow.IFansAndAttentionClient;
import com.garvato.business.follow.IFansAndAttentionCore;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.user.ornament.AvatarOrnament;
import com.garvato.business.user.ornament.IAvatarOrnamentCore;
import com.garvato.common.view.facehelper.FaceHelper;

import java.util.ArrayList;
import java.util.List;

public class MyFansFragment extends PagerFragment {

    public static final String TAG = "MyFansFragment";

    public PullToRefreshListView mListView;
    public EndlessListScrollListener mEndlessListScrollListener;
    public StatusLayout2 mStatusLayout;
    public TextView mNumberTv;
    public FansListAdapter fansListAdapter;

    /**
     * Zero-based page index sent with each request. It is raised before a next-page request and
     * lowered again when that request fails, so after a failure it points back at the last page
     * that loaded.
     */
    public int curPage = 0;
    /**
     * A response shorter than this is taken as the last page.
     */
    public int pageSize = 30;
    /**
     * Once true, shouldLoadData refuses scroll loading until a page-0 restart sets it back to
     * false.
     */
    public boolean isLastPage = false;

    /**
     * The uid is stored as a string under "userId", and requestData parses it back to a long.
     */
    public static MyFansFragment getInstance(final String uid) {
        MyFansFragment fragment = new MyFansFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initListView(View view) {
        mListView = (PullToRefreshListView) view.findViewById(R.id.list_fans);
        // Only pull-from-start is enabled, so onPullUpToRefresh is left empty; later pages come
        // from the endless scroll listener instead.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setScrollingWhileRefreshingEnabled(true);
        fansListAdapter = new FansListAdapter(getContext());
        mListView.setAdapter(fansListAdapter);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Without network, the refresh animation is still ended after 500 ms so the header
                // does not stay open; paging state is left untouched.
                if (!checkNetToast()) {
                    getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mListView.onRefreshComplete();
                        }
                    }, 500);
                    return;
                }
                // Going back to page 0 makes getFansInfoList replace the adapter's rows instead of
                // appending to them.
                curPage = 0;
                isLastPage = false;
                requestData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });

        // The endless listener shows its progress in this StatusLayout, and it asks shouldLoadData
        // before calling onLoadData.
        mEndlessListScrollListener = new EndlessListScrollListener((StatusLayout) view.findViewById(R.id.loadding_progress));
        mEndlessListScrollListener.setListener(new EndlessListScrollListener.EndlessListener() {
            @Override
            public void onLoadData() {
                MLog.info(TAG, "onLoadData");
                // The page number is raised before the request so the callback sees the page being
                // loaded; getFansInfoListFailed lowers it again on failure.
                curPage++;
                requestData();
            }

            @Override
            public boolean shouldLoadData() {
                if (isLastPage || !isNetworkAvailable()) {
                    // Even when loading is refused, onLoadComplete runs after 500 ms so the
                    // loading footer is hidden again.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mEndlessListScrollListener.onLoadComplete();
                        }
                    }, 500);
                    return false;
                }
                return true;
            }
        });

        // The endless listener is passed into the image manager's scroll listener, so it still
        // receives the list's scroll events.
        mListView.setOnScrollListener(new PauseOnScrollListener(ImageManager.instance(), true, true, mEndlessListScrollListener));
    }

    /**
     * Opens MyFansActivity, which hosts the list, and reports the entrance to the statistics core.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, MyFansActivity.class);
        NavigationUtils.slideStartActivity(context, intent);

        //统计埋点
        CoreManager.getCore(IWellatoStatisticCore.class).reportMyFansEntrance();
    }

    /**
     * Does nothing when checkNetToast fails. Otherwise the result arrives later through the
     * IFansAndAttentionClient callbacks, not as a return value.
     */
    final void requestData() {
        if (checkNetToast()) {
            //请求数据
            long uid = 0L;
            // A missing argument defaults to "0". A parse failure is logged and leaves uid at 0,
            // and the request is still sent with it.
            String uidStr = getArguments().getString("userId", "0");
            try {
                uid = Long.parseLong(uidStr);
            } catch (Exception e) {
                MLog.error(TAG, "user id error", e);
            }
            CoreManager.getCore(IFansAndAttentionCore.class).requestMyFansList(uid, curPage, pageSize);
        }
    }

    /**
     * Both the pull-down header and the endless footer are stopped, because either one may have
     * started the request. Success is shown first, and the callbacks may then switch to empty or
     * error.
     */
    private void resetState() {
        if (mListView != null) {
            mListView.onRefreshComplete();
        }
        if (mEndlessListScrollListener != null) {
            mEndlessListScrollListener.onLoadComplete();
        }
        mStatusLayout.showSuccess();
    }

    /**
     * Scans every cached row and sets the flag on each one whose uid matches. The adapter is
     * notified even if no row matched.
     */
    private void setCacheEachFansStatus(long uid, boolean isEachFans) {
        if (fansListAdapter != null) {
            List<FansInfo> fanDataList = fansListAdapter.getFansList();
            if (fanDataList != null) {
                for (int i = 0; i < fanDataList.size(); i++) {
                    FansInfo fansInfo = fanDataList.get(i);
                    if (fansInfo != null) {
                        if (fansInfo.uid == uid) {
                            fansInfo.eachFans = isEachFans;
                        }
                    }
                }
                fansListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public View.OnClickListener getLoadListener() {
        // The click restarts loading from page 0.
        return new LoadClickListener(this);
    }

    @CoreClient(coreClientClass = IFansAndAttentionClient.class)
    public void getFansInfoList(List<FansInfo> list) {
        // resetState runs first, so the showEmpty or showError calls that follow override its
        // showSuccess.
        resetState();
        // Example: page 0 returning 12 fans calls setData and sets isLastPage, because 12 < 30.
        // Page 2 returning 30 fans is appended and isLastPage stays false.
        if (curPage == 0) {
            //第一页加载
            if (FP.empty(list)) {
                mStatusLayout.showEmpty();
            } else {
                // setData keeps this list object itself, so later appends add to the same list.
                fansListAdapter.setData(list);
                if (list.size() < pageSize) {
                    isLastPage = true;
                }
            }
        } else {
            // On later pages, an empty or short response ends paging. An empty list passed to
            // appendFanData is ignored.
            if (FP.empty(list) || list.size() < pageSize) {
                isLastPage = true;
            }
            fansListAdapter.appendFanData(list);
        }
    }

    @CoreClient(coreClientClass = IFansAndAttentionClient.class)
    public void getFansInfoListFailed() {
        MLog.info(TAG, "getFansInfoListFailed curPage:%s", curPage);
        resetState();
        // A failed first page shows the error view. A failed later page rolls curPage back, so the
        // next scroll retries it; for example, 3 fails and becomes 2, then onLoadData asks for 3
        // again.
        if (curPage == 0) {
            mStatusLayout.showError();
        } else {
            curPage--;
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_my_fans, container, false);

        mNumberTv = rootView.findViewById(R.id.tv_fans_number);
        mStatusLayout = (StatusLayout2) rootView.findViewById(R.id.status_layout);

        initListView(rootView);

        // First load when the view is created. Without network, the error view is shown and no
        // request is sent.
        if (!checkNetToast()) {
            mStatusLayout.showError();
        } else {
            curPage = 0;
            isLastPage = false;
            requestData();
        }
        // The status layout's refresh calls requestData with curPage as it stands; it does not
        // reset to page 0.
        mStatusLayout.setOnRefreshListener(new StatusLayout2.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
        return rootView;
    }

    public void setFanNum(long fanNum) {
        // Writes the fan count after the "粉丝：" label.
        mNumberTv.setText(String.format("粉丝：%s", fanNum));
    }

    /**
     * A successful follow turns a matching fan into a mutual follow.
     */
    @CoreClient(coreClientClass = IFansAndAttentionClient.class)
    public void addAttentionUserSuccess(long uid) {
        setCacheEachFansStatus(uid, true);
    }

    /**
     * A successful unfollow clears the mutual flag. isManual is not used here.
     */
    @CoreClient(coreClientClass = IFansAndAttentionClient.class)
    public void deleteAttentionUserSuccess(long deletedUid, boolean isManual) {
        setCacheEachFansStatus(deletedUid, false);
    }

    /**
     * A static nested class that reaches the fragment's paging fields through the reference given
     * to its constructor.
     */
    static class LoadClickListener implements View.OnClickListener {
        final MyFansFragment fragment;

        LoadClickListener(MyFansFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            if (fragment.checkNetToast()) {
                fragment.curPage = 0;
                fragment.isLastPage = false;
                fragment.requestData();
            }
        }
    }

    /**
     * An inner class, so getView can call the fragment's getContext and getDialogManager.
     */
    class FansListAdapter extends BaseAdapter {

        public List<FansInfo> mFansList;
        public LayoutInflater inflater;

        public FansListAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
            mFansList = new ArrayList<>();
        }

        public void setData(List<FansInfo> fansList) {
            // Replaces the backing list reference without copying it.
            this.mFansList = fansList;
            notifyDataSetChanged();
        }

        public void appendFanData(List<FansInfo> fansList) {
            if (FP.empty(fansList)) {
                return;
            }
            mFansList.addAll(fansList);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mFansList.size();
        }

        @Override
        public FansInfo getItem(int i) {
            return mFansList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0.
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            Holder holder;
            // A new row is inflated only when there is no recycled view. Its Holder is kept in the
            // view tag so later binds skip the lookups.
            if (view == null) {
                view = inflater.inflate(R.layout.item_fans_layout, viewGroup, false);
                holder = new Holder(view);
                view.setTag(holder);
            } else {
                holder = (Holder) view.getTag();
            }
            FansInfo fansInfo = getItem(i);
            if (fansInfo != null) {
                // The ornament is read from the cache only. With no ornament or an empty logo URL
                // the view is made INVISIBLE, which keeps its layout space.
                AvatarOrnament avatarOrnament = CoreManager.getCore(IAvatarOrnamentCore.class).getActiveOrnamentCache(fansInfo.uid);
                if (avatarOrnament != null && !FP.empty(avatarOrnament.logoUrl)) {
                    holder.mOrnamentView.setVisibility(View.VISIBLE);
                    holder.mOrnamentView.setData(avatarOrnament.logoUrl);
                } else {
                    holder.mOrnamentView.setVisibility(View.INVISIBLE);
                }
                // logoIndex is a string and is turned into an int with safeParseInt before the
                // face is loaded.
                FaceHelper.loadFaceWithPlaceholder(fansInfo.logo, StringUtils.safeParseInt(fansInfo.logoIndex),
                        FaceHelper.FaceType.FriendFace, holder.imgPortrait, R.drawable.icon_default_portrait_online);
                holder.tvName.setText(fansInfo.nick);

                // A new listener is set on every bind, so a recycled row opens the profile of the
                // fan it now shows.
                holder.itemView.setOnClickListener(new FansClickListener(fansInfo));
            }
            // eachFans picks between the grey mutual-follow state and the dark follow-back state.
            if (fansInfo.eachFans) {
                holder.rightText.setText("互相关注");
                holder.rightText.setTextColor(Color.parseColor("#B2B2B2"));
                holder.rightImg.setImageResource(R.drawable.icon_each_fans);
            } else {
                holder.rightText.setText("回粉");
                holder.rightText.setTextColor(Color.parseColor("#222222"));
                holder.rightImg.setImageResource(R.drawable.icon_back_fans);
            }
            //sex
            holder.sexImg.setImageResource(fansInfo.sex == 1 ? R.drawable.sex_man : R.drawable.sex_woman);
            // For a mutual follow, a confirm dialog is shown before cancelAttention; otherwise the
            // fan is followed at once. The row changes only when the core reports success through
            // the callbacks.
            holder.rightView.setOnClickListener(view1 -> {
                if (!NetworkUtils.checkNetworkWithNormalToast(getContext())) {
                    return;
                }
                if (fansInfo.eachFans) {
                    getDialogManager().showOkCancleCancelBigTips("是否取消关注？",
                            "取消关注后将不再收到他的频道邀请", "取消关注", Color.parseColor("#666666"),
                            "暂不取消", Color.parseColor("#ffc600"), true, new DialogManager.OkCancelDialogListener() {
                                @Override
                                public void onOk() {
                                    // Network is checked again on confirm, because it may have
                                    // dropped while the dialog was open.
                                    if (!NetworkUtils.checkNetworkWithNormalToast(getContext())) {
                                        return;
                                    }
                                    CoreManager.getCore(IFansAndAttentionCore.class).cancelAttention(fansInfo.uid);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                    //取消关注埋点
                    CoreManager.getCore(IWellatoStatisticCore.class).reportCancelAttention("4", "" + fansInfo.uid);
                } else {
                    // The eachFans flag is not changed here; addAttentionUserSuccess updates it
                    // when the core reports success.
                    CoreManager.getCore(IFansAndAttentionCore.class).addAttentionUser(fansInfo.uid);
                    //关注埋点
                    CoreManager.getCore(IWellatoStatisticCore.class).reportAttentionClick("5", "" + fansInfo.uid);
                }
            });

            return view;
        }

        public List<FansInfo> getFansList() {
            return mFansList;
        }

        /**
         * Holds the child views of one row so that getView finds them only once per inflated view.
         */
        class Holder {

            public View itemView;
            public TextView tvName;
            public CircleImageView imgPortrait;
            public ImageView sexImg;
            public View rightView;
            public ImageView rightImg;
            public TextView rightText;
            public AvatarOrnamentView mOrnamentView;

            public Holder(View itemView) {
                super();
                this.itemView = itemView;
                this.tvName = (TextView) itemView.findViewById(R.id.tv_name);
                this.imgPortrait = (CircleImageView) itemView.findViewById(R.id.item_head);
                this.mOrnamentView = itemView.findViewById(R.id.item_ornament);
                this.sexImg = (ImageView) itemView.findViewById(R.id.img_sex);
                this.rightView = itemView.findViewById(R.id.right_fl);
                this.rightImg = itemView.findViewById(R.id.iv_right_face);
                this.rightText = itemView.findViewById(R.id.tv_each_fans_state);
            }
        }

        /**
         * Opens the fan's profile and reports the click to the statistics core.
         */
        class FansClickListener implements View.OnClickListener {

            private final FansInfo fansInfo;

            FansClickListener(FansInfo fansInfo) {
                this.fansInfo = fansInfo;
            }

            @Override
            public void onClick(View v) {
                NavigationUtils.toUserInfo(getContext(), fansInfo.uid);
                //统计埋点
                CoreManager.getCore(IWellatoStatisticCore.class).reportClickMyFans();
            }
        }

    }
}
