package com.yy.mobile.ui.sydedex.channel;

import android.content.Intent;
import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.garvato.business.sydedex.api.MobileChannelApi;
import com.garvato.business.sydedex.api.ServerAreaInfo;
import app.core.CoreManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Listener for the "完成" button on the title bar.
 */
class EditServerAreaActivity$4 implements View.OnClickListener {
   private static JoinPoint.StaticPart ajc$tjp_0;
   final EditServerAreaActivity activity;

   static {
      ajc$preClinit();
   }

   EditServerAreaActivity$4(EditServerAreaActivity activity) {
      this.activity = activity;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("EditServerAreaActivity.java", EditServerAreaActivity$4.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channel.EditServerAreaActivity$4", "android.view.View", "v", "", "void"), 140);
   }

   static final void onClick_aroundBody0(EditServerAreaActivity$4 listener, View view, JoinPoint joinPoint) {
      // With REQUEST_PAGE 1002, the change is sent as a JSON array of {"id","opt"} entries.
      // Otherwise the grid's areas are carried back to CreateMobileChannelActivity.
      List<ServerAreaInfo> data = listener.activity.editServerAreaAdapter.getData();
      //按请求页区分：直接提交绑定区服的变更，或带着所选区服回到创建频道页
      if (listener.activity.getIntent().getIntExtra("REQUEST_PAGE", 0) == 1002) {
         // Example: grid ids [a, b] and mServerAreaIdList [b, c] give
         // [{"id":"a","opt":"sv"},{"id":X,"opt":"del"}], where X is entry 1 of
         // mBindServerAreaIdList. Ids are written without escaping. When nothing differs, the
         // result is "[]".
         StringBuilder json = new StringBuilder();
         json.append("[");
         // isFirst decides whether an entry is preceded by a comma. The sv loop and the del loop
         // share it.
         boolean isFirst = true;
         List<ServerAreaInfo> serverAreaInfos = listener.activity.editServerAreaAdapter.getData();
         Iterator<ServerAreaInfo> infoIterator = serverAreaInfos.iterator();

         while (infoIterator.hasNext()) {
            ServerAreaInfo serverAreaInfo = infoIterator.next();
            // A grid id with no match in mServerAreaIdList gets "sv". This path needs
            // mServerAreaIdList to be non-null.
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

         // index follows the position in mServerAreaIdList. The "del" entry takes the id at that
         // same position in mBindServerAreaIdList.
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

         json.append("]");
         // The page stays open here; only updateSaveOrDelBindGameArea finishes it.
         CoreManager.getService(MobileChannelApi.class).updateBindServerAreas(listener.activity.topSid, listener.activity.bindGameId, json.toString());
      } else {
         ArrayList<String> areaNames = new ArrayList<>();
         ArrayList<String> areaIds = new ArrayList<>();
         Iterator<ServerAreaInfo> dataIterator = data.iterator();

         while (dataIterator.hasNext()) {
            ServerAreaInfo serverAreaInfo = dataIterator.next();
            areaNames.add(serverAreaInfo.areaName);
            areaIds.add(serverAreaInfo.areaId);
         }

         Intent intent = new Intent(listener.activity.getContext(), CreateMobileChannelActivity.class);
         // FLAG_ACTIVITY_SINGLE_TOP, then FLAG_ACTIVITY_CLEAR_TOP: an existing
         // CreateMobileChannelActivity in the task receives this intent instead of a new one being
         // stacked.
         intent.addFlags(536870912);
         intent.addFlags(67108864);
         // op follows the editMode extra read in onCreateBody.
         if (listener.activity.isEditMode) {
            intent.putExtra("op", "update");
         } else {
            intent.putExtra("op", "add");
         }

         intent.putExtra("gameId", listener.activity.gameId);
         intent.putExtra("gameName", listener.activity.gameName);
         intent.putStringArrayListExtra("serverAreaList", areaNames);
         intent.putStringArrayListExtra("serverAreaIdList", areaIds);
         NavigationUtils.slideStartActivity(listener.activity.getContext(), intent);
      }

   }

   @Override
   public void onClick(View view) {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
      ClickEventHook.aspectOf().clickFilterHook(view, new EditServerAreaActivity$4$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
   }
}
