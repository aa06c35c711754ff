/*
 * Declares the statistics contract, extending IBaseCore, that callers use to report user actions,
 * screen views, lifecycle changes and timed events, and to read device identifiers. Almost all
 * methods are abstract and return void; getMac, getDeviceId and getHdid return Strings. Three
 * default methods form a chain: report(int) calls reportEvent(int), which calls
 * sendEventStatistic(long), which ends in the abstract sendEventStatistic(long, String) with a
 * weight of 1. An implementation therefore covers all three numeric paths by implementing that one
 * overload. Many methods are named after numbered event codes and take their fields as Strings, so
 * callers convert ids before calling.
 */
package com.garvato.business.statistic;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.yy.hiidostatis.api.StatisContent;
import com.yy.hiidostatis.defs.obj.Property;
import com.yy.lorranex.common.proto.YypSyRoomplay;
import com.garvato.business.sydedex.api.PkChannelInfo;
import com.garvato.common.core.IBaseCore;

import java.util.List;

import org.json.JSONObject;

/**
 * Contract for the statistics reporting calls. Every method returns void, so no caller learns from
 * the call whether a report was accepted or failed. The only implementation bound in this package
 * is WellatoStatisticImpl, which the AxisBinder below supplies.
 */
public interface IWellatoStatisticCore extends IBaseCore {

    /**
     * Takes nothing and returns nothing, so a caller cannot learn from this call whether setup
     * succeeded.
     */
    void init();

    void registerEntranceClicked();

    /**
     * Channel events in this group take sid and ssid as Strings rather than the long ids used by
     * reportJoinChannelFrom and similar methods, so callers convert the ids first; eventId travels
     * as a third String.
     */
    void subChannelBtnClicked(String sid, String ssid, String eventId);

    void channelMsgSendSuccess(String sid, String ssid, String eventId);

    void channelSendPicSuccess(String sid, String ssid, String eventId);

    void channelMsgClicked(String sid, String ssid, String eventId);

    /**
     * Unlike its neighbouring channel methods, it takes no eventId; only the channel pair is
     * passed.
     */
    void channelVolBtnClicked(String sid, String ssid);

    /**
     * The sex value arrives as a String here, while reportGender passes old and new values as
     * chars, so an implementation handling both must accept the two forms.
     */
    void myInfoEditEntranceClicked(String sex);

    void squareListTopBtnClicked(String sid, String ssid, String eventId);

    void myTabMenuEntranceClicked();

    /**
     * Carries no channel ids; the entry is described only by type, source and tab name.
     */
    void enterChannelFromTab(String type, String source, String tabName);

    void thirdPartUnbindClicked();

    void sendChannelDo(StatisContent content);

    void channelGiftNoticeClicked(String sid, String ssid); //礼物通知

    void reportGiftAdClick(String sid, String ssid);

    void channelEmojSendSuccess(String sid, String ssid, String eventId);

    void channelSendPicBtnClicked(String sid,String ssid);

    void foldChannelBtnClicked(String sid, String ssid); //收起频道

    void verifyCodeClick();//验证码

    void squareListTopBannerClicked(String sid, String ssid, String eventId);

    void channelOnlineUserClicked(String sid, String ssid);//频道在线用户

    void collectBtnClicked(String sid, String ssid);

    void subChannelSetEntranceClicked(String sid,String ssid);

    /**
     * Adds a free-form value after eventId; quickReplyClicked carries its reply id in the same
     * fourth position.
     */
    void channelBoardClicked(String sid, String ssid, String eventId, String value);

    void channelBgSetEntranceClicked(String sid,String ssid); //背景

    void channelInfoEntranceClicked(String sid, String ssid, String eventId); //频道简介

    void channelMusicClicked(String sid, String ssid); //设置背景音乐

    void channelMusicQualitySetClicked(String sid,String ssid); //设置音质

    void channelBoradEditClicked(String sid, String ssid, String eventId); //频道公告编辑

    void channelBgSetSuccess(String sid, String ssid,String eventId); //上传背景成功

    void channelMusicqualitySetSuccess(String sid, String ssid,String eventId); //音质设置成功

    /**
     * Most success calls here carry the eventId, but this one takes only sid and ssid.
     */
    void channelBoradEditSuccessClicked(String sid, String ssid); //频道公告编辑保存

    /**
     * Clicked and exposed are two separate calls with no arguments, so the notify view is
     * identified by the method alone.
     */
    void channelNotifyViewClicked();

    void channelNotifyViewExposed();

    void quickReplyOpenClicked(String sid, String ssid, String eventId);  //快捷回复展开

    void quickReplyClicked(String sid, String ssid, String eventId,String replyid);  //快捷回复点击

    /**
     * openPhotoBackground carries the channel triple, while the delete, upload and self-exposure
     * calls that follow take no ids or only a class name, so their arguments cannot tie them back
     * to a channel.
     */
    void openPhotoBackground(String sid, String ssid, String eventId); //点击个人中心的背景图编辑
    void deletePhotoBackgroundSuccess(); //删除图片成功
    void uploadPhotoBackgroundSuccess(String className); //上传图片成功
    void selfPhotoBackgroundExpose(String className); //个人中心首页背景图展示
    void otherPhotoBackgroundExpose(String sid, String ssid);  //打开别人个人中心首页背景图展示
    void unRegisterAccountClick();

    void hotChatTopBannerClicked(String sid, String ssid, String eventId);

    void quickReplyComboStatus(String sid, String ssid, String eventId);

