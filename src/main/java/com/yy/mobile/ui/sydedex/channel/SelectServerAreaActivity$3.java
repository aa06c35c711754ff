/*
 * Listener for the done button. The tap reaches ClickEventHook as a closure. The body gathers the
 * adapter's selected areas into parallel name and id lists, then saves them, returns them as a
 * result, or opens the channel creation screen. It repeats the choice in
 * SelectServerAreaActivity.onActivityResult, minus the extra area picked by search.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.content.Intent;
import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.garvato.business.sydedex.api.ServerAreaInfo;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

    class SelectServerAreaActivity$3 implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0;
         final SelectServerAreaActivity activity;
        SelectServerAreaActivity$3(SelectServerAreaActivity activity) {
            this.activity = activity;
        }

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("SelectServerAreaActivity.java", SelectServerAreaActivity$3.class);
            // Called from the static block, so ajc$tjp_0 is ready before the first click.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channel.SelectServerAreaActivity$3", "android.view.View", "v", "", "void"), 166);
        }

        @Override
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            hook.clickFilterHook(view, new SelectServerAreaActivity$3$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        static final void onClick_aroundBody0(SelectServerAreaActivity$3 listener, View view, JoinPoint joinPoint) {
            // Disabled at once so a second tap cannot start another save while one is pending.
            // Only updateSaveBindGameFail and updateSaveBindGameError re-enable it; every other
            // branch finishes the activity.
            view.setEnabled(false);
            List<ServerAreaInfo> selectedItems = listener.activity.mMyChannelAdapter.getSelectedItems();
            // Both lists stay index-aligned: the name at position i belongs to the id at position
            // i. With nothing selected, both lists are empty and are still passed on.
            ArrayList<String> serverAreaNames = new ArrayList<String>();
            ArrayList<String> serverAreaIds = new ArrayList<String>();
            for (ServerAreaInfo gameServerArea : selectedItems) {
                serverAreaNames.add(gameServerArea.name);
                serverAreaIds.add(gameServerArea.areaId);
            }
            // This check comes before edit mode, so 1002 wins when both hold. Only the ids are
            // sent on this path; the names are not used.
            if (listener.activity.requestPage == 1002) {
                listener.activity.saveBindGame(serverAreaIds);
            } else if (listener.activity.isEditMode) {
                Intent intent = new Intent();
                intent.putStringArrayListExtra("serverAreaList", serverAreaNames);
                intent.putStringArrayListExtra("serverAreaIdList", serverAreaIds);
                // 201 equals RESULT_CODE_RETURN_SELECTED_SERVER_AREA.
                listener.activity.setResult(201, intent);
                listener.activity.finish();
            } else {
                Intent intent = new Intent(listener.activity.getContext(), CreateMobileChannelActivity.class);
                // SINGLE_TOP together with CLEAR_TOP reuses a CreateMobileChannelActivity already
                // in the task and clears what sits above it, instead of stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("op", "add");
                intent.putExtra("gameId", listener.activity.gameId);
                intent.putExtra("gameName", listener.activity.gameName);
                intent.putStringArrayListExtra("serverAreaList", serverAreaNames);
                intent.putStringArrayListExtra("serverAreaIdList", serverAreaIds);
                NavigationUtils.slideStartActivity(listener.activity.getContext(), intent);
                listener.activity.finish();
            }
        }
    }
