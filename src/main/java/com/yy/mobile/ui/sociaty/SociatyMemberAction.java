package com.yy.mobile.ui.sociaty;

import com.garvato.core.sociaty.SociatyCoreApi;
import com.yy.mobile.ui.component.SelectableItem;
import com.yy.mobile.ui.component.dialog.MultiSelectDialogBuilder;

import java.util.ArrayList;
import java.util.List;

import app.core.CoreManager;

/**
 * What the guild member list's pick dialog does with the picked people, by the action type the
 * dialog was opened for: 0 makes them admins, 1 takes the admin role back, 2 invites them into the
 * guild, 3 removes them from it. The guild core answers each.
 */
public class SociatyMemberAction implements MultiSelectDialogBuilder.ConfirmAction {
    private static int actionType;
    private final long groupId;

    public SociatyMemberAction(long groupId) {
        this.groupId = groupId;
    }

    public static void setActionType(int type) {
        actionType = type;
    }

    @Override
    public void onConfirm(List<SelectableItem> selected) {
        SociatyCoreApi core = CoreManager.getCore(SociatyCoreApi.class);
        List<Integer> uids = new ArrayList<>();
        for (SelectableItem item : selected) {
            uids.add((int) item.getData().getMemberUid());
        }
        for (int uid : uids) {
            if (actionType == 0) {
                core.appointAdmin(groupId, uid);
            } else if (actionType == 1) {
                core.revokeAdmin(groupId, uid);
            } else if (actionType == 3) {
                core.kickOutMember(groupId, uid);
            }
        }
        if (actionType == 2) {
            core.inviteMembers(groupId, uids);
        }
    }
}