    /**
     * Both gift rain calls take the source first, then the channel and subchannel ids, which
     * differs from the sid-first order of the channel methods above.
     */
    void giftRainTrigger(String from, String channelId, String subChannelId);
    /**
     * 礼物雨的展示
     */
    void giftRainShow(String from, String channelId, String subChannelId);

    /**
     * Base counting overload. The default sendEventStatistic(long) routes here with weight 1, so
     * every report(int) and reportEvent(int) call ends in this method.
     */
    void sendEventStatistic(long weight, String sValue);
    /**
     * No default method calls this three-argument form, so events sent through report(int) never
     * reach it.
     */
    void sendEventStatistic(long lValue, String sRemark, String strReserver);
    /** An event given only by its numeric id, reported as ReportClientImpl reports one. */
    default void sendEventStatistic(long eventId) {
        // The id becomes the text value and the weight is fixed at 1. For example,
        // sendEventStatistic(42) calls sendEventStatistic(1L, "42"), and a negative id such as -5
        // becomes "-5" with no check.
        sendEventStatistic(1L, String.valueOf(eventId));
    }
    /**
     * Timed events are named by a String here, whereas sendEventTimeStatistic takes a long first
     * argument; nothing in the interface links a cancel to an earlier send.
     */
    void cancelEventTimeStatistic(String event);
    void cancelEventTimeStatistic(String event, String sRemark);
    /**
     * The four-argument form adds a trailing sValue to the three-argument one; both take the
     * measured amount as a double.
     */
    void sendEventTimeStatistic(long lValue, String remark, double value, String sValue);
    void sendEventTimeStatistic(long lValue, String remark, double value);
    /**
     * Ending a timed event takes a long and a String, optionally with a reserve string; no
     * signature here ties this call to a previous sendEventTimeStatistic.
     */
    void sendEventTimeStatisticEnd(long lResrver, String sResrver);
    void sendEventTimeStatisticEnd(long lResrver, String sResrver,
            String strReserver);
    /**
     * Lifecycle hooks take the Activity itself; onResume also takes a long timeout, whose unit the
     * signature does not state.
     */
    void onResume(long timeOut, Activity activity);
    void onPause(Activity activity);
    /**
     * getMac and getDeviceId are among the three members that return a value, and both need a
     * Context.
     */
    String getMac(Context context);
    String getDeviceId(Context context);
    /**
     * Unlike the other two identifier getters, it takes no Context.
     */
    String getHdid();
    /**
     * Has the same parameter shape as the three-argument sendEventStatistic, a long then two
     * Strings; its counterpart reportLoginFailed takes two Strings instead.
     */
    void reportLoginSuccess(long lResrver, String sRemark, String strReserver);
    /**
     * Adds a hiidostatis Property object to the three-argument form.
     */
    void sendEventStatistic(long lValue, String sRemark, String strReserver, Property property);
    /**
     * Here the property travels as a String; the overload with a value and a Property carries it
     * as the library type instead.
     */
    void reportTimesEvent(String event, String property);
    /** A screen's numbered event (e.g. 290101 for joining the draw-and-guess room). */
    default void reportEvent(int eventId) {
        // The int is widened to long, which selects the single-argument sendEventStatistic, so
        // reportEvent(42) ends as sendEventStatistic(1L, "42") with no range check.
        sendEventStatistic(eventId);
    }
    /**
     * Alias for reportEvent(int). report(7) becomes reportEvent(7), then sendEventStatistic(7L),
     * and finally sendEventStatistic(1L, "7"), so an implementation that overrides reportEvent
     * changes this path too.
     */
    default void report(int eventId) {
        reportEvent(eventId);
    }
    void reportTimesEvent(String event, String value, Property property);
    void reportLoginFailed(String event, String property);
    /**
     * Success and failure share the leading long and String, but success adds a long value while
     * failure adds log and remark strings.
     */
    void reportSuccess(long lResrver, String sResrver, String sValue, long lValue,
            String strReserver);
    void reportFailure(long lResrver, String sResrver, String sValue, String strReserver,
            String log, String sRemark);
    void amuseTabInit(String sid, String ssid, String eventId);

    /**
     * The at-feature calls share the sid, ssid and eventId prefix; the FromWhere variants append a
     * source, and the clicked variant also appends a filter text.
     */
    void atExposedNum(String sid, String ssid, String eventId);
    void atClicked(String sid, String ssid, String eventId);
    void atSendFromWhere(String sid,String ssid, String eventId, String from);
    void atClickedFromWhere(String sid,String ssid, String eventId, String from, String filterContent);

    /**
     * Numbered methods appear under the prefixes report, reportEvent, reportEven and reportEvent_,
     * so searching by the digits finds a code whichever prefix it uses.
     */
    void report1013_0060(String eventId);
    void report1013_0061(String eventId);
    /**
     * Most 1013 methods lead with eventId and clientId, then add node, type or other fields;
     * reportEvent1013_0056 instead starts with sid.
     */
    void reportEvent1013_0041(String eventId, String clientId);
    void reportEvent1013_0042(String eventId, String clientId, String node);
    void reportEvent1013_0046(String eventId, String clientId, String node);
    void reportEvent1013_0047(String eventId, String clientId, String type);
    void reportEvent1013_0050(String eventId, String clientId, String node);
    void reportEvent1013_0051(String eventId, String clientId, String node, String openOrClose);
    void reportEvent1013_0052(String eventId, String clientId, String node, String from);
    void reportEvent1013_0053(String eventId);
    void reportEvent1013_0056(String sid, String eventId, String node);
    void reportEvent1013_0057(String eventId, String clientId, String node);
    void report1013_0062(String eventId, String node);
    void report1013_0063(String eventId);

