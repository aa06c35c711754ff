package com.yy.mobile.ui.sydedex.channel;

import android.content.Intent;
import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.garvato.business.sydedex.api.ServerAreaInfo;

import java.util.ArrayList;
import java.util.Iterator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Add button listener. It opens the select-area page with the ids already in the grid.
 */
class EditServerAreaActivity$2 implements View.OnClickListener {
   private static JoinPoint.StaticPart ajc$tjp_0;
   final EditServerAreaActivity activity;

   static {
      ajc$preClinit();
   }

   EditServerAreaActivity$2(EditServerAreaActivity activity) {
      this.activity = activity;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("EditServerAreaActivity.java", EditServerAreaActivity$2.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channel.EditServerAreaActivity$2", "android.view.View", "view", "", "void"), 102);
   }

   /**
    * Runs only when ClickEventHook.clickFilterHook passes the click on to the closure.
    */
   static final void onClick_aroundBody0(EditServerAreaActivity$2 listener, View view, JoinPoint joinPoint) {
      Intent intent = new Intent(listener.activity.getContext(), SelectServerAreaActivity.class);
      intent.putExtra("gameId", listener.activity.gameId);
      // Built from the adapter's current data rather than the intent extras, so areas appended on
      // this page are included.
      ArrayList<String> selectedAreaIds = new ArrayList<>();
      Iterator<ServerAreaInfo> iterator = listener.activity.editServerAreaAdapter.getData().iterator();

      while (iterator.hasNext()) {
         ServerAreaInfo serverAreaInfo = iterator.next();
         selectedAreaIds.add(serverAreaInfo.areaId);
      }

      intent.putStringArrayListExtra("selectedServerAreaId", selectedAreaIds);
      intent.putExtra("editMode", true);
      // 101 must equal REQUEST_CODE_SELECT_AREA, or onActivityResult ignores the result.
      listener.activity.startActivityForResult(intent, 101);
   }

   @Override
   public void onClick(View view) {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
      ClickEventHook.aspectOf().clickFilterHook(view, new EditServerAreaActivity$2$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
   }
}
