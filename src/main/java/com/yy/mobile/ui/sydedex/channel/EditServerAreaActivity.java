package com.yy.mobile.ui.sydedex.channel;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.aop.ActivityLifeHook;
import com.yy.mobile.ui.aop.ToastExceptionHook;
import com.yy.mobile.ui.widget.SimpleRightTextTitleBar;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.api.ServerAreaInfo;
import app.core.CoreClient;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 编辑区服
 */
public class EditServerAreaActivity extends BaseActivity {
    /**
     * Log tag shared by the MLog calls in this class.
     */
    public static final String TAG = "EditServerAreaActivity";

    /**
     * Request code for the select-area page. $2 passes the literal 101, so both must change
     * together.
     */
    public static final int REQUEST_CODE_SELECT_AREA = 101;

    /**
     * Keys read from the launching intent in onCreateBody. $2 and $4 write the literal strings
     * "gameId", "editMode", "serverAreaList" and "serverAreaIdList", so renaming a key here means
     * renaming it there too.
     */
    public static final String PARAM_EDIT_MODE = "editMode";//是否编辑模式
    public static final String PARAM_TOPSID = "topSid";
    public static final String PARAM_GAME_ID = "gameId";//游戏id
    public static final String PARAM_GAME_NAME = "gameName";//游戏名
    public static final String PARAM_BIND_GAME_ID = "bindGameId";
    public static final String PARAM_SERVER_AREA_LIST = "serverAreaList";//已选区服名字集合
    public static final String PARAM_SERVER_AREA_ID_LIST = "serverAreaIdList";//已选区服id集合
    public static final String PARAM_BIND_SERVER_AREA_ID_LIST = "bindServerAreaIdList";//已绑定区服id集合

    /**
     * Join point descriptors, filled by ajc$preClinit from the static initializer before any
     * instance method can read them.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    private GridView gridView;
    EditServerAreaAdapter editServerAreaAdapter;
    private ArrayList<String> mServerAreaList = null;
    ArrayList<String> mServerAreaIdList = null;
    ArrayList<String> mBindServerAreaIdList = null;//之前绑定的区服id
    private ImageView mIvAddServerArea;
    String topSid;
    String gameId;
    String gameName;
    String bindGameId;
    boolean isEditMode;
    private SimpleRightTextTitleBar mTitleBar;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("EditServerAreaActivity.java", EditServerAreaActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreate", "com.yy.mobile.ui.sydedex.channel.EditServerAreaActivity",
                        "android.os.Bundle", "savedInstanceState", "", "void"), 63);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResume", "com.yy.mobile.ui.sydedex.channel.EditServerAreaActivity",
                        "", "", "", "void"), 122);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The lifecycle body runs inside ActivityLifeHook.onCreateAspect through the closure.
        // Anything it throws, checked or not, is rethrown unchanged.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = {this, savedInstanceState, joinPoint};
            hook.onCreateAspect(this, new EditServerAreaActivity$AjcClosure1(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Order matters here. Extras are read before refreshData uses them, and the layout is set
     * before findViewById. The adapter and its refresh listener must exist before refreshData
     * appends the initial areas. Missing list extras are null and leave the grid empty.
     */
    static final void onCreateBody(final EditServerAreaActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.superOnCreate(savedInstanceState);

        activity.topSid = activity.getIntent().getStringExtra(PARAM_TOPSID);
        activity.gameId = activity.getIntent().getStringExtra(PARAM_GAME_ID);
        activity.gameName = activity.getIntent().getStringExtra(PARAM_GAME_NAME);
        activity.bindGameId = activity.getIntent().getStringExtra(PARAM_BIND_GAME_ID);
        activity.mServerAreaList = activity.getIntent().getStringArrayListExtra(PARAM_SERVER_AREA_LIST);
        activity.mServerAreaIdList = activity.getIntent().getStringArrayListExtra(PARAM_SERVER_AREA_ID_LIST);
        activity.mBindServerAreaIdList = activity.getIntent().getStringArrayListExtra(PARAM_BIND_SERVER_AREA_ID_LIST);
        // Defaults to false when the extra is absent; $4 turns it into op "update" or "add".
        activity.isEditMode = activity.getIntent().getBooleanExtra(PARAM_EDIT_MODE, false);
        activity.setContentView(R.layout.activity_edit_server_area);
        activity.initTitleBar();
        activity.gridView = (GridView) activity.findViewById(R.id.grid_server_area);
        activity.editServerAreaAdapter = new EditServerAreaAdapter(activity);
        activity.gridView.setAdapter(activity.editServerAreaAdapter);

        activity.editServerAreaAdapter.setOnRefreshListener(new EditServerAreaAdapter.OnServerDataRefreshListener() {
            @Override
            public void onRefresh() {
                activity.refreshConfirmButton();
            }
        });

        activity.mIvAddServerArea = (ImageView) activity.findViewById(R.id.iv_add_server_area);
        activity.mIvAddServerArea.setOnClickListener(new EditServerAreaActivity$2(activity));

        activity.refreshData(activity.mServerAreaList, activity.mServerAreaIdList);
    }