    /**
     * Takes only a clientId, with no eventId in front of it.
     */
    void reportEvent0102_0006(String clientId);

    /**
     * The uid is passed as a String, like every other field of this call.
     */
    void reportEvent0108_0009(String eventId, String clientId, String node, String naYyCet, String uid);

    void reportEvent0114_0001(String eventId);
    void reportEvent0114_0002(String eventId, String clientId);
    void reportEvent0114_0003(String eventId);
    void reportEvent0114_0004(String eventId);

    void reportEvent0106_0003(String eventId);

    void reportEvent0211_0011(String eventId);

    void reportEvent0211_0015(String eventId, String entrance2);

    void reportEvent0301_0005();
    /**
     * These three take eventId as an int rather than a String, unlike the other numbered methods,
     * so callers pass the number directly.
     */
    void reportEven0303_0001(int eventId, String nickname);
    void reportEven0303_0002(int eventId, String uid);
    void reportEven0303_0003(int eventId,int index,String uid);

    /**
     * The 0303 announcement calls take no eventId; sId, announceId and the announce content or
     * type describe the event.
     */
    void reportEvent0303_0018(String announceId, String announceType);

    void reportEvent0303_0017(String sId, String announceId, String announceContent);

    void reportEvent0303_0016(String sId);
    void reportEvent0303_0015(String sId);

    void reportEvent0303_0014(String clientId, String node);
    void reportEvent0303_0013(String eventId, String clientId, String node);
    void reportEvent0301_0007(String node);
    void reportEvent0301_0010(String node);
    void reportEvent0301_0011(String evendId, String clientId);
    void reportEvent0301_0012(String eventId, String from);
    void reportEvent0301_0013(String eventId, String clientId, String from);
    void reportEvent0308_0001(String eventId, String from, String node);
    void reportEvent0308_0002(String eventId, String from, String node, String clientId);

    /**
     * The 0309 calls use generic reserve and reportValue slots whose meaning rests with each
     * caller; 0309_0012 and 0309_0013 take no arguments.
     */
    void reportEvent0309_0001(String eventId,String clientId);
    void reportEvent0309_0002(String eventId,String rserver);
    void reportEvent0309_0003(String eventId,String server);
    void reportEvent0309_0004(String eventId ,String clientId,String reserve1,String reserve2,String from );

    void reportEvent0309_0005(String eventId,String reportType,String reportId,String from,String reserve1);

    void reportEvent0309_0006(String eventId ,String reportValue1,String reportValue2,String reportValue3);

    void reportEvent0309_0007(String eventId ,String reportValue1,String reportValue2,String reportValue3);

    void reportEvent0309_0013();
    void reportEvent0309_0012();
    void reportEvent0309_0008(String eventId ,String clientId,String reportValue2,String reportValue3,String reportValue4);

    void reportEvent0309_0010(String clientId);
    void reportEvent0309_0011(String eventId ,String clientId);

    void reportEvent0903_0005(String clientId, String from);

    void reportEvent0902_0007(String eventId, String clientId, String from);

    /**
     * Six Strings in fixed order; because every slot has the same type, only the caller guards
     * against swapped arguments.
     */
    void  reportEvent0902_0008(String eventId,String clientId,String node,String from,String value1,String value2);

    void reportEvent0902_0009(String eventId, String clientId, String from, String value1);

    void reportEvent0902_0010(String eventId, String clientId, String from, String value1);

    /**
     * 0902_0011 through 0902_0014 share one shape of eventId, clientId and two free values, so
     * choosing the wrong number compiles without complaint.
     */
    void reportEvent0902_0011(String eventId, String clientId, String value1, String value2);

    void reportEvent0902_0012(String eventId, String clientId, String value1, String value2);

    void reportEvent0902_0013(String eventId, String clientId, String value1, String value2);

    void reportEvent0902_0014(String eventId, String clientId, String value1, String value2);

    /**
     * Seven Strings in fixed order, four of them reserve slots.
     */
    void reportEvent0901_0020(String eventId, String clientId,String node,String reserve2,String reserve3,String reserve4,String reserve5);
    void reportEvent0901_0019(String eventId, String clientId);
    void reportEvent0901_0016(String eventId);
    void reportEvent0901_0015(String eventId);
    void reportEvent0901_0014(String eventId);
    void reportEvent0901_0013(String eventId);
    void reportEvent0901_0012(String eventId, String clientId,String name);
    void reportEvent0901_0010(String eventId, String clientId,String from);
    void reportEvent0901_0009(String eventId);
    void reportEvent0901_0003(String eventId,String clientId,String type,String node,String reserver,String name);
    void reportEvent0901_0004(String from);
    /**
     * The unread count arrives as a String, so a number must be converted before the call.
     */
    void reportEvent0901_0002( String from, String unReadCount,String idnumber,String userId);
    void reportEvent0901_0005(String benefit,String from,  String reportValue1,  String reportValue2,  String reportValue3);

    /**
     * report0510_0005 and report0510_0006 take the same clientId and node pair and differ only by
     * name.
     */
    void report0510_0005(String clientId, String node);

    void report0510_0006(String clientId, String node);

    void reportEvent0405_0001();
    void reportEvent0405_0003();

    /**
     * The 0506 methods are keyed mostly by from, with current and date added in some; date is a
     * String, so each caller sets its format.
     */
    void reportEvent0506_0009(String from);

    void reportEvent0506_0010(String from, String date);

    void reportEvent0506_0011(String from, String tab);

