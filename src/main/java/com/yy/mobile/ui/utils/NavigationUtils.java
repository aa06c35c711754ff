/*
 * Static helpers that open the app's screens, either by building an explicit or implicit Intent or
 * by handing a route path to ARouter or Router.go. Most explicit launches go through
 * slideStartActivity, which needs an Activity as context, adds a slide-in animation and logs any
 * start failure instead of throwing. A few launches use fadeStartActivity, the platform
 * startActivity or startActivityForResult instead. Every channel-entry overload ends in one call
 * to JoinChannelManager. The incoming-call and stranger-chat paths wait for an asynchronous result
 * before they navigate, so nothing opens until that result arrives. The class holds no state
 * beyond the TAG constant, and each helper builds a fresh Intent for its call.
 */
package com.yy.mobile.ui.utils;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import app.core.CoreManager;
import app.config.ApiUrls;
import app.auth.LoginManager;
import app.channel.broadcast.EnterChannelExtend;
import app.mapping.PbResponse;

import com.alibaba.android.arouter.launcher.ARouter;
import com.test.TestActivity;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.framework.R;
import com.yy.mobile.lifecycle.AppActiveDelegate;
import com.yy.mobile.lifecycle.GlobalActivityManager;
import com.yy.mobile.richtext.media.MediaFilter;
import com.yy.mobile.router.Router;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.accounts.AddSkillActivity;
import com.yy.mobile.ui.accounts.GameNickActivity;
import com.yy.mobile.ui.accounts.PersonalInfoActivity;
import com.yy.mobile.ui.auction.StartAuctionActivity;
import com.yy.mobile.ui.call.CallIncomingActivity;
import com.yy.mobile.ui.call.CallRoomActivity;
import com.yy.mobile.ui.cerify.CertifyActivity;
import com.yy.mobile.ui.chatroom.ChatRoomInviteActivity;
import com.yy.mobile.ui.chatroom.ChatRoomMemberActivity;
import com.yy.mobile.ui.chatroom.ChatRoomNameActivity;
import com.yy.mobile.ui.chatroom.ChatRoomSettingActivity;
import com.yy.mobile.ui.channel.SignInMembersActivity;
import com.yy.mobile.ui.channel.join.JoinChannelManager;
import com.yy.mobile.ui.common.NavigationActivity;
import com.yy.mobile.ui.common.PhotoDisplayActivity;
import com.yy.mobile.ui.common.ActivityCodes;
import com.yy.mobile.ui.sydedex.ChannelAudioQualityActivity;
import com.yy.mobile.ui.sydedex.ChannelMsgSettingActivity;
import com.yy.mobile.ui.sydedex.ChannelSettingActivity;
import com.yy.mobile.ui.sydedex.channel.MobileChannelCenterActivity;
import com.yy.mobile.ui.sydedex.template.amuse.presenter.ChannelAmuseOnlineUserActivity;
import com.yy.mobile.ui.sydedex.voiceball.VoiceBallFloatingSettingActivity;
import com.yy.mobile.ui.home.MainActivity;
import com.yy.mobile.ui.home.moment.notify.CommentReplyInfo;
import com.yy.mobile.ui.home.moment.post.PostDynamicActivity;
import com.yy.mobile.ui.home.moment.post.PostDynamicActivityKt;
import com.yy.mobile.ui.im.GroupDetailInfoActivity;
import com.yy.mobile.ui.im.GroupDetailInfoPresenter;
import com.yy.mobile.ui.im.addfriend.FriendValidateActivity;
import com.yy.mobile.ui.im.addfriend.FriendValidatePresenter;
import com.yy.mobile.ui.im.chat.PhotoViewPagerDisplayActivity;
import com.yy.mobile.ui.login.LoginActivity;
import com.yy.mobile.ui.login.sms.SmsLoginActivity;
import com.yy.mobile.ui.lottery.LotteryRecordActivity;
import com.yy.mobile.ui.channel.MyChannelsSummaryActivity;
import com.yy.mobile.ui.discovery.DiscoveryActivity;
import com.yy.mobile.ui.sydedex.channel.AddMusicActivity;
import com.garvato.core.sydedex.channel.MusicInfo;
import com.yy.mobile.ui.notify.NotifyInfo;
import com.yy.mobile.ui.search.NewSearchActivity;
import com.yy.mobile.ui.setting.AboutActivity;
import com.yy.mobile.ui.setting.SafeCenterActivity;
import com.yy.mobile.ui.revenue.ChargeAmountActivity;
import com.yy.mobile.ui.setting.SettingActivity;
import com.yy.mobile.ui.setting.suggest.SuggestGuideActivity;
import com.yy.mobile.ui.splash.SplashAdActivity;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.utils.rest.NavRestHandler;
import com.yy.mobile.ui.webview.JsSupportWebActivity;
import com.yy.mobile.ui.webview.WebViewKeyBuilder;
import com.yy.mobile.util.AppHelperUtils;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ImeUtil;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypCard;
import com.garvato.business.config.ISystemConfigCore;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.im.ImContact;
import com.garvato.business.im.ImGroupInfo;
import com.garvato.business.im.SysMessageInfo;
import com.garvato.business.im.invite.InviteInfo;
import com.garvato.business.message.ISayHelloCore;
import com.garvato.business.statistic.WellatoStaticEnum;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.user.UserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;

/**
 * Extra keys and route paths here are plain string literals that the target screens must read back
 * under the same spelling, so renaming one on either side breaks the hand-off without any compile
 * error.
 */
public class NavigationUtils {
    public static final String TAG = "NavigationUtils";
    /**
     * Opens the feedback guide the same way toFeedBack does, and also passes the name of the login
     * page it was reached from under "login_page"; like every slideStartActivity caller, the
     * context must be an Activity.
     */
    public static void loginPageToFeedBack(Context context, String appId, String loginPage) {
        Intent intent = new Intent();
        intent.setClass(context, SuggestGuideActivity.class);
        intent.putExtra("extra_app_id", appId);
        intent.putExtra("login_page", loginPage);
        NavigationUtils.slideStartActivity(context, intent);
    }

    /**
     * This method does not cast, so any context is accepted here. Start failures, including
     * oversized extras, are logged and swallowed. It fades the screen in over the current one, which
     * fades out.
     */
    public static void fadeStartActivity(Context context, Intent intent) {
        ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeCustomAnimation(context, android.R.anim.fade_in, android.R.anim.fade_out);
        try {
            MLog.info(TAG,"fadeStartActivity start");
            ContextCompat.startActivity(context, intent, activityOptionsCompat.toBundle());
            MLog.info(TAG,"fadeStartActivity end:"+context);
        }catch (Throwable throwable) {
            MLog.error(TAG, "[kaede][start activity exception] parcel data too large!", throwable);
        }
    }


