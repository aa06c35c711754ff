/*
 * Lets the user pick guilds from a list and invite them into a team. The team arrives as a
 * parcelable under TEAM_INFO_KEY, read from saved state on recreation or else from the launching
 * intent, and is written back in onSaveInstanceState. onCreate asks SociatyCoreApi for the guild
 * list, and the reply comes back through onGetSociatyList, which fills the adapter with selectable
 * items. Tapping an item toggles it, and the title bar's invite button is enabled only while at
 * least one guild is selected. Pressing that button sends the invites, opens the team detail page
 * and closes this screen.
 */
package com.yy.mobile.ui.sociaty;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.yy.mobile.util.CollectionUtils;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.sociaty.item.InviteSociatyItem;
import com.yy.mobile.ui.sociaty.item.InviteSociatyListener;
import com.yy.mobile.ui.utils.ActivityNavigator;
import com.yy.mobile.ui.widget.SimpleRightTextTitleBar;
import com.yy.mobile.util.log.Logger;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.core.sociaty.ISociatyGroupClient;
import com.garvato.core.sociaty.SociatyCoreApi;
import com.garvato.core.sociaty.SociatyInfo;
import com.garvato.core.sociaty.team.TeamCoreApi;
import com.garvato.business.sociaty.vo.SociatyTeam;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请职业团成员的活动
 */
public class InviteJoinTeamActivity extends BaseActivity implements InviteSociatyListener {

    private ListView listView;
    private InviteTeamAdapter adapter;
    private SociatyTeam team;
    private SimpleRightTextTitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invite_join_team_layout);
        // Saved state is checked before the intent so that a recreated activity keeps the team it
        // was already showing.
        if (savedInstanceState != null) {
            team = (SociatyTeam) savedInstanceState.getParcelable("TEAM_INFO_KEY");
        } else {
            team = (SociatyTeam) getIntent().getParcelableExtra("TEAM_INFO_KEY");
        }
        // The list and title bar are set up before loadSociatyList, because the reply fills the
        // adapter and selections change the title bar button.
        initListView();
        initTitleBar();
        loadSociatyList();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("TEAM_INFO_KEY", team);
    }

    private void initListView() {
        listView = (ListView) findViewById(R.id.listView);
        adapter = new InviteTeamAdapter();
        listView.setAdapter(adapter);
    }

    private void initTitleBar() {
        titleBar = (SimpleRightTextTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitlte(getString(R.string.invite_join_team));
        titleBar.setLeftBtn(R.drawable.navigation_back_icon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleBar.setRightText(R.string.invite, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                joinSelectedTeams();
            }
        });
        // The button starts disabled because nothing is selected yet; updateRightTextState enables
        // it once a selection exists.
        titleBar.getRightText().setEnabled(false);
    }

    final void joinSelectedTeams() {
        // When the network check fails nothing happens, so the screen stays open and the selection
        // is kept.
        if (checkNetToast()) {
            inviteSelectedSociaties();
            openTeamPage();
            finish();
        }
    }

    /** 邀请选中的工会 */
    private void inviteSelectedSociaties() {
        List<SociatyInfo> sociaties = adapter.getSelectedSociaties();
        // An empty selection sends no request, but joinSelectedTeams still opens the team page and
        // finishes afterwards.
        if (!CollectionUtils.isEmpty(sociaties)) {
            List<Long> sociatyIds = new ArrayList<>();
            for (SociatyInfo info : sociaties) {
                // Only the group ids are sent, in the order the adapter returns the selected
                // guilds.
                sociatyIds.add(info.getGroupId());
            }
            CoreManager.getCore(TeamCoreApi.class).inviteSociatiesJoinTeam(sociatyIds, null, team);
        }
    }

    private void openTeamPage() {
        ActivityNavigator.toSociatyTeamDetail(this, team, 0);
    }

    private void updateRightTextState() {
        // Example: selecting two guilds gives a count of 2 and enables the button, and deselecting
        // both brings it back to 0 and disables it again.
        if (adapter.getSelectedCount() > 0) {
            titleBar.getRightText().setEnabled(true);
        } else {
            titleBar.getRightText().setEnabled(false);
        }
    }
    // ------------------------------- 工会列表 -------------------------------

    final void loadSociatyList() {
        showLoading();
        CoreManager.getCore(SociatyCoreApi.class).querySociatyList();
    }

    @Override
    public View.OnClickListener getLoadListener() {
        // This click action reruns the guild query and is handed to the base activity, for example
        // as a retry action.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadSociatyList();
            }
        };
    }

    private void showSociatyList(List<SociatyInfo> list) {
        if (CollectionUtils.isEmpty(list)) {
            showNoData();
        } else {
            // Auto notify is turned off so that each addItem does not redraw the list; a single
            // notifyDataSetChanged follows the loop.
            adapter.setNotifyOnChange(false);
            adapter.clear();
            for (SociatyInfo sociaty : list) {
                InviteSociatyItem item = new InviteSociatyItem(this, 0, sociaty);
                item.setListener(this);
                adapter.addItem(item);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @CoreClient(coreClientClass = ISociatyGroupClient.class)
    public void onGetSociatyList(boolean success, List<SociatyInfo> list) {
        Logger.e(this, "onGetSociatyList success:%b", success);
        // The loading state started by loadSociatyList is cleared before either the error page or
        // the list is shown.
        hideStatus();
        if (!success) {
            showPageError(0);
        } else {
            showSociatyList(list);
        }
    }

    @Override
    public void onClick(SociatyInfo info, InviteSociatyItem item) {
        // Selection is stored on the item itself, and the button state is recomputed from the
        // adapter's selected count before the list redraws.
        item.toggleSelected();
        updateRightTextState();
        adapter.notifyDataSetChanged();

    }
}
