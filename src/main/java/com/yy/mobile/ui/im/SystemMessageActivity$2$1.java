package com.yy.mobile.ui.im;

import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.util.FP;
import com.garvato.business.im.SysMessageInfo;
import com.garvato.business.im.ImGroupNameDao;
import app.core.CoreManager;

import java.util.List;

/**
 * Confirm action for clearing. It hides the tips bar, asks for every listed id to be deleted, then
 * marks the tips read for itemId.
 */
class SystemMessageActivity$2$1 implements ButtonItem.OnClickListener {
    final SystemMessageActivity$2 outer;
    final List data;

    SystemMessageActivity$2$1(SystemMessageActivity$2 outer, List data) {
        this.outer = outer;
        this.data = data;
    }

    @Override
    public void onClick() {
        if (outer.activity.tipsLayout != null) {
            // 8 is View.GONE.
            outer.activity.tipsLayout.setVisibility(8);
        }
        // With an empty list nothing is deleted and the tips are not marked read. Rows vanish only
        // when onBatchDeleteSysMessage reports success.
        if (!FP.empty(data)) {
            long[] ids = new long[data.size()];
            for (int i = 0; i < data.size(); i++) {
                ids[i] = ((SysMessageInfo) data.get(i)).id;
            }
            CoreManager.getCore(ImGroupNameDao.class).deleteSysMessages(ids);
            CoreManager.getCore(ImGroupNameDao.class).markTipsRead(outer.activity.itemId);
        }
    }
}