    /**
     * CLEAR_TOP together with SINGLE_TOP means that, if MainActivity is already in the task, every
     * screen above it is finished and the existing instance receives this intent through
     * onNewIntent rather than being recreated.
     */
    public static void fadeToMain(Context context) {
        Log.d(TAG, "HUNT_SplashActivity_onCreate_toMain");
        final Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        NavigationUtils.fadeStartActivity(context, intent);
    }

    /**
     * From Android 10 (Q) on, an app in the background may not start activities directly, so in
     * that case the call is announced with a notification whose tap opens CallIncomingActivity; in
     * the foreground or on older versions it routes straight to the friend_match page.
     */
    public static void navSytaToInComing(final String connectId, final String buddyId) {
        MLog.info(TAG,"navSytaToInComing:%s,%s", connectId, buddyId);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !(AppActiveDelegate.INSTANCE.isAppForeground())) {
            MLog.info(TAG, "navSytaToInComing notify");
            // The caller's user is fetched asynchronously to get a nickname for the title; a null
            // result posts nothing, and an error is only logged, so in either case the call is not
            // announced at all.
            CoreManager.getUserCore().getUser(MathUtils.parseLong(buddyId)).subscribe((Consumer<UserInfo>) retInfo -> {
                if (retInfo != null) {
                    Context context = BasicConfig.getInstance().getAppContext();
                    Intent intent = new Intent(context, CallIncomingActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("connectId", connectId);
                    bundle.putString("buddyId", buddyId);
                    intent.putExtras(bundle);
                    // With request code 0 and FLAG_CANCEL_CURRENT, a second incoming call cancels
                    // the pending intent of the earlier notification, because extras are not part
                    // of PendingIntent matching. FLAG_IMMUTABLE is required when targeting Android
                    // 12 and above.
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    // On Android 8 and above, a notification is shown only if a channel with this
                    // id has been created, and the channel's own sound and importance settings
                    // apply.
                    String channel = "com.duowan.sydedex.default";
                    // The title is the caller's nickname followed by "invites you to a voice
                    // call".
                    Notification notification = new NotificationCompat.Builder(context, channel)
                            .setSmallIcon(R.drawable.ic_launcher_gv)
                            .setContentTitle(retInfo.nickName + "邀请你语音通话")
                            .setContentIntent(pendingIntent)
                            .build();
                    // The two string parts join into an android.resource URI that points at a raw
                    // resource of this package by its numeric id; on Android 8 and above, the
                    // channel's sound is used instead of this field.
                    notification.sound = Uri.parse("android." +
                            "resource://" + context.getPackageName() + "/2131689472");
                    notification.audioStreamType = AudioManager.STREAM_SYSTEM;
                    // The flags are OR-ed into defaults, so whatever the builder has already set
                    // there is kept.
                    notification.defaults |= Notification.DEFAULT_LIGHTS;
                    notification.defaults |= Notification.DEFAULT_VIBRATE;
                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    // The id comes from the clock truncated to an int, so calls made at different
                    // moments get distinct ids and stack up instead of replacing each other; a
                    // negative id is also valid.
                    notificationManager.notify((int) System.currentTimeMillis(), notification);
                    MLog.info(TAG, "navSytaToInComing notify suc");
                }
            }, (Consumer<Throwable>) e -> {
                MLog.error(TAG,"navSytaToInComing getUser err:", e);
            });
        }else{
            // Both ids go to the matching page as string arguments under the same keys that the
            // notification path puts in its bundle.
            ARouter.getInstance().build("/GVJump/Jump/link/friend_match").withString("connectId", connectId).withString("buddyId", buddyId).navigation();
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity, such as the application
     * context, start NavigationActivity, which receives the link under the "URL" extra.
     */
    public static void realNavTo(Context context, String url) {
        Intent intent = new Intent();
        intent.putExtra("URL", url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(context, NavigationActivity.class);
        context.startActivity(intent);
    }

    /**
     * Overloads are chosen by the argument's static type, so a Context variable that holds an
     * Activity still comes here, not to the NavRestHandler version below.
     */
    public static void navTo(Context context, String url) {
        realNavTo(context, url);
    }

    /**
     * An Activity-typed argument hands the link string to NavRestHandler for parsing instead of
     * passing it through NavigationActivity.
     */
    public static void navTo(Activity activity, String url) {
        NavRestHandler.getInstance().handleNavString(activity, url);
    }

    /**
     * First tries one specific browser package by explicit component; if that app is missing,
     * startActivity throws ActivityNotFoundException and the catch falls back to whatever app
     * handles ACTION_VIEW for the URL.
     */
    public static void navToGameLink(Context ofActivity, String url) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            intent.setClassName("com.tencent.mtt", "com.tencent.mtt.MainActivity");
            ofActivity.startActivity(intent);
        } catch (Exception e) {
            // The fallback runs only for a non-empty url and a non-null context; the fallback's
            // own startActivity is outside any try, so a failure there reaches the caller.
            if (!TextUtils.isEmpty(url) && ofActivity != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                ofActivity.startActivity(intent);
            }
        }
    }

    /**
     * With a single id, topSid is used as both the top and the sub channel, so the user enters the
     * top-level channel itself.
     */
    public static void toSydeDexChannel(Context ofActivity, long topSid) {
        toSydeDexChannel(ofActivity, topSid, topSid, false, EnterChannelExtend.EMPTY, new HashMap<String, Object>());
    }

    /**
     * Passes EnterChannelExtend.EMPTY, then through the four-argument form gets newGuide false and
     * a new empty map.
     */
    public static void toSydeDexChannel(Context ofActivity, long topSid, long subSid) {
        toSydeDexChannel(ofActivity, topSid, subSid, EnterChannelExtend.EMPTY);
    }

    public static void toSydeDexChannel(Context context, long topSid, long subSid, EnterChannelExtend extend) {
        toSydeDexChannel(context, topSid, subSid, false, extend, new HashMap<String, Object>());
    }

    public static void toSydeDexChannel(Context context, long topSid, long subSid, EnterChannelExtend extend, Map<String, Object> map) {
        toSydeDexChannel(context, topSid, subSid, false, extend, map);
    }

    /**
     * The only entry point that sets newGuide to true.
     */
    public static void toSydeDexChannelWithNewGuide(Context context, long topSid, long subSid) {
        toSydeDexChannel(context, topSid, subSid, true, EnterChannelExtend.EMPTY, new HashMap<String, Object>());
    }

    /**
     * All toSydeDexChannel overloads end here. The shorter forms pass newGuide false,
     * EnterChannelExtend.EMPTY and a new empty map.
     */
    public static void toSydeDexChannel(Context context, long topSid, long subSid, boolean newGuide, EnterChannelExtend extend, Map<String, Object> map) {
        JoinChannelManager.getInstance().joinChannel(context, topSid, subSid, newGuide, extend, map);
    }

    public static void toMomentNotifyList() {
        Router.go("/GVJump/Jump/moment/notify");
    }

    /**
     * For example, uid 42, dynamicId 7 and showEdit true format to
     * "/GVJump/Jump/moment/details?uid=42&dynamicId=7&showEdit=true"; the boolean prints as "true"
     * or "false".
     */
    public static void toMomentsDetail(long uid, long dynamicId, boolean showEdit) {
        Router.go(String.format("/GVJump/Jump/moment/details?uid=%s&dynamicId=%s&showEdit=%s",
                String.valueOf(uid), String.valueOf(dynamicId), showEdit));
    }

    /**
     * A parcelable reply cannot travel in a query string, so it goes through ARouter with the same
     * three values as string arguments; a null replyInfo falls back to the URL form above.
     */
    public static void toMomentsDetail(long uid, long dynamicId, boolean showEdit, CommentReplyInfo replyInfo) {
        if (replyInfo != null) {
            ARouter.getInstance().build("/GVJump/Jump/moment/details")
                    .withString("uid", String.valueOf(uid))
                    .withString("dynamicId", String.valueOf(dynamicId))
                    .withString("showEdit", String.valueOf(showEdit))
                    .withParcelable("replyInfo", replyInfo)
                    .navigation();
        } else {
            toMomentsDetail(uid, dynamicId, showEdit);
        }
    }

    /**
     * The same reuse-or-clear behaviour as fadeToMain, but with the slide animation, which needs
     * an Activity as context.
     */
    public static void toMain(Context context) {
        final Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        NavigationUtils.slideStartActivity(context, intent);
    }

    /**
     * The skip link is wrapped in an InviteInfo under "info"; because of SINGLE_TOP, an existing
     * MainActivity receives it in onNewIntent rather than in onCreate.
     */
    public static void toMain(Context context, String skiplink) {
        InviteInfo inviteInfo = new InviteInfo();
        inviteInfo.skiplink = skiplink;
        final Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("info", inviteInfo);
        NavigationUtils.slideStartActivity(context, intent);
    }

    /**
     * No component is set, so the system picks the target from the intent filters that match the
     * action URI; if nothing matches, the start failure is logged by fadeStartActivity.
     */
    public static void fadeToMain(Context context, String action) {
        final Intent intent = new Intent();
        intent.setData(Uri.parse(action));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        NavigationUtils.fadeStartActivity(context, intent);
    }

    /**
     * Notifications of type 17 open the system-message list for that uid; every other type opens a
     * personal chat, using whichever activity is currently in front as the context.
     */
    public static void toPersonalChat(NotifyInfo notifyInfo) {
        if (notifyInfo.type == 17) {
            Router.go(String.format("/GVJump/Jump/im/system_msg?uid=%s", String.valueOf(notifyInfo.uid)));
            return;
        }
        NavigationUtils.toPersonalChat(GlobalActivityManager.INSTANCE.getCurrentActivity(), notifyInfo.uid);
    }

    /**
     * The index goes under the key "phoneIndex", which the display screen must read under that
     * exact name; uid and photoId identify the photo.
     */
    public static void toPhotoDisplay(long uid, Context context, String photoUrl, int index, long photoId) {
        Intent intent = new Intent(context, PhotoDisplayActivity.class);
        intent.putExtra("photoUrl", photoUrl);
        intent.putExtra("uid", uid);
        intent.putExtra("photoId", photoId);
        intent.putExtra("phoneIndex", index);
        try {
            NavigationUtils.slideStartActivity(context, intent);
        }catch (Throwable throwable) {
            MLog.error(context, "[kaede][start activity exception] parcel data too large!", throwable);
        }
    }

    /**
     * The short form leaves out uid and photoId, so the display screen sees only the URL and the
     * index.
     */
    public static void toPhotoDisplay(Context context, String photoUrl, int index) {
        Intent intent = new Intent(context, PhotoDisplayActivity.class);
        intent.putExtra("photoUrl", photoUrl);
        intent.putExtra("phoneIndex", index);
        try {
            NavigationUtils.slideStartActivity(context, intent);
        }catch (Throwable throwable) {
            MLog.error(context, "[kaede][start activity exception] parcel data too large!", throwable);
        }
    }


    /**
     * When back is true, the login screen slides over the current screen so the user can return to
     * it. Otherwise an existing LoginActivity is reused and every screen above it is cleared, and
     * the start uses plain startActivity with no animation and no catch.
     */
    public static void toLogin(Context context, boolean back, boolean isShowSplash, String fromSource) {
        MLog.verbose("login", "toLogin, act = " + context + " showBack:" + back);
        final Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("key_to_login_activity_source", fromSource);
        intent.putExtra("back", back);
        if (back) {
            NavigationUtils.slideStartActivity(context, intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
        }
    }

    /** The login page, with no source named. */
    public static void toLogin(Context context, boolean back, boolean isShowSplash) {
        toLogin(context, back, isShowSplash, "");
    }

    /**
     * Passes isShowSplash false and, through the next overload, an empty source.
     */
    public static void toLogin(Context context, boolean back) {
        toLogin(context, back, false);
    }

    /**
     * Carries the push payload under "key_notify_data" together with the source, and always reuses
     * an existing login screen, clearing the screens above it.
     */
    public static void toLogin(Context context, String pushMessage, String fromSource) {
        final Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("key_to_login_activity_source", fromSource);
        intent.putExtra("key_notify_data", pushMessage);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        NavigationUtils.slideStartActivity(context, intent);
    }

    /**
     * Registration has no page of its own here; it opens the SMS-code login screen.
     */
    public static void toRegister(Activity context) {
        toSMSCodeLogin(context);
    }

    /**
     * The unableLogin flag is passed through as it is, for the safety center to read.
     */
    public static void toSafeCenter(Context context, boolean unableLogin) {
        Intent intent = new Intent(context, SafeCenterActivity.class);
        intent.putExtra("unableLogin", unableLogin);
        NavigationUtils.slideStartActivity(context, intent);
    }

    public static void toStartAuction(Context context) {
        slideStartActivity(context, new Intent(
                context, StartAuctionActivity.class));
    }

    /**
     * The channel id travels under the key "id_main_key".
     */
    public static void toLotteryRecordActivity(Context context, long topSid) {
        Intent i = new Intent(context, LotteryRecordActivity.class);
        i.putExtra("id_main_key", topSid);
        slideStartActivity(context, i);
    }

    /**
     * Both song lists are parcelled into the intent; very long lists add to the transaction size,
     * and a failure of that kind is only logged by slideStartActivity.
     */
    public static void toAddMusicActivity(Context context, ArrayList<MusicInfo> myList, ArrayList<MusicInfo> guildSongs) {
        Intent i = new Intent(context, AddMusicActivity.class);
        i.putParcelableArrayListExtra("my_list", myList);
        i.putParcelableArrayListExtra("guild_songs", guildSongs);
        slideStartActivity(context, i);
    }

    public static void toMyChannelsSummary(Context context) {
        slideStartActivity(context, new Intent(context, MyChannelsSummaryActivity.class));
    }

    public static void toDiscovery(Context context) {
        slideStartActivity(context, new Intent(context, DiscoveryActivity.class));
    }

    /**
     * The target tab id rides under "TARGET_TAB_KEY"; with CLEAR_TOP and SINGLE_TOP, a running
     * MainActivity gets it in onNewIntent.
     */
    public static void toMainTab(Activity ofActivity, int tabId) {
        Intent intent = new Intent(ofActivity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("TARGET_TAB_KEY", tabId);
        NavigationUtils.slideStartActivity(ofActivity, intent);
    }

    public static void toMyInfo(Context context) {
        Intent intent = new Intent(context, PersonalInfoActivity.class);
        NavigationUtils.slideStartActivity(context, intent);
    }

    /**
     * The key "image_page_size" carries curPageIndex, and mediaInfo is passed as the
     * "extra_from_info" extra.
     */
    public static void toPhotoViewPagerDisPlay(Context context, long uid, int fid, String curPath, int from, int curPageIndex, MediaFilter.MediaInfo mediaInfo) {
        Intent intent = new Intent(context, PhotoViewPagerDisplayActivity.class);
        intent.putExtra("extra_id", uid);
        intent.putExtra("extra_fid", fid);
        intent.putExtra("from_id", from);
        intent.putExtra("image_path", curPath);
        intent.putExtra("image_page_size", curPageIndex);
        intent.putExtra("extra_from_info", mediaInfo);
        NavigationUtils.slideStartActivity(context, intent);
    }

    /**
     * Uses a different set of keys from the overload above: a list of image URLs, the starting
     * position and whether to show a report action.
     */
    public static void toPhotoViewPagerDisPlay(Context context, ArrayList<String> imageUrls, int curPageIndex, boolean showReport) {
        Intent intent = new Intent(context, PhotoViewPagerDisplayActivity.class);
        intent.putStringArrayListExtra("EXTRA_IMAGE_URLS", imageUrls);
        intent.putExtra("EXTRA_IMAGE_POSITION", curPageIndex);
        intent.putExtra("EXTRA_SHOW_REPORT", showReport);
        NavigationUtils.slideStartActivity(context, intent);
    }

    /**
     * Posting is gated by postDynamicVerification; the editor opens only when the callback reports
     * true. The callback is a Kotlin function type, so the Java lambda must return a value, and
     * null is returned for Unit.
     */
    public static void toPostDynamicActivity(BaseActivity baseActivity, Long topicId, String topicTitle, String topicUrl) {
        PostDynamicActivityKt.postDynamicVerification(baseActivity, false, isNormal -> {
                    if (isNormal) {
                        routePostDynamicImpl(baseActivity, topicId, topicTitle, topicUrl);
                    }
                    return null;
                }
        );
    }

    /**
     * Opens the editor directly, without the verification step. A boxed Long binds to
     * putExtra(String, Serializable), so a null topicId is stored as null instead of failing on
     * unboxing.
     */
    public static void routePostDynamicImpl(Context context, Long topicId, String topicTitle, String topicUrl) {
        Intent intent = new Intent(context, PostDynamicActivity.class);
        intent.putExtra("BUNDLE_KEY_TOPIC_ID", topicId);
        intent.putExtra("BUNDLE_KEY_TOPIC_TITLE", topicTitle);
        intent.putExtra("BUNDLE_KEY_TOPIC_URL", topicUrl);
        NavigationUtils.slideStartActivity(context, intent);
    }

    /**
     * The add-friend entry: the user search page, as the chat tab's add-friend button opens it. The page
     * looks users up by their number and adds friends only, so addType and yy are not passed on.
     */
    public static void toAddFriendGroup(Context context, int addType, String yy) {
        ARouter.getInstance().build("/GVJump/Jump/user/search_user").navigation(context);
    }

    /**
     * The verification step of adding a friend (addType 3) or joining a group (4), by identity
     * text (validationType 1) or by answering a question (2); bundle holds the request's uid,
     * gid, key, value, question and image data as FriendValidatePresenter reads them.
     */
    public static void toValidationActivity(Activity activity, int addType, int validationType, Bundle bundle) {
        // The caller's bundle is copied in first, so the addType and validationType written
        // afterwards override any keys of the same name that the bundle carries.
        Intent intent = new Intent(activity, FriendValidateActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.putExtra(FriendValidatePresenter.KEY_ADD_TYPE, addType);
        intent.putExtra(FriendValidatePresenter.KEY_VALIDATION_TYPE, validationType);
        NavigationUtils.slideStartActivity(activity, intent);
    }

    /**
     * A group's detail screen, with the invitation it came from (inviter, checksum, type and
     * status; 0 when opened without one).
     */
    public static void toGroupDetailInfo(Context context, long groupId, long folderId, long aliasId, long inviterUid,
                                         int checkSum, int type, SysMessageInfo.SysMsgStatus status, int optionSurface) {
        // The status enum travels as its ordinal, so the reader must map the number back through
        // the enum's order; reordering SysMsgStatus changes what a stored value means.
        Intent intent = new Intent(context, GroupDetailInfoActivity.class);
        intent.putExtra(GroupDetailInfoPresenter.KEY_GROUPID, groupId);
        intent.putExtra(GroupDetailInfoPresenter.KEY_GROUP_FOLDERID, folderId);
        intent.putExtra(GroupDetailInfoPresenter.KEY_GROUP_ALIASID, aliasId);
        intent.putExtra(GroupDetailInfoPresenter.KEY_GROUP_INVITERUID, inviterUid);
        intent.putExtra(GroupDetailInfoPresenter.KEY_GROUP_CHECKSUM, checkSum);
        intent.putExtra(GroupDetailInfoPresenter.KEY_GROUP_TYPE, type);
        intent.putExtra(GroupDetailInfoPresenter.KEY_GROUP_STATUS, status.ordinal());
        intent.putExtra(GroupDetailInfoPresenter.KEY_Group_Option_SURFACE, optionSurface);
        NavigationUtils.slideStartActivity(context, intent);
    }

    /**
     * The detail screen of the first group among search results, for a user not in it.
     */
    public static void toGroupDetailActivity(Context context, ArrayList<ImContact> contacts) {
        // Only the contacts that are ImGroupInfo instances are kept and passed on; other contact
        // kinds are dropped, and an input with no groups sends an empty list.
        ArrayList<ImGroupInfo> groups = new ArrayList<>();
        for (ImContact contact : contacts) {
            if (contact instanceof ImGroupInfo) {
                groups.add((ImGroupInfo) contact);
            }
        }
        Intent intent = new Intent(context, GroupDetailInfoActivity.class);
        intent.putParcelableArrayListExtra(GroupDetailInfoPresenter.KEY_GROUP_INFO_LIST, groups);
        NavigationUtils.slideStartActivity(context, intent);
    }

    public static void toSearchActivity(Context activity) {
        NavigationUtils.slideStartActivity(activity, new Intent(activity, NewSearchActivity.class));
    }

    public static void toSetting(Context context) {
        NavigationUtils.slideStartActivity(context, new Intent(context, SettingActivity.class));
    }

    public static void toRechargeDiamond(Context context) {
        NavigationUtils.slideStartActivity(context, new Intent(context, ChargeAmountActivity.class));
    }

    /*
     * The add-friend, chat-room and call pages below are named by class name: the navigation
     * helpers do not compile against those screens.
     */
    public static void toAddFriendSetting(Context context) {
        // The screen is named by a class-name string, so the compiler does not check it; the
        // string must match the declared activity exactly, including its spelling.
        slideStartActivity(context, new Intent().setClassName(context, "com.yy.mobile.ui.setting.AddFriendSettingActivity"));
    }

    /** Back to the add-friend settings, closing the question pages above it. */
    public static void toSettingClearTop(Context context) {
        // The start uses plain startActivity with no slide animation; CLEAR_TOP finishes the pages
        // opened above the settings screen, and SINGLE_TOP hands the intent to the existing
        // instance.
        Intent intent = new Intent().setClassName(context, "com.yy.mobile.ui.setting.AddFriendSettingActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    public static void toAddDetailAnswerQuestion(Context context, String question) {
        // The question text is passed under "SETQUESTIONTITLE".
        slideStartActivity(context, new Intent().setClassName(context, "com.yy.mobile.ui.setting.DeatailAnswerQuestionActivity")
                .putExtra("SETQUESTIONTITLE", question));
    }

    public static void toAddFriendQuestionSetting(Context context) {
        slideStartActivity(context, new Intent().setClassName(context, "com.yy.mobile.ui.setting.AddFriendQuestionActivity"));
    }

    /** The input-method settings, where the app's keyboard is added and switched on. */
    public static void toAddKeyboard(Activity activity) {
        ImeUtil.openSettingIme(activity);
    }

    public static void toAbout(Context context) {
        NavigationUtils.slideStartActivity(context, new Intent(context, AboutActivity.class));
    }

    /**
     * Passes the channel, whether the user has just signed in, and the server's result message for
     * the sign-in members list.
     */
    public static void toSignedList(Context context, long topSid, boolean isSigned, String retMsg) {
        Intent intent = new Intent(context, SignInMembersActivity.class);
        intent.putExtra("topSid", topSid);
        intent.putExtra("signedRightNow", isSigned);
        intent.putExtra("signResultMsg", retMsg);
        NavigationUtils.slideStartActivity(context, intent);
    }

    public static void toTest(Context context) {
        NavigationUtils.slideStartActivity(context, new Intent(context, TestActivity.class));
    }

    /**
     * An implicit VIEW intent lets the system choose an app for the URL; if none exists,
     * slideStartActivity logs the failure.
     */
    public static void toUrl(Activity ctx, String url) {
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        NavigationUtils.slideStartActivity(ctx, intent);
    }

    public static void toBindPhoneNumberActivity(Context context) {
        // okhttp's HttpUrl.parse returns null for a malformed base URL; the NullPointerException
        // this causes inside the try is logged, as is a ClassCastException when the context is not
        // an Activity.
        HttpUrl httpUrl = HttpUrl.parse(ApiUrls.bsmyyUrl);
        try {
            HttpUrl.Builder builder = httpUrl.newBuilder();
            // addQueryParameter percent-encodes each value, so the app key, the one-time ticket
            // and the uid go in as they are; a uid of 12345 becomes "uid=12345".
            builder.addQueryParameter("appid", LoginManager.getInstance().getAppKey());
            builder.addQueryParameter("lang", "zh-CN");
            builder.addQueryParameter("ticketType", "0");
            builder.addQueryParameter("ticket", LoginManager.getInstance().getOtp());
            builder.addQueryParameter("uid", LoginManager.getInstance().getUserId() + "");
            builder.addQueryParameter("callback", "js");
            toJSSupportedWebView((Activity) context, builder.build().toString());
        } catch (Exception e) {
            MLog.error(TAG, "err", e);
        }
    }

    public static void toUserInfo(Context context, long uid) {
        toUserInfo(context, uid, 0);
    }

    public static void toUserInfo(Context context, long uid,int from) {
        // The entry source is reported as a string; for example, from 0 and uid 100 report "0" and
        // "100", then route to "/GVJump/Jump/user/user_info?uid=100&passed=1".
        CoreManager.getWellatoStatisticCore().openUserInfoFrom(String.valueOf(from),String.valueOf(uid));
        CoreManager.getCore(IWellatoStatisticCore.class).reportToUserInfo(1);
        Router.go(String.format("/GVJump/Jump/user/user_info?uid=%s&passed=%s", uid + "", 1));
    }

    public static void toFriendDetailInfo(long uid) {
        // The friend-detail entry reports source "4" and routes with passed=2, and it sends no
        // reportToUserInfo event.
        CoreManager.getWellatoStatisticCore().openUserInfoFrom("4",String.valueOf(uid));
        Router.go(String.format("/GVJump/Jump/user/user_info?uid=%s&passed=%s", uid + "", 2));
    }

    public static void toOnlineUsers(Context context, long topSid, long subSid) {
        // ChannelAmuseOnlineUserActivity builds and starts its own intent.
        ChannelAmuseOnlineUserActivity.launch(context, topSid, subSid);
    }

    /**
     * 个人聊天页
     */
    public static void toPersonalChat(Context context, long uid) {
        // SINGLE_TOP with CLEAR_TOP reuses a chat page already in the task instead of stacking a
        // second one; the uid goes as a string.
        ARouter.getInstance().build("/GVJump/Jump/im/personal_chat").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).withString("uid", uid + "").navigation(context);
    }

    /**
     * Opens a group's chat (GroupChatActivity's route, which reads its values as strings), with no
     * message to scroll to.
     */
    public static void toGroupChat(Context context, long groupId, long folderId, int optionSurface) {
        toGroupChat(context, groupId, folderId, -1L, optionSurface);
    }

    public static void toGroupChat(Context context, long groupId, long folderId, long messageId, int optionSurface) {
        // Every value is sent as a decimal string; for example, groupId 5, folderId 6 and the
        // default messageId -1 become "5", "6" and "-1".
        ARouter.getInstance().build("/GVJump/Jump/im/group_msg")
                .withString("groupId", groupId + "").withString("folderId", folderId + "")
                .withString("messageId", messageId + "").withString("optionSurface", optionSurface + "")
                .navigation(context);
    }

    /**
     * Opens a chat room (ChatRoomActivity reads both ids as longs; the bundle goes in as its EXTRA_DATA,
     * from which it reads the message item to scroll to).
     */
    public static void toChatRoomActivity(Context context, long groupId, long folderId, Bundle extra) {
        Intent intent = new Intent().setClassName(context, "com.yy.mobile.ui.chatroom.ChatRoomActivity")
                .putExtra("key_groupid", groupId).putExtra("key_folderid", folderId);
        // Without a bundle there is no EXTRA_DATA extra, and the room opens with nothing to scroll
        // to.
        if (extra != null) {
            intent.putExtra("EXTRA_DATA", extra);
        }
        slideStartActivity(context, intent);
    }

    public static void toChatRoomSettingActivity(Context context, long groupId, long folderId) {
        // Uses the same key_groupid and key_folderid keys as the chat room itself.
        slideStartActivity(context, new Intent(context, ChatRoomSettingActivity.class)
                .putExtra("key_groupid", groupId).putExtra("key_folderid", folderId));
    }

    public static void toChatRoomMemberActivity(Context context, long groupId, long folderId) {
        slideStartActivity(context, new Intent(context, ChatRoomMemberActivity.class)
                .putExtra("key_groupid", groupId).putExtra("key_folderid", folderId));
    }

    /**
     * Started for a result: the name screen answers UPDATE_GROUP_NAME_CODE with the new
     * "group_name", which the settings screen applies.
     */
    public static void toChatRoomNameActivity(Context context, String channelId, String groupName, long groupId) {
        Intent intent = new Intent(context, ChatRoomNameActivity.class)
                .putExtra(ChatRoomNameActivity.GROUP_CHANNEL_ID, channelId)
                .putExtra("group_name", groupName)
                .putExtra("key_groupid", groupId);
        slideStartActivityForResult(context, intent, ChatRoomNameActivity.UPDATE_GROUP_NAME_CODE);
    }

    public static void toChatRoomInviteActivity(Context context, String groupId, String groupName, String groupLogo) {
        // The group id, name and logo go as strings under the invite screen's own key constants.
        slideStartActivity(context, new Intent(context, ChatRoomInviteActivity.class)
                .putExtra(ChatRoomInviteActivity.GROUP_ID, groupId)
                .putExtra(ChatRoomInviteActivity.GROUP_NAME, groupName)
                .putExtra(ChatRoomInviteActivity.GROUP_LOGO, groupLogo));
    }

    /**
     * 打开陌生人聊天页面
     */
    public static void toStrangerChat(Context context, Long uid, WellatoStaticEnum.CheckBindPhoneFromType type) {
        // When the current activity is a BaseActivity and checkNeedBindPhone returns true ("You
        // need to bind a phone number before you can say hello"), the method stops there; friends
        // then open the chat at once, and anyone else needs the server's permission first.
        Activity activity = AppHelperUtils.findActivity(context);
        if (activity instanceof BaseActivity &&((BaseActivity) activity).checkNeedBindPhone("需要先绑定手机号才能打招呼哦", true, type)) {
            return;
        }
        if (!CoreManager.getCore(IImFriendCore.class).isMyFriend(uid)) {
            // The permission reply is observed on the main thread, because both the toast and the
            // navigation must run on the UI thread.
            CoreManager.getCore(ISayHelloCore.class)
                    .canSayHelloToSomebody(CoreManager.getAuthCore().getUserId(), uid)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Consumer<PbResponse>) pbResponse -> {
                        // A reply counts as an answer only when its data is a
                        // PbYYpCanMessageOrNotResp; any other shape falls through to the generic
                        // error toast.
                        if (pbResponse != null && pbResponse.getData() != null && pbResponse.getData() instanceof YypCard.PbYYpCanMessageOrNotResp) {
                            YypCard.PbYYpCanMessageOrNotResp rsp = (YypCard.PbYYpCanMessageOrNotResp) pbResponse.getData();
                            if (YypCard.CanMessageOrNot.YES == rsp.getOp()) {
                                toPersonalChat(context, uid);
                            } else {
                                // A refusal shows the server's message, or if that is empty, "The
                                // other side only lets users with a recharge record say hello".
                                Toast.makeText(context, TextUtils.isEmpty(pbResponse.getMsg()) ? "对方只允许有充值记录用户向Ta打招呼" : pbResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // If the server's message is empty, this shows "Poor network".
                            Toast.makeText(context, TextUtils.isEmpty(pbResponse.getMsg()) ? "网络不给力" : pbResponse.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }, (Consumer<Throwable>) throwable -> {
                        // A failed request shows the exception's message, or "Request timed out,
                        // please retry" when it has none.
                        Toast.makeText(context, StringUtils.isEmpty(throwable.getMessage()) ? "请求超时，请重试" : throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    });
        } else {
            toPersonalChat(context, uid);
        }
    }

    /**
     * Has the same effect as toSydeDexChannel(context, topSid, subSid).
     */
    public static void toChannelOrRoom(final Context context, final long topSid, final long subSid) {
        toSydeDexChannel(context, topSid, subSid, false, EnterChannelExtend.EMPTY, new HashMap<String, Object>());
    }

    public static void toCallEntrance(Context context, boolean showMatchCall) {
        // Opens the random-match route, with showMatchCall passed as a boolean argument.
        ARouter.getInstance().build("/GVJump/Jump/link/random_match").withBoolean("showMatchCall", showMatchCall).navigation(context);
    }

    /**
     * Passes the room id, the uid of the other party and whether the microphone starts open.
     */
    public static void toCallRoomActivity(final Activity activity, final long callRoomId, final long toUid, final boolean openMic) {
        Intent intent = new Intent(activity, CallRoomActivity.class);
        intent.putExtra("callRoomId", callRoomId);
        intent.putExtra("toUid", toUid);
        intent.putExtra("openMic", openMic);
        slideStartActivity(activity, intent);
    }

    /**
     * Passes both channel ids and the caller's "from" code to the message settings screen.
     */
    public static void toChannelChatSettingActivity(Context context, long topSid, long subSid, int from) {
        Intent intent = new Intent(context, ChannelMsgSettingActivity.class);
        intent.putExtra("topSid", topSid);
        intent.putExtra("subSid", subSid);
        intent.putExtra("from", from);
        slideStartActivity(context, intent);
    }

    public static void toRealNameCertificateWebView(Activity context, final long uid) {
        // Uses scene type 0.
        toRealNameCertificateWebView(context, uid, 0);
    }

    public static void toRealNameCertificateWebView(Activity context, final long uid, int sceneType) {
        // The result comes back to this activity's onActivityResult under request code 7000; only
        // SCENE_TYPE is passed to CertifyActivity.
        context.startActivityForResult(new Intent(context, CertifyActivity.class)
                .putExtra("SCENE_TYPE", sceneType), 7000);
    }

    public static void toMyChatActivity(Activity context, boolean isGroupChat) {
        // Passes -1 for both channel ids.
        toMyChatActivity(context, isGroupChat, -1, -1);
    }

    public static void toMyChatActivity(Activity context, boolean isGroupChat, long topSid, long subSid) {
        // The intent goes to MainActivity with the chat tab selected, reusing an existing instance
        // through CLEAR_TOP and SINGLE_TOP.
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("TARGET_TAB_KEY", 2);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Tab 2 is opened for a result.
        slideStartActivityForResult(context, intent, ActivityCodes.REQUEST_CODE_MY_CHAT);
    }

    /**
     * Passes the top and sub channel ids under "topSid" and "subSid".
     */
    public static void toChannelSettings(final Context context, long topSid, long subSid) {
        Intent intent = new Intent(context, ChannelSettingActivity.class);
        intent.putExtra("topSid", topSid);
        intent.putExtra("subSid", subSid);
        slideStartActivity(context, intent);
    }

    /**
     * The splash ad opens with a fade, and the image path, link and name URL travel as three
     * extras.
     */
    public static void toSplashAdActivity(final Context context, final String imgPath, final String linkUrl, final String nameUrl) {
        final Intent intent = new Intent(context, SplashAdActivity.class);
        intent.putExtra("EXTRA_IMG_PATH", imgPath);
        intent.putExtra("EXTRA_LINK_URL", linkUrl);
        intent.putExtra("EXTRA_NAME_URL", nameUrl);
        NavigationUtils.fadeStartActivity(context, intent);
    }

    public static void toMobileChannelCenter(Context context) {
        slideStartActivity(context, new Intent(context, MobileChannelCenterActivity.class));
    }

    /**
     * The result returns under the caller's requestCode, which must therefore be unique among the
     * requests that activity handles.
     */
    public static void toMobileChannelCenterForResult(Context context, int requestCode, String announcement, boolean isFavoriteChannel, boolean isBlackChannel) {
        Intent intent = new Intent(context, MobileChannelCenterActivity.class);
        intent.putExtra("announce", announcement);
        intent.putExtra("isFavorite", isFavoriteChannel);
        intent.putExtra("isBlackChannel", isBlackChannel);
        slideStartActivityForResult(context, intent, requestCode);
    }

    public static void toChangeAudioQuality(Context context, final long topSid, final long subSid) {
        Intent intent = new Intent(context, ChannelAudioQualityActivity.class);
        intent.putExtra("topSid", topSid);
        intent.putExtra("subSid", subSid);
        slideStartActivity(context, intent);
    }

    /**
     * 排行榜界面
     */
    public static void toChannelVipRankList(Activity context) {
        // With no URL configured under "channel_vip_rank_url", no page opens, but the gift-rank
        // statistic is still reported below.
        String rankUrl = CoreManager.getCore(ISystemConfigCore.class).getH5UrlConfigByKey("channel_vip_rank_url");
        if (!TextUtils.isEmpty(rankUrl)) {
            WebViewKeyBuilder webViewKeyBuilder = WebViewKeyBuilder.with();
            // A URL that asks to hide the nav bar also turns off the native title bar.
            if (rankUrl.contains("hideNavbar=1")) {
                webViewKeyBuilder.setHasTitle(false);
            }

            // A URL ending in "sid=" gets the current top channel id appended; for example
            // ".../rank?sid=" with channel 888 becomes ".../rank?sid=888".
            if (rankUrl.endsWith("sid=")) {
                webViewKeyBuilder.setWebUrl(rankUrl + CoreManager.getSydeDexCore().getCurrentTopSid());
            } else {
                webViewKeyBuilder.setWebUrl(rankUrl);
            }

            NavigationUtils.toJSSupportedWebView(context, webViewKeyBuilder.build());
        }
        CoreManager.getCore(IWellatoStatisticCore.class).reportGiftRank();
    }

    public static void toVoiceBallFloatingSettingActivity(final Context context) {
        slideStartActivity(context, new Intent(context, VoiceBallFloatingSettingActivity.class));
    }

    /**
     * The context must be an Activity. Any other context makes the cast throw, and the catch logs
     * it under the same "parcel data too large" message, so nothing opens. The catch also absorbs
     * a transaction-size failure when the extras are too big. The new screen slides in from the
     * right as the current one slides out to the left.
     */
    public static void slideStartActivity(Context context, Intent intent) {
        ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.ua_right_in, R.anim.ua_left_out);
        try {
            ContextCompat.startActivity((Activity) context, intent, activityOptionsCompat.toBundle());
        } catch (Throwable throwable) {
            MLog.error(context, "[kaede][start activity exception] parcel data too large!", throwable);
        }
    }

    /**
     * startActivityForResult
     */
    public static void slideStartActivityForResult(Context context, Intent intent, int requestCode) {
        // The result is delivered to the starting activity's onActivityResult under requestCode; a
        // context that is not an Activity fails the cast, and that failure is logged here the same
        // way.
        ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.ua_right_in, R.anim.ua_left_out);
        try {
            ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, activityOptionsCompat.toBundle());
        } catch (Throwable throwable) {
            MLog.error(context, "[kaede][start activity exception] parcel data too large!", throwable);
        }
    }

    public static void startAppSettings(Context context) {
        // The system screen for this app's details, chosen by the "package:" URI with this
        // package's name; the call is not wrapped in a try.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    public static void toJSSupportedWebView(Activity fromActivity, String action) {
        // Uses web view feature 17 and leaves refresh on, because noRefreshMenu false becomes
        // webRefresh true.
        toJSSupportedWebView(fromActivity, action, 17, false);
    }

    /** Opens a link that is not the app's own in the plain web view, without the JS bridge. */
    public static void toGenaralWebView(Activity fromActivity, String url) {
        Intent intent = new Intent(fromActivity, com.yy.mobile.ui.im.chat.WebViewOridinalActivity.class);
        intent.putExtra(com.yy.mobile.ui.im.chat.WebViewOridinalActivity.ORDINAL_URL, url);
        NavigationUtils.slideStartActivity(fromActivity, intent);
    }

    public static void toJSSupportedWebView(Activity fromActivity, String action, @NonNull Intent intent) {
        // The caller's intent is changed in place: its target and URL are overwritten, while any
        // extras it already holds are kept.
        intent.setClass(fromActivity, JsSupportWebActivity.class);
        intent.putExtra("yyweburl", action);
        intent.putExtra("webviewFeature", 17);
        NavigationUtils.slideStartActivity(fromActivity, intent);
    }


    public static void toJSSupportedWebView(Activity fromActivity, boolean hasTitle, String action) {
        final Intent intent = new Intent();
        intent.setClass(fromActivity, JsSupportWebActivity.class);
        // Takes the title from the caller's hasTitle flag instead of from the page, and sends no
        // webRefresh extra.
        intent.putExtra("usepagetitle", false);
        intent.putExtra("hasTitle", hasTitle);
        intent.putExtra("yyweburl", action);
        intent.putExtra("webviewFeature", 17);
        NavigationUtils.slideStartActivity(fromActivity, intent);
    }

    public static void toJSSupportedWebView(Activity fromActivity, String action, boolean helpSuggest) {
        // The same as the four-argument form, plus the help_suggest flag.
        toJSSupportedWebView(fromActivity, action, 17, false, helpSuggest);
    }

    public static void toJSSupportedWebView(Activity fromActivity, String action, int webViewFeatureParm, boolean noRefreshMenu) {//和h5交互
        final Intent intent = new Intent();
        intent.setClass(fromActivity, JsSupportWebActivity.class);
        intent.putExtra("yyweburl", action);
        intent.putExtra("webviewFeature", webViewFeatureParm);
        // The flag is inverted: noRefreshMenu true sends webRefresh false.
        intent.putExtra("webRefresh", !noRefreshMenu);
        NavigationUtils.slideStartActivity(fromActivity, intent);
    }

    public static void toJSSupportedWebView(Activity fromActivity, String action, int webViewFeatureParm, boolean noRefreshMenu, boolean isNeedHelp) {//和h5交互
        final Intent intent = new Intent();
        intent.setClass(fromActivity, JsSupportWebActivity.class);
        intent.putExtra("yyweburl", action);
        intent.putExtra("webviewFeature", webViewFeatureParm);
        intent.putExtra("webRefresh", !noRefreshMenu);
        intent.putExtra("help_suggest", isNeedHelp);
        NavigationUtils.slideStartActivity(fromActivity, intent);
    }

    public static void toJSSupportedWebView(Activity fromActivity, Bundle bundle) {
        final Intent intent = new Intent();
        // The default feature is written before the bundle is merged in, so a bundle that carries
        // its own "webviewFeature" wins.
        intent.putExtra("webviewFeature", 17);
        intent.setClass(fromActivity, JsSupportWebActivity.class);
        intent.putExtras(bundle);
        NavigationUtils.slideStartActivity(fromActivity, intent);
    }

    /**
     * 和h5交互，例：在线客服
     */
    public static void toJSSupportedCSWebView(Activity fromActivity, String action) {
        final Intent intent = new Intent();
        intent.setClass(fromActivity, JsSupportWebActivity.class);
        intent.putExtra("yyweburl", action);
        // The fixed title means "Online customer service", and the page's own title is ignored;
        // refresh and the help entry are both switched on.
        intent.putExtra("yywebtitle", "在线客服");
        intent.putExtra("usepagetitle", false);
        intent.putExtra("webviewFeature", 17);
        intent.putExtra("webRefresh", true);
        intent.putExtra("help_suggest", true);
        NavigationUtils.slideStartActivity(fromActivity, intent);
    }

    /** The confession-wall page, in the web view that talks to the app; the bundle's extras go along. */
    public static void toConfessionWall(Context context, Bundle bundle) {
        Intent intent = new Intent(context, JsSupportWebActivity.class);
        intent.putExtra("yyweburl", ApiUrls.confessionWallUrl);
        intent.putExtra("webviewFeature", 17);
        // The bundle is merged after the URL and the feature, so any keys of the same name in it
        // replace those values.
        intent.putExtras(bundle);
        slideStartActivity(context, intent);
    }

    /**
     * The same feedback screen as loginPageToFeedBack, without the login page name.
     */
    public static void toFeedBack(Context context, String extraAppId) {
        Intent intent = new Intent();
        intent.setClass(context, SuggestGuideActivity.class);
        intent.putExtra("extra_app_id", extraAppId);
        NavigationUtils.slideStartActivity(context, intent);
    }


    /**
     * 编辑昵称和头像
     */
    public static void toEditInfo(Context context, boolean isFromRegister) {
        // isFirstEdit is "1" when coming from registration and an empty string otherwise.
        ARouter.getInstance().build("/GVJump/Jump/user/supply_more_user").withString("isFirstEdit", isFromRegister ? "1" : "").navigation(context);
    }

    /**
     * 打开游戏内交流QQ群
     */
    public static boolean toSydeDexQQGroup(Context context, String number) {
        Intent intent = new Intent();
        // Only the number is appended after an already percent-encoded address; the number itself
        // is not encoded.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + number));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // NEW_TASK lets any context start this; the method returns false when no installed app
            // handles the scheme and true once the start succeeds.
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Registration by SMS code for a mobile that has no account yet: the account screens' register
     * page (MiveRoWrapActivity with RegisterWrapFragment) opens at the given step with the mobile
     * and its country prefix.
     */
    public static void toSMSCodeRegistration(Activity fromActivity, int step, String mobile, String countryNum) {
        Intent intent = new Intent();
        intent.setClassName(fromActivity, "com.yy.mivero.ui.activity.MiveRoWrapActivity");
        intent.putExtra(com.yy.mivero.ui.activity.MiveRoActivity.EXTRA_FRAGMENT_CLASS, "com.yy.mivero.ui.fragment.RegisterWrapFragment");
        intent.putExtra("extra_step", step);
        intent.putExtra("extra_mobile", mobile);
        intent.putExtra("extra_country_num", countryNum);
        // A plain start without the slide animation or a catch, so a failure reaches the caller.
        fromActivity.startActivity(intent);
    }

    /**
     * Starts the SMS login screen with the platform call, with no animation and no catch.
     */
    public static void toSMSCodeLogin(Activity fromActivity) {
        Intent intent = new Intent(fromActivity, SmsLoginActivity.class);
        fromActivity.startActivity(intent);
    }

    public static void toGameNick(Context context, String gameName, String gameId, String gameNickName, String nickNameId) {
        // Each game field is put only if it passes its FP.empty check, so the screen finds the key
        // absent rather than present with that value.
        final Intent intent = new Intent(context, GameNickActivity.class);
        if (!FP.empty(gameName)) {
            intent.putExtra("game_nick_game_name", gameName);
        }
        if (!FP.empty(gameId)) {
            intent.putExtra("game_nick_game_id", gameId);
        }
        if (!FP.empty(gameNickName)) {
            intent.putExtra("game_nick_name", gameNickName);
        }
        if (!FP.empty(nickNameId)) {
            intent.putExtra("game_nick_role_id", nickNameId);
        }
        NavigationUtils.slideStartActivity(context, intent);
    }

    public static void toSkill(Context context, String skillId, String skillLabelId, String skillName, String skillDesc, String price) {
        // The skill fields follow the same rule: a value that fails its FP.empty check is left out
        // of the intent entirely.
        final Intent intent = new Intent(context, AddSkillActivity.class);
        if (!FP.empty(skillId)) {
            intent.putExtra("k_skill_id", skillId);
        }
        if (!FP.empty(skillLabelId)) {
            intent.putExtra("k_skill_lib_id", skillLabelId);
        }
        if (!FP.empty(skillName)) {
            intent.putExtra("k_skill_name", skillName);
        }
        if (!FP.empty(skillDesc)) {
            intent.putExtra("k_skill_desc", skillDesc);
        }
        if (!FP.empty(price)) {
            intent.putExtra("k_skill_price", price);
        }
        NavigationUtils.slideStartActivity(context, intent);
    }

}
