/*
 * Base class for system-notification rows. It wraps one SysMessageInfo and the Activity used for
 * navigation, and supplies titles, ids and the accept label. The update methods write status and
 * reserve3 back into the same record, so later getters reflect the changes. Subclasses add the
 * logo, click targets and fallback texts.
 */
package com.yy.mobile.ui.message.items;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.garvato.business.im.SysMessageInfo;

public abstract class AbsSystemMsg implements ISystemMsg {

    protected final SysMessageInfo systemInfo;
    /**
     * Parsed once per instance and applied to the whole secondary title.
     */
    private final int secondaryColor;
    protected Activity mActivity;

    public AbsSystemMsg(SysMessageInfo systemInfo, Activity activity) {
        this.systemInfo = systemInfo;
        this.mActivity = activity;
        secondaryColor = Color.parseColor("#666666");
    }

    @Override
    public String getPrimaryTitle() {
        return systemInfo.senderName;
    }

    @Override
    public CharSequence getSecondaryTitle() {
        String secondaryTitle = systemInfo.msgText;
        // A null msgText becomes "", so the span covers 0..0 and subclasses can test the result
        // for emptiness to substitute their own text.
        secondaryTitle = secondaryTitle != null ? secondaryTitle : "";
        SpannableString styledTitle = new SpannableString(secondaryTitle);
        styledTitle.setSpan(new ForegroundColorSpan(secondaryColor), 0, secondaryTitle.length(), 0);
        return styledTitle;
    }

    @Override
    public boolean getPassedStatus() {
        return systemInfo.status == SysMessageInfo.SysMsgStatus.PASSED;
    }

    @Override
    public String getActionTitle() {
        // The label switches to its accepted form once updateSystemStatus has set PASSED.
        return getPassedStatus() ? "已同意" : "同意";
    }

    @Override
    public long getId() {
        return systemInfo.id;
    }

    @Override
    public long getGroupId() {
        return systemInfo.senderGid;
    }

    @Override
    public long getSenderUid() {
        return systemInfo.senderUid;
    }

    @Override
    public void onLongClick(Context context) {
    }

    @Override
    public void updateSystemStatus(SysMessageInfo.SysMsgStatus status) {
        systemInfo.status = status;
    }

    @Override
    public void updateReserve3(String reserveMsg) {
        systemInfo.reserve3 = reserveMsg;
    }
}
