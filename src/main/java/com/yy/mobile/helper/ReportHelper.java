/*
 * Drives offence reporting from the UI by showing a menu of five report reasons on the currently
 * visible screen. Each option carries a listener built with the scene, target uid, channel ids,
 * items and module type. reportOffence sends a report straight to IReportCore and logs a
 * statistics event, with no menu. voiceUrl builds a download address for an audio snapshot on
 * either the product or the test domain.
 */
package com.yy.mobile.helper;

import android.app.Activity;
import android.app.Dialog;

import app.report.OffenceReportItem;
import app.report.click.OffenceReportClickListener;
import app.core.CoreManager;
import app.common.PortConfig;

import com.yy.mobile.GarvaToApp;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.dialog.CommonPopupDialog;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypReport;
import com.garvato.business.Env;
import com.garvato.business.report.IReportCore;

import java.util.ArrayList;
import java.util.List;

public class ReportHelper {
    public static final String TAG = "ReportHelper";

    public static final String REPORT_DOMAIN_PRODUCT = "https://audiosnapshot.example";
    public static final String REPORT_DOMAIN_TEST = "https://test-audiosnapshot.example";

    public YypReport.PbOffenceReportScene scene;
    public long uid = 0;
    public List<OffenceReportItem> items;
    public long sid = 0;
    public long ssid = 0;

    public ReportHelper(YypReport.PbOffenceReportScene scene, long sid, long ssid, long uid, List<OffenceReportItem> items) {
        this.scene = scene;
        this.sid = sid;
        this.ssid = ssid;
        this.uid = uid;
        this.items = items;
    }

    public void offenceReportUser() {
        offenceReportUser(true);
    }

    /**
     * 举报频道
     */
    public void offenceReportChannel() {
        MLog.info(TAG, "report channel, Scene: %s, sid : %s, ssid: %s, items: %s", scene, sid, ssid, items.toString());
        // The channel ids come from the channel core's current top and sub channel at call time,
        // not from the sid and ssid fields. This menu always goes through the activity's
        // DialogManager.
        showReportMenu(scene, uid, CoreManager.getChannelCore().getCurrentTopSid(), CoreManager.getChannelCore().getCurrentSubSid(), items, "1", true);
    }

    /**
     * 举报用户
     */
    public void offenceReportUser(boolean isNeedShowMenu) {
        MLog.info(TAG, "report user,dependsDialogManager:%s Scene: %s, uid : %s, items: %s", isNeedShowMenu, scene,uid, items.toString());
        // Also reads the channel ids from the channel core. isNeedShowMenu only picks
        // DialogManager versus a standalone dialog; either way, a menu appears when a BaseActivity
        // is visible.
        showReportMenu(scene, uid, CoreManager.getChannelCore().getCurrentTopSid(), CoreManager.getChannelCore().getCurrentSubSid(), items, "2", isNeedShowMenu);
    }

    /**
     * 直接举报
     *
     * @param uid    目标id
     * @param sid    频道id
     * @param ssid   频道子id
     * @param reason 举报理由
     * @param items 举报内容
     * @param stype  举报分类
     */
    public static void reportOffence(final YypReport.PbOffenceReportScene scene, final long uid, final long sid, final long ssid, final String reason, final List items, final String stype) {
        // The report core call runs first; the statistics event then records the reason, the
        // module type and the target uid as a string.
        CoreManager.getCore(IReportCore.class).offenceReport(scene, uid, sid, ssid, reason, items, false);
        CoreManager.getStatisticCore().reportEvent0506_0028(reason, stype, String.valueOf(uid));
    }

    /**
     * 展示举报菜单
     *
     * @param scene   举报场景
     * @param uid     目标id
     * @param sid     频道id
     * @param ssid    频道子id
     * @param items   举报内容
     * @param stype   举报模块 1频道 2用户
     * @param isBatch 是否通过 DialogManager 展示
     */
    public static void showReportMenu(final YypReport.PbOffenceReportScene scene, long uid, long sid, long ssid, List<OffenceReportItem> items,
                                      final String stype, boolean isBatch) {
        final Activity activity = GarvaToApp.getCurrentVisibleActivity();
        // With no visible activity, or one that is not a BaseActivity, no menu appears and nothing
        // is reported.
        if (!(activity instanceof BaseActivity)) {
            return;
        }
        String[] reportMenu = new String[]{"政治敏感", "色情低俗", "广告骚扰", "人身攻击", "其他"};
        List<ButtonItem> menuItems = new ArrayList<>();
        // Each label is also passed as the reason, so the reported reason is exactly the label the
        // user tapped.
        for (String item : reportMenu) {
            menuItems.add(new ButtonItem(item, new OffenceReportClickListener(scene, uid, sid, ssid, item, items, stype)));  // 每个举报理由一个选项
        }
        if (isBatch) {
            ((BaseActivity) activity).getDialogManager().showCommonPopupDialog(menuItems, "取消");
        } else {
            Dialog popupDialog = new CommonPopupDialog(activity, "", menuItems, "取消");
            // The standalone dialog can be dismissed with back or an outside tap, and the
            // CommonPopupDialog gets an empty title.
            popupDialog.setCancelable(true);
            popupDialog.setCanceledOnTouchOutside(true);
            popupDialog.show();
        }
    }

    public static String voiceUrl(long ssid){
        // The domain follows the environment. For example, ssid 42 gives a query ending in
        // uid=42&timestamp=60, with the appid taken from PortConfig.pbSecondaryPort.
        String url = String.format("%s/audio-snapshot/report_download?appid=%s&uid=%s&timestamp=%s", Env.getInstance().isProductEnv() ? REPORT_DOMAIN_PRODUCT : REPORT_DOMAIN_TEST,
                PortConfig.pbSecondaryPort, ssid,60);
        return url;
    }
}
