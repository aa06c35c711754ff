package app.statistic.wellato;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.core.CoreBase;
import app.core.CoreManager;

import com.yy.hiidostatis.api.StatisContent;
import com.yy.hiidostatis.api.WellatoInitConfig;
import com.yy.hiidostatis.api.WellatoSDK;
import com.yy.hiidostatis.defs.obj.Property;
import com.yy.lorranex.common.proto.YypSyRoomplay;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.statistic.WellatoStaticEnum;
import com.garvato.business.sydedex.api.PkChannelInfo;

import java.util.List;

import org.json.JSONObject;

/**
 * The statistics core that IWellatoStatisticCore$$AxisBinder binds: every report goes to the
 * statistics SDK as a times event of the current user. A report named reportEventAAAA_BBBB (or
 * reportAAAA_BBBB) is event AAAA with label BBBB; any other report is the event named after its
 * method. The arguments go along as the event's properties, each under its parameter name.
 */
public class WellatoStatisticImpl extends CoreBase implements IWellatoStatisticCore {
    private static final String TAG = "WellatoStatisticImpl";
    /** The act of the channel reports that sendChannelDo sends. */
    private static final String ACT_CHANNEL_DO = "channeldo";

    /** The statistics app key: the manifest's WELLATO_APPKEY meta-data, as the SDK reads it. */
    public static String appKey = "";

    private volatile boolean initialized;

    /** Built when App registers the service at start: the statistics SDK is launched then. */
    public WellatoStatisticImpl() {
        init();
    }

