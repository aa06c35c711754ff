/*
 * Shows the join requests waiting for approval in one guild, given by the groupId intent extra,
 * and lets the user agree to or refuse each one. Requests are fetched through SociatyCoreApi in
 * pages of twenty. page starts at 1 and is advanced by the endless scroll listener while hasMore
 * is true. Results arrive through onGetJoinSociatyReqList, whose requestType decides whether a
 * page is appended, one request is moved to the top, or one request is updated. requestList
 * mirrors the adapter's items one to one, so each insert or removal is applied to both at the same
 * index. Quitting the guild, being kicked or losing the admin role closes the screen or redirects
 * it.
 */
package com.yy.mobile.ui.sociaty;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.yy.mobile.list.ArrayListAdapter;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.app.IPageLifecycleClient;
import com.yy.mobile.ui.sociaty.item.JoinRequestItem;
import com.yy.mobile.ui.sociaty.item.JoinRequestListener;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.ActivityNavigator;
import com.yy.mobile.ui.widget.EndlessListScrollListener;
import com.yy.mobile.ui.widget.SimpleTitleBar;
import com.yy.mobile.ui.widget.StatusLayout;
import com.yy.mobile.util.CollectionUtils;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.core.sociaty.ISociatyGroupClient;
import com.garvato.core.sociaty.JoinSociatyReqInfo;
import com.garvato.core.sociaty.SociatyCoreApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 工会审核列表页面
 */
public class JoinSociatyReqActivity extends BaseActivity {

    private ArrayListAdapter adapter;

    private List<JoinSociatyReqInfo> requestList;
    private EndlessListScrollListener scrollListener;
    private long groupId;
    private SimpleTitleBar titleBar;
    private ListView listView;
    private View emptyView;

