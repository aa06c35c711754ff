/*
 * Lets the user edit the server areas picked for a game. It reads the game and the chosen areas
 * from the launching intent and shows them in a grid through EditServerAreaAdapter. It can open
 * SelectServerAreaActivity to add more areas, whose reply is merged into the same adapter. The
 * adapter's list is the state shared by the add, done and result paths. On done, it either sends a
 * hand-built JSON list of save and delete operations to MobileChannelApi, or sends the chosen
 * names and ids to CreateMobileChannelActivity; onCreate, onResume and every click hand their real
 * bodies as closures to hook objects.
 */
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
import android.view.View;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import java.util.Iterator;
import org.aspectj.runtime.internal.AroundClosure;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.garvato.business.sydedex.api.MobileChannelApi;
import app.core.CoreManager;

/**
 * 编辑区服
 */
public class EditServerAreaActivity extends BaseActivity {
    /**
     * Log tag used by onActivityResult.
     */
    public static final String TAG = "EditServerAreaActivity";

    /**
     * Request code for the select-area page.
     */
    public static final int REQUEST_CODE_SELECT_AREA = 101;

    /**
     * Keys read from the launching intent in onCreateBody. AddAreaClickListener and
     * DoneClickListener write the literal strings "gameId", "editMode", "serverAreaList" and
     * "serverAreaIdList", so renaming a key here means renaming it there too.
     */
    public static final String PARAM_EDIT_MODE = "editMode";//是否编辑模式
    /**
     * Only onCreateBody reads these keys; topSid and bindGameId are used only when
     * DoneClickListener submits bound-area changes to MobileChannelApi.
     */
    public static final String PARAM_TOPSID = "topSid";
    public static final String PARAM_GAME_ID = "gameId";//游戏id
    public static final String PARAM_GAME_NAME = "gameName";//游戏名
    public static final String PARAM_BIND_GAME_ID = "bindGameId";
    public static final String PARAM_SERVER_AREA_LIST = "serverAreaList";//已选区服名字集合
    public static final String PARAM_SERVER_AREA_ID_LIST = "serverAreaIdList";//已选区服id集合
    public static final String PARAM_BIND_SERVER_AREA_ID_LIST = "bindServerAreaIdList";//已绑定区服id集合

    /**
     * Filled once by ajc$preClinit from the static initializer, one for onCreate and one for
     * onResume, and passed to Factory.makeJP on every call of those methods.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    private GridView gridView;
    /**
     * Holds the current selection; its getData list is what refreshData extends and what
     * AddAreaClickListener and DoneClickListener read.
     */
    EditServerAreaAdapter editServerAreaAdapter;
    /**
     * Read only to seed the adapter at the end of onCreateBody.
     */
    private ArrayList<String> mServerAreaList = null;
    /**
     * Area ids from the launching intent; DoneClickListener compares the adapter against them to
     * tell newly added areas from removed ones.
     */
    ArrayList<String> mServerAreaIdList = null;
    /**
     * DoneClickListener reads this by the same index as mServerAreaIdList when writing delete
     * entries.
     */
    ArrayList<String> mBindServerAreaIdList = null;//之前绑定的区服id
    private ImageView mIvAddServerArea;
    String topSid;
    String gameId;
    String gameName;
    String bindGameId;
    boolean isEditMode;
    private SimpleRightTextTitleBar mTitleBar;