    public static String getWellatoAppKey() {
        if (appKey.isEmpty()) {
            Context context = BasicConfig.getInstance().getAppContext();
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Object value = info.metaData == null ? null : info.metaData.get("WELLATO_APPKEY");
                appKey = value == null ? "" : String.valueOf(value);
            } catch (PackageManager.NameNotFoundException e) {
                MLog.error(TAG, "getWellatoAppKey", e);
            }
        }
        return appKey;
    }

    private static long uid() {
        return CoreManager.getAuthCore() != null ? CoreManager.getAuthCore().getUserId() : 0;
    }

    /** Sends one times event; keysAndValues holds each property's name followed by its value. */
    private void report(String eventId, String label, Object... keysAndValues) {
        Property property = new Property();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            property.putString(String.valueOf(keysAndValues[i]), String.valueOf(keysAndValues[i + 1]));
        }
        WellatoSDK.instance().reportTimesEvent(uid(), eventId, label, property);
    }

    @Override
    public void init() {
        if (!initialized) {
            initialized = true;
            MLog.info(TAG, "init appKey:%s", getWellatoAppKey());
            WellatoSDK.instance().appStartLaunchWithAppKey(getContext(), new WellatoInitConfig(), null);
        }
    }

    @Override
    public void registerEntranceClicked() {
        report("registerEntranceClicked", "");
    }

    @Override
    public void subChannelBtnClicked(String sid, String ssid, String eventId) {
        report("subChannelBtnClicked", "", "sid", sid, "ssid", ssid, "eventId", eventId);
    }

    @Override
    public void channelMsgSendSuccess(String sid, String ssid, String eventId) {
        report("channelMsgSendSuccess", "", "sid", sid, "ssid", ssid, "eventId", eventId);
    }

    @Override
    public void channelSendPicSuccess(String sid, String ssid, String eventId) {
        report("channelSendPicSuccess", "", "sid", sid, "ssid", ssid, "eventId", eventId);
    }

    @Override
    public void channelMsgClicked(String sid, String ssid, String eventId) {
        report("channelMsgClicked", "", "sid", sid, "ssid", ssid, "eventId", eventId);
    }

    @Override
    public void channelVolBtnClicked(String sid, String ssid) {
        report("channelVolBtnClicked", "", "sid", sid, "ssid", ssid);
    }

    @Override
    public void myInfoEditEntranceClicked(String sex) {
        report("myInfoEditEntranceClicked", "", "sex", sex);
    }

    @Override
    public void squareListTopBtnClicked(String sid, String ssid, String eventId) {
        report("squareListTopBtnClicked", "", "sid", sid, "ssid", ssid, "eventId", eventId);
    }

    @Override
    public void myTabMenuEntranceClicked() {
        report("myTabMenuEntranceClicked", "");
    }

    @Override
    public void enterChannelFromTab(String type, String source, String tabName) {
        report("enterChannelFromTab", "", "type", type, "source", source, "tabName", tabName);
    }

    @Override
    public void thirdPartUnbindClicked() {
        report("thirdPartUnbindClicked", "");
    }

    @Override
    public void sendChannelDo(StatisContent content) {
        sendStatisticContent(ACT_CHANNEL_DO, content);
    }

    @Override
    public void channelGiftNoticeClicked(String sid, String ssid) {
        report("channelGiftNoticeClicked", "", "sid", sid, "ssid", ssid);
    }

    @Override
    public void reportGiftAdClick(String sid, String ssid) {
        report("reportGiftAdClick", "", "sid", sid, "ssid", ssid);
    }

    @Override
    public void channelEmojSendSuccess(String sid, String ssid, String eventId) {
        report("channelEmojSendSuccess", "", "sid", sid, "ssid", ssid, "eventId", eventId);
    }

    @Override
    public void channelSendPicBtnClicked(String sid, String ssid) {
        report("channelSendPicBtnClicked", "", "sid", sid, "ssid", ssid);
    }

    @Override
    public void foldChannelBtnClicked(String sid, String ssid) {
        report("foldChannelBtnClicked", "", "sid", sid, "ssid", ssid);
    }

    @Override
    public void verifyCodeClick() {
        report("verifyCodeClick", "");
    }

    @Override
    public void squareListTopBannerClicked(String sid, String ssid, String eventId) {
        report("squareListTopBannerClicked", "", "sid", sid, "ssid", ssid, "eventId", eventId);
    }

    @Override
    public void channelOnlineUserClicked(String sid, String ssid) {
        report("channelOnlineUserClicked", "", "sid", sid, "ssid", ssid);
    }

    @Override
    public void collectBtnClicked(String sid, String ssid) {
        report("collectBtnClicked", "", "sid", sid, "ssid", ssid);
    }

    @Override
    public void subChannelSetEntranceClicked(String sid, String ssid) {
        report("subChannelSetEntranceClicked", "", "sid", sid, "ssid", ssid);
    }

    @Override
    public void channelBoardClicked(String sid, String ssid, String eventId, String value) {
        report("channelBoardClicked", "", "sid", sid, "ssid", ssid, "eventId", eventId, "value", value);
    }

    @Override
    public void channelBgSetEntranceClicked(String sid, String ssid) {
        report("channelBgSetEntranceClicked", "", "sid", sid, "ssid", ssid);
    }

    @Override
    public void channelInfoEntranceClicked(String sid, String ssid, String eventId) {
        report("channelInfoEntranceClicked", "", "sid", sid, "ssid", ssid, "eventId", eventId);
    }

    @Override
    public void channelMusicClicked(String sid, String ssid) {
        report("channelMusicClicked", "", "sid", sid, "ssid", ssid);
    }

    @Override
    public void channelMusicQualitySetClicked(String sid, String ssid) {
        report("channelMusicQualitySetClicked", "", "sid", sid, "ssid", ssid);
    }

    @Override
    public void channelBoradEditClicked(String sid, String ssid, String eventId) {
        report("channelBoradEditClicked", "", "sid", sid, "ssid", ssid, "eventId", eventId);
    }

    @Override
    public void channelBgSetSuccess(String sid, String ssid, String eventId) {
        report("channelBgSetSuccess", "", "sid", sid, "ssid", ssid, "eventId", eventId);
    }

    @Override
    public void channelMusicqualitySetSuccess(String sid, String ssid, String eventId) {
        report("channelMusicqualitySetSuccess", "", "sid", sid, "ssid", ssid, "eventId", eventId);
    }

    @Override
    public void channelBoradEditSuccessClicked(String sid, String ssid) {
        report("channelBoradEditSuccessClicked", "", "sid", sid, "ssid", ssid);
    }

    @Override
    public void channelNotifyViewClicked() {
        report("channelNotifyViewClicked", "");
    }

    @Override
    public void channelNotifyViewExposed() {
        report("channelNotifyViewExposed", "");
    }

    @Override
    public void quickReplyOpenClicked(String sid, String ssid, String eventId) {
        report("quickReplyOpenClicked", "", "sid", sid, "ssid", ssid, "eventId", eventId);
    }

    @Override
    public void quickReplyClicked(String sid, String ssid, String eventId, String replyid) {
        report("quickReplyClicked", "", "sid", sid, "ssid", ssid, "eventId", eventId, "replyid", replyid);
    }

    @Override
    public void openPhotoBackground(String sid, String ssid, String eventId) {
        report("openPhotoBackground", "", "sid", sid, "ssid", ssid, "eventId", eventId);
    }

    @Override
    public void deletePhotoBackgroundSuccess() {
        report("deletePhotoBackgroundSuccess", "");
    }

    @Override
    public void uploadPhotoBackgroundSuccess(String className) {
        report("uploadPhotoBackgroundSuccess", "", "className", className);
    }

    @Override
    public void selfPhotoBackgroundExpose(String className) {
        report("selfPhotoBackgroundExpose", "", "className", className);
    }

    @Override
    public void otherPhotoBackgroundExpose(String sid, String ssid) {
        report("otherPhotoBackgroundExpose", "", "sid", sid, "ssid", ssid);
    }

    @Override
    public void unRegisterAccountClick() {
        report("unRegisterAccountClick", "");
    }

    @Override
    public void hotChatTopBannerClicked(String sid, String ssid, String eventId) {
        report("hotChatTopBannerClicked", "", "sid", sid, "ssid", ssid, "eventId", eventId);
    }

    @Override
    public void quickReplyComboStatus(String sid, String ssid, String eventId) {
        report("quickReplyComboStatus", "", "sid", sid, "ssid", ssid, "eventId", eventId);
    }

    @Override
    public void giftRainTrigger(String from, String channelId, String subChannelId) {
        report("giftRainTrigger", "", "from", from, "channelId", channelId, "subChannelId", subChannelId);
    }

    @Override
    public void giftRainShow(String from, String channelId, String subChannelId) {
        report("giftRainShow", "", "from", from, "channelId", channelId, "subChannelId", subChannelId);
    }

    @Override
    public void sendEventStatistic(long weight, String sValue) {
        report(sValue, "", "weight", weight);
    }

    @Override
    public void sendEventStatistic(long lValue, String sRemark, String strReserver) {
        report(sRemark, strReserver, "value", lValue);
    }

    @Override
    public void cancelEventTimeStatistic(String event) {
        report("cancelEventTimeStatistic", "", "event", event);
    }

    @Override
    public void cancelEventTimeStatistic(String event, String sRemark) {
        report("cancelEventTimeStatistic", "", "event", event, "sRemark", sRemark);
    }

    @Override
    public void sendEventTimeStatistic(long lValue, String remark, double value, String sValue) {
        report("sendEventTimeStatistic", "", "lValue", lValue, "remark", remark, "value", value, "sValue", sValue);
    }

    @Override
    public void sendEventTimeStatistic(long lValue, String remark, double value) {
        report("sendEventTimeStatistic", "", "lValue", lValue, "remark", remark, "value", value);
    }

    @Override
    public void sendEventTimeStatisticEnd(long lResrver, String sResrver) {
        report("sendEventTimeStatisticEnd", "", "lResrver", lResrver, "sResrver", sResrver);
    }

    @Override
    public void sendEventTimeStatisticEnd(long lResrver, String sResrver, String strReserver) {
        report("sendEventTimeStatisticEnd", "", "lResrver", lResrver, "sResrver", sResrver, "strReserver", strReserver);
    }

    @Override
    public void onResume(long timeOut, Activity activity) {
        WellatoSDK.instance().onResume(timeOut, activity);
    }

    @Override
    public void onPause(Activity activity) {
        WellatoSDK.instance().onPause(activity, null);
    }

    @Override
    public String getMac(Context context) {
        return WellatoSDK.instance().getMac(context);
    }

    @Override
    public String getDeviceId(Context context) {
        return WellatoSDK.instance().getDeviceId(context);
    }

    @Override
    public String getHdid() {
        return WellatoSDK.instance().getHdid(BasicConfig.getInstance().getAppContext());
    }

    @Override
    public void reportLoginSuccess(long lResrver, String sRemark, String strReserver) {
        report("reportLoginSuccess", "", "lResrver", lResrver, "sRemark", sRemark, "strReserver", strReserver);
    }

    @Override
    public void sendEventStatistic(long lValue, String sRemark, String strReserver, Property property) {
        property.putString("value", String.valueOf(lValue));
        WellatoSDK.instance().reportTimesEvent(uid(), sRemark, strReserver, property);
    }

    @Override
    public void reportTimesEvent(String event, String property) {
        WellatoSDK.instance().reportTimesEvent(uid(), event, property);
    }

    @Override
    public void reportTimesEvent(String event, String value, Property property) {
        WellatoSDK.instance().reportTimesEvent(uid(), event, value, property);
    }

    @Override
    public void reportLoginFailed(String event, String property) {
        report("reportLoginFailed", "", "event", event, "property", property);
    }

    @Override
    public void reportSuccess(long lResrver, String sResrver, String sValue, long lValue, String strReserver) {
        WellatoSDK.instance().reportSuccess(lResrver, sResrver, sValue, lValue, strReserver);
    }

    @Override
    public void reportFailure(long lResrver, String sResrver, String sValue, String strReserver, String log, String sRemark) {
        report("reportFailure", "", "lResrver", lResrver, "sResrver", sResrver, "sValue", sValue, "strReserver", strReserver, "log", log, "sRemark", sRemark);
    }

    @Override
    public void amuseTabInit(String sid, String ssid, String eventId) {
        report("amuseTabInit", "", "sid", sid, "ssid", ssid, "eventId", eventId);
    }

    @Override
    public void atExposedNum(String sid, String ssid, String eventId) {
        report("atExposedNum", "", "sid", sid, "ssid", ssid, "eventId", eventId);
    }

    @Override
    public void atClicked(String sid, String ssid, String eventId) {
        report("atClicked", "", "sid", sid, "ssid", ssid, "eventId", eventId);
    }

    @Override
    public void atSendFromWhere(String sid, String ssid, String eventId, String from) {
        report("atSendFromWhere", "", "sid", sid, "ssid", ssid, "eventId", eventId, "from", from);
    }

    @Override
    public void atClickedFromWhere(String sid, String ssid, String eventId, String from, String filterContent) {
        report("atClickedFromWhere", "", "sid", sid, "ssid", ssid, "eventId", eventId, "from", from, "filterContent", filterContent);
    }

    @Override
    public void report1013_0060(String eventId) {
        report("1013", "0060", "eventId", eventId);
    }

    @Override
    public void report1013_0061(String eventId) {
        report("1013", "0061", "eventId", eventId);
    }

    @Override
    public void reportEvent1013_0041(String eventId, String clientId) {
        report("1013", "0041", "eventId", eventId, "clientId", clientId);
    }

    @Override
    public void reportEvent1013_0042(String eventId, String clientId, String node) {
        report("1013", "0042", "eventId", eventId, "clientId", clientId, "node", node);
    }

    @Override
    public void reportEvent1013_0046(String eventId, String clientId, String node) {
        report("1013", "0046", "eventId", eventId, "clientId", clientId, "node", node);
    }

    @Override
    public void reportEvent1013_0047(String eventId, String clientId, String type) {
        report("1013", "0047", "eventId", eventId, "clientId", clientId, "type", type);
    }

    @Override
    public void reportEvent1013_0050(String eventId, String clientId, String node) {
        report("1013", "0050", "eventId", eventId, "clientId", clientId, "node", node);
    }

    @Override
    public void reportEvent1013_0051(String eventId, String clientId, String node, String openOrClose) {
        report("1013", "0051", "eventId", eventId, "clientId", clientId, "node", node, "openOrClose", openOrClose);
    }

    @Override
    public void reportEvent1013_0052(String eventId, String clientId, String node, String from) {
        report("1013", "0052", "eventId", eventId, "clientId", clientId, "node", node, "from", from);
    }

    @Override
    public void reportEvent1013_0053(String eventId) {
        report("1013", "0053", "eventId", eventId);
    }

    @Override
    public void reportEvent1013_0056(String sid, String eventId, String node) {
        report("1013", "0056", "sid", sid, "eventId", eventId, "node", node);
    }

    @Override
    public void reportEvent1013_0057(String eventId, String clientId, String node) {
        report("1013", "0057", "eventId", eventId, "clientId", clientId, "node", node);
    }

    @Override
    public void report1013_0062(String eventId, String node) {
        report("1013", "0062", "eventId", eventId, "node", node);
    }

    @Override
    public void report1013_0063(String eventId) {
        report("1013", "0063", "eventId", eventId);
    }

    @Override
    public void reportEvent0102_0006(String clientId) {
        report("0102", "0006", "clientId", clientId);
    }

    @Override
    public void reportEvent0108_0009(String eventId, String clientId, String node, String naYyCet, String uid) {
        report("0108", "0009", "eventId", eventId, "clientId", clientId, "node", node, "naYyCet", naYyCet, "uid", uid);
    }

    @Override
    public void reportEvent0114_0001(String eventId) {
        report("0114", "0001", "eventId", eventId);
    }

    @Override
    public void reportEvent0114_0002(String eventId, String clientId) {
        report("0114", "0002", "eventId", eventId, "clientId", clientId);
    }

    @Override
    public void reportEvent0114_0003(String eventId) {
        report("0114", "0003", "eventId", eventId);
    }

    @Override
    public void reportEvent0114_0004(String eventId) {
        report("0114", "0004", "eventId", eventId);
    }

    @Override
    public void reportEvent0106_0003(String eventId) {
        report("0106", "0003", "eventId", eventId);
    }

    @Override
    public void reportEvent0211_0011(String eventId) {
        report("0211", "0011", "eventId", eventId);
    }

    @Override
    public void reportEvent0211_0015(String eventId, String entrance2) {
        report("0211", "0015", "eventId", eventId, "entrance2", entrance2);
    }

    @Override
    public void reportEvent0301_0005() {
        report("0301", "0005");
    }

    @Override
    public void reportEven0303_0001(int eventId, String nickname) {
        report("0303", "0001", "eventId", eventId, "nickname", nickname);
    }

    @Override
    public void reportEven0303_0002(int eventId, String uid) {
        report("0303", "0002", "eventId", eventId, "uid", uid);
    }

    @Override
    public void reportEven0303_0003(int eventId, int index, String uid) {
        report("0303", "0003", "eventId", eventId, "index", index, "uid", uid);
    }

    @Override
    public void reportEvent0303_0018(String announceId, String announceType) {
        report("0303", "0018", "announceId", announceId, "announceType", announceType);
    }

    @Override
    public void reportEvent0303_0017(String sId, String announceId, String announceContent) {
        report("0303", "0017", "sId", sId, "announceId", announceId, "announceContent", announceContent);
    }

    @Override
    public void reportEvent0303_0016(String sId) {
        report("0303", "0016", "sId", sId);
    }

    @Override
    public void reportEvent0303_0015(String sId) {
        report("0303", "0015", "sId", sId);
    }

    @Override
    public void reportEvent0303_0014(String clientId, String node) {
        report("0303", "0014", "clientId", clientId, "node", node);
    }

    @Override
    public void reportEvent0303_0013(String eventId, String clientId, String node) {
        report("0303", "0013", "eventId", eventId, "clientId", clientId, "node", node);
    }

    @Override
    public void reportEvent0301_0007(String node) {
        report("0301", "0007", "node", node);
    }

    @Override
    public void reportEvent0301_0010(String node) {
        report("0301", "0010", "node", node);
    }

    @Override
    public void reportEvent0301_0011(String evendId, String clientId) {
        report("0301", "0011", "evendId", evendId, "clientId", clientId);
    }

    @Override
    public void reportEvent0301_0012(String eventId, String from) {
        report("0301", "0012", "eventId", eventId, "from", from);
    }

    @Override
    public void reportEvent0301_0013(String eventId, String clientId, String from) {
        report("0301", "0013", "eventId", eventId, "clientId", clientId, "from", from);
    }

    @Override
    public void reportEvent0308_0001(String eventId, String from, String node) {
        report("0308", "0001", "eventId", eventId, "from", from, "node", node);
    }

    @Override
    public void reportEvent0308_0002(String eventId, String from, String node, String clientId) {
        report("0308", "0002", "eventId", eventId, "from", from, "node", node, "clientId", clientId);
    }

    @Override
    public void reportEvent0309_0001(String eventId, String clientId) {
        report("0309", "0001", "eventId", eventId, "clientId", clientId);
    }

    @Override
    public void reportEvent0309_0002(String eventId, String rserver) {
        report("0309", "0002", "eventId", eventId, "rserver", rserver);
    }

    @Override
    public void reportEvent0309_0003(String eventId, String server) {
        report("0309", "0003", "eventId", eventId, "server", server);
    }

    @Override
    public void reportEvent0309_0004(String eventId, String clientId, String reserve1, String reserve2, String from) {
        report("0309", "0004", "eventId", eventId, "clientId", clientId, "reserve1", reserve1, "reserve2", reserve2, "from", from);
    }

    @Override
    public void reportEvent0309_0005(String eventId, String reportType, String reportId, String from, String reserve1) {
        report("0309", "0005", "eventId", eventId, "reportType", reportType, "reportId", reportId, "from", from, "reserve1", reserve1);
    }

    @Override
    public void reportEvent0309_0006(String eventId, String reportValue1, String reportValue2, String reportValue3) {
        report("0309", "0006", "eventId", eventId, "reportValue1", reportValue1, "reportValue2", reportValue2, "reportValue3", reportValue3);
    }

    @Override
    public void reportEvent0309_0007(String eventId, String reportValue1, String reportValue2, String reportValue3) {
        report("0309", "0007", "eventId", eventId, "reportValue1", reportValue1, "reportValue2", reportValue2, "reportValue3", reportValue3);
    }

    @Override
    public void reportEvent0309_0013() {
        report("0309", "0013");
    }

    @Override
    public void reportEvent0309_0012() {
        report("0309", "0012");
    }

    @Override
    public void reportEvent0309_0008(String eventId, String clientId, String reportValue2, String reportValue3, String reportValue4) {
        report("0309", "0008", "eventId", eventId, "clientId", clientId, "reportValue2", reportValue2, "reportValue3", reportValue3, "reportValue4", reportValue4);
    }

    @Override
    public void reportEvent0309_0010(String clientId) {
        report("0309", "0010", "clientId", clientId);
    }

    @Override
    public void reportEvent0309_0011(String eventId, String clientId) {
        report("0309", "0011", "eventId", eventId, "clientId", clientId);
    }

    @Override
    public void reportEvent0903_0005(String clientId, String from) {
        report("0903", "0005", "clientId", clientId, "from", from);
    }

    @Override
    public void reportEvent0902_0007(String eventId, String clientId, String from) {
        report("0902", "0007", "eventId", eventId, "clientId", clientId, "from", from);
    }

    @Override
    public void reportEvent0902_0008(String eventId, String clientId, String node, String from, String value1, String value2) {
        report("0902", "0008", "eventId", eventId, "clientId", clientId, "node", node, "from", from, "value1", value1, "value2", value2);
    }

    @Override
    public void reportEvent0902_0009(String eventId, String clientId, String from, String value1) {
        report("0902", "0009", "eventId", eventId, "clientId", clientId, "from", from, "value1", value1);
    }

    @Override
    public void reportEvent0902_0010(String eventId, String clientId, String from, String value1) {
        report("0902", "0010", "eventId", eventId, "clientId", clientId, "from", from, "value1", value1);
    }

    @Override
    public void reportEvent0902_0011(String eventId, String clientId, String value1, String value2) {
        report("0902", "0011", "eventId", eventId, "clientId", clientId, "value1", value1, "value2", value2);
    }

    @Override
    public void reportEvent0902_0012(String eventId, String clientId, String value1, String value2) {
        report("0902", "0012", "eventId", eventId, "clientId", clientId, "value1", value1, "value2", value2);
    }

    @Override
    public void reportEvent0902_0013(String eventId, String clientId, String value1, String value2) {
        report("0902", "0013", "eventId", eventId, "clientId", clientId, "value1", value1, "value2", value2);
    }

    @Override
    public void reportEvent0902_0014(String eventId, String clientId, String value1, String value2) {
        report("0902", "0014", "eventId", eventId, "clientId", clientId, "value1", value1, "value2", value2);
    }

    @Override
    public void reportEvent0901_0020(String eventId, String clientId, String node, String reserve2, String reserve3, String reserve4, String reserve5) {
        report("0901", "0020", "eventId", eventId, "clientId", clientId, "node", node, "reserve2", reserve2, "reserve3", reserve3, "reserve4", reserve4, "reserve5", reserve5);
    }

    @Override
    public void reportEvent0901_0019(String eventId, String clientId) {
        report("0901", "0019", "eventId", eventId, "clientId", clientId);
    }

    @Override
    public void reportEvent0901_0016(String eventId) {
        report("0901", "0016", "eventId", eventId);
    }

    @Override
    public void reportEvent0901_0015(String eventId) {
        report("0901", "0015", "eventId", eventId);
    }

    @Override
    public void reportEvent0901_0014(String eventId) {
        report("0901", "0014", "eventId", eventId);
    }

    @Override
    public void reportEvent0901_0013(String eventId) {
        report("0901", "0013", "eventId", eventId);
    }

    @Override
    public void reportEvent0901_0012(String eventId, String clientId, String name) {
        report("0901", "0012", "eventId", eventId, "clientId", clientId, "name", name);
    }

    @Override
    public void reportEvent0901_0010(String eventId, String clientId, String from) {
        report("0901", "0010", "eventId", eventId, "clientId", clientId, "from", from);
    }

    @Override
    public void reportEvent0901_0009(String eventId) {
        report("0901", "0009", "eventId", eventId);
    }

    @Override
    public void reportEvent0901_0003(String eventId, String clientId, String type, String node, String reserver, String name) {
        report("0901", "0003", "eventId", eventId, "clientId", clientId, "type", type, "node", node, "reserver", reserver, "name", name);
    }

    @Override
    public void reportEvent0901_0004(String from) {
        report("0901", "0004", "from", from);
    }

    @Override
    public void reportEvent0901_0002(String from, String unReadCount, String idnumber, String userId) {
        report("0901", "0002", "from", from, "unReadCount", unReadCount, "idnumber", idnumber, "userId", userId);
    }

    @Override
    public void reportEvent0901_0005(String benefit, String from, String reportValue1, String reportValue2, String reportValue3) {
        report("0901", "0005", "benefit", benefit, "from", from, "reportValue1", reportValue1, "reportValue2", reportValue2, "reportValue3", reportValue3);
    }

    @Override
    public void report0510_0005(String clientId, String node) {
        report("0510", "0005", "clientId", clientId, "node", node);
    }

    @Override
    public void report0510_0006(String clientId, String node) {
        report("0510", "0006", "clientId", clientId, "node", node);
    }

    @Override
    public void reportEvent0405_0001() {
        report("0405", "0001");
    }

    @Override
    public void reportEvent0405_0003() {
        report("0405", "0003");
    }

    @Override
    public void reportEvent0506_0009(String from) {
        report("0506", "0009", "from", from);
    }

    @Override
    public void reportEvent0506_0010(String from, String date) {
        report("0506", "0010", "from", from, "date", date);
    }

    @Override
    public void reportEvent0506_0011(String from, String tab) {
        report("0506", "0011", "from", from, "tab", tab);
    }

    @Override
    public void reportEvent0506_0012(String from, String removeValue) {
        report("0506", "0012", "from", from, "removeValue", removeValue);
    }

    @Override
    public void reportEvent0506_0014(String from, String current) {
        report("0506", "0014", "from", from, "current", current);
    }

    @Override
    public void reportEvent0506_0015(String from, String current, String date) {
        report("0506", "0015", "from", from, "current", current, "date", date);
    }

    @Override
    public void reportEvent0506_0016(String from) {
        report("0506", "0016", "from", from);
    }

    @Override
    public void reportEvent0506_0017(String from, String current) {
        report("0506", "0017", "from", from, "current", current);
    }

    @Override
    public void reportEvent0506_0018(String from, String current) {
        report("0506", "0018", "from", from, "current", current);
    }

    @Override
    public void reportEvent0506_0019(String clientId, String reserve_1) {
        report("0506", "0019", "clientId", clientId, "reserve_1", reserve_1);
    }

    @Override
    public void reportEvent0404_0026() {
        report("0404", "0026");
    }

    @Override
    public void reportEvent0404_0029(String mixId, String from) {
        report("0404", "0029", "mixId", mixId, "from", from);
    }

    @Override
    public void reportEvent0404_0031(String groupId, String from) {
        report("0404", "0031", "groupId", groupId, "from", from);
    }

    @Override
    public void reportEvent0404_0032(String seatId, String groupId) {
        report("0404", "0032", "seatId", seatId, "groupId", groupId);
    }

    @Override
    public void reportEvent0404_0033(String valueKey, String from) {
        report("0404", "0033", "valueKey", valueKey, "from", from);
    }

    @Override
    public void reportEvent0404_0034() {
        report("0404", "0034");
    }

    @Override
    public void reportEvent0404_0035(String from) {
        report("0404", "0035", "from", from);
    }

    @Override
    public void reportEvent0404_0009(String from) {
        report("0404", "0009", "from", from);
    }

    @Override
    public void reportEvent0404_0022(String ext) {
        report("0404", "0022", "ext", ext);
    }

    @Override
    public void reportEvent0404_0023(String newTabId, String oldTabId) {
        report("0404", "0023", "newTabId", newTabId, "oldTabId", oldTabId);
    }

    @Override
    public void reportEvent0404_0008() {
        report("0404", "0008");
    }

    @Override
    public void reportEvent0404_0012() {
        report("0404", "0012");
    }

    @Override
    public void reportEvent0404_0013(String from) {
        report("0404", "0013", "from", from);
    }

    @Override
    public void reportEvent0404_0015(String from) {
        report("0404", "0015", "from", from);
    }

    @Override
    public void reportEvent0404_0016(String result) {
        report("0404", "0016", "result", result);
    }

    @Override
    public void reportEvent0404_0017(String recomId, String recomSrc) {
        report("0404", "0017", "recomId", recomId, "recomSrc", recomSrc);
    }

    @Override
    public void reportEvent0404_0018(String result) {
        report("0404", "0018", "result", result);
    }

    @Override
    public void reportEvent0404_0021() {
        report("0404", "0021");
    }

    @Override
    public void reportEvent0404_0027(String from, String clientId, String eventId) {
        report("0404", "0027", "from", from, "clientId", clientId, "eventId", eventId);
    }

    @Override
    public void reportEvent0404_0014(String from, String index, String eventId) {
        report("0404", "0014", "from", from, "index", index, "eventId", eventId);
    }

    @Override
    public void reportEvent0404_0028() {
        report("0404", "0028");
    }

    @Override
    public void reportEvent0404_0030() {
        report("0404", "0030");
    }

    @Override
    public void reportImTabClick(String from) {
        report("reportImTabClick", "", "from", from);
    }

    @Override
    public void channelGameUnFold(String sid, String ssid, String eventId) {
        report("channelGameUnFold", "", "sid", sid, "ssid", ssid, "eventId", eventId);
    }

    @Override
    public void clickPkShoutBtn(String sid, String ssid, String eventId, String from) {
        report("clickPkShoutBtn", "", "sid", sid, "ssid", ssid, "eventId", eventId, "from", from);
    }

    @Override
    public void hotChatItemExpose(String sid, String ssid, String eventId) {
        report("hotChatItemExpose", "", "sid", sid, "ssid", ssid, "eventId", eventId);
    }

    @Override
    public void openUserInfoFrom(String uid, String from) {
        report("openUserInfoFrom", "", "uid", uid, "from", from);
    }

    @Override
    public void report0520_0007(String clientId) {
        report("0520", "0007", "clientId", clientId);
    }

    @Override
    public void report0520_0008(String clientId) {
        report("0520", "0008", "clientId", clientId);
    }

    @Override
    public void report0520_0009(String clientId) {
        report("0520", "0009", "clientId", clientId);
    }

    @Override
    public void reportAddLotteryItem() {
        report("reportAddLotteryItem", "");
    }

    @Override
    public void reportAddMyMusic(String musicId) {
        report("reportAddMyMusic", "", "musicId", musicId);
    }

    @Override
    public void reportAddMyMusic2(String musicId) {
        report("reportAddMyMusic2", "", "musicId", musicId);
    }

    @Override
    public void reportAddPrice() {
        report("reportAddPrice", "");
    }

    @Override
    public void reportAddPublicMusic(String musicId) {
        report("reportAddPublicMusic", "", "musicId", musicId);
    }

    @Override
    public void reportAddPublicMusic2(String musicId) {
        report("reportAddPublicMusic2", "", "musicId", musicId);
    }

    @Override
    public void reportAddRoleClicked(String from) {
        report("reportAddRoleClicked", "", "from", from);
    }

    @Override
    public void reportAddSkillClicked(String from) {
        report("reportAddSkillClicked", "", "from", from);
    }

    @Override
    public void reportAmuseBannerClick() {
        report("reportAmuseBannerClick", "");
    }

    @Override
    public void reportAmuseBannerClick(String tagName, String subName, String url) {
        report("reportAmuseBannerClick", "", "tagName", tagName, "subName", subName, "url", url);
    }

    @Override
    public void reportPiazzaBannerClick(String tagName, String subName, String url) {
        report("reportPiazzaBannerClick", "", "tagName", tagName, "subName", subName, "url", url);
    }

    @Override
    public void reportBannerClick(String tagName, String subName, String url) {
        report("reportBannerClick", "", "tagName", tagName, "subName", subName, "url", url);
    }

    @Override
    public void reportSquareButtonClick(String tagName, String subName, String url) {
        report("reportSquareButtonClick", "", "tagName", tagName, "subName", subName, "url", url);
    }

    @Override
    public void reportHotChatBannerClick(String name) {
        report("reportHotChatBannerClick", "", "name", name);
    }

    @Override
    public void reportRankClick(String name) {
        report("reportRankClick", "", "name", name);
    }

    @Override
    public void reportHotRankShow(String name) {
        report("reportHotRankShow", "", "name", name);
    }

    @Override
    public void reportChannelShow(String sid, String tag, String logo) {
        report("reportChannelShow", "", "sid", sid, "tag", tag, "logo", logo);
    }

    @Override
    public void reportAttentionClick(String uid, String from) {
        report("reportAttentionClick", "", "uid", uid, "from", from);
    }

    @Override
    public void reportAttentionList(String from) {
        report("reportAttentionList", "", "from", from);
    }

    @Override
    public void reportAttentionListChannel(String sid) {
        report("reportAttentionListChannel", "", "sid", sid);
    }

    @Override
    public void reportAuctionEntrance() {
        report("reportAuctionEntrance", "");
    }

    @Override
    public void reportAuctionRoleLimit(int limit) {
        report("reportAuctionRoleLimit", "", "limit", limit);
    }

    @Override
    public void reportBCFilterClickEvent(String sid, String ssid, String eventId, String filter) {
        report("reportBCFilterClickEvent", "", "sid", sid, "ssid", ssid, "eventId", eventId, "filter", filter);
    }

    @Override
    public void reportBCFilterClickOkEvent(String sid, String ssid, String eventId, String filter) {
        report("reportBCFilterClickOkEvent", "", "sid", sid, "ssid", ssid, "eventId", eventId, "filter", filter);
    }

    @Override
    public void reportBluetooth(String state) {
        report("reportBluetooth", "", "state", state);
    }

    @Override
    public void reportBossSeatClosed(String sid, String ssid, String eventId, String from) {
        report("reportBossSeatClosed", "", "sid", sid, "ssid", ssid, "eventId", eventId, "from", from);
    }

    @Override
    public void reportBossSeatDescriptionEntranceClick(String sid, String ssid) {
        report("reportBossSeatDescriptionEntranceClick", "", "sid", sid, "ssid", ssid);
    }

    @Override
    public void reportBossSeatOpen(String sid, String ssid, String eventId) {
        report("reportBossSeatOpen", "", "sid", sid, "ssid", ssid, "eventId", eventId);
    }

    @Override
    public void reportBossSendGift(String sid, String ssid, String eventId, String giftId, String giftCount, String toUid, String from) {
        report("reportBossSendGift", "", "sid", sid, "ssid", ssid, "eventId", eventId, "giftId", giftId, "giftCount", giftCount, "toUid", toUid, "from", from);
    }

    @Override
    public void reportCallInviteWindowOp(int op, long uid) {
        report("reportCallInviteWindowOp", "", "op", op, "uid", uid);
    }

    @Override
    public void reportCallTypeClick(int type) {
        report("reportCallTypeClick", "", "type", type);
    }

    @Override
    public void reportCancelAttention(String uid, String from) {
        report("reportCancelAttention", "", "uid", uid, "from", from);
    }

    @Override
    public void reportCardAction(String sid, String ssid, String action) {
        report("reportCardAction", "", "sid", sid, "ssid", ssid, "action", action);
    }

    @Override
    public void reportCardThumbup(String sid, String ssid, String uid) {
        report("reportCardThumbup", "", "sid", sid, "ssid", ssid, "uid", uid);
    }

    @Override
    public void reportChannelBottomSetting(int type) {
        report("reportChannelBottomSetting", "", "type", type);
    }

    @Override
    public void reportChannelBtnClicked(String sid, String ssid) {
        report("reportChannelBtnClicked", "", "sid", sid, "ssid", ssid);
    }

    @Override
    public void reportChannelFollowGuideAction(String sid, String ssid, String eventId, String action) {
        report("reportChannelFollowGuideAction", "", "sid", sid, "ssid", ssid, "eventId", eventId, "action", action);
    }

    @Override
    public void reportChannelFollowGuideFollow(String sid, String ssid, String eventId, String from) {
        report("reportChannelFollowGuideFollow", "", "sid", sid, "ssid", ssid, "eventId", eventId, "from", from);
    }

    @Override
    public void reportChannelTemp(int template) {
        report("reportChannelTemp", "", "template", template);
    }

    @Override
    public void reportClickAddMusicBtn() {
        report("reportClickAddMusicBtn", "");
    }

    @Override
    public void reportClickAudio(String sid, String ssid) {
        report("reportClickAudio", "", "sid", sid, "ssid", ssid);
    }

    @Override
    public void reportClickBroadcastMsg(long sid) {
        report("reportClickBroadcastMsg", "", "sid", sid);
    }

    @Override
    public void reportClickCreate(int type) {
        report("reportClickCreate", "", "type", type);
    }

    @Override
    public void reportClickGoodTeamData(String from) {
        report("reportClickGoodTeamData", "", "from", from);
    }

    @Override
    public void reportClickLinkMsg(boolean isSelf) {
        report("reportClickLinkMsg", "", "isSelf", isSelf);
    }

    @Override
    public void reportClickMyDiamond(String from) {
        report("reportClickMyDiamond", "", "from", from);
    }

    @Override
    public void reportClickMyFans() {
        report("reportClickMyFans", "");
    }

    @Override
    public void reportClickRecommend(int position) {
        report("reportClickRecommend", "", "position", position);
    }

    @Override
    public void reportClickSublistItem() {
        report("reportClickSublistItem", "");
    }

    @Override
    public void reportComboClick(long giftId, int count) {
        report("reportComboClick", "", "giftId", giftId, "count", count);
    }

    @Override
    public void reportCreateChannel() {
        report("reportCreateChannel", "");
    }

    @Override
    public void reportCustomLink() {
        report("reportCustomLink", "");
    }

    @Override
    public void reportDeleteCommentClickEvent(int type, int from, long dynamicId, long commentId) {
        report("reportDeleteCommentClickEvent", "", "type", type, "from", from, "dynamicId", dynamicId, "commentId", commentId);
    }

    @Override
    public void reportDeleteCommentSuccessEvent(int type, int from, long dynamicId, long commentId) {
        report("reportDeleteCommentSuccessEvent", "", "type", type, "from", from, "dynamicId", dynamicId, "commentId", commentId);
    }

    @Override
    public void reportDeleteRoleClicked(String from) {
        report("reportDeleteRoleClicked", "", "from", from);
    }

    @Override
    public void reportDirectPkBoardShow(List<PkChannelInfo> channels) {
        report("reportDirectPkBoardShow", "", "channels", channels);
    }

    @Override
    public void reportDirectPkClickEvent(int type) {
        report("reportDirectPkClickEvent", "", "type", type);
    }

    @Override
    public void reportDirectPkInviteClickEvent(int type, long sid, long targetSid) {
        report("reportDirectPkInviteClickEvent", "", "type", type, "sid", sid, "targetSid", targetSid);
    }

    @Override
    public void reportDirectPkResultEvent(int result, String sid, String ssid, String targetSid, String from) {
        report("reportDirectPkResultEvent", "", "result", result, "sid", sid, "ssid", ssid, "targetSid", targetSid, "from", from);
    }

    @Override
    public void reportDoDisturbAction(int action) {
        report("reportDoDisturbAction", "", "action", action);
    }

    @Override
    public void reportDownBossSeatByOthers(String sid, String ssid, String eventId, String uid) {
        report("reportDownBossSeatByOthers", "", "sid", sid, "ssid", ssid, "eventId", eventId, "uid", uid);
    }

    @Override
    public void reportDownBossSeatBySelf(String sid, String ssid, String eventId) {
        report("reportDownBossSeatBySelf", "", "sid", sid, "ssid", ssid, "eventId", eventId);
    }

    @Override
    public void reportDownloadLinkEntrance() {
        report("reportDownloadLinkEntrance", "");
    }

    @Override
    public void reportDynamicListAtFriendClickEvent(int from, long uid) {
        report("reportDynamicListAtFriendClickEvent", "", "from", from, "uid", uid);
    }

    @Override
    public void reportDynamicPostAtFriendClickEvent(int from) {
        report("reportDynamicPostAtFriendClickEvent", "", "from", from);
    }

    @Override
    public void reportDynamicPostAtFriendCommitEvent(String uids) {
        report("reportDynamicPostAtFriendCommitEvent", "", "uids", uids);
    }

    @Override
    public void reportEditImRemark(long uid, long targetUid, String remark) {
        report("reportEditImRemark", "", "uid", uid, "targetUid", targetUid, "remark", remark);
    }

    @Override
    public void reportEditKingSeatClicked(String sid, String ssid) {
        report("reportEditKingSeatClicked", "", "sid", sid, "ssid", ssid);
    }

    @Override
    public void reportEditMyCard(int type) {
        report("reportEditMyCard", "", "type", type);
    }

    @Override
    public void reportEditRoleClicled(String from) {
        report("reportEditRoleClicled", "", "from", from);
    }

    @Override
    public void reportFirstEditInfoShow() {
        report("reportFirstEditInfoShow", "");
    }

    @Override
    public void reportFirstEditInfoEvent(String type) {
        report("reportFirstEditInfoEvent", "", "type", type);
    }

    @Override
    public void reportFirstEditInfoResult(boolean avatarChanged, boolean nameChanged, String sex, String result) {
        report("reportFirstEditInfoResult", "", "avatarChanged", avatarChanged, "nameChanged", nameChanged, "sex", sex, "result", result);
    }

    @Override
    public void reportEmojiClick(int type, String emojiId) {
        report("reportEmojiClick", "", "type", type, "emojiId", emojiId);
    }

    @Override
    public void reportEmojiEntryClick(String from) {
        report("reportEmojiEntryClick", "", "from", from);
    }

    @Override
    public void reportEndAuction(String sid) {
        report("reportEndAuction", "", "sid", sid);
    }

    @Override
    public void reportEnterChannelFrom(String sid, String ssid, String eventId, String from) {
        report("reportEnterChannelFrom", "", "sid", sid, "ssid", ssid, "eventId", eventId, "from", from);
    }

    @Override
    public void reportEnterChannelFromOther(String from) {
        report("reportEnterChannelFromOther", "", "from", from);
    }

    @Override
    public void reportEnterChannelFromRecommendMsg(String sid, String ssid, String eventId) {
        report("reportEnterChannelFromRecommendMsg", "", "sid", sid, "ssid", ssid, "eventId", eventId);
    }

    @Override
    public void reportEnterChannelFromUserInfo(String sid, String ssid, String eventId) {
        report("reportEnterChannelFromUserInfo", "", "sid", sid, "ssid", ssid, "eventId", eventId);
    }

    @Override
    public void reportEven0903_0006(String eventId, String clientId, String from) {
        report("0903", "0006", "eventId", eventId, "clientId", clientId, "from", from);
    }

    @Override
    public void reportEven0903_0007(String eventId, String clientId) {
        report("0903", "0007", "eventId", eventId, "clientId", clientId);
    }

    @Override
    public void reportEvent0307_0007(String eventId, String clientId) {
        report("0307", "0007", "eventId", eventId, "clientId", clientId);
    }

    @Override
    public void reportEvent0307_0010(String eventId, String clientId) {
        report("0307", "0010", "eventId", eventId, "clientId", clientId);
    }

    @Override
    public void reportEvent0307_0011(String eventId, String clientId) {
        report("0307", "0011", "eventId", eventId, "clientId", clientId);
    }

    @Override
    public void reportEvent0309_0014(String eventId, String clientId, String reserve1, String reserve2) {
        report("0309", "0014", "eventId", eventId, "clientId", clientId, "reserve1", reserve1, "reserve2", reserve2);
    }

    @Override
    public void reportEvent0310_0001(String eventId) {
        report("0310", "0001", "eventId", eventId);
    }

    @Override
    public void reportEvent0310_0002(String eventId) {
        report("0310", "0002", "eventId", eventId);
    }

    @Override
    public void reportEvent0310_0003(String eventId, String clientId, String reserve1, String reserve2) {
        report("0310", "0003", "eventId", eventId, "clientId", clientId, "reserve1", reserve1, "reserve2", reserve2);
    }

    @Override
    public void reportEvent0311_0001(String eventId) {
        report("0311", "0001", "eventId", eventId);
    }

    @Override
    public void reportEvent0311_0002(String eventId) {
        report("0311", "0002", "eventId", eventId);
    }

    @Override
    public void reportEvent0311_0003(String eventId, String clientId) {
        report("0311", "0003", "eventId", eventId, "clientId", clientId);
    }

    @Override
    public void reportEvent0506_0020(String from) {
        report("0506", "0020", "from", from);
    }

    @Override
    public void reportEvent0506_0021(String from) {
        report("0506", "0021", "from", from);
    }

    @Override
    public void reportEvent0506_0022() {
        report("0506", "0022");
    }

    @Override
    public void reportEvent0506_0023(String from) {
        report("0506", "0023", "from", from);
    }

    @Override
    public void reportEvent0506_0024(String from, String current) {
        report("0506", "0024", "from", from, "current", current);
    }

    @Override
    public void reportEvent0506_0025(String from, String current, String date) {
        report("0506", "0025", "from", from, "current", current, "date", date);
    }

    @Override
    public void reportEvent0506_0026(String from, String current) {
        report("0506", "0026", "from", from, "current", current);
    }

    @Override
    public void reportEvent0506_0027(String from, String current) {
        report("0506", "0027", "from", from, "current", current);
    }

    @Override
    public void reportEvent0506_0028(String from, String current, String date) {
        report("0506", "0028", "from", from, "current", current, "date", date);
    }

    @Override
    public void reportEvent0506_0029() {
        report("0506", "0029");
    }

    @Override
    public void reportEvent0506_0030(String from, String current) {
        report("0506", "0030", "from", from, "current", current);
    }

    @Override
    public void reportEvent0506_0031(String from) {
        report("0506", "0031", "from", from);
    }

    @Override
    public void reportEvent0506_0032(String from, String current, String date) {
        report("0506", "0032", "from", from, "current", current, "date", date);
    }

    @Override
    public void reportEvent0506_0033(String from) {
        report("0506", "0033", "from", from);
    }

    @Override
    public void reportEvent0506_0034(String eventId, String clientId, String reserve1, String reserve2) {
        report("0506", "0034", "eventId", eventId, "clientId", clientId, "reserve1", reserve1, "reserve2", reserve2);
    }

    @Override
    public void reportEvent0506_0035(String from) {
        report("0506", "0035", "from", from);
    }

    @Override
    public void reportEvent0506_0036(String from, String current) {
        report("0506", "0036", "from", from, "current", current);
    }

    @Override
    public void reportEvent0506_0037(String from) {
        report("0506", "0037", "from", from);
    }

    @Override
    public void reportEvent0506_0038(String from, String current, String date) {
        report("0506", "0038", "from", from, "current", current, "date", date);
    }

    @Override
    public void reportEvent0506_0039(String from) {
        report("0506", "0039", "from", from);
    }

    @Override
    public void reportEvent0506_0040(String from, String current, String date) {
        report("0506", "0040", "from", from, "current", current, "date", date);
    }

    @Override
    public void reportEvent0506_0041(String from) {
        report("0506", "0041", "from", from);
    }

    @Override
    public void reportEvent0506_0042(String from, String current, String date) {
        report("0506", "0042", "from", from, "current", current, "date", date);
    }

    @Override
    public void reportEvent0506_0043(String from, String current) {
        report("0506", "0043", "from", from, "current", current);
    }

    @Override
    public void reportEvent0506_0044(String from, String current) {
        report("0506", "0044", "from", from, "current", current);
    }

    @Override
    public void reportEvent0506_0045(String from, String current, String date) {
        report("0506", "0045", "from", from, "current", current, "date", date);
    }

    @Override
    public void reportEvent0506_0046(String from, String current) {
        report("0506", "0046", "from", from, "current", current);
    }

    @Override
    public void reportEvent0506_0047(String from, String current) {
        report("0506", "0047", "from", from, "current", current);
    }

    @Override
    public void reportEvent0506_0048(String from, String current) {
        report("0506", "0048", "from", from, "current", current);
    }

    @Override
    public void reportEvent0506_0049(String from, String current) {
        report("0506", "0049", "from", from, "current", current);
    }

    @Override
    public void reportEvent0506_0050() {
        report("0506", "0050");
    }

    @Override
    public void reportEvent0506_0051(String from, String current) {
        report("0506", "0051", "from", from, "current", current);
    }

    @Override
    public void reportEvent0506_0052(String from) {
        report("0506", "0052", "from", from);
    }

    @Override
    public void reportEvent0506_0053(String from) {
        report("0506", "0053", "from", from);
    }

    @Override
    public void reportEvent0506_0054(String from) {
        report("0506", "0054", "from", from);
    }

    @Override
    public void reportEvent0506_0055(String from) {
        report("0506", "0055", "from", from);
    }

    @Override
    public void reportEvent0513_0001() {
        report("0513", "0001");
    }

    @Override
    public void reportEvent0513_0002(String from) {
        report("0513", "0002", "from", from);
    }

    @Override
    public void reportEvent0513_0003(String from) {
        report("0513", "0003", "from", from);
    }

    @Override
    public void reportEvent0513_0004(String from) {
        report("0513", "0004", "from", from);
    }

    @Override
    public void reportEvent0514_0001(String eventId, String clientId) {
        report("0514", "0001", "eventId", eventId, "clientId", clientId);
    }

    @Override
    public void reportEvent0514_0002() {
        report("0514", "0002");
    }

    @Override
    public void reportEvent0514_0003(String from) {
        report("0514", "0003", "from", from);
    }

    @Override
    public void reportEvent0514_0004(String eventId, String clientId, String from) {
        report("0514", "0004", "eventId", eventId, "clientId", clientId, "from", from);
    }

    @Override
    public void reportEvent0515_0001(String eventId, String clientId) {
        report("0515", "0001", "eventId", eventId, "clientId", clientId);
    }

    @Override
    public void reportEvent0515_0002(String eventId, String clientId, String from) {
        report("0515", "0002", "eventId", eventId, "clientId", clientId, "from", from);
    }

    @Override
    public void reportEvent0515_0003(String eventId, String clientId, String from) {
        report("0515", "0003", "eventId", eventId, "clientId", clientId, "from", from);
    }

    @Override
    public void reportEvent0602_0001() {
        report("0602", "0001");
    }

    @Override
    public void reportEvent0602_0002(String from) {
        report("0602", "0002", "from", from);
    }

    @Override
    public void reportEvent0602_0003(String from) {
        report("0602", "0003", "from", from);
    }

    @Override
    public void reportEvent0602_0004(String eventId, String clientId) {
        report("0602", "0004", "eventId", eventId, "clientId", clientId);
    }

    @Override
    public void reportEvent0602_0005(String from) {
        report("0602", "0005", "from", from);
    }

    @Override
    public void reportEvent0602_0006(String eventId, String clientId, String node, String from) {
        report("0602", "0006", "eventId", eventId, "clientId", clientId, "node", node, "from", from);
    }

    @Override
    public void reportEvent0602_0007(String eventId, String clientId, String from) {
        report("0602", "0007", "eventId", eventId, "clientId", clientId, "from", from);
    }

    @Override
    public void reportEvent0602_0008(String eventId, String clientId, String node, String from, String reserve1) {
        report("0602", "0008", "eventId", eventId, "clientId", clientId, "node", node, "from", from, "reserve1", reserve1);
    }

    @Override
    public void reportEvent0602_0009(String eventId, String clientId, String node, String from) {
        report("0602", "0009", "eventId", eventId, "clientId", clientId, "node", node, "from", from);
    }

    @Override
    public void reportEvent0602_0010(String eventId, String clientId, String node, String from) {
        report("0602", "0010", "eventId", eventId, "clientId", clientId, "node", node, "from", from);
    }

    @Override
    public void reportEvent0602_0011(String eventId, String clientId, String node, String from) {
        report("0602", "0011", "eventId", eventId, "clientId", clientId, "node", node, "from", from);
    }

    @Override
    public void reportEvent0602_0012(String eventId, String clientId, String node, String from) {
        report("0602", "0012", "eventId", eventId, "clientId", clientId, "node", node, "from", from);
    }

    @Override
    public void reportEvent0602_0013(String eventId, String clientId, String from) {
        report("0602", "0013", "eventId", eventId, "clientId", clientId, "from", from);
    }

    @Override
    public void reportEvent0602_0014(String eventId, String clientId, String from) {
        report("0602", "0014", "eventId", eventId, "clientId", clientId, "from", from);
    }

    @Override
    public void reportEvent0602_0015(String eventId, String clientId, String node, String from, String reserve1) {
        report("0602", "0015", "eventId", eventId, "clientId", clientId, "node", node, "from", from, "reserve1", reserve1);
    }

    @Override
    public void reportEvent0602_0016(String eventId, String clientId, String from) {
        report("0602", "0016", "eventId", eventId, "clientId", clientId, "from", from);
    }

    @Override
    public void reportEvent0602_0017(String eventId, String clientId) {
        report("0602", "0017", "eventId", eventId, "clientId", clientId);
    }

    @Override
    public void reportEvent0602_0018(String eventId, String clientId) {
        report("0602", "0018", "eventId", eventId, "clientId", clientId);
    }

    @Override
    public void reportEvent0602_0019(String from) {
        report("0602", "0019", "from", from);
    }

    @Override
    public void reportEvent0602_0020(String from) {
        report("0602", "0020", "from", from);
    }

    @Override
    public void reportEvent0602_0021(String from) {
        report("0602", "0021", "from", from);
    }

    @Override
    public void reportEvent0602_0022(String from) {
        report("0602", "0022", "from", from);
    }

    @Override
    public void reportEvent0602_0023(String from) {
        report("0602", "0023", "from", from);
    }

    @Override
    public void reportEvent0602_0024(String from) {
        report("0602", "0024", "from", from);
    }

    @Override
    public void reportEvent0602_0025(String from) {
        report("0602", "0025", "from", from);
    }

    @Override
    public void reportEvent0602_0026(String eventId, String clientId) {
        report("0602", "0026", "eventId", eventId, "clientId", clientId);
    }

    @Override
    public void reportEvent0602_0027(String eventId, String clientId) {
        report("0602", "0027", "eventId", eventId, "clientId", clientId);
    }

    @Override
    public void reportEvent0602_0028(String from) {
        report("0602", "0028", "from", from);
    }

    @Override
    public void reportEvent0602_0029(String from) {
        report("0602", "0029", "from", from);
    }

    @Override
    public void reportEvent0602_0030(String from) {
        report("0602", "0030", "from", from);
    }

    @Override
    public void reportEvent0602_0031(String from) {
        report("0602", "0031", "from", from);
    }

    @Override
    public void reportEvent0602_0032() {
        report("0602", "0032");
    }

    @Override
    public void reportEvent0602_0033(String eventId, String clientId, String node, String from, String reserve1, String reserve2) {
        report("0602", "0033", "eventId", eventId, "clientId", clientId, "node", node, "from", from, "reserve1", reserve1, "reserve2", reserve2);
    }

    @Override
    public void reportEvent0602_0034(String from) {
        report("0602", "0034", "from", from);
    }

    @Override
    public void reportEvent0602_0035(String from) {
        report("0602", "0035", "from", from);
    }

    @Override
    public void reportEvent0602_0036(String from) {
        report("0602", "0036", "from", from);
    }

    @Override
    public void reportEvent0602_0037(String eventId, String clientId, String from) {
        report("0602", "0037", "eventId", eventId, "clientId", clientId, "from", from);
    }

    @Override
    public void reportEvent0602_0038(String eventId, String clientId) {
        report("0602", "0038", "eventId", eventId, "clientId", clientId);
    }

    @Override
    public void reportEvent0602_0044(String eventId, String clientId, String from) {
        report("0602", "0044", "eventId", eventId, "clientId", clientId, "from", from);
    }

    @Override
    public void reportEvent0602_0045(String eventId, String clientId, String from) {
        report("0602", "0045", "eventId", eventId, "clientId", clientId, "from", from);
    }

    @Override
    public void reportEvent0901_0021(String eventId) {
        report("0901", "0021", "eventId", eventId);
    }

    @Override
    public void reportEvent0901_0022(String eventId, String clientId, String node, String from, String reserve1) {
        report("0901", "0022", "eventId", eventId, "clientId", clientId, "node", node, "from", from, "reserve1", reserve1);
    }

    @Override
    public void reportEvent0901_0023(String eventId, String clientId, String node, String from, String reserve1) {
        report("0901", "0023", "eventId", eventId, "clientId", clientId, "node", node, "from", from, "reserve1", reserve1);
    }

    @Override
    public void reportEvent0901_0024(String eventId, String clientId, String node, String from, String reserve1, String reserve2, String reserve3, String reserve4) {
        report("0901", "0024", "eventId", eventId, "clientId", clientId, "node", node, "from", from, "reserve1", reserve1, "reserve2", reserve2, "reserve3", reserve3, "reserve4", reserve4);
    }

    @Override
    public void reportEvent0901_0025(String eventId) {
        report("0901", "0025", "eventId", eventId);
    }

    @Override
    public void reportEvent0901_0026(String eventId) {
        report("0901", "0026", "eventId", eventId);
    }

    @Override
    public void reportEvent0901_0027() {
        report("0901", "0027");
    }

    @Override
    public void reportEvent0903_0001(String eventId, String clientId, String node, String from, String reserve1, String reserve2) {
        report("0903", "0001", "eventId", eventId, "clientId", clientId, "node", node, "from", from, "reserve1", reserve1, "reserve2", reserve2);
    }

    @Override
    public void reportEvent0903_0009(String eventId) {
        report("0903", "0009", "eventId", eventId);
    }

    @Override
    public void reportEvent0903_0010() {
        report("0903", "0010");
    }

    @Override
    public void reportEvent0911_0003(String eventId, String clientId, String node, String from, String reserve1, String reserve2, String reserve3) {
        report("0911", "0003", "eventId", eventId, "clientId", clientId, "node", node, "from", from, "reserve1", reserve1, "reserve2", reserve2, "reserve3", reserve3);
    }

    @Override
    public void reportEvent0914_0001(String eventId) {
        report("0914", "0001", "eventId", eventId);
    }

    @Override
    public void reportEvent0914_0002(String eventId) {
        report("0914", "0002", "eventId", eventId);
    }

    @Override
    public void reportEvent1013_0054() {
        report("1013", "0054");
    }

    @Override
    public void reportEvent1013_0055() {
        report("1013", "0055");
    }

    @Override
    public void reportEvent1013_0064() {
        report("1013", "0064");
    }

    @Override
    public void reportEvent1013_0065() {
        report("1013", "0065");
    }

    @Override
    public void reportEvent1013_0066() {
        report("1013", "0066");
    }

    @Override
    public void reportEvent1013_0067(String eventId, String clientId, String node, String from, String reserve1) {
        report("1013", "0067", "eventId", eventId, "clientId", clientId, "node", node, "from", from, "reserve1", reserve1);
    }

    @Override
    public void reportEvent1013_0068(String eventId) {
        report("1013", "0068", "eventId", eventId);
    }

    @Override
    public void reportEvent1013_0069(String eventId) {
        report("1013", "0069", "eventId", eventId);
    }

    @Override
    public void reportEvent1013_0070(String eventId, String clientId) {
        report("1013", "0070", "eventId", eventId, "clientId", clientId);
    }

    @Override
    public void reportEvent1013_0071(String eventId) {
        report("1013", "0071", "eventId", eventId);
    }

    @Override
    public void reportEvent1013_0072(String eventId, String clientId) {
        report("1013", "0072", "eventId", eventId, "clientId", clientId);
    }

    @Override
    public void reportEvent1013_0073(String eventId, String clientId) {
        report("1013", "0073", "eventId", eventId, "clientId", clientId);
    }

    @Override
    public void reportEvent1013_0075(String eventId, String clientId, String node, String from) {
        report("1013", "0075", "eventId", eventId, "clientId", clientId, "node", node, "from", from);
    }

    @Override
    public void reportEvent1013_0076() {
        report("1013", "0076");
    }

    @Override
    public void reportEvent1013_0077(String eventId) {
        report("1013", "0077", "eventId", eventId);
    }

    @Override
    public void reportEvent1013_0078() {
        report("1013", "0078");
    }

    @Override
    public void reportEvent1013_0079(String eventId, String clientId) {
        report("1013", "0079", "eventId", eventId, "clientId", clientId);
    }

    @Override
    public void reportEvent1013_0080(String eventId) {
        report("1013", "0080", "eventId", eventId);
    }

    @Override
    public void reportEvent1013_0081(String eventId) {
        report("1013", "0081", "eventId", eventId);
    }

    @Override
    public void reportEvent1013_0084(String eventId, String clientId) {
        report("1013", "0084", "eventId", eventId, "clientId", clientId);
    }

    @Override
    public void reportEvent1013_0090(String eventId, String clientId) {
        report("1013", "0090", "eventId", eventId, "clientId", clientId);
    }

    @Override
    public void reportEvent1013_0091(String eventId, String clientId) {
        report("1013", "0091", "eventId", eventId, "clientId", clientId);
    }

    @Override
    public void reportEvent1013_0092(String eventId, String clientId) {
        report("1013", "0092", "eventId", eventId, "clientId", clientId);
    }

    @Override
    public void reportEvent1013_0099(String eventId, String clientId, String node) {
        report("1013", "0099", "eventId", eventId, "clientId", clientId, "node", node);
    }

    @Override
    public void reportEvent1013_0100(String eventId, String clientId, String node) {
        report("1013", "0100", "eventId", eventId, "clientId", clientId, "node", node);
    }

    @Override
    public void reportEvent1013_0101(String eventId, String clientId, String node, String from, String reserve1) {
        report("1013", "0101", "eventId", eventId, "clientId", clientId, "node", node, "from", from, "reserve1", reserve1);
    }

    @Override
    public void reportEvent1013_0102(String eventId, String clientId, String node) {
        report("1013", "0102", "eventId", eventId, "clientId", clientId, "node", node);
    }

    @Override
    public void reportEvent1013_0103(String eventId, String clientId) {
        report("1013", "0103", "eventId", eventId, "clientId", clientId);
    }

    @Override
    public void reportEvent1013_0104(String eventId, String clientId) {
        report("1013", "0104", "eventId", eventId, "clientId", clientId);
    }

    @Override
    public void reportEvent1014_0001(String eventId) {
        report("1014", "0001", "eventId", eventId);
    }

    @Override
    public void reportEvent1014_0003(String eventId) {
        report("1014", "0003", "eventId", eventId);
    }

    @Override
    public void reportEvent1014_0006(String eventId, String clientId, String node) {
        report("1014", "0006", "eventId", eventId, "clientId", clientId, "node", node);
    }

    @Override
    public void reportEvent4013_0016(String eventId) {
        report("4013", "0016", "eventId", eventId);
    }

    @Override
    public void reportEvent_0912_0004(String eventId) {
        report("0912", "0004", "eventId", eventId);
    }

    @Override
    public void reportEvent_0912_0005(String eventId) {
        report("0912", "0005", "eventId", eventId);
    }

    @Override
    public void reportExistGame(String gameName) {
        report("reportExistGame", "", "gameName", gameName);
    }

    @Override
    public void reportExitChannelMsgSettingClickEvent(int type, long sid, long ssid) {
        report("reportExitChannelMsgSettingClickEvent", "", "type", type, "sid", sid, "ssid", ssid);
    }

    @Override
    public void reportExitChannelMsgSettingSuccessEvent(int type, long sid, long ssid) {
        report("reportExitChannelMsgSettingSuccessEvent", "", "type", type, "sid", sid, "ssid", ssid);
    }

    @Override
    public void reportExtendSubList(int type, String sid) {
        report("reportExtendSubList", "", "type", type, "sid", sid);
    }

    @Override
    public void reportFansActivityTab(int tab) {
        report("reportFansActivityTab", "", "tab", tab);
    }

    @Override
    public void reportFansInviteParam(String param) {
        report("reportFansInviteParam", "", "param", param);
    }

    @Override
    public void reportFansMessage(String from) {
        report("reportFansMessage", "", "from", from);
    }

    @Override
    public void reportFloatwindowPermissionStatus(String status) {
        report("reportFloatwindowPermissionStatus", "", "status", status);
    }

    @Override
    public void reportFollowTicket(String from) {
        report("reportFollowTicket", "", "from", from);
    }

    @Override
    public void reportGameBroadcastEntranceClicked(String sid, String ssid) {
        report("reportGameBroadcastEntranceClicked", "", "sid", sid, "ssid", ssid);
    }

    @Override
    public void reportGameLinkEntranceClicked(String from) {
        report("reportGameLinkEntranceClicked", "", "from", from);
    }

    @Override
    public void reportGameNameCopy(boolean isSelf) {
        report("reportGameNameCopy", "", "isSelf", isSelf);
    }

    @Override
    public void reportGender(char oldGender, char newGender) {
        report("reportGender", "", "oldGender", oldGender, "newGender", newGender);
    }

    @Override
    public void reportGiftCenter(int type) {
        report("reportGiftCenter", "", "type", type);
    }

    @Override
    public void reportGiftRank() {
        report("reportGiftRank", "");
    }

    @Override
    public void reportGrabKingSeatClicked() {
        report("reportGrabKingSeatClicked", "");
    }

    @Override
    public void reportGrabKingSeatExposed(String sid, String ssid) {
        report("reportGrabKingSeatExposed", "", "sid", sid, "ssid", ssid);
    }

    @Override
    public void reportH5GameClick() {
        report("reportH5GameClick", "");
    }

    @Override
    public void reportHideLotteryDialog() {
        report("reportHideLotteryDialog", "");
    }

    @Override
    public void reportHomePageSecondTabClickEvent(String tabName, int position) {
        report("reportHomePageSecondTabClickEvent", "", "tabName", tabName, "position", position);
    }

    @Override
    public void reportHotSearchTagClick(String tag, long tagId) {
        report("reportHotSearchTagClick", "", "tag", tag, "tagId", tagId);
    }

    @Override
    public void reportIMStrangerCheckInfo(String uid, String from) {
        report("reportIMStrangerCheckInfo", "", "uid", uid, "from", from);
    }

    @Override
    public void reportImTabListClick(String from) {
        report("reportImTabListClick", "", "from", from);
    }

    @Override
    public void reportInviteFansPlatform() {
        report("reportInviteFansPlatform", "");
    }

    @Override
    public void reportInviteGirlItemClick() {
        report("reportInviteGirlItemClick", "");
    }

    @Override
    public void reportInviteItemClick() {
        report("reportInviteItemClick", "");
    }

    @Override
    public void reportInvitePlatform(int platform, boolean success) {
        report("reportInvitePlatform", "", "platform", platform, "success", success);
    }

    @Override
    public void reportInviteQQSended(boolean success) {
        report("reportInviteQQSended", "", "success", success);
    }

    @Override
    public void reportInviteSquareSend(boolean success) {
        report("reportInviteSquareSend", "", "success", success);
    }

    @Override
    public void reportInviteSquareSendFollow(boolean success) {
        report("reportInviteSquareSendFollow", "", "success", success);
    }

    @Override
    public void reportInviteWeChatSended(boolean success) {
        report("reportInviteWeChatSended", "", "success", success);
    }

    @Override
    public void reportInviteYYSended(boolean success) {
        report("reportInviteYYSended", "", "success", success);
    }

    @Override
    public void reportJoinAmuseChannel(long sid, int type) {
        report("reportJoinAmuseChannel", "", "sid", sid, "type", type);
    }

    @Override
    public void reportJoinChannelByUser(String from) {
        report("reportJoinChannelByUser", "", "from", from);
    }

    @Override
    public void reportJoinChannelFrom(WellatoStaticEnum.JoinChannelFromType type, long sid) {
        report("reportJoinChannelFrom", "", "type", type, "sid", sid);
    }

    @Override
    public void reportJoinChannelFrom(WellatoStaticEnum.JoinChannelFromType type, long sid, long ssid) {
        report("reportJoinChannelFrom", "", "type", type, "sid", sid, "ssid", ssid);
    }

    @Override
    public void reportJoinChannelMsgSettingClickEvent(int type, long sid, long ssid) {
        report("reportJoinChannelMsgSettingClickEvent", "", "type", type, "sid", sid, "ssid", ssid);
    }

    @Override
    public void reportJoinChannelMsgSettingSuccessEvent(int type, long sid, long ssid) {
        report("reportJoinChannelMsgSettingSuccessEvent", "", "type", type, "sid", sid, "ssid", ssid);
    }

    @Override
    public void reportJoinChannelPath(String from, String path, long sid, long ssid) {
        report("reportJoinChannelPath", "", "from", from, "path", path, "sid", sid, "ssid", ssid);
    }

    @Override
    public void reportJoinChannelType(int type) {
        report("reportJoinChannelType", "", "type", type);
    }

    @Override
    public void reportJoinLottery(long sid, long lotteryId) {
        report("reportJoinLottery", "", "sid", sid, "lotteryId", lotteryId);
    }

    @Override
    public void reportJoinOtherChannelLottery(long sid, long targetSid, long lotteryId) {
        report("reportJoinOtherChannelLottery", "", "sid", sid, "targetSid", targetSid, "lotteryId", lotteryId);
    }

    @Override
    public void reportJoinShow(long sid) {
        report("reportJoinShow", "", "sid", sid);
    }

    @Override
    public void reportKingSeatChannelExposed(String sid, String ssid, String eventId) {
        report("reportKingSeatChannelExposed", "", "sid", sid, "ssid", ssid, "eventId", eventId);
    }

    @Override
    public void reportKingSeatClicked(String sid, String ssid, String eventId) {
        report("reportKingSeatClicked", "", "sid", sid, "ssid", ssid, "eventId", eventId);
    }

    @Override
    public void reportLeaveFromMenu(boolean leave) {
        report("reportLeaveFromMenu", "", "leave", leave);
    }

    @Override
    public void reportLinkEntrance(boolean isOwner) {
        report("reportLinkEntrance", "", "isOwner", isOwner);
    }

    @Override
    public void reportLoginType(String type) {
        report("reportLoginType", "", "type", type);
    }

    @Override
    public void reportLookLotteryDetails() {
        report("reportLookLotteryDetails", "");
    }

    @Override
    public void reportLotteryEntrance(long sid) {
        report("reportLotteryEntrance", "", "sid", sid);
    }

    @Override
    public void reportMainTabSelect(String tabName) {
        report("reportMainTabSelect", "", "tabName", tabName);
    }

    @Override
    public void reportMbSdkProtocol(long uid, JSONObject protocol) {
        report("reportMbSdkProtocol", "", "uid", uid, "protocol", protocol);
    }

    @Override
    public void reportMusicTab(String tabName) {
        report("reportMusicTab", "", "tabName", tabName);
    }

    @Override
    public void reportMusicToolbar() {
        report("reportMusicToolbar", "");
    }

    @Override
    public void reportMyChannelEntrance(String from) {
        report("reportMyChannelEntrance", "", "from", from);
    }

    @Override
    public void reportMyChannelEntranceClicked(String from) {
        report("reportMyChannelEntranceClicked", "", "from", from);
    }

    @Override
    public void reportMyChannelEntranceClickedByOthers(String uid, String from) {
        report("reportMyChannelEntranceClickedByOthers", "", "uid", uid, "from", from);
    }

    @Override
    public void reportMyFansEntrance() {
        report("reportMyFansEntrance", "");
    }

    @Override
    public void reportMyGiftEntranceClicked() {
        report("reportMyGiftEntranceClicked", "");
    }

    @Override
    public void reportMyGiftEntranceClickedByOthers(String uid) {
        report("reportMyGiftEntranceClickedByOthers", "", "uid", uid);
    }

    @Override
    public void reportMyTabBannerClick() {
        report("reportMyTabBannerClick", "");
    }

    @Override
    public void reportMyVoiceCreareClick(String from, String type) {
        report("reportMyVoiceCreareClick", "", "from", from, "type", type);
    }

    @Override
    public void reportMyVoiceEntranceClick(String from) {
        report("reportMyVoiceEntranceClick", "", "from", from);
    }

    @Override
    public void reportMyVoicePlayedByOthers(String uid) {
        report("reportMyVoicePlayedByOthers", "", "uid", uid);
    }

    @Override
    public void reportMyVoicePlayedBySelf() {
        report("reportMyVoicePlayedBySelf", "");
    }

    @Override
    public void reportNotificationSwitch(int state) {
        report("reportNotificationSwitch", "", "state", state);
    }

    @Override
    public void reportOnBossSeatBySelf(String sid, String ssid) {
        report("reportOnBossSeatBySelf", "", "sid", sid, "ssid", ssid);
    }

    @Override
    public void reportOneKeyGrabKingSeatClicked() {
        report("reportOneKeyGrabKingSeatClicked", "");
    }

    @Override
    public void reportOnlineUserFilterClickEvent(String filter) {
        report("reportOnlineUserFilterClickEvent", "", "filter", filter);
    }

    @Override
    public void reportOnlineUserFilterResultEvent(String filter) {
        report("reportOnlineUserFilterResultEvent", "", "filter", filter);
    }

    @Override
    public void reportOpenFloatwindowPermission(String from) {
        report("reportOpenFloatwindowPermission", "", "from", from);
    }

    @Override
    public void reportOpenGiftPanel(String sid, String ssid) {
        report("reportOpenGiftPanel", "", "sid", sid, "ssid", ssid);
    }

    @Override
    public void reportOpenKingSeatClicked(String sid) {
        report("reportOpenKingSeatClicked", "", "sid", sid);
    }

    @Override
    public void reportOpenRecommendPush(String from, String state) {
        report("reportOpenRecommendPush", "", "from", from, "state", state);
    }

    @Override
    public void reportPersonPushSettingSwitch(int state) {
        report("reportPersonPushSettingSwitch", "", "state", state);
    }

    @Override
    public void reportPkBoardShow() {
        report("reportPkBoardShow", "");
    }

    @Override
    public void reportPlayMusicType(int type) {
        report("reportPlayMusicType", "", "type", type);
    }

    @Override
    public void reportPotentialDialogUserClick(String uid, String from) {
        report("reportPotentialDialogUserClick", "", "uid", uid, "from", from);
    }

    @Override
    public void reportPotentialEntranceClick() {
        report("reportPotentialEntranceClick", "");
    }

    @Override
    public void reportPriceAddType(String type) {
        report("reportPriceAddType", "", "type", type);
    }

    @Override
    public void reportPrivacyDialogClick(String action) {
        report("reportPrivacyDialogClick", "", "action", action);
    }

    @Override
    public void reportPushClick(String pushId) {
        report("reportPushClick", "", "pushId", pushId);
    }

    @Override
    public void reportQuitGuild(String guildId) {
        report("reportQuitGuild", "", "guildId", guildId);
    }

    @Override
    public void reportRecentEntranceClick(String from) {
        report("reportRecentEntranceClick", "", "from", from);
    }

    @Override
    public void reportRecentGameFriendItemClick(String uid) {
        report("reportRecentGameFriendItemClick", "", "uid", uid);
    }

    @Override
    public void reportRegisterSuccess(String type) {
        report("reportRegisterSuccess", "", "type", type);
    }

    @Override
    public void reportResendLink(boolean success) {
        report("reportResendLink", "", "success", success);
    }

    @Override
    public void reportRocketClick() {
        report("reportRocketClick", "");
    }

    @Override
    public void reportAuthClick() {
        report("reportAuthClick", "");
    }

    @Override
    public void reportMedalClick(String medalId, String uid) {
        report("reportMedalClick", "", "medalId", medalId, "uid", uid);
    }

    @Override
    public void reportSquareEventMalaTang(String from) {
        report("reportSquareEventMalaTang", "", "from", from);
    }

    @Override
    public void reportRoleEntranceClicked(String from) {
        report("reportRoleEntranceClicked", "", "from", from);
    }

    @Override
    public void reportRoleEntranceClickedByOthers(String uid) {
        report("reportRoleEntranceClickedByOthers", "", "uid", uid);
    }

    @Override
    public void reportRoleFirstAddClicked() {
        report("reportRoleFirstAddClicked", "");
    }

    @Override
    public void reportRoleSecondAddClicked(String from) {
        report("reportRoleSecondAddClicked", "", "from", from);
    }

    @Override
    public void reportSearchContent(int type) {
        report("reportSearchContent", "", "type", type);
    }

    @Override
    public void reportSearchEntranceClick(String from) {
        report("reportSearchEntranceClick", "", "from", from);
    }

    @Override
    public void reportSearchIdType(int type, long id) {
        report("reportSearchIdType", "", "type", type, "id", id);
    }

    @Override
    public void reportSearchKey(String key, String type, String from, String result) {
        report("reportSearchKey", "", "key", key, "type", type, "from", from, "result", result);
    }

    @Override
    public void reportSearchRecommendPageClick(String item) {
        report("reportSearchRecommendPageClick", "", "item", item);
    }

    @Override
    public void reportSearchShowRecommendPage() {
        report("reportSearchShowRecommendPage", "");
    }

    @Override
    public void reportSendBroadcast(String sid, String ssid, String eventId) {
        report("reportSendBroadcast", "", "sid", sid, "ssid", ssid, "eventId", eventId);
    }

    @Override
    public void reportSendFansInvite() {
        report("reportSendFansInvite", "");
    }

    @Override
    public void reportSendGroupListClicked(String sid, String ssid, String eventId, String groupId, String from, String reserve1, String reserve2, String reserve3, String reserve4, String reserve5) {
        report("reportSendGroupListClicked", "", "sid", sid, "ssid", ssid, "eventId", eventId, "groupId", groupId, "from", from, "reserve1", reserve1, "reserve2", reserve2, "reserve3", reserve3, "reserve4", reserve4, "reserve5", reserve5);
    }

    @Override
    public void reportSendGroupMsg(String sid, String ssid, String eventId, String groupId, String from) {
        report("reportSendGroupMsg", "", "sid", sid, "ssid", ssid, "eventId", eventId, "groupId", groupId, "from", from);
    }

    @Override
    public void reportSendLinkResult(int result) {
        report("reportSendLinkResult", "", "result", result);
    }

    @Override
    public void reportSendMultiGift(boolean success, int giftId, long uid, int count) {
        report("reportSendMultiGift", "", "success", success, "giftId", giftId, "uid", uid, "count", count);
    }

    @Override
    public void reportSetVisitMaxTextLimit(String limit) {
        report("reportSetVisitMaxTextLimit", "", "limit", limit);
    }

    @Override
    public void reportSetVisitMicLimit(String limit) {
        report("reportSetVisitMicLimit", "", "limit", limit);
    }

    @Override
    public void reportShareClicked(String from) {
        report("reportShareClicked", "", "from", from);
    }

    @Override
    public void reportShareEntrance(long sid, int from) {
        report("reportShareEntrance", "", "sid", sid, "from", from);
    }

    @Override
    public void reportSharePlatform(int platform) {
        report("reportSharePlatform", "", "platform", platform);
    }

    @Override
    public void reportShareTo(String sid, String ssid, String platform, String from) {
        report("reportShareTo", "", "sid", sid, "ssid", ssid, "platform", platform, "from", from);
    }

    @Override
    public void reportShareToFriendBy(String platform) {
        report("reportShareToFriendBy", "", "platform", platform);
    }

    @Override
    public void reportShareToFriendClicked() {
        report("reportShareToFriendClicked", "");
    }

    @Override
    public void reportShareYYResult(int result) {
        report("reportShareYYResult", "", "result", result);
    }

    @Override
    public void reportShowChannelFollowGuide(String sid, String ssid, String eventId) {
        report("reportShowChannelFollowGuide", "", "sid", sid, "ssid", ssid, "eventId", eventId);
    }

    @Override
    public void reportShowMyChannelSetting(String from) {
        report("reportShowMyChannelSetting", "", "from", from);
    }

    @Override
    public void reportShowPrivacyDialog(String from) {
        report("reportShowPrivacyDialog", "", "from", from);
    }

    @Override
    public void reportShowPush(boolean show) {
        report("reportShowPush", "", "show", show);
    }

    @Override
    public void reportShowVisitMaxTextLimitDialog(String from) {
        report("reportShowVisitMaxTextLimitDialog", "", "from", from);
    }

    @Override
    public void reportSingGameEntranceClicked(String from) {
        report("reportSingGameEntranceClicked", "", "from", from);
    }

    @Override
    public void reportSquareTagClick(String tagId, String tagName) {
        report("reportSquareTagClick", "", "tagId", tagId, "tagName", tagName);
    }

    @Override
    public void reportSquareToChannel(String sid, String ssid, String eventId, String from, String tagId) {
        report("reportSquareToChannel", "", "sid", sid, "ssid", ssid, "eventId", eventId, "from", from, "tagId", tagId);
    }

    @Override
    public void reportStartAuction() {
        report("reportStartAuction", "");
    }

    @Override
    public void reportStartLive(int type) {
        report("reportStartLive", "", "type", type);
    }

    @Override
    public void reportStartLiveEntrance(int from) {
        report("reportStartLiveEntrance", "", "from", from);
    }

    @Override
    public void reportStartLottery(long sid, int type, long giftId, int count) {
        report("reportStartLottery", "", "sid", sid, "type", type, "giftId", giftId, "count", count);
    }

    @Override
    public void reportStartLotteryGame(long sid, long ssid, long gameId) {
        report("reportStartLotteryGame", "", "sid", sid, "ssid", ssid, "gameId", gameId);
    }

    @Override
    public void reportStartTeamEntrance(int from, long sid, long ssid, int type) {
        report("reportStartTeamEntrance", "", "from", from, "sid", sid, "ssid", ssid, "type", type);
    }

    @Override
    public void reportStrangerMsgEntrance(String uid, String from) {
        report("reportStrangerMsgEntrance", "", "uid", uid, "from", from);
    }

    @Override
    public void reportSvgaAnimationBc(String sid, String ssid, List<YypSyRoomplay.PbReportWellatoItem> items) {
        report("reportSvgaAnimationBc", "", "sid", sid, "ssid", ssid, "items", items);
    }

    @Override
    public void reportSysMsgInfo(String eventId, String clientId, String from) {
        report("reportSysMsgInfo", "", "eventId", eventId, "clientId", clientId, "from", from);
    }

    @Override
    public void reportToUserInfo(int from) {
        report("reportToUserInfo", "", "from", from);
    }

    @Override
    public void reportTopAdClick(int position) {
        report("reportTopAdClick", "", "position", position);
    }

    @Override
    public void reportTuoren2Here() {
        report("reportTuoren2Here", "");
    }

    @Override
    public void reportUpgradeChannel() {
        report("reportUpgradeChannel", "");
    }

    @Override
    public void reportUserCard(boolean isSelf) {
        report("reportUserCard", "", "isSelf", isSelf);
    }

    @Override
    public void reportUserServerClicked() {
        report("reportUserServerClicked", "");
    }

    @Override
    public void reportViewAuctionDetails() {
        report("reportViewAuctionDetails", "");
    }

    @Override
    public void reportViewSubListOnline() {
        report("reportViewSubListOnline", "");
    }

    @Override
    public void reportViewUserFromFollowList() {
        report("reportViewUserFromFollowList", "");
    }

    @Override
    public void reportVipCardBagEntranceClicked(String from) {
        report("reportVipCardBagEntranceClicked", "", "from", from);
    }

    @Override
    public void reportVipCardBagEntranceViewed(String from) {
        report("reportVipCardBagEntranceViewed", "", "from", from);
    }

    @Override
    public void reportVipCardBagInsideClicked(String eventId, String clientId, String node, String from, String reserve1) {
        report("reportVipCardBagInsideClicked", "", "eventId", eventId, "clientId", clientId, "node", node, "from", from, "reserve1", reserve1);
    }

    @Override
    public void reportXdshAnchorNum(int num) {
        report("reportXdshAnchorNum", "", "num", num);
    }

    @Override
    public void reportXdshBoardAction(int action) {
        report("reportXdshBoardAction", "", "action", action);
    }

    @Override
    public void reportXdshEntrance() {
        report("reportXdshEntrance", "");
    }

    @Override
    public void reportXdshResult(long sid) {
        report("reportXdshResult", "", "sid", sid);
    }

    @Override
    public void reportXdshStartAndStop(int action, long sid, long ssid) {
        report("reportXdshStartAndStop", "", "action", action, "sid", sid, "ssid", ssid);
    }

    @Override
    public void sendGiftClicked(String sid, String ssid) {
        report("sendGiftClicked", "", "sid", sid, "ssid", ssid);
    }

    @Override
    public void sendStatisticContent(String act, StatisContent content) {
        WellatoSDK.instance().reportStatisticContent(act, content);
    }

    @Override
    public void sysMsgEntranceClicked() {
        report("sysMsgEntranceClicked", "");
    }

    @Override
    public void reportSearchResult(String result, String target, String key) {
        report("reportSearchResult", "", "result", result, "target", target, "key", key);
    }

    @Override
    public void reportSearchClick(String target) {
        report("reportSearchClick", "", "target", target);
    }

    @Override
    public void reportSearchItemClick(String action, String target, String key) {
        report("reportSearchItemClick", "", "action", action, "target", target, "key", key);
    }
}