    void reportEvent0506_0012(String from, String removeValue);

    void reportEvent0506_0014(String from, String current);

    void reportEvent0506_0015(String from, String current, String date);

    void reportEvent0506_0016(String from);

    void reportEvent0506_0017(String from, String current);

    void reportEvent0506_0018(String from, String current);

    /**
     * Takes a clientId and a single reserve value, with no from argument.
     */
    void reportEvent0506_0019(String clientId, String reserve_1);

    void reportEvent0404_0026();

    /**
     * The 0404 calls take ids such as mixId, groupId and seatId as Strings.
     */
    void reportEvent0404_0029(String mixId, String from);

    void reportEvent0404_0031(String groupId, String from);

    void reportEvent0404_0032(String seatId, String groupId);

    void reportEvent0404_0033(String valueKey, String from);

    void reportEvent0404_0034();

    void reportEvent0404_0035(String from);

    void reportEvent0404_0009(String from);

    void reportEvent0404_0022(String ext);

    /**
     * The new tab comes first and the old tab second; both are Strings, so the compiler does not
     * catch a swap.
     */
    void reportEvent0404_0023(String newTabId, String oldTabId);

    void reportEvent0404_0008();

    void reportEvent0404_0012();

    void reportEvent0404_0013(String from);

    void reportEvent0404_0015(String from);

    void reportEvent0404_0016(String result);

    void reportEvent0404_0017(String recomId,String recomSrc);

    void reportEvent0404_0018(String result);

    void reportEvent0404_0021();

    void reportEvent0404_0027(String from, String clientId, String eventId);

    @Deprecated
    void reportEvent0404_0014(String from, String index, String eventId);

    void reportEvent0404_0028();
    void reportEvent0404_0030();

    void reportImTabClick(String from);

    void channelGameUnFold(String sid, String ssid, String eventId);

    void clickPkShoutBtn(String sid, String ssid, String eventId, String from);

    void hotChatItemExpose(String sid, String ssid, String eventId);

    void openUserInfoFrom(String uid, String from);

    /**
     * The three 0520 calls take a single clientId each and differ only by number.
     */
    void report0520_0007(String clientId);

    void report0520_0008(String clientId);

    void report0520_0009(String clientId);

    void reportAddLotteryItem();

    /**
     * The my-music and public-music calls each have a variant with a 2 suffix and the same single
     * musicId, so the two forms differ only by name.
     */
    void reportAddMyMusic(String musicId);

    void reportAddMyMusic2(String musicId);

    void reportAddPrice();

    void reportAddPublicMusic(String musicId);

    void reportAddPublicMusic2(String musicId);

    void reportAddRoleClicked(String from);

    void reportAddSkillClicked(String from);

    /**
     * A no-argument overload sits beside the three-String form that carries the tag name, subtitle
     * and link.
     */
    void reportAmuseBannerClick();

    /** A banner was clicked, with its tag name, subtitle and link: on the amuse page, the piazza, the home page. */
    void reportAmuseBannerClick(String tagName, String subName, String url);

    /**
     * The piazza, general banner and square button calls take the same three Strings in the same
     * order as the amuse overload.
     */
    void reportPiazzaBannerClick(String tagName, String subName, String url);

    void reportBannerClick(String tagName, String subName, String url);

    /** A button of the square (its tag name, subtitle and link) was clicked. */
    void reportSquareButtonClick(String tagName, String subName, String url);

    /** A hot-chat banner was clicked (banner name). */
    void reportHotChatBannerClick(String name);

    /** A hot-rank banner was clicked, or shown (rank name). */
    void reportRankClick(String name);

    void reportHotRankShow(String name);

    /** A channel of the hot list came into view (top sid, tag, logo). */
    void reportChannelShow(String sid, String tag, String logo);

    /** The confirm button of the real-name prompt was clicked. */
    void reportAuthClick();

    /** A medal on a user's profile was clicked (medal id, owner's uid). */
    void reportMedalClick(String medalId, String uid);

    /** An entrance of the square was clicked (from: where). */
    void reportSquareEventMalaTang(String from);

    /**
     * Follow and cancel-follow take the same uid and source pair, both as Strings.
     */
    void reportAttentionClick(String uid, String from);

    void reportAttentionList(String from);

    void reportAttentionListChannel(String sid);

    void reportAuctionEntrance();

    void reportAuctionRoleLimit(int limit);

    void reportBCFilterClickEvent(String sid, String ssid, String eventId, String filter);

    void reportBCFilterClickOkEvent(String sid, String ssid, String eventId, String filter);

    void reportBluetooth(String state);

    void reportBossSeatClosed(String sid, String ssid, String eventId, String from);

    void reportBossSeatDescriptionEntranceClick(String sid, String ssid);

    void reportBossSeatOpen(String sid, String ssid, String eventId);

    /**
     * Seven Strings; gift id, count and target uid arrive as text, so numeric values must be
     * converted first.
     */
    void reportBossSendGift(String sid, String ssid, String eventId, String giftId, String giftCount,
            String toUid, String from);

    /**
     * The uid is a long here, whereas most methods in this interface take uid as a String.
     */
    void reportCallInviteWindowOp(int op, long uid);

    void reportCallTypeClick(int type);

    void reportCancelAttention(String uid, String from);

    void reportCardAction(String sid, String ssid, String action);

    void reportCardThumbup(String sid, String ssid, String uid);

    void reportChannelBottomSetting(int type);

    void reportChannelBtnClicked(String sid, String ssid);

    void reportChannelFollowGuideAction(String sid, String ssid, String eventId, String action);

