/*
 * Lists the members who signed in to channel mTopSid, twenty per page, with pull-to-refresh and
 * load-more on scroll. performStart and performMore request a page number along with the lastScore
 * cursor. onGetSignedList accepts only the page right after mCurrentPageIndex, replaces or extends
 * mResultList, and asks the user core for those uids' basic info. onRequestBasicUserInfo attaches
 * the returned UserInfo to matching records and rebuilds the adapter. When the fragment is opened
 * right after signing, a tip slides in on resume and slides away a few seconds later.
 */
package com.yy.mobile.ui.channel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.CoreClient;
import app.core.CoreManager;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.mobile.list.ArrayListAdapter;
import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.channel.items.SignedMemberItem;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.EndlessListScrollListener;
import com.yy.mobile.ui.widget.StatusLayout;
import com.yy.mobile.ui.widget.textview.DrawableCenterTextView;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.api.SignedListApiResult;
import com.garvato.business.sydedex.client.SignInClient;
import com.garvato.business.strategy.IProtocol;
import com.garvato.business.user.IUserClient;
import com.garvato.business.user.UserInfo;
import com.garvato.common.core.CoreError;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class SignDetailFragment extends BaseFragment {

    /**
     * Sent with every request, and used by shouldLoadData to tell a full page from the last one.
     */
    public static final int PAGE_SIZE = 20;
    public PullToRefreshListView mListView;
    public View mEmptyView;
    public EndlessListScrollListener mScrollListener;
    /**
     * Number of the last page accepted. 0 means nothing is loaded yet or a refresh is running,
     * which decides both the loading indicator and replace-or-append in onGetResult.
     */
    public int mCurrentPageIndex = 0;

    public DrawableCenterTextView mTipView;
    public View mGotoSignDetails;
    public TextView tvSignNum;


    public ArrayListAdapter mAdapter;
    /**
     * Records from all accepted pages in order; page 1 replaces the list and later pages append to
     * it.
     */
    public List<SignedListApiResult.SignedRecord> mResultList;
    public long mTopSid;
    public boolean mSignedRightNow;
    public String mSignRsultMsg;
    /**
     * 26dp in pixels, used as the tip's off-screen offset.
     */
    public int mTipViewHeight;

    /**
     * Cursor for the next request: the score of the last record received. It is reset to "0" on
     * refresh.
     */
    public String lastScore = "0";

    public Runnable mHideTask = new Runnable() {
        @Override
        public void run() {
            hideTipView();
        }
    };

    public SignedMemberItem.OnItemClickListener listener = new SignedMemberItem.OnItemClickListener() {
        @Override
        public void onClick(SignedListApiResult.SignedRecord record) {
            if (record != null) {
                NavigationUtils.toUserInfo(getContext(), record.uid);
            }
        }
    };

    public PullToRefreshBase.OnRefreshListener refreshListener = new PullToRefreshBase.OnRefreshListener() {
        @Override
        public void onRefresh(PullToRefreshBase refreshView) {
            performStart();
        }
    };

    /**
     * initParams unboxes these three keys, so a fragment built any other way fails with a
     * NullPointerException in onCreateView.
     */
    public static SignDetailFragment newInstance(long topSid, boolean signedRightNow, String signResultMsg) {
        SignDetailFragment fragment = new SignDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("topSid", topSid);
        bundle.putBoolean("signedRightNow", signedRightNow);
        bundle.putString("signResultMsg", signResultMsg);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_sign_detail_fragment, container, false);
        // Must run before initViews, which binds mAdapter and starts the first request that needs
        // mTopSid.
        initParams();

        findViews(view);
        initViews(view);
        return view;
    }

    private void findViews(View view) {
        mTipView = view.findViewById(R.id.tip_view);
        mGotoSignDetails = view.findViewById(R.id.btn_goto_sign_details);
        tvSignNum = (TextView) view.findViewById(R.id.chan_member_signNum);
        mListView = view.findViewById(R.id.listview);
        mEmptyView = view.findViewById(R.id.empty);
    }

    private void initViews(View view) {


        mGotoSignDetails.setOnClickListener(new GotoSignDetailsClickListener(this));

        mListView.setAdapter(mAdapter);
        mListView.setEmptyView(mEmptyView);
        mListView.setOnRefreshListener(refreshListener);
        mScrollListener = new EndlessListScrollListener((StatusLayout) view.findViewById(R.id.status_layout));
        mScrollListener.setListener(new EndlessListScrollListener.EndlessListener() {
            @Override
            public void onLoadData() {
                performMore();
            }

            @Override
            public boolean shouldLoadData() {
                // More is loaded only while every page came back full. At index 2, 40 records
                // allow page 3 but 35 stop loading; at index 0 the check always passes.
                return FP.size(mResultList) >= mCurrentPageIndex * PAGE_SIZE;
            }
        });
        mListView.setOnScrollListener(mScrollListener);

        //初始化获取第一页数据。
        performStart();
    }

    private void initParams() {
        mAdapter = new ArrayListAdapter();
        mResultList = new ArrayList<>();

        mTopSid = (long) getArguments().get("topSid");
        mSignedRightNow = (boolean) getArguments().get("signedRightNow");
        mSignRsultMsg = (String) getArguments().get("signResultMsg");
        mTipViewHeight = ResolutionUtils.dip2px(getContext(), 26);
    }

    private void performMore() {
        performReqData(mCurrentPageIndex + 1);
    }

    /**
     * Resets the cursor and page count before asking for page 1, so the reply replaces mResultList
     * and the pull-to-refresh indicator is used.
     */
    private void performStart() {
        lastScore = "0";
        mCurrentPageIndex = 0;
        performReqData(1);
    }

    /**
     * Only sends when checkNetToast returns true; the result tells whether a request went out.
     */
    private boolean performReqData(int pageIndex) {
        if (checkNetToast()) {
            showLoading();
            loadData(mTopSid, pageIndex, PAGE_SIZE, lastScore);
            return true;
        }
        return false;
    }


    private void loadData(long topSid, int pageIndex, int pageSize, String lastScore) {
        CoreManager.getCore(IProtocol.class).querySignedMember(CoreManager.getAuthCore().getUserId(), topSid,
                pageIndex, pageSize, lastScore);
    }

    @Override
    public void showLoading() {
        // A refresh (index 0) shows the list's pull header; later pages use the base loading
        // state.
        if (mCurrentPageIndex == 0) {
            mListView.setRefreshing();
        } else {
            super.showLoading();
        }
    }

    @Override
    public void hideStatus() {
        // Ends both the load-more and the refresh indicators, since either one may be active.
        super.hideStatus();
        mScrollListener.onLoadComplete();
        mListView.onRefreshComplete();
    }

    @Override
    public void onResume() {
        super.onResume();
        MLog.debug("SignDetailFragment", "mSignedRightNow = " + mSignedRightNow);
        // Timing: the tip slides down over 1500 ms after a 500 ms delay, so it is fully shown at
        // 2000 ms. The hide animation starts when mHideTask runs and waits 3500 ms, so the tip
        // rests about 1500 ms and is gone near 5000 ms.
        if (mSignedRightNow) {
            showTipView();
            getHandler().post(mHideTask);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag makes the tip show only on the first resume. removeCallbacks cancels
        // the hide task only if it has not run yet.
        if (mSignedRightNow) {
            mSignedRightNow = false;
            getHandler().removeCallbacks(mHideTask);
        }
    }

    private void showTipView() {
        mTipView.setTranslationY(-mTipViewHeight);
        mTipView.setVisibility(View.VISIBLE);
        mTipView.setText(mSignRsultMsg);

        ObjectAnimator animator = ObjectAnimator.ofFloat(mTipView, "translationY", -mTipViewHeight, 0);
        animator.setDuration(1500);
        animator.setStartDelay(500);
        animator.start();
    }

    private void hideTipView() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(mTipView, "translationY", 0, -mTipViewHeight);
        animator.setDuration(1500);
        animator.setStartDelay(3500);
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mTipView.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Ignores a null result. At index 0 it replaces the list, so it must run before the index is
     * advanced. An empty page leaves lastScore unchanged.
     */
    public final void onGetResult(List<SignedListApiResult.SignedRecord> result) {
        if (result != null) {
            if (mCurrentPageIndex == 0) {
                mResultList = result;
            } else if (mResultList == null) {
                mResultList = result;
            } else {
                mResultList.addAll(result);
            }

            if (result.size() > 0) {
                lastScore = result.get(result.size() - 1).score;
            }

        }
    }

    /**
     * Rebuilds every item from mResultList with change notifications off, then notifies once.
     */
    public void reloadList() {
        mAdapter.setNotifyOnChange(false);
        mAdapter.clear();
        if (mResultList != null) {
            for (SignedListApiResult.SignedRecord record : mResultList) {
                SignedMemberItem item = new SignedMemberItem(getContext(), record, listener);
                mAdapter.addItem(item);
            }
        }

        mAdapter.notifyDataSetChanged();
    }


    @CoreClient(coreClientClass = SignInClient.class)
    public void onGetSignedList(boolean success, int pageIndex, SignedListApiResult.SignedListResult info) {
        hideStatus();
        // A failed or empty reply only hides the indicators. The page check drops stale or
        // repeated replies: at index 1 a page-2 reply is accepted and the index becomes 2, while a
        // second page-2 reply or a page-1 reply is ignored.
        if (success && info != null) {
            tvSignNum.setText(String.valueOf(info.signedSum));
            if (pageIndex == mCurrentPageIndex + 1) {
                // Runs before the index update because onGetResult picks replace or append from
                // the old index.
                reqUserList(info.chanSignList);
                onGetResult(info.chanSignList);
                mCurrentPageIndex = pageIndex;
            }
        }

    }

    @CoreClient(coreClientClass = IUserClient.class)
    public void onRequestBasicUserInfo(List<Long> uidlist, List<UserInfo> mUserInfoList, boolean succeed, CoreError coreError, String message) {
        if (coreError != null) {
            toast("获取用户信息失败，请刷新重试");
            return;
        }

        if (FP.empty(mUserInfoList)) {
            return;
        }
        // updateUserInfo sits left of &&, so it runs for every user; the flag only records whether
        // any record matched.
        boolean refresh = false;
        for (UserInfo user : mUserInfoList) {
            if (user == null) {
                continue;
            }

            if (updateUserInfo(user, mResultList) && !refresh) {
                refresh = true;
            }
        }

        if (refresh) {
            reloadList();
        }
    }

    /**
     * Collects the page's non-null uids into a set, so a uid listed twice is requested once. An
     * empty page sends no request.
     */
    private void reqUserList(List<SignedListApiResult.SignedRecord> list) {
        int size = FP.size(list);
        if (size > 0) {
            Set<Long> mUidList = new HashSet<>(size);
            for (SignedListApiResult.SignedRecord info : list) {
                if (info != null)
                    mUidList.add(info.uid);
            }

            CoreManager.getUserCore().requestBasicUserInfo(mUidList, true);
        }
    }


    /**
     * Attaches user to the first record with the same uid and stops there, so later records with
     * that uid are not updated. A null list gives false.
     */
    private boolean updateUserInfo(@NonNull UserInfo user, List<SignedListApiResult.SignedRecord> list) {
        if (list != null) {
            for (SignedListApiResult.SignedRecord info : list) {
                if (info == null) {
                    continue;
                }
                if (info.uid == user.userId) {
                    info.user = user;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sign-details button listener that sends the click through ClickEventHook to
     * onClick_aroundBody0. The host activity must be a SignInMembersActivity, or the cast there
     * fails.
     */
    public static class GotoSignDetailsClickListener implements View.OnClickListener {
    	public final SignDetailFragment fragment;
    	public static JoinPoint.StaticPart ajc$tjp_0 = null;

    	static {
    		ajc$preClinit();
    	}

    	public GotoSignDetailsClickListener(SignDetailFragment fragment) {
    		this.fragment = fragment;
    	}

    	public static void ajc$preClinit() {
    		Factory joinPointFactory = new Factory("SignDetailFragment.java", GotoSignDetailsClickListener.class);
    		ajc$tjp_0 = joinPointFactory.makeSJP(
    				"method-execution",
    				joinPointFactory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.channel.SignDetailFragment$GotoSignDetailsClickListener", "android.view.View",
    						"v", "", "void"), 131);
    	}

    	/**
    	 * Clears the sign state, then switches the host activity to the sign rank.
    	 */
    	public static final void onClick_aroundBody0(GotoSignDetailsClickListener _this, View v, JoinPoint joinPoint) {
    		((SignInMembersActivity) _this.fragment.getActivity()).setSignState(false);
    		((SignInMembersActivity) _this.fragment.getActivity())
    				.setStatus(SignInMembersActivity.FRAGMENT_TYPE_SIGN_RANK);
    	}

    	// Runs onClick_aroundBody0 through the ClickEventHook aspect.
    	@Override
    	public void onClick(View v) {
    		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
    		ClickEventHook hook = ClickEventHook.aspectOf();
    		Object[] objs = {this, v, joinPoint};
    		hook.clickFilterHook(v, new GotoSignDetailsClickListener.AjcClosure1(objs).linkClosureAndJoinPoint(69648));
    	}

        /**
         * Closure for the sign-details button. state holds the listener, the view and the join point, in
         * the order GotoSignDetailsClickListener.onClick built them.
         */
        public static class AjcClosure1 extends AroundClosure {
        	public AjcClosure1(Object[] args) {
        		super(args);
        	}

        	@Override
        	public Object run(Object[] args) {
        		Object[] state = this.state;
        		GotoSignDetailsClickListener.onClick_aroundBody0((GotoSignDetailsClickListener) state[0], (View) state[1],
        				(JoinPoint) state[2]);
        		return null;
        	}
        }
    }
}
