package com.yy.mobile.ui.im;

import android.content.Context;

import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.dialog.DialogManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the user to confirm clearing a chat's messages; onConfirm runs once they do.
 */
public final class ClearMsgConfirmUtil {

    private ClearMsgConfirmUtil() {
    }

    public static void showClearMsgConfirmDialog(Context context, DialogManager dialogManager,
                                                 ButtonItem.OnClickListener onConfirm) {
        if (dialogManager == null) {
            return;
        }
        List<ButtonItem> items = new ArrayList<>(1);
        items.add(new ButtonItem("清空聊天记录", onConfirm));
        dialogManager.showCommonPopupDialog("确定清空聊天记录吗？", items, "取消");
    }
}