    void reportChannelFollowGuideFollow(String sid, String ssid, String eventId, String from);

    void reportChannelTemp(int template);

    void reportClickAddMusicBtn();

    void reportClickAudio(String sid, String ssid);

    /**
     * The channel id is a long here, not the String form used by the channel click methods.
     */
    void reportClickBroadcastMsg(long sid);

    void reportClickCreate(int type);

    void reportClickGoodTeamData(String from);

    void reportClickLinkMsg(boolean isSelf);

    void reportClickMyDiamond(String from);

    void reportClickMyFans();

    void reportClickRecommend(int position);

    void reportClickSublistItem();

    /**
     * giftId is a long here but an int in reportSendMultiGift, so the same id needs different
     * handling depending on the call.
     */
    void reportComboClick(long giftId, int count);

    void reportCreateChannel();

    void reportCustomLink();

    /**
     * Click and success share one signature of two int codes and two long ids, so the pair differs
     * only by name.
     */
    void reportDeleteCommentClickEvent(int type, int from, long dynamicId, long commentId);

    void reportDeleteCommentSuccessEvent(int type, int from, long dynamicId, long commentId);

    void reportDeleteRoleClicked(String from);

    /**
     * Carries a list of PkChannelInfo in one call rather than one report per channel.
     */
    void reportDirectPkBoardShow(List<PkChannelInfo> channels);

    void reportDirectPkClickEvent(int type);

    /**
     * Ids are longs here but Strings in reportDirectPkResultEvent, so callers convert depending on
     * which one they call.
     */
    void reportDirectPkInviteClickEvent(int type, long sid, long targetSid);

    void reportDirectPkResultEvent(int result, String sid, String ssid, String targetSid, String from);

    void reportDoDisturbAction(int action);

    void reportDownBossSeatByOthers(String sid, String ssid, String eventId, String uid);

    void reportDownBossSeatBySelf(String sid, String ssid, String eventId);

    void reportDownloadLinkEntrance();

    void reportDynamicListAtFriendClickEvent(int from, long uid);

    void reportDynamicPostAtFriendClickEvent(int from);

    /**
     * Several uids travel in one String, so the caller chooses how they are joined.
     */
    void reportDynamicPostAtFriendCommitEvent(String uids);

    /**
     * Both user ids are longs and the remark text follows them.
     */
    void reportEditImRemark(long uid, long targetUid, String remark);

    void reportEditKingSeatClicked(String sid, String ssid);

    void reportEditMyCard(int type);

    void reportEditRoleClicled(String from);

    /** The first-edit-info page is shown. */
    void reportFirstEditInfoShow();

    /** An action on the first-edit-info page, as the page's code for it ("1" to "5"). */
    void reportFirstEditInfoEvent(String type);

    /** The first-edit-info page's save: whether the avatar and the nickname changed, the sex chosen and the result. */
    void reportFirstEditInfoResult(boolean avatarChanged, boolean nameChanged, String sex, String result);

    void reportEmojiClick(int type, String emojiId);

    void reportEmojiEntryClick(String from);

    void reportEndAuction(String sid);

    void reportEnterChannelFrom(String sid, String ssid, String eventId, String from);

    void reportEnterChannelFromOther(String from);

    void reportEnterChannelFromRecommendMsg(String sid, String ssid, String eventId);

    void reportEnterChannelFromUserInfo(String sid, String ssid, String eventId);

    void reportEven0903_0006(String eventId, String clientId, String from);

    void reportEven0903_0007(String eventId, String clientId);

    void reportEvent0307_0007(String eventId, String clientId);

    void reportEvent0307_0010(String eventId, String clientId);

    void reportEvent0307_0011(String eventId, String clientId);

    void reportEvent0309_0014(String eventId, String clientId, String reserve1, String reserve2);

    void reportEvent0310_0001(String eventId);

    void reportEvent0310_0002(String eventId);

    void reportEvent0310_0003(String eventId, String clientId, String reserve1, String reserve2);

    void reportEvent0311_0001(String eventId);

    void reportEvent0311_0002(String eventId);

    void reportEvent0311_0003(String eventId, String clientId);

    /**
     * These continue the 0506 series above with the same from, current and date shapes; only
     * 0506_0034 follows the eventId and clientId layout.
     */
    void reportEvent0506_0020(String from);

    void reportEvent0506_0021(String from);

    void reportEvent0506_0022();

    void reportEvent0506_0023(String from);

    void reportEvent0506_0024(String from, String current);

    void reportEvent0506_0025(String from, String current, String date);

    void reportEvent0506_0026(String from, String current);

    void reportEvent0506_0027(String from, String current);

    void reportEvent0506_0028(String from, String current, String date);

    void reportEvent0506_0029();

    void reportEvent0506_0030(String from, String current);

    void reportEvent0506_0031(String from);

    void reportEvent0506_0032(String from, String current, String date);

    void reportEvent0506_0033(String from);

    void reportEvent0506_0034(String eventId, String clientId, String reserve1, String reserve2);

    void reportEvent0506_0035(String from);

    void reportEvent0506_0036(String from, String current);

    void reportEvent0506_0037(String from);

    void reportEvent0506_0038(String from, String current, String date);

    void reportEvent0506_0039(String from);

    void reportEvent0506_0040(String from, String current, String date);

    void reportEvent0506_0041(String from);

    void reportEvent0506_0042(String from, String current, String date);

    void reportEvent0506_0043(String from, String current);

    void reportEvent0506_0044(String from, String current);

