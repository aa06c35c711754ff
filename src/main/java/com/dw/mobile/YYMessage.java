/*
 * Groups int message codes into nested holder classes, each with its own numeric band. Service
 * codes are 1–10, login codes are 10002–10031, 11000 and 110004–110023, channel codes are
 * 20001–20069, report codes start at 30001, and the single QoS code is 40001. Every value in the
 * class is distinct, so one switch can dispatch codes from all groups without collision. The bands
 * have gaps, so the codes cannot serve as dense array indexes. The fields are compile-time
 * constants that callers inline, so callers must be recompiled after any value changes.
 */
package com.dw.mobile;

public class YYMessage {
    /**
     * Codes 1–10 with 4 unused, so code 4 matches none of these.
     */
    public static class SvcMessage {
        public static final int onSvcData = 1;
        public static final int onSubscribeRes = 2;
        public static final int onChannelState = 3;
        public static final int onOperateRes = 5;
        public static final int onBulliteServiceRes = 6;
        public static final int onBulliteUpdateBrocast = 7;
        public static final int onBroadcastTextByServiceRes = 8;
        public static final int onBroadcastTextByServiceBroadcast = 9;
        public static final int onGetMobileUserInfoRes = 10;
    }

    /**
     * The only code at 40001 or above.
     */
    public static class QosReportMessage {
        public static final int onQosReportData = 40001;
    }

    /**
     * Codes 30001–30007, with 30002 and 30005 unused.
     */
    public static class ReportMessage {
        public static final int onCrash = 30001;
        public static final int onStatus = 30003;
        public static final int onTimeout = 30004;
        public static final int onLinkNotReady = 30006;
        public static final int onUserActiveStats = 30007;
    }

    /**
     * Codes run from 20001 to 20069 with gaps: 20004, 20005 and 20007–20010 are unused, for
     * example.
     */
    public static class ChannelMessage {
        public static final int onJoin = 20001; /// 成功加入频道
        public static final int onUpdateMaixu = 20002;
        public static final int onText = 20003; /// 文字
        public static final int onLineStat = 20006; /// 网络状态
        public static final int onChInfo = 20011; /// 当前频道信息
        /**
         * Shares its name with LoginMessage.onUInfo but has value 20012 instead of 10010. Static
         * imports of both classes would make the simple name ambiguous, so use the qualified name.
         */
        public static final int onUInfo = 20012;
        public static final int onUInfoPage = 20013; /// 初始化成员微页信息
        public static final int onTuoRen = 20014;
        public static final int onSubChInfo = 20015; /// 子频道
        /**
         * Shares its name with LoginMessage.onKickoff, which is 10019, so qualify the name when
         * handling both.
         */
        public static final int onKickoff = 20016; /// Kickoff
        public static final int onMultiKick = 20017; /// 多端登录，桌面版踢手机版
        public static final int onMultiKickNtf = 20018; /// 有其它端登录，通知是否要踢对面是否要踢自己
        public static final int onTextChatSvcResultRes = 20030; /// 文字发送结果
        public static final int onUserInfoChanged = 20032; /// 推送Userinfo变化
        public static final int onChannelInfo = 20035;
        public static final int onChannelInfoPaging = 20036; /// 频道信息分页
        public static final int onChangeFolder = 20039; /// changefolder结果
        public static final int onUserChatCtrl = 20040; /// 获取禁言，私发，发表情权限
        public static final int onDisableVoiceText = 20041; /// reqDisableVtext
        public static final int onSetChannelText = 20042; /// rsp reqSetChnText
        public static final int onSetUserSpeakable = 20043; /// rsp reqSetUserChatRight
        public static final int onUpdateChanelMember = 20044; /// push updateChanelMember
        public static final int onChannelRolers = 20045; /// push channel + role
        public static final int onOneChat = 20046; /// 给个人发消息
        public static final int onOneChatAuth = 20047; /// 私聊发送权限
        public static final int onAdminList = 20048; /// 管理员列表
        public static final int onUpdateChInfoFail = 20049; /// 修改频道信息失败
        public static final int onKickToSubChannel = 20050; /// 踢出子频道
        public static final int onKickOffChannel = 20051; /// 踢出频道
        public static final int onRequestOperRes = 20052;
        public static final int onRecvImg = 20053; /// 频道里收到图片
        public static final int onPushOnlineUser = 20054;
        public static final int onAddSubChannel = 20055; /// 添加子频道
        public static final int onRemoveSubChannel = 20056; /// 移除子频道
        public static final int onPushChannelAdmin = 20057; /// 频道管理员信息推送
        public static final int onSubChAdminList = 20058;
        public static final int onSubChDisableInfo = 20059; /// 子频道禁言推送
        public static final int onGetUserPermRes = 20060;
        public static final int onUpdateUserPerm = 20061; /// 频道用户权限信息
        public static final int onCommonAuthUnicast = 20062;
        public static final int onSetKeyActive = 20063; /// 设置关键角色成功
        public static final int onSetRoomKeyActive = 20064; /// 设置关键角色成功
        public static final int onPushSubChannelUser = 20065; /// 子频道里面的用户状态
        public static final int onBroApplyGuild = 20066;
        public static final int onHistoryTextChatRes = 20067; ///频道文字历史拉取返回
        public static final int onRawProtoPacket = 20068; ///raw pb package
        public static final int onLeaveChannel = 20069;
    }

