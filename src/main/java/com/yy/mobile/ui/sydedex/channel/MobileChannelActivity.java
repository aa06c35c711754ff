/*
 * Drives creation of a mobile channel. The user sets a name in MobileChannelSetNameActivity,
 * started for a result, and picks games in SelectLocalGameStep1Activity; game changes that arrive
 * through onNewIntent are applied to MobileChannelAdapter. The title bar's right text checks the
 * name and the login, then serializes the adapter's games into a JSON-like string. The isCreating
 * flag blocks repeated taps until a success, failure or error callback from ISydeDexClient clears
 * it, and success opens the new channel and closes this screen.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.SimpleRightTextTitleBar;
import com.yy.mobile.ui.widget.dialog.DialogManager.DialogConfirmListener;
import com.yy.mobile.util.ParseUtils;
import com.yy.mobile.util.log.Logger2;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.core.sydedex.ISydeDexClient;
import com.garvato.core.sydedex.channel.MobileChannelInfo;

import java.util.ArrayList;
import java.util.List;
import com.garvato.business.user.IUserCore;

public class MobileChannelActivity extends BaseActivity {

    /**
     * Request codes for started activities. Only the name code changes state in onActivityResult;
     * the edit-game code is just logged.
     */
    private static final int REQUEST_CODE_CHANNEL_NAME = 101;
    private static final int REQUEST_CODE_EDIT_GAME = 103;

    private SimpleRightTextTitleBar titleBar;

    private RelativeLayout fillNameLayout;
    private RelativeLayout addGameLayout;
    private TextView channelNameText;
    private ListView listView;

    private MobileChannelAdapter adapter;

    /**
     * Becomes true only after a name result arrives. It gates both prefilling the name editor and
     * the create action.
     */
    private boolean channelNameSet = false;

    /**
     * Overwritten by each intent in onNewIntent and null when the matching extra is missing.
     */
    private String gameName = "";
    private String gamePackage = "";
    private ArrayList<String> areaList = null;

    private boolean initialFlag = true;
    /**
     * True from the start of a creation attempt until an outcome callback or the login check
     * clears it. It rejects a second tap meanwhile.
     */
    private boolean isCreating = false;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sydedex_mobilechannel);

        this.fillNameLayout = (RelativeLayout) findViewById(R.id.rl_fill_name);
        this.addGameLayout = (RelativeLayout) findViewById(R.id.rl_add_game);
        this.channelNameText = (TextView) findViewById(R.id.mobile_channel_name);
        this.listView = (ListView) findViewById(R.id.listview);
        adapter = new MobileChannelAdapter(MobileChannelActivity.this);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        initTitleBar();
        initClickListeners();

        // Gives ApkTool the package manager at startup, before the game selection screen can be
        // opened from here.
        ApkTool.init(getPackageManager());
    }

    /**
     * Applies one game change per intent, chosen by the "op" extra: "add", "update" or "remove".
     * Any other or absent op builds the ChannelGameInfo but changes nothing.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        String op = intent.getStringExtra("op");
        gameName = intent.getStringExtra("gameName");
        gamePackage = intent.getStringExtra("gamePackage");
        areaList = intent.getStringArrayListExtra("areaList");

        Logger2.info("MobileChannelActivity", "getIntent op=" + op);
        Logger2.info("MobileChannelActivity", "getIntent gameName=" + gameName);
        Logger2.info("MobileChannelActivity", "getIntent packageName=" + gamePackage);
        Logger2.info("MobileChannelActivity", "getIntent areaList=" + areaList);


        ChannelGameInfo info = new ChannelGameInfo();
        info.gamePackage = gamePackage;
        info.gameName = gameName;
        info.areaList = areaList;

        if ("add".equals(op)) {
            adapter.addGame(info);
        } else if ("update".equals(op)) {
            adapter.updateGame(info);
        } else if ("remove".equals(op)) {
            adapter.removeGame(info);
        }
    }

    private void initClickListeners() {
        fillNameLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MobileChannelActivity.this, MobileChannelSetNameActivity.class);
                // The current name is passed only once one has been set, so the editor starts
                // empty the first time.
                if (channelNameSet) {
                    intent.putExtra("channelName", channelNameText.getText().toString());
                }

                NavigationUtils.slideStartActivityForResult(getContext(), intent, REQUEST_CODE_CHANNEL_NAME);
            }
        });

        addGameLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MobileChannelActivity.this, SelectLocalGameStep1Activity.class);
                ArrayList<String> selectedGamePackages = adapter.getSelectedGames();
                // When no games are selected the extra is left out rather than sent as an empty
                // list.
                if (selectedGamePackages != null && selectedGamePackages.size() > 0) {
                    intent.putStringArrayListExtra("selectedGames", selectedGamePackages);
                }
                NavigationUtils.slideStartActivity(getContext(), intent);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Logger2.info("MobileChannelActivity", "======================requestCode=" + requestCode);
        Logger2.info("MobileChannelActivity", "======================resultCode=" + resultCode);
        // resultCode is not checked, so any non-null data updates the name and marks it as set.
        if (REQUEST_CODE_CHANNEL_NAME == requestCode) {
            Logger2.info("MobileChannelActivity", "======================REQUEST_CODE_CHANNEL_NAME");

            if (data != null) {
                Logger2.info("MobileChannelActivity", "======================data=" + data.getStringExtra("channelName"));
            } else {
                Logger2.info("MobileChannelActivity", "======================data=null");
            }

            if (data != null) {
                channelNameText.setText(data.getStringExtra("channelName"));
                channelNameSet = true;
            }
        } else if (REQUEST_CODE_EDIT_GAME == requestCode) {
            Logger2.info("MobileChannelActivity", "======================EDIT_GAME");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger2.info("MobileChannelActivity", "--------------------------->MobileChannelActivity onDestroy()");
    }

    private void initTitleBar() {
        titleBar = (SimpleRightTextTitleBar) findViewById(R.id.title_bar);

        titleBar.setTitlte("创建手频");
        titleBar.setLeftBtn(R.drawable.icon_nav_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without a name only a confirm dialog appears, and isCreating is left untouched.
                if (channelNameSet) {
                    if (isCreating) {
                        Toast.makeText(MobileChannelActivity.this, "正在创建手频,请稍候", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The flag is raised before the login check, so that branch must reset it
                    // because no creation follows.
                    isCreating = true;

                    StringBuilder sbJsonGames = new StringBuilder();

                    if (CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo() == null) {
                        isCreating = false;
                        Toast.makeText(MobileChannelActivity.this, "请先登录再创建手频", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // For example, one game G with package p and areas [x, y] yields
                    // [{"bindGameName":"G","bindGamePackage":"p","gameArea2Service":[{areaName:"x"},{areaName:"y"}]}].
                    // An empty adapter yields [].
                    List<ChannelGameInfo> gameInfos = adapter.getGameInfos();
                    // The counters i and j track emitted items, so a comma is written before every
                    // element except the first.
                    int i = 0;
                    sbJsonGames.append("[");
                    for (ChannelGameInfo gameInfo : gameInfos) {
                        if (i > 0) {
                            sbJsonGames.append(",");
                        }
                        sbJsonGames.append("{");

                        sbJsonGames.append("\"").append("bindGameName").append("\":");
                        sbJsonGames.append("\"").append(gameInfo.gameName).append("\"");

                        sbJsonGames.append(",\"").append("bindGamePackage").append("\":");
                        sbJsonGames.append("\"").append(gameInfo.gamePackage).append("\"");

                        List<String> areaList = gameInfo.areaList;

                        sbJsonGames.append(",\"").append("gameArea2Service").append("\":");
                        {
                            sbJsonGames.append("[");
                            {
                                int j = 0;
                                for (String area : areaList) {
                                    if (j > 0) {
                                        sbJsonGames.append(",");
                                    }

                                    sbJsonGames.append("{");

                                    sbJsonGames.append("areaName:");
                                    sbJsonGames.append("\"").append(area).append("\"");

                                    sbJsonGames.append("}");
                                    j++;

                                }
                            }
                            sbJsonGames.append("]");
                        }

                        sbJsonGames.append("}");

                        i++;
                    }
                    sbJsonGames.append("]");
                } else {
                    getDialogManager().showConfirmDialog("你还没有填写手频名称哦!", new DialogConfirmListener() {
                        @Override public void onConfirm() {

                        }
                    });
                }
            }
        });
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyCreateMobileChannel(MobileChannelInfo mobileChannelInfo, String anchorUid) {
        // Clears the guard, then parses topSid and subSid to longs to open the new channel before
        // this screen finishes.
        isCreating = false;

        Toast.makeText(this, "创建手频成功", Toast.LENGTH_SHORT).show();

        NavigationUtils.toSydeDexChannel(this, ParseUtils.parseLong(mobileChannelInfo.topSid), ParseUtils.parseLong(mobileChannelInfo.subSid));

        finish();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyCreateMobileChannelFail(String message) {
        // ParseUtils.isInvalidName picks between a fixed hint about emoji, spaces or special
        // characters and the server message shown unchanged.
        if (ParseUtils.isInvalidName(message)) {
            Toast.makeText(this, "创建失败，名称中可能包含表情、空格或其他特殊字符", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }

        isCreating = false;
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyCreateMobileChannelError() {
        Toast.makeText(this, "创建手频时发生异常，请稍后再试", Toast.LENGTH_SHORT).show();
        // Like the other outcome callbacks, this clears the guard so the user can try creating
        // again.
        isCreating = false;
    }

}