    void reportEvent0506_0045(String from, String current, String date);

    void reportEvent0506_0046(String from, String current);

    void reportEvent0506_0047(String from, String current);

    void reportEvent0506_0048(String from, String current);

    void reportEvent0506_0049(String from, String current);

    void reportEvent0506_0050();

    void reportEvent0506_0051(String from, String current);

    void reportEvent0506_0052(String from);

    void reportEvent0506_0053(String from);

    void reportEvent0506_0054(String from);

    void reportEvent0506_0055(String from);

    void reportEvent0513_0001();

    void reportEvent0513_0002(String from);

    void reportEvent0513_0003(String from);

    void reportEvent0513_0004(String from);

    void reportEvent0514_0001(String eventId, String clientId);

    void reportEvent0514_0002();

    void reportEvent0514_0003(String from);

    void reportEvent0514_0004(String eventId, String clientId, String from);

    void reportEvent0515_0001(String eventId, String clientId);

    void reportEvent0515_0002(String eventId, String clientId, String from);

    void reportEvent0515_0003(String eventId, String clientId, String from);

    /**
     * The 0602 series mixes bare from calls with eventId, clientId, node, from and reserve
     * layouts; 0602_0001 and 0602_0032 take no arguments.
     */
    void reportEvent0602_0001();

    void reportEvent0602_0002(String from);

    void reportEvent0602_0003(String from);

    void reportEvent0602_0004(String eventId, String clientId);

    void reportEvent0602_0005(String from);

    void reportEvent0602_0006(String eventId, String clientId, String node, String from);

    void reportEvent0602_0007(String eventId, String clientId, String from);

    void reportEvent0602_0008(String eventId, String clientId, String node, String from, String reserve1);

    void reportEvent0602_0009(String eventId, String clientId, String node, String from);

    void reportEvent0602_0010(String eventId, String clientId, String node, String from);

    void reportEvent0602_0011(String eventId, String clientId, String node, String from);

    void reportEvent0602_0012(String eventId, String clientId, String node, String from);

    void reportEvent0602_0013(String eventId, String clientId, String from);

    void reportEvent0602_0014(String eventId, String clientId, String from);

    void reportEvent0602_0015(String eventId, String clientId, String node, String from, String reserve1);

    void reportEvent0602_0016(String eventId, String clientId, String from);

    void reportEvent0602_0017(String eventId, String clientId);

    void reportEvent0602_0018(String eventId, String clientId);

    void reportEvent0602_0019(String from);

    void reportEvent0602_0020(String from);

    void reportEvent0602_0021(String from);

    void reportEvent0602_0022(String from);

    void reportEvent0602_0023(String from);

    void reportEvent0602_0024(String from);

    void reportEvent0602_0025(String from);

    void reportEvent0602_0026(String eventId, String clientId);

    void reportEvent0602_0027(String eventId, String clientId);

    void reportEvent0602_0028(String from);

    void reportEvent0602_0029(String from);

    void reportEvent0602_0030(String from);

    void reportEvent0602_0031(String from);

    void reportEvent0602_0032();

    void reportEvent0602_0033(String eventId, String clientId, String node, String from, String reserve1,
            String reserve2);

    void reportEvent0602_0034(String from);

    void reportEvent0602_0035(String from);

    void reportEvent0602_0036(String from);

    void reportEvent0602_0037(String eventId, String clientId, String from);

    void reportEvent0602_0038(String eventId, String clientId);

    void reportEvent0602_0044(String eventId, String clientId, String from);

    void reportEvent0602_0045(String eventId, String clientId, String from);

    void reportEvent0901_0021(String eventId);

    void reportEvent0901_0022(String eventId, String clientId, String node, String from, String reserve1);

    void reportEvent0901_0023(String eventId, String clientId, String node, String from, String reserve1);

    /**
     * Eight Strings in fixed order, four of them reserve slots.
     */
    void reportEvent0901_0024(String eventId, String clientId, String node, String from, String reserve1,
            String reserve2, String reserve3, String reserve4);

    void reportEvent0901_0025(String eventId);

    void reportEvent0901_0026(String eventId);

    void reportEvent0901_0027();

    void reportEvent0903_0001(String eventId, String clientId, String node, String from, String reserve1,
            String reserve2);

    void reportEvent0903_0009(String eventId);

    void reportEvent0903_0010();

    void reportEvent0911_0003(String eventId, String clientId, String node, String from, String reserve1,
            String reserve2, String reserve3);

    void reportEvent0914_0001(String eventId);

    void reportEvent0914_0002(String eventId);

    /**
     * Several 1013 calls in this block, such as 0054, 0055, 0064 to 0066, 0076 and 0078, take no
     * arguments and identify the event by name alone.
     */
    void reportEvent1013_0054();

    void reportEvent1013_0055();

    void reportEvent1013_0064();

    void reportEvent1013_0065();

    void reportEvent1013_0066();

    void reportEvent1013_0067(String eventId, String clientId, String node, String from, String reserve1);

    void reportEvent1013_0068(String eventId);

    void reportEvent1013_0069(String eventId);

    void reportEvent1013_0070(String eventId, String clientId);

    void reportEvent1013_0071(String eventId);

    void reportEvent1013_0072(String eventId, String clientId);

    void reportEvent1013_0073(String eventId, String clientId);

    void reportEvent1013_0075(String eventId, String clientId, String node, String from);

    void reportEvent1013_0076();

    void reportEvent1013_0077(String eventId);

    void reportEvent1013_0078();

    void reportEvent1013_0079(String eventId, String clientId);