    /**
     * Three bands: 10002–10031, the lone 11000, and 110004–110023. Declaration order does not
     * follow numeric order; 10016 is declared before 10015, for example.
     */
    public static class LoginMessage {
        public static final int onLogout = 10002;
        public static final int onDCChanged = 10007;
        /**
         * Same name as SvcMessage.onSvcData, but 10008 instead of 1.
         */
        public static final int onSvcData = 10008;
        public static final int onUserDCChanged = 10009;
        public static final int onUInfo = 10010;
        public static final int onMyInfo = 10011; // 登录成功，获取到自己的信息
        public static final int onSyncList = 10012; // onIMSyncList
        public static final int onUInfoLogo = 10013; // RefreshLogo
        public static final int onUInfoMod = 10016; // onUInfoMod 更新自身资料
        public static final int onIMUInfo = 10015; // onIM_UInfo 获取他人资料
        public static final int onAddSList = 10017; // 添加SyncList
        public static final int onRemoveSList = 10018; // 移除SyncList
        public static final int onKickoff = 10019; // 踢号
        public static final int onTransmitData = 10020; // CS透传的数据
        public static final int onLoginLinkConnErr = 10021; // 链接错误
        public static final int onMultiReqChannelInfoRes = 10022; // 多人请求频道信息结果
        public static final int onLeaveGuildRes = 10023;
        public static final int onMyInfoAnonym = 10029; // onMyInfoAnonym
        public static final int onAnonymLoginRes = 10030; // onAnonymLoginRes
        public static final int onMyChanList = 10031; // onMyChanList

        public static final int onDbgStatus = 11000; // SDK确认登录成功的提示

        /**
         * Six-digit codes, unlike the five-digit ones above. 110004 is declared after 110005, and
         * 110013 to 110011 appear in reverse order.
         */
        public static final int onPingSdkWithDataBinRes = 110005;
        public static final int onLoginNGRes = 110004;
        public static final int onReportApRtt = 110006;
        public static final int onLoginApplyGuild = 110013;
        public static final int onSessRequestOperRes = 110012;
        public static final int onGetChannelVpInfo = 110011;
        public static final int onIMUserSetting = 110014;
        public static final int onLoginWanIpInfo = 110015;
        public static final int onLoginSpecapType = 110016;
        public static final int onApplyTempChannelRes = 110017;
        public static final int onDestroyTempChannelRes = 110018;
        public static final int onGetCtrlInfoRes = 110019;
        public static final int onQueryAudioPermission = 110020;
        public static final int onAPLinkOnEstablishedMsg = 110021;
        public static final int onWriteLog = 110022;
        public static final int onTokenExpired = 110023;
    }
}
