package com.yy.mobile.ui.sydedex.channel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.widget.SimpleRightTextTitleBar;
import com.yy.mobile.util.StringUtils;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.api.GameServerArea;
import com.garvato.business.sydedex.api.MobileChannelApi;
import app.core.CoreClient;
import app.core.CoreManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Search screen of the two server-area pickers (started with request code 210 and the "gameId"
 * extra). The typed keyword asks MobileChannelApi for the game's matching areas; tapping one returns
 * its name and id under "serverArea" and "serverAreaId" with result code 301.
 */
public class SearchFavorMobileChannelServerAreaActivity extends BaseActivity {
    public static final int RESULT_CODE_SEARCHED_AREA = 301;

    private String gameId;
    private EditText mEditSearch;
    private final List<GameServerArea> areas = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_server_area);
        gameId = getIntent().getStringExtra("gameId");

        SimpleRightTextTitleBar titleBar = (SimpleRightTextTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitlte("搜索区服");
        titleBar.setLeftBtn(R.drawable.icon_nav_back, v -> finish());
        titleBar.setRightText("搜索", v -> search());

        mEditSearch = (EditText) findViewById(R.id.edit_search);
        mEditSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });

        ListView listView = (ListView) findViewById(R.id.listview_search);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            GameServerArea area = areas.get(position);
            Intent data = new Intent();
            data.putExtra("serverArea", area.name);
            data.putExtra("serverAreaId", area.areaId);
            setResult(RESULT_CODE_SEARCHED_AREA, data);
            finish();
        });
    }

    /**
     * A blank keyword sends nothing; otherwise the first page of matches replaces the list.
     */
    final void search() {
        String keyword = mEditSearch.getText().toString().trim();
        if (StringUtils.isEmpty(keyword) || !checkNetToast()) {
            return;
        }
        CoreManager.getCore(MobileChannelApi.class).queryGameServerZone(gameId, keyword, 1, true, 100);
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyGameAreaByGameList(String gameId, boolean isLastPage, boolean isRefresh, ArrayList<GameServerArea> result) {
        // Answers for another game belong to another screen.
        if (this.gameId != null && !this.gameId.equals(gameId)) {
            return;
        }
        if (isRefresh) {
            areas.clear();
            adapter.clear();
        }
        if (result != null) {
            for (GameServerArea area : result) {
                areas.add(area);
                adapter.add(area.name);
            }
        }
        if (areas.isEmpty()) {
            toast("没有找到该区服");
        }
    }
}