    void reportEvent1013_0080(String eventId);

    void reportEvent1013_0081(String eventId);

    void reportEvent1013_0084(String eventId, String clientId);

    void reportEvent1013_0090(String eventId, String clientId);

    void reportEvent1013_0091(String eventId, String clientId);

    void reportEvent1013_0092(String eventId, String clientId);

    void reportEvent1013_0099(String eventId, String clientId, String node);

    void reportEvent1013_0100(String eventId, String clientId, String node);

    void reportEvent1013_0101(String eventId, String clientId, String node, String from, String reserve1);

    void reportEvent1013_0102(String eventId, String clientId, String node);

    void reportEvent1013_0103(String eventId, String clientId);

    void reportEvent1013_0104(String eventId, String clientId);

    void reportEvent1014_0001(String eventId);

    void reportEvent1014_0003(String eventId);

    void reportEvent1014_0006(String eventId, String clientId, String node);

    void reportEvent4013_0016(String eventId);

    /**
     * This pair uses the reportEvent_ prefix, with an underscore before the code.
     */
    void reportEvent_0912_0004(String eventId);

    void reportEvent_0912_0005(String eventId);

    void reportExistGame(String gameName);

    /**
     * Exit and join message-setting calls share an int type with long sid and ssid, so channel ids
     * here are longs, unlike the String-based channel methods.
     */
    void reportExitChannelMsgSettingClickEvent(int type, long sid, long ssid);

    void reportExitChannelMsgSettingSuccessEvent(int type, long sid, long ssid);

    void reportExtendSubList(int type, String sid);

    void reportFansActivityTab(int tab);

    void reportFansInviteParam(String param);

    void reportFansMessage(String from);

    void reportFloatwindowPermissionStatus(String status);

    void reportFollowTicket(String from);

    void reportGameBroadcastEntranceClicked(String sid, String ssid);

    void reportGameLinkEntranceClicked(String from);

    void reportGameNameCopy(boolean isSelf);

    /**
     * Uses chars for both values, old first and new second.
     */
    void reportGender(char oldGender, char newGender);

    void reportGiftCenter(int type);

    void reportGiftRank();

    void reportGrabKingSeatClicked();

    void reportGrabKingSeatExposed(String sid, String ssid);

    void reportH5GameClick();

    void reportHideLotteryDialog();

    void reportHomePageSecondTabClickEvent(String tabName, int position);

    /**
     * tagId is a long here but a String in reportSquareTagClick, and the name comes first here but
     * second there.
     */
    void reportHotSearchTagClick(String tag, long tagId);

    void reportIMStrangerCheckInfo(String uid, String from);

    void reportImTabListClick(String from);

    void reportInviteFansPlatform();

    void reportInviteGirlItemClick();

    void reportInviteItemClick();

    /**
     * The platform is an int code paired with a success flag; the per-platform Sended calls carry
     * only the flag.
     */
    void reportInvitePlatform(int platform, boolean success);

    void reportInviteQQSended(boolean success);

    void reportInviteSquareSend(boolean success);

    void reportInviteSquareSendFollow(boolean success);

    void reportInviteWeChatSended(boolean success);

    void reportInviteYYSended(boolean success);

    void reportJoinAmuseChannel(long sid, int type);

    void reportJoinChannelByUser(String from);

    /**
     * The source is given as a WellatoStaticEnum constant rather than a String; the overload below
     * adds ssid.
     */
    void reportJoinChannelFrom(WellatoStaticEnum.JoinChannelFromType type, long sid);

    void reportJoinChannelFrom(WellatoStaticEnum.JoinChannelFromType type, long sid, long ssid);

    void reportJoinChannelMsgSettingClickEvent(int type, long sid, long ssid);

    void reportJoinChannelMsgSettingSuccessEvent(int type, long sid, long ssid);

    /**
     * Mixes String source and path with long channel ids.
     */
    void reportJoinChannelPath(String from, String path, long sid, long ssid);

    void reportJoinChannelType(int type);

    void reportJoinLottery(long sid, long lotteryId);

    void reportJoinOtherChannelLottery(long sid, long targetSid, long lotteryId);

    void reportJoinShow(long sid);

    void reportKingSeatChannelExposed(String sid, String ssid, String eventId);

    void reportKingSeatClicked(String sid, String ssid, String eventId);

    void reportLeaveFromMenu(boolean leave);

    void reportLinkEntrance(boolean isOwner);

    void reportLoginType(String type);

    void reportLookLotteryDetails();

    void reportLotteryEntrance(long sid);

    void reportMainTabSelect(String tabName);

    /**
     * The only method taking an org.json JSONObject, passed alongside a long uid.
     */
    void reportMbSdkProtocol(long uid, JSONObject protocol);

    void reportMusicTab(String tabName);

    void reportMusicToolbar();

    void reportMyChannelEntrance(String from);

    void reportMyChannelEntranceClicked(String from);

    void reportMyChannelEntranceClickedByOthers(String uid, String from);

    void reportMyFansEntrance();

    void reportMyGiftEntranceClicked();

    void reportMyGiftEntranceClickedByOthers(String uid);

    void reportMyTabBannerClick();

    void reportMyVoiceCreareClick(String from, String type);

    void reportMyVoiceEntranceClick(String from);

    void reportMyVoicePlayedByOthers(String uid);

    void reportMyVoicePlayedBySelf();

    /**
     * The switch state is an int code, as in reportPersonPushSettingSwitch.
     */
    void reportNotificationSwitch(int state);

    void reportOnBossSeatBySelf(String sid, String ssid);