    @Override
    public void onResume() {
        // Same wrapping as onCreate, with ActivityLifeHook.onResumeAspect around superOnResume.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = {this, joinPoint};
            hook.onResumeAspect(this, new EditServerAreaActivity$AjcClosure3(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onResumeBody(EditServerAreaActivity activity, JoinPoint joinPoint) {
        activity.superOnResume();
    }

    private void initTitleBar() {
        mTitleBar = (SimpleRightTextTitleBar) findViewById(R.id.title_bar);
        mTitleBar.setTitlte("编辑区服");

        mTitleBar.setLeftBtn(R.drawable.icon_nav_back, new EditServerAreaActivity$3(this));

        mTitleBar.setRightText("完成", new EditServerAreaActivity$4(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MLog.info(TAG, "======================requestCode=" + requestCode);
        MLog.info(TAG, "======================resultCode=" + resultCode);
        // Only result code 201 from the select-area page is taken, and other results keep the grid
        // as it is. For 201, the result intent must be present and carry both lists.
        switch (requestCode) {
            case REQUEST_CODE_SELECT_AREA:
                //选择区服页返回的结果码
                if (201 == resultCode) {
                    refreshData(data.getStringArrayListExtra(PARAM_SERVER_AREA_LIST)
                            , data.getStringArrayListExtra(PARAM_SERVER_AREA_ID_LIST));
                }
                break;
        }
    }

    /**
     * areaNames and areaIDs are parallel, and entry i of each forms one area. areaIDs must
     * therefore be non-null and at least as long as areaNames. A null or empty name list changes
     * nothing. appendDataWithNoRepeat is used so that areas already shown are not listed twice.
     */
    private void refreshData(ArrayList<String> areaNames, ArrayList<String> areaIDs) {
        if (null != areaNames && areaNames.size() > 0) {
            List<ServerAreaInfo> serverAreaInfos = new ArrayList<>();
            for (int i = 0; i < areaNames.size(); i++) {
                ServerAreaInfo serverAreaInfo = new ServerAreaInfo();
                serverAreaInfo.areaId = areaIDs.get(i);
                serverAreaInfo.areaName = areaNames.get(i);
                serverAreaInfos.add(serverAreaInfo);
            }
            editServerAreaAdapter.appendDataWithNoRepeat(serverAreaInfos);

            refreshConfirmButton();
        }
    }

    final void refreshConfirmButton() {
    }

    /**
     * 更新区服信息成功
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateSaveOrDelBindGameArea() {
        // Only success closes the page. The failure and error callbacks leave it open, so the edit
        // can be sent again.
        Toast toast = Toast.makeText(getContext(), "更新区服信息成功", Toast.LENGTH_SHORT);
        showToast(toast, ToastExceptionHook.aspectOf());
        finish();
    }

    /**
     * 更新区服信息失败
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateSaveOrDelBindGameAreaFail(String string) {
        // The message passed to the failure callback is shown as it is.
        toast(string);
    }

    /**
     * 更新区服信息异常
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateSaveOrDelBindGameAreaError() {
        Toast toast = Toast.makeText(getContext(), "更新区服信息异常,请稍后再试!", Toast.LENGTH_SHORT);
        showToast(toast, ToastExceptionHook.aspectOf());
    }

    /**
     * 显示 Toast：Android 7.1 上先加保护，显示时的异常只打印不抛出
     */
    private static void showToast(Toast toast, ToastExceptionHook hook) {
        // hookToast is applied on API level 25 only. Other versions go straight to show.
        if (Build.VERSION.SDK_INT == 25) {
            MLog.info("ToastExceptionHook",
                    "showToast() on android 7.1, hooktoast.TN.mHandler\uff0c add try catch to prevent badTokenException");
            hook.hookToast(toast);
        }
        MLog.info("ToastExceptionHook", "onToastShow");
        // Any Throwable from show is printed and swallowed, so a failed toast does not break the
        // callback that raised it.
        try {
            toast.show();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    //不声明受检异常而原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so a checked Throwable passes
        // without a throws clause. The declared RuntimeException return only lets callers write
        // throw rethrow(...); no value is ever returned.
        throw (T) thrown;
    }

    /**
     * Lets the static lifecycle bodies reach the BaseActivity implementations, which they cannot
     * call through super.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void superOnResume() {
        super.onResume();
    }
}
