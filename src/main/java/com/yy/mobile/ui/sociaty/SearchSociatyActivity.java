/*
 * Specializes the shared search screen for groups. search sends the keyword and page to
 * SociatyMsgApi, and createListItem wraps each result in an entry that carries its current join
 * state from SociatyCoreApi. Group events, kick notices and a successful login all call reloadList
 * so that join states stay current. Logout sends the user to the login screen.
 */
package com.yy.mobile.ui.sociaty;

import android.os.Bundle;

import com.yy.mobile.list.ListItem;
import com.yy.mobile.ui.app.IPageLifecycleClient;
import com.yy.mobile.ui.sociaty.adapter.SociatyItemAdapterEntry;
import com.yy.mobile.ui.sociaty.adapter.SociatyItemListener;
import com.yy.mobile.ui.utils.ActivityNavigator;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.core.sociaty.ISociatyGroupClient;
import com.garvato.core.sociaty.SociatyCoreApi;
import com.garvato.core.sociaty.SociatyInfo;
import com.garvato.core.sociaty.SociatyMsgApi;

public class SearchSociatyActivity extends SearchActivity<SociatyInfo>{
    private SociatyCoreApi sociatyService;
    /**
     * Both callbacks send the same statistic event. Only onItemAction opens the group page, and it
     * does so whether or not the user has already joined.
     */
    private SociatyItemListener itemListener = new SociatyItemListener() {
        @Override
        public void onItemSelected(SociatyInfo sociatyInfo) {
            CoreManager.getStatisticCore().sendEventStatistic(190100);
        }

        @Override
        public void onItemAction(SociatyInfo sociatyInfo, boolean isJoined) {
            CoreManager.getStatisticCore().sendEventStatistic(190100);
            ActivityNavigator.toSociatyGroup(getContext(), sociatyInfo.getGroupId(), sociatyInfo.getFolderId(), false);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here and read in createListItem, so items must not be built before onCreate runs.
        sociatyService = CoreManager.getCore(SociatyCoreApi.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void search(String keyword, int page) {
        // Every page request uses the same fixed value 40 as its third argument.
        CoreManager.getCore(SociatyMsgApi.class).requestSearchSociatyList(keyword, page, 40);
    }

    @Override
    protected ListItem createListItem(SociatyInfo sociatyInfo) {
        // Each entry also gets the current keyword and the shared itemListener.
        return new SociatyItemAdapterEntry(getContext(), sociatyInfo, sociatyService.getJoinState(sociatyInfo),
                getKeyword(), itemListener);
    }

    @Override
    public void onLogout() {
        super.onLogout();
        ActivityNavigator.toLogin(getContext());
    }

    @Override
    public void onLoginSucceed(long uid) {
        super.onLoginSucceed(uid);
        reloadList();
    }

    @Override
    protected String getHint() {
        return "搜索群ID或名称";
    }

    @CoreClient(coreClientClass = ISociatyGroupClient.class)
    public void onAcceptJoinSociaty(boolean success, String response, int sociatyId, int status , int reCode) {
        // A failed join leaves the list unchanged and shows nothing.
        if (success) {
            reloadList();
            toast(response);
        }
    }

    @CoreClient(coreClientClass = ISociatyGroupClient.class)
    public void onSociatyListChanged() {
        reloadList();
    }

    @CoreClient(coreClientClass = IPageLifecycleClient.class)
    public void onFinishSociatyByKicked(long sociatyId) {
        reloadList();
    }
}
