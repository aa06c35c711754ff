/*
 * Lets the user edit the list of server-area names for one local game, either starting from one
 * blank row or prefilled from intent extras, and then passes the result on. The REQUEST_PAGE extra
 * picks the route. With 1001, the confirm button turns the rows into a bracketed object-list
 * string and sends it through MobileChannelApi; the ISydeDexClient handlers at the bottom then
 * clear the submitting flag, and on success they refresh the channel info and open the main
 * screen. With any other value, the non-blank names go back to MobileChannelActivity with an op of
 * add, update or remove. Each area is one inflated row in serverAreaContainer: onCreate builds the
 * first rows, the add button appends blank ones, and confirm reads only children whose id is
 * ll_add_server_area.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.EditTextWithClear;
import com.yy.mobile.ui.widget.SimpleRightTextTitleBar;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.ParseUtils;
import com.yy.mobile.util.log.Logger2;
import app.core.CoreClient;
import app.core.CoreManager;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.sydedex.ISydeDexCore;
import com.garvato.core.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.api.MobileChannelApi;
import com.garvato.business.strategy.IProtocol;

import java.util.ArrayList;

public class SelectLocalGameStep2Activity extends BaseActivity {
    private SimpleRightTextTitleBar titleBar;
    private RelativeLayout addServerAreaButton;
    private TextView gameNameView;
    private LinearLayout serverAreaContainer;
    private LayoutInflater inflater;
    private Button deleteButton;
    /**
     * Read from the intent only on the 1001 route; on the other route it stays null and is never
     * used.
     */
    private String channelId;
    /**
     * True when the caller passes existing areas: it prefills rows, shows the delete button and
     * makes the local route report "update" instead of "add".
     */
    private boolean editMode = false;
    private String gamePackage = "";
    private String gameName = "";
    /**
     * Filled only on the non-1001 confirm path. Inside the 1001 branch a local StringBuilder with
     * the same name shadows this field.
     */
    ArrayList<String> areaList = new ArrayList<>();
    /**
     * 1001 selects the server route; a missing extra leaves 0, which selects the local route back
     * to MobileChannelActivity.
     */
    private int requestPage = 0;
    /**
     * Read only on the 1001 route and forwarded unchanged to the bind call.
     */
    private String bindGameId;
    /**
     * Blocks a second 1001 submission while one is pending. Confirm sets it, and only the bind and
     * area result handlers below clear it; the remove handlers leave it alone.
     */
    private boolean submitting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sydedex_select_local_game_step2);
        initTitleBar();

        requestPage = getIntent().getIntExtra("REQUEST_PAGE", 0);
        if (requestPage != 0) {
            Logger2.info("SelectLocalGameStep2Activity", "--------------------> request_page=" + requestPage);
        }

        editMode = getIntent().getBooleanExtra("editMode", false);
        // A missing extra replaces the "" default with null, so gamePackage and gameName can be
        // null from here on.
        gamePackage = getIntent().getStringExtra("gamePackage");
        gameName = getIntent().getStringExtra("gameName");
        inflater = LayoutInflater.from(this);
        gameNameView = (TextView) findViewById(R.id.mobile_game_name);
        gameNameView.setText(gameName);
        serverAreaContainer = (LinearLayout) findViewById(R.id.ll_game_input);
        deleteButton = (Button) findViewById(R.id.btn_delete);

        // Server route: the area ids and the channel and bind ids travel with the request.
        if (requestPage > 0 && requestPage == 1001) {
            channelId = getIntent().getStringExtra("channelId");
            bindGameId = getIntent().getStringExtra("bindGameId");
            if (editMode) {
                // 修改游戏区服信息
                ArrayList<String> languageList = getIntent().getStringArrayListExtra("areaList");
                ArrayList<String> idList = getIntent().getStringArrayListExtra("areaIdList");
                // Rows are built only when both lists exist, are non-empty and have equal length;
                // otherwise the container starts empty and the user must add rows. Names and ids
                // are paired by position, so name i gets id i.
                if (languageList != null && languageList.size() > 0 && idList != null && idList.size() == languageList.size()) {
                    int i = 0;
                    for (String areaItem : languageList) {
                        View childView = inflater.inflate(R.layout.sydedex_add_server_area, null);
                        EditTextWithClear editName = (EditTextWithClear) childView.findViewById(R.id.edit_name);
                        editName.setText(areaItem);
                        // Puts the cursor after the prefilled text.
                        editName.setSelection(editName.length());
                        TextView areaIdView = (TextView) childView.findViewById(R.id.server_area_id);
                        // The confirm handler reads this id back as gameAreaId, which is how it
                        // tells an existing area from a newly typed one.
                        areaIdView.setText(idList.get(i));
                        serverAreaContainer.addView(childView);
                        i++;
                    }
                }
                deleteButton.setVisibility(View.VISIBLE);
                deleteButton.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getDialogManager().showOkCancelDialog("你确定要删除吗?", true, new DialogManager.OkCancelDialogListener() {
                                    @Override
                                    public void onCancel() {
                                    }

                                    @Override
                                    public void onOk() {
                                    }
                                });
                            }
                        });
            } else {
                // 新增游戏区服信息, add一个区服空Item,供用户填写
                View childView = inflater.inflate(R.layout.sydedex_add_server_area, null);
                // One blank row so the user can type at once; the delete button is hidden because
                // there is no existing binding to remove.
                serverAreaContainer.addView(childView);
                deleteButton.setVisibility(View.GONE);
            }
        } else {
            // Local route: only names are prefilled, because this route returns names without ids.
            if (editMode) {
                // 修改游戏区服信息
                ArrayList<String> languageList = getIntent().getStringArrayListExtra("areaList");
                if (languageList != null && languageList.size() > 0) {
                    for (String areaItem : languageList) {
                        View childView = inflater.inflate(R.layout.sydedex_add_server_area, null);
                        EditTextWithClear editName = (EditTextWithClear) childView.findViewById(R.id.edit_name);
                        editName.setText(areaItem);
                        editName.setSelection(editName.length());
                        serverAreaContainer.addView(childView);
                    }
                }
                deleteButton.setVisibility(View.VISIBLE);
                deleteButton.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getDialogManager().showOkCancelDialog("你确定要删除吗?", true, new DialogManager.OkCancelDialogListener() {
                                    @Override
                                    public void onCancel() {

                                    }

                                    @Override
                                    public void onOk() {
                                        // Removal is reported back through the intent.
                                        // FLAG_ACTIVITY_CLEAR_TOP makes an existing
                                        // MobileChannelActivity in the task come to the front with
                                        // the activities above it cleared, instead of a new
                                        // instance being stacked.
                                        Intent intent = new Intent(SelectLocalGameStep2Activity.this, MobileChannelActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.putExtra("op", "remove");
                                        intent.putExtra("gamePackage", gamePackage);
                                        NavigationUtils.slideStartActivity(getContext(), intent);
                                        finish();
                                    }
                                });
                            }
                        });
            } else {
                // 新增游戏区服信息, add一个区服空Item,供用户填写
                View childView = inflater.inflate(R.layout.sydedex_add_server_area, null);
                serverAreaContainer.addView(childView);
                deleteButton.setVisibility(View.GONE);
            }
        }
        addServerAreaButton = (RelativeLayout) findViewById(R.id.rl_add_server_area);
        addServerAreaButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each click adds one more blank row and requests focus on its text field.
                        View childView = inflater.inflate(R.layout.sydedex_add_server_area, null);
                        EditTextWithClear editText = (EditTextWithClear) childView.findViewById(R.id.edit_name);
                        editText.requestFocus();
                        serverAreaContainer.addView(childView);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Backslashes are doubled before quotes are escaped; the other order would double the
     * backslash just added before a quote. For example, a"b\c becomes a\"b\\c, so a name cannot
     * end the quoted value early.
     */
    private static String escapeAreaText(String s) {
        return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private void initTitleBar() {
        titleBar = (SimpleRightTextTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitlte("选择主玩游戏");
        titleBar.setLeftBtn(R.drawable.icon_nav_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 设置确定
        titleBar.setRightText("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (requestPage > 0 && requestPage == 1001) {
                    // 发送请求
                    if (!submitting) {
                        submitting = true;
                    } else {
                        Toast.makeText(SelectLocalGameStep2Activity.this, "正在提交请求,请稍候", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (editMode) {
                        // 修改游戏区服信息
                        int childCount = serverAreaContainer.getChildCount();
                        // [{gameAreaId:"1123",areaName:"联想电信"}...]
                        StringBuilder areaList = new StringBuilder();
                        // Brackets are added only when the container has children. With no rows at
                        // all the string sent is empty, not "[]"; rows that exist but yield no
                        // objects still give "[]".
                        if (childCount > 0) {
                            areaList.append("[");
                        }
                        for (int i = 0; i < childCount; i++) {
                            View childView = serverAreaContainer.getChildAt(i);
                            // Only children with the row id are read; other views in the container
                            // are skipped.
                            if (childView.getId() == R.id.ll_add_server_area) {
                                EditTextWithClear editText = (EditTextWithClear) childView.findViewById(R.id.edit_name);
                                TextView areaIdView = (TextView) childView.findViewById(R.id.server_area_id);
                                // A row with an id is always sent, even with a blank name.
                                // Example: id "12" with name " East " gives
                                // {gameAreaId:"12",areaName:"East"}.
                                if (!ParseUtils.isNullOrEmpty(areaIdView.getText().toString())) {
                                    // A length above 1 means at least one object already follows
                                    // "[", so a comma is needed; the first object gets none.
                                    if (areaList.length() > 1) {
                                        areaList.append(",");
                                    }
                                    areaList.append("{");
                                    areaList.append("gameAreaId:");
                                    areaList.append("\"");
                                    areaList.append(areaIdView.getText().toString());
                                    areaList.append("\"");
                                    areaList.append(",");
                                    areaList.append("areaName:");
                                    areaList.append("\"");
                                    areaList.append(escapeAreaText(editText.getText().toString().trim()));
                                    areaList.append("\"");
                                    areaList.append("}");
                                } else {
                                    // A row without an id is sent only if its trimmed name is
                                    // non-empty, with gameAreaId "". Ids "12" and "" with names
                                    // "East" and "West" give
                                    // [{gameAreaId:"12",areaName:"East"},{gameAreaId:"",areaName:"West"}].
                                    if (editText != null && !ParseUtils.isNullOrEmpty(editText.getText().toString().trim())) {
                                        if (areaList.length() > 1) {
                                            areaList.append(",");
                                        }
                                        areaList.append("{");
                                        areaList.append("gameAreaId:");
                                        areaList.append("\"");
                                        areaList.append("");
                                        areaList.append("\"");
                                        areaList.append(",");
                                        areaList.append("areaName:");
                                        areaList.append("\"");
                                        areaList.append(escapeAreaText(editText.getText().toString().trim()));
                                        areaList.append("\"");
                                        areaList.append("}");
                                    }
                                }
                            }
                        }
                        if (childCount > 0) {
                            areaList.append("]");
                        }
                        // submitting stays true until a result handler below clears it.
                        CoreManager.getCore(MobileChannelApi.class).opMobileChannelBindGameServerArea(channelId, gamePackage, bindGameId, areaList.toString());
                    } else {
                        // 新增游戏区服信息
                        // [{areaName:"联想电信"}...]
                        int childCount = serverAreaContainer.getChildCount();
                        StringBuilder areaList = new StringBuilder();
                        // This branch always adds both brackets, so with no filled rows it sends
                        // "[]".
                        areaList.append("[");
                        for (int i = 0; i < childCount; i++) {
                            View childView = serverAreaContainer.getChildAt(i);
                            if (childView.getId() == R.id.ll_add_server_area) {
                                EditTextWithClear editText = (EditTextWithClear) childView.findViewById(R.id.edit_name);
                                if (editText != null && !ParseUtils.isNullOrEmpty(editText.getText().toString().trim())) {
                                    if (areaList.length() > 1) {
                                        areaList.append(",");
                                    }
                                    // New areas carry only areaName, e.g. [{areaName:"East"}].
                                    areaList.append("{");
                                    areaList.append("areaName:");
                                    areaList.append("\"");
                                    areaList.append(escapeAreaText(editText.getText().toString().trim()));
                                    areaList.append("\"");
                                    areaList.append("}");
                                }
                            }
                        }
                        areaList.append("]");
                        CoreManager.getCore(MobileChannelApi.class).opMobileChannelBindGameServerArea(channelId, gamePackage, bindGameId, areaList.toString());
                    }
                } else {
                    // Local route: no request is made, so submitting is never touched here.
                    int childCount = serverAreaContainer.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View childView = serverAreaContainer.getChildAt(i);
                        if (childView.getId() == R.id.ll_add_server_area) {
                            EditTextWithClear editText = (EditTextWithClear) childView.findViewById(R.id.edit_name);
                            if (editText != null && !ParseUtils.isNullOrEmpty(editText.getText().toString().trim())) {
                                areaList.add(editText.getText().toString());
                            }
                        }
                    }
                    Intent intent = new Intent(SelectLocalGameStep2Activity.this, MobileChannelActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // MobileChannelActivity receives "update" when rows were prefilled and "add"
                    // otherwise.
                    if (editMode) {
                        intent.putExtra("op", "update");
                    } else {
                        intent.putExtra("op", "add");
                    }
                    intent.putExtra("gamePackage", gamePackage);
                    intent.putExtra("gameName", gameName);
                    intent.putStringArrayListExtra("areaList", areaList);
                    Logger2.info("SelectLocalGameStep2Activity", "submitAreaList=" + areaList);
                    NavigationUtils.slideStartActivity(getContext(), intent);
                    finish();
                }
            }
        });
    }

    /**
     * Bind-success handler: clears the guard, refreshes channel info for the current channel's
     * topSid, then goes to the main screen and closes this page.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyAddMobileChannelBindGame() {
        submitting = false;
        Toast.makeText(this, "绑定游戏成功", Toast.LENGTH_SHORT).show();
        ChannelInfo channelInfo = CoreManager.getCore(ISydeDexCore.class).getCurrentChannelInfo();
        CoreManager.getCore(IProtocol.class).queryCurrentMobileChannelInfo(true, channelInfo.topSid);
        NavigationUtils.toMain(getContext());
        finish();
    }

    /**
     * Clearing the flag lets the user press confirm again after a failed bind.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyAddMobileChannelBindGameFail() {
        submitting = false;
        Toast.makeText(this, "绑定游戏失败", Toast.LENGTH_SHORT).show();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyAddMobileChannelBindGameError() {
        submitting = false;
        Toast.makeText(this, "绑定游戏时发生异常,请稍后再试", Toast.LENGTH_SHORT).show();
    }

    /**
     * Remove-success handler: refreshes channel info and goes to the main screen like the bind
     * handler, but does not reset submitting.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyRemoveMobileChannelBindGame() {
        Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
        ChannelInfo channelInfo = CoreManager.getCore(ISydeDexCore.class).getCurrentChannelInfo();
        CoreManager.getCore(IProtocol.class).queryCurrentMobileChannelInfo(true, channelInfo.topSid);
        NavigationUtils.toMain(getContext());
        finish();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyRemoveMobileChannelBindGameFail(String msg) {
        toast(msg);
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyRemoveMobileChannelBindGameError() {
        Toast.makeText(this, "删除绑定游戏时发生异常,请稍后再试", Toast.LENGTH_SHORT).show();
    }

    /**
     * Area-update success: same refresh and navigation steps as the bind-success handler.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyOpMobileChannelBindGameServerArea() {
        submitting = false;
        Toast.makeText(this, "更新区服信息成功", Toast.LENGTH_SHORT).show();
        ChannelInfo channelInfo = CoreManager.getCore(ISydeDexCore.class).getCurrentChannelInfo();
        CoreManager.getCore(IProtocol.class).queryCurrentMobileChannelInfo(true, channelInfo.topSid);
        NavigationUtils.toMain(getContext());
        finish();
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyOpMobileChannelBindGameServerAreaFail(String msg) {
        submitting = false;
        toast(msg);
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void notifyOpMobileChannelBindGameServerAreaError() {
        submitting = false;
        Toast.makeText(this, "修改区服信息时发生异常,请稍后再试", Toast.LENGTH_SHORT).show();
    }
}