    /**
     * This is the page number for the next request, and the value 1 also selects the full-screen
     * loading state.
     */
    long page;
    /** 请求列表分页条数 */
    private final int pageSize = 20;
    /**
     * This is set from each page result, and the scroll listener asks for another page only while
     * it is true.
     */
    boolean hasMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.join_sociaty_req_list_layout);
        initData();
        initViews();
        setupViews();
    }

    private void initData() {
        adapter = new ArrayListAdapter();
        requestList = new ArrayList<>();
        // groupId defaults to 0 when the extra is absent, and callbacks are applied only when they
        // carry this same groupId.
        groupId = getIntent().getLongExtra("groupId", 0);
        page = 1;
        loadJoinRequests();
    }

    private void initViews() {
        titleBar = (SimpleTitleBar) findViewById(R.id.title_bar);
        listView = (ListView) findViewById(R.id.listView);
        emptyView = findViewById(R.id.empty_view);
    }

    private void setupViews() {
        titleBar.setTitlte("入会申请");
        titleBar.setLeftBtn(R.drawable.navigation_back_icon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        listView.setAdapter(adapter);
        listView.setEmptyView(emptyView);
        scrollListener = new EndlessListScrollListener((StatusLayout) findViewById(R.id.status_view));
        scrollListener.setListener(new EndlessListScrollListener.EndlessListener() {
            @Override
            public void onLoadData() {
                // The page number is advanced before the query, so the first scroll load asks for
                // page 2.
                page++;
                loadJoinRequests();
            }

            @Override
            public boolean shouldLoadData() {
                return hasMore;
            }
        });
        listView.setOnScrollListener(scrollListener);
    }

    protected boolean needLogin() {
        return true;
    }

    @Override
    public void onLogout() {
        super.onLogout();
        finish();
    }

    @Override
    public void onLoginSucceed(long accountId) {
        super.onLoginSucceed(accountId);
        // A new login restarts from the first page with both lists emptied, so entries and indices
        // from before are not mixed with the new results.
        page = 1;
        requestList.clear();
        adapter.clear();
        loadJoinRequests();
    }

    @Override
    public void showLoading() {
        // Page 1 uses the base class's loading state, while later pages use showPageLoading so
        // that the rows already loaded stay visible.
        if (page == 1) {
            super.showLoading();
        } else {
            showPageLoading();
        }
    }

    final void loadJoinRequests() {
        showLoading();
        CoreManager.getCore(SociatyCoreApi.class).queryJoinSociatyReqList(groupId, pageSize, page);
    }

    @CoreClient(coreClientClass = ISociatyGroupClient.class)
    public void onGetJoinSociatyReqList(long groupId, long requestType, List<JoinSociatyReqInfo> list) {
        // The status is hidden even when the reply belongs to another group, which is otherwise
        // ignored.
        hideStatus();
        if (groupId == this.groupId) {
            // A negative type carries one new request to put on top, zero carries one changed
            // request, and a positive type carries a page of results.
            if (requestType < 0) {
                prependRequest(list);
            } else if (requestType == 0) {
                updateRequest(list);
            } else {
                // Example: a full page of 20 sets hasMore to true and allows another load, while
                // 13 items mean the last page has been reached.
                hasMore = CollectionUtils.size(list) == pageSize;
                scrollListener.onLoadComplete();
                addRequests(list);
            }
        }
    }

    @CoreClient(coreClientClass = ISociatyGroupClient.class)
    public void onApproveOperationRes(boolean result, String msg) {
        this.toast(msg);
    }

    @CoreClient(coreClientClass = ISociatyGroupClient.class)
    public void onQuitSociaty(boolean succ, long groupId, String reason) {
        if (this.groupId == groupId) {
            // The toast and the navigation happen only when checkActivityValid passes.
            if (checkActivityValid()) {
                toast(reason);
                if (succ) {
                    ActivityNavigator.toSociatyHome(this);
                }
            }
        }
    }

    @CoreClient(coreClientClass = IPageLifecycleClient.class)
    public void onFinishSociatyByKicked(long groupId) {
        if (this.groupId == groupId) {
            if (checkActivityValid()) {
                ActivityNavigator.toSociatyHome(this);
            }
        }
    }

    @CoreClient(coreClientClass = ISociatyGroupClient.class)
    public void onLostAdminRole(long groupId, long uid, boolean succ, String reason){
        if (this.groupId == groupId) {
            if (succ) {
                // Only the toast depends on the activity check; finish runs whenever the role loss
                // is reported as successful.
                if (checkActivityValid()) {
                    this.toast(String.format(this.getString(R.string.sociaty_co_host_quit), reason));
                }
                finish();
            }
        }
    }

    private void addRequests(List<JoinSociatyReqInfo> requests) {
        if (requests != null) {
            // keep the same order as the adapter so that indices match
            requestList.addAll(requests);
            adapter.setNotifyOnChange(false);
            for (JoinSociatyReqInfo req : requests) {
                adapter.addItem(new JoinRequestItem(getContext(), req, requestListener));
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void prependRequest(List<JoinSociatyReqInfo> requests) {
        // Only a list holding exactly one request is handled, and any other list is ignored.
        if (requests != null && requests.size() == 1) {
            JoinSociatyReqInfo req = requests.get(0);
            adapter.setNotifyOnChange(false);
            // An older entry with the same uid is removed from both lists at the same index, so
            // the user appears only once, at the top.
            for (int i = 0; i < requestList.size(); i++) {
                JoinSociatyReqInfo item = requestList.get(i);
                if (item != null && item.uid == req.uid) {
                    requestList.remove(i);
                    adapter.remove(i);
                    break;
                }
            }
            // The new item goes to index 0 in both the adapter and requestList, which keeps the
            // two lists aligned.
            adapter.insert(0, new JoinRequestItem(getContext(), req, requestListener));
            requestList.add(0, req);
            adapter.notifyDataSetChanged();
        }
    }

    private void updateRequest(List<JoinSociatyReqInfo> requests) {
        // This looks up the stored entry with the same uid, merges it through req.update and
        // redraws the list. An unknown uid changes nothing.
        if (requests != null && requests.size() == 1) {
            JoinSociatyReqInfo req = requests.get(0);
            if (req != null) {
                for (JoinSociatyReqInfo item : requestList) {
                    if (item != null && item.uid == req.uid) {
                        req.update(item);
                        refreshList();
                        break;
                    }
                }
            }
        }
    }

    private void refreshList() {
        adapter.notifyDataSetChanged();
    }

    private JoinRequestListener requestListener = new JoinRequestListener() {
        @Override
        public void onAgree(JoinSociatyReqInfo req) {
            // Agree and refuse are sent only when the network check passes and the activity has
            // not been destroyed.
            if (checkNetToast() && !isDestroyed()) {
              CoreManager.getCore(SociatyCoreApi.class).agreeJoinSociatyReq(req.groupId, req.uid);
            }
        }

        @Override
        public void onRefuse(JoinSociatyReqInfo req) {
            if (checkNetToast() && !isDestroyed()) {
              CoreManager.getCore(SociatyCoreApi.class).refuseJoinSociatyReq(req.groupId, req.uid);
            }
        }
        @Override
        public void onUserClick(long uid) {
            NavigationUtils.toUserInfo(getContext(), uid);
        }
    };
}