    static {
        // Runs ajc$preClinit before any instance exists, so the static parts are set before
        // onCreate or onResume first build a JoinPoint.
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

    /**
     * Builds a JoinPoint and gives ActivityLifeHook a closure holding this, the bundle and the
     * join point in that order; AjcClosure1.run unpacks them by index into onCreateBody, so the
     * array layout and the closure must change together. Any Throwable is thrown on unchanged
     * through rethrow.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = {this, savedInstanceState, joinPoint};
            hook.onCreateAspect(this, new EditServerAreaActivity.AjcClosure1(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Calls the superclass onCreate first through superOnCreate, because a static method cannot
     * use super. It then reads every extra before building views. Absent list extras come back
     * null, and refreshData ignores a null name list. The adapter must exist before the final
     * refreshData call, which appends the intent's areas to it.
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
        // Defaults to false when the extra is absent; DoneClickListener turns it into op "update" or
        // "add".
        activity.isEditMode = activity.getIntent().getBooleanExtra(PARAM_EDIT_MODE, false);
        activity.setContentView(R.layout.activity_edit_server_area);
        activity.initTitleBar();
        activity.gridView = (GridView) activity.findViewById(R.id.grid_server_area);
        activity.editServerAreaAdapter = new EditServerAreaAdapter(activity);
        activity.gridView.setAdapter(activity.editServerAreaAdapter);

        // Each adapter refresh calls back into refreshConfirmButton on this activity.
        activity.editServerAreaAdapter.setOnRefreshListener(new EditServerAreaAdapter.OnServerDataRefreshListener() {
            @Override
            public void onRefresh() {
                activity.refreshConfirmButton();
            }
        });

        activity.mIvAddServerArea = (ImageView) activity.findViewById(R.id.iv_add_server_area);
        // The listener holds the activity so its static click body can reach gameId and the
        // adapter.
        activity.mIvAddServerArea.setOnClickListener(new AddAreaClickListener(activity));

        activity.refreshData(activity.mServerAreaList, activity.mServerAreaIdList);
    }

    /**
     * Same closure pattern as onCreate, with state {this, joinPoint} in the order AjcClosure3.run
     * reads it.
     */
    @Override
    public void onResume() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            ActivityLifeHook hook = ActivityLifeHook.aspectOf();
            Object[] state = {this, joinPoint};
            hook.onResumeAspect(this, new AjcClosure3(state).linkClosureAndJoinPoint(69904));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onResumeBody(EditServerAreaActivity activity, JoinPoint joinPoint) {
        activity.superOnResume();
    }

    /**
     * Must run after setContentView, since it looks up title_bar in the inflated layout; the back
     * button goes to CloseClickListener and the right-hand text to DoneClickListener.
     */
    private void initTitleBar() {
        mTitleBar = (SimpleRightTextTitleBar) findViewById(R.id.title_bar);
        mTitleBar.setTitlte("编辑区服");

        mTitleBar.setLeftBtn(R.drawable.icon_nav_back, new CloseClickListener(this));

        mTitleBar.setRightText("完成", new DoneClickListener(this));
    }

    /**
     * Only the select-area request with result code 201 is handled: the returned names and ids are
     * appended through refreshData. Any other result code, including a cancel, leaves the grid as
     * it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MLog.info(TAG, "======================requestCode=" + requestCode);
        MLog.info(TAG, "======================resultCode=" + resultCode);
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
     * Pairs names and ids by index, so areaIDs must hold at least as many entries as areaNames.
     * For example, names ["N1","N2"] with ids ["a","b"] yield the infos (a, N1) and (b, N2), which
     * are handed together to the adapter. A null or empty name list does nothing.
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
        // Shows the success toast through showToast, then finishes this page.
        Toast toast = Toast.makeText(getContext(), "更新区服信息成功", Toast.LENGTH_SHORT);
        showToast(toast, ToastExceptionHook.aspectOf());
        finish();
    }

    /**
     * 更新区服信息失败
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateSaveOrDelBindGameAreaFail(String string) {
        // Shows the text it is given, as it is; the page stays open.
        toast(string);
    }

    /**
     * 更新区服信息异常
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void updateSaveOrDelBindGameAreaError() {
        // Unlike the success callback, this leaves the page open after the toast.
        Toast toast = Toast.makeText(getContext(), "更新区服信息异常,请稍后再试!", Toast.LENGTH_SHORT);
        showToast(toast, ToastExceptionHook.aspectOf());
    }

    /**
     * 显示 Toast：Android 7.1 上先加保护，显示时的异常只打印不抛出
     */
    private static void showToast(Toast toast, ToastExceptionHook hook) {
        if (Build.VERSION.SDK_INT == 25) {
            MLog.info("ToastExceptionHook",
                    "showToast() on android 7.1, hooktoast.TN.mHandler\uff0c add try catch to prevent badTokenException");
            hook.hookToast(toast);
        }
        // Logged on every call, whatever the API level.
        MLog.info("ToastExceptionHook", "onToastShow");
        try {
            toast.show();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    //不声明受检异常而原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the same Throwable is thrown unchanged.
        // Callers write "throw rethrow(t)" so that the compiler sees the method end in a throw.
        throw (T) thrown;
    }

    /**
     * Lets the static onCreateBody reach super.onCreate.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Lets the static onResumeBody reach super.onResume.
     */
    private void superOnResume() {
        super.onResume();
    }

    /**
     * Opens SelectServerAreaActivity for result with REQUEST_CODE_SELECT_AREA, passing the game
     * id, editMode true and the ids of every area now in the adapter; onActivityResult handles the
     * reply.
     */
    static class AddAreaClickListener implements View.OnClickListener {
       private static JoinPoint.StaticPart ajc$tjp_0;
       final EditServerAreaActivity activity;

       static {
          ajc$preClinit();
       }

       AddAreaClickListener(EditServerAreaActivity activity) {
          this.activity = activity;
       }

       private static void ajc$preClinit() {
          Factory factory = new Factory("EditServerAreaActivity.java", AddAreaClickListener.class);
          ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channel.EditServerAreaActivity$AddAreaClickListener", "android.view.View", "view", "", "void"), 102);
       }

       /**
        * Collects ids in adapter order; an empty adapter sends an empty selectedServerAreaId list.
        */
       static final void onClick_aroundBody0(AddAreaClickListener listener, View view, JoinPoint joinPoint) {
          Intent intent = new Intent(listener.activity.getContext(), SelectServerAreaActivity.class);
          intent.putExtra("gameId", listener.activity.gameId);
          ArrayList<String> selectedAreaIds = new ArrayList<>();
          Iterator<ServerAreaInfo> iterator = listener.activity.editServerAreaAdapter.getData().iterator();

          while (iterator.hasNext()) {
             ServerAreaInfo serverAreaInfo = iterator.next();
             selectedAreaIds.add(serverAreaInfo.areaId);
          }

          intent.putStringArrayListExtra("selectedServerAreaId", selectedAreaIds);
          intent.putExtra("editMode", true);
          listener.activity.startActivityForResult(intent, REQUEST_CODE_SELECT_AREA);
       }

       /**
        * Does not run the body itself: it passes ClickEventHook a closure holding {this, view,
        * joinPoint}, whose run calls onClick_aroundBody0.
        */
       @Override
       public void onClick(View view) {
          JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
          ClickEventHook.aspectOf().clickFilterHook(view, new AddAreaClickListener.AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
       }

        /**
         * Unpacks state by index in the order onClick stored it.
         */
        public static class AjcClosure1 extends AroundClosure {
           public AjcClosure1(Object[] state) {
              super(state);
           }

           @Override
           public Object run(Object[] args) {
              Object[] state = this.state;
              AddAreaClickListener.onClick_aroundBody0((AddAreaClickListener)state[0], (View)state[1], (org.aspectj.lang.JoinPoint)state[2]);
              return null;
           }
        }
    }

    /**
     * Leaves the page without submitting or returning the edited list.
     */
    static class CloseClickListener implements View.OnClickListener {
       private static JoinPoint.StaticPart ajc$tjp_0;
       final EditServerAreaActivity activity;

       static {
          ajc$preClinit();
       }

       CloseClickListener(EditServerAreaActivity activity) {
          this.activity = activity;
       }

       private static void ajc$preClinit() {
          Factory factory = new Factory("EditServerAreaActivity.java", CloseClickListener.class);
          ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channel.EditServerAreaActivity$CloseClickListener", "android.view.View", "v", "", "void"), 132);
       }

       /**
        * Only finishes the activity; nothing in the adapter is sent anywhere.
        */
       static final void onClick_aroundBody0(CloseClickListener listener, View view, JoinPoint joinPoint) {
          listener.activity.finish();
       }

       @Override
       public void onClick(View view) {
          JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
          // Same hook pattern as AddAreaClickListener.onClick.
          ClickEventHook.aspectOf().clickFilterHook(view, new CloseClickListener.AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
       }

        public static class AjcClosure1 extends AroundClosure {
           public AjcClosure1(Object[] state) {
              super(state);
           }

           @Override
           public Object run(Object[] args) {
              Object[] state = this.state;
              CloseClickListener.onClick_aroundBody0((CloseClickListener)state[0], (View)state[1], (org.aspectj.lang.JoinPoint)state[2]);
              return null;
           }
        }
    }

    /**
     * Title bar "done" action; which of the two paths it takes depends on the REQUEST_PAGE extra
     * of the launching intent.
     */
    static class DoneClickListener implements View.OnClickListener {
       private static JoinPoint.StaticPart ajc$tjp_0;
       final EditServerAreaActivity activity;

       static {
          ajc$preClinit();
       }

       DoneClickListener(EditServerAreaActivity activity) {
          this.activity = activity;
       }

       private static void ajc$preClinit() {
          Factory factory = new Factory("EditServerAreaActivity.java", DoneClickListener.class);
          ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channel.EditServerAreaActivity$DoneClickListener", "android.view.View", "v", "", "void"), 140);
       }

       /**
        * data and serverAreaInfos below both come from the same getData call on the adapter.
        */
       static final void onClick_aroundBody0(DoneClickListener listener, View view, JoinPoint joinPoint) {
          List<ServerAreaInfo> data = listener.activity.editServerAreaAdapter.getData();
          //按请求页区分：直接提交绑定区服的变更，或带着所选区服回到创建频道页
          if (listener.activity.getIntent().getIntExtra("REQUEST_PAGE", 0) == 1002) {
             // Builds the payload by hand as a JSON array of objects shaped {"id":"…","opt":"sv"}
             // or {"id":"…","opt":"del"}; isFirst decides whether an entry gets a leading comma.
             StringBuilder json = new StringBuilder();
             json.append("[");
             boolean isFirst = true;
             List<ServerAreaInfo> serverAreaInfos = listener.activity.editServerAreaAdapter.getData();
             Iterator<ServerAreaInfo> infoIterator = serverAreaInfos.iterator();

             // For each adapter area, scans mServerAreaIdList, which must not be null here. The
             // continue jumps back to the top of while(true) to test the next id, and the scan
             // ends at the first match or when the ids run out. Only unmatched areas get an "sv"
             // entry. Example: adapter [A, B] and intent ids [B, C] give {"id":"A","opt":"sv"}; B
             // matches and is skipped.
             while (infoIterator.hasNext()) {
                ServerAreaInfo serverAreaInfo = infoIterator.next();
                Iterator<String> idIterator = listener.activity.mServerAreaIdList.iterator();

                while (true) {
                   boolean matched;
                   if (idIterator.hasNext()) {
                      if (!serverAreaInfo.areaId.equals(idIterator.next())) {
                         continue;
                      }

                      matched = true;
                   } else {
                      matched = false;
                   }

                   //排除原先已绑定的
                   if (!matched) {
                      if (isFirst) {
                         json.append("{");
                         isFirst = false;
                      } else {
                         json.append(",{");
                      }

                      json.append("\"id\":");
                      json.append("\"");
                      json.append(serverAreaInfo.areaId);
                      json.append("\"");
                      json.append(",\"opt\":");
                      json.append("\"sv\"");
                      json.append("}");
                   }
                   break;
                }
             }

             //删除取消绑定
             Iterator<String> bindIdIterator = listener.activity.mServerAreaIdList.iterator();

             // Walks mServerAreaIdList with a parallel index. Each id no longer in the adapter
             // yields a "del" entry whose id is taken from mBindServerAreaIdList at that same
             // index, so that list must be at least as long. Continuing the example, B at index 0
             // is still selected, while C at index 1 is not, giving a "del" entry for element 1 of
             // mBindServerAreaIdList.
             for (int index = 0; bindIdIterator.hasNext(); ++index) {
                String areaId = bindIdIterator.next();
                Iterator<ServerAreaInfo> selectedIterator = serverAreaInfos.iterator();

                boolean selected;
                while (true) {
                   if (!selectedIterator.hasNext()) {
                      selected = false;
                      break;
                   }

                   if (selectedIterator.next().areaId.equals(areaId)) {
                      selected = true;
                      break;
                   }
                }

                if (!selected) {
                   if (isFirst) {
                      json.append("{");
                      isFirst = false;
                   } else {
                      json.append(",{");
                   }

                   json.append("\"id\":");
                   json.append("\"");
                   json.append(listener.activity.mBindServerAreaIdList.get(index));
                   json.append("\"");
                   json.append(",\"opt\":");
                   json.append("\"del\"");
                   json.append("}");
                }
             }

             // With no additions or removals the payload is just "[]", and it is still sent along
             // with topSid and bindGameId.
             json.append("]");
             CoreManager.getService(MobileChannelApi.class).updateBindServerAreas(listener.activity.topSid, listener.activity.bindGameId, json.toString());
          } else {
             // Copies names and ids into parallel lists in adapter order, the same index pairing
             // that refreshData relies on when this data comes back in.
             ArrayList<String> areaNames = new ArrayList<>();
             ArrayList<String> areaIds = new ArrayList<>();
             Iterator<ServerAreaInfo> dataIterator = data.iterator();

             while (dataIterator.hasNext()) {
                ServerAreaInfo serverAreaInfo = dataIterator.next();
                areaNames.add(serverAreaInfo.areaName);
                areaIds.add(serverAreaInfo.areaId);
             }

             // The extras below use the same key strings that onCreateBody reads through the PARAM
             // constants.
             Intent intent = new Intent(listener.activity.getContext(), CreateMobileChannelActivity.class);
             // An existing CreateMobileChannelActivity in the task receives this intent instead of a
             // new one being stacked.
             intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
             // Together with SINGLE_TOP, this removes the activities above an existing
             // CreateMobileChannelActivity in the task, this page included.
             intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
             if (listener.activity.isEditMode) {
                intent.putExtra("op", "update");
             } else {
                intent.putExtra("op", "add");
             }

             intent.putExtra("gameId", listener.activity.gameId);
             intent.putExtra("gameName", listener.activity.gameName);
             intent.putStringArrayListExtra("serverAreaList", areaNames);
             intent.putStringArrayListExtra("serverAreaIdList", areaIds);
             // Starts the page through NavigationUtils.slideStartActivity instead of calling
             // startActivity directly.
             NavigationUtils.slideStartActivity(listener.activity.getContext(), intent);
          }

       }

       @Override
       public void onClick(View view) {
          JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
          // The click body runs only through the closure handed to ClickEventHook.
          ClickEventHook.aspectOf().clickFilterHook(view, new DoneClickListener.AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
       }

        /**
         * Unpacks {listener, view, joinPoint} by index for onClick_aroundBody0.
         */
        public static class AjcClosure1 extends AroundClosure {
           public AjcClosure1(Object[] state) {
              super(state);
           }

           @Override
           public Object run(Object[] args) {
              Object[] state = this.state;
              DoneClickListener.onClick_aroundBody0((DoneClickListener)state[0], (View)state[1], (org.aspectj.lang.JoinPoint)state[2]);
              return null;
           }
        }
    }

    /**
     * Closure that onCreate hands to ActivityLifeHook; run unpacks {activity, bundle, joinPoint}
     * in the order onCreate stored them and calls onCreateBody.
     */
    public static class AjcClosure1 extends AroundClosure {
       public AjcClosure1(Object[] state) {
          super(state);
       }

       @Override
       public Object run(Object[] args) {
          Object[] state = this.state;
          EditServerAreaActivity.onCreateBody((EditServerAreaActivity)state[0], (Bundle)state[1], (org.aspectj.lang.JoinPoint)state[2]);
          return null;
       }
    }

    /**
     * Closure that onResume hands to ActivityLifeHook; run unpacks {activity, joinPoint} into
     * onResumeBody.
     */
    public static class AjcClosure3 extends AroundClosure {
       public AjcClosure3(Object[] state) {
          super(state);
       }

       @Override
       public Object run(Object[] args) {
          Object[] state = this.state;
          EditServerAreaActivity.onResumeBody((EditServerAreaActivity)state[0], (org.aspectj.lang.JoinPoint)state[1]);
          return null;
       }
    }
}