    void reportOneKeyGrabKingSeatClicked();

    void reportOnlineUserFilterClickEvent(String filter);

    void reportOnlineUserFilterResultEvent(String filter);

    void reportOpenFloatwindowPermission(String from);

    void reportOpenGiftPanel(String sid, String ssid);

    void reportOpenKingSeatClicked(String sid);

    void reportOpenRecommendPush(String from, String state);

    void reportPersonPushSettingSwitch(int state);

    void reportPkBoardShow();

    void reportPlayMusicType(int type);

    void reportPotentialDialogUserClick(String uid, String from);

    void reportPotentialEntranceClick();

    void reportPriceAddType(String type);

    void reportPrivacyDialogClick(String action);

    void reportPushClick(String pushId);

    void reportQuitGuild(String guildId);

    void reportRecentEntranceClick(String from);

    void reportRecentGameFriendItemClick(String uid);

    @Deprecated
    void reportRegisterSuccess(String type);

    void reportResendLink(boolean success);

    void reportRocketClick();

    void reportRoleEntranceClicked(String from);

    void reportRoleEntranceClickedByOthers(String uid);

    void reportRoleFirstAddClicked();

    void reportRoleSecondAddClicked(String from);

    void reportSearchContent(int type);

    void reportSearchEntranceClick(String from);

    /**
     * The searched id is a long, paired with an int type code.
     */
    void reportSearchIdType(int type, long id);

    /**
     * Four Strings: key, type, source and result, in that order.
     */
    void reportSearchKey(String key, String type, String from, String result);

    void reportSearchRecommendPageClick(String item);

    void reportSearchShowRecommendPage();

    void reportSendBroadcast(String sid, String ssid, String eventId);

    void reportSendFansInvite();

    /**
     * Ten Strings in fixed order, five of them reserve slots.
     */
    void reportSendGroupListClicked(String sid, String ssid, String eventId, String groupId, String from,
            String reserve1, String reserve2, String reserve3, String reserve4, String reserve5);

    void reportSendGroupMsg(String sid, String ssid, String eventId, String groupId, String from);

    void reportSendLinkResult(int result);

    void reportSendMultiGift(boolean success, int giftId, long uid, int count);

    void reportSetVisitMaxTextLimit(String limit);

    void reportSetVisitMicLimit(String limit);

    void reportShareClicked(String from);

    /**
     * sid is a long here but a String in reportShareTo, and from is an int here but a String
     * there.
     */
    void reportShareEntrance(long sid, int from);

    void reportSharePlatform(int platform);

    void reportShareTo(String sid, String ssid, String platform, String from);

    void reportShareToFriendBy(String platform);

    void reportShareToFriendClicked();

    void reportShareYYResult(int result);

    void reportShowChannelFollowGuide(String sid, String ssid, String eventId);

    void reportShowMyChannelSetting(String from);

    void reportShowPrivacyDialog(String from);

    void reportShowPush(boolean show);

    void reportShowVisitMaxTextLimitDialog(String from);

    void reportSingGameEntranceClicked(String from);

    void reportSquareTagClick(String tagId, String tagName);

    void reportSquareToChannel(String sid, String ssid, String eventId, String from, String tagId);

    void reportStartAuction();

    void reportStartLive(int type);

    void reportStartLiveEntrance(int from);

    /**
     * Mixes long ids with int type and count codes.
     */
    void reportStartLottery(long sid, int type, long giftId, int count);

    void reportStartLotteryGame(long sid, long ssid, long gameId);

    /**
     * The source comes first as an int, followed by long channel ids and an int type.
     */
    void reportStartTeamEntrance(int from, long sid, long ssid, int type);

    void reportStrangerMsgEntrance(String uid, String from);

    /**
     * Takes a list of YypSyRoomplay.PbReportWellatoItem together with the String channel pair.
     */
    void reportSvgaAnimationBc(String sid, String ssid, List<YypSyRoomplay.PbReportWellatoItem> items);

    void reportSysMsgInfo(String eventId, String clientId, String from);

    void reportToUserInfo(int from);

    void reportTopAdClick(int position);

    void reportTuoren2Here();

    void reportUpgradeChannel();

    void reportUserCard(boolean isSelf);

    void reportUserServerClicked();

    void reportViewAuctionDetails();

    void reportViewSubListOnline();

    void reportViewUserFromFollowList();

    void reportVipCardBagEntranceClicked(String from);

    void reportVipCardBagEntranceViewed(String from);

    void reportVipCardBagInsideClicked(String eventId, String clientId, String node, String from, String reserve1);

    /**
     * The Xdsh calls use int codes and long ids; reportXdshStartAndStop carries both the action
     * and the channel pair.
     */
    void reportXdshAnchorNum(int num);

    void reportXdshBoardAction(int action);

    void reportXdshEntrance();

    void reportXdshResult(long sid);

    void reportXdshStartAndStop(int action, long sid, long ssid);

    void sendGiftClicked(String sid, String ssid);

    void sendStatisticContent(@NonNull String act, @NonNull StatisContent content);

    void sysMsgEntranceClicked();

    /**
     * Friend/group search by number: result "1" found, "2" not found or failed, "3" empty input;
     * target "1" friend, "2" group; key the searched text.
     */
    void reportSearchResult(String result, String target, String key);

    /**
     * Takes only the target String, without the key that the result and item-click reports carry.
     */
    void reportSearchClick(String target);

    /**
     * A tapped search result: action "1" add, "2" open; target "1" friend, "2" group.
     */
    void reportSearchItemClick(String action, String target, String key);
}
