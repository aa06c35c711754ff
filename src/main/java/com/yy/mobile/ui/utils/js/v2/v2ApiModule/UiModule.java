/*
 * Serves the "ui" bridge of a JavaScript page hosted by an Activity. invoke receives a method
 * name, a JSON parameter string and an optional callback, matches the name against a fixed chain
 * of strings and hands the call to one IApiMethod field. Those handlers reach the page through a
 * weak reference to the Activity and a weak IJsSupportWebApi, and reach the rest of the app
 * through CoreManager cores, navigation helpers, dialogs and a UIDelegate. Replies go back as the
 * returned string, through the callback, or both; some arrive later from recorder, player, upload,
 * login or Rx events. State shared across calls includes the pending picture request that
 * onSelectPic answers, the recording and playback flags, recorded files, registered core clients
 * and subscriptions, and release tears all of these down.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.auth.LoginManager;
import app.channel.broadcast.EnterChannelExtend;
import app.channel.keepalive.SdkAdaptUtils;
import app.sydedex.upload.db.SongUploadParams;
import app.core.CoreClient;
import app.core.CoreManager;
import app.media2.PlayVoiceCallback;
import app.media2.RecordVoiceCallback;

import com.google.gson.Gson;
import com.yy.mobile.GarvaToApp;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.dns.WebViewDomainReplace;
import com.yy.mobile.framework.R;
import com.yy.mobile.http.DiskCache;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.sydedex.SydeDexChannelActivity;
import com.yy.mobile.ui.sydedex.miniyy.SydeDexPermission;
import com.yy.mobile.ui.gift.ChannelGiftDialog;
import com.yy.mobile.ui.gift.GiftUserManager;
import com.yy.mobile.ui.live.StartLiveDialog;
import com.yy.mobile.ui.setting.SafeCenterActivity;
import com.yy.mobile.ui.share.ShareHelp;
import com.yy.mobile.ui.share.ShareParams;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.utils.AudioUtils;
import com.yy.mobile.ui.utils.MathUtils;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.PhotoUtils;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.utils.ext.StringExtKt;
import com.yy.mobile.ui.utils.js.delegate.UIDelegate;
import com.yy.mobile.ui.utils.rest.NavRestHandler;
import com.yy.mobile.ui.webview.JsSupportWebActivity;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.AppHelperUtils;
import com.yy.mobile.util.AppMetaDataUtil;
import com.yy.mobile.util.BitmapFactory;
import com.yy.mobile.util.ClipboardUtil;
import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.IOUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.bitmap.BitmapUtils;
import com.yy.mobile.util.javascript.PictureResultData;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.yy.platform.loginlite.ICreditLoginCallback;
import com.yy.platform.loginlite.NextVerify;
import com.yy.platform.loginlite.YYInfo;
import com.garvato.business.auth.IAuthClient;
import com.garvato.business.auth.IAuthCore;
import com.garvato.business.auth.ThirdInfoModel;
import com.garvato.business.auth.ThirdType;
import com.garvato.business.broadcast.IBroadCastCore;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.channel.live.ILiveCore;
import com.garvato.business.sydedex.download.IDownloadClient;
import com.garvato.business.sydedex.upload.UploadService;
import com.garvato.business.security.ISecurityCore;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.user.UserInfo;
import com.garvato.common.core.CoreError;
import com.garvato.common.thunder.audio.AudioPlayerState;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tv.athena.share.api.ShareProduct;
import tv.athena.share.api.model.ShareMediaContent;
import tv.athena.share.api.model.ShareMixContent;

/**
 * Each public IApiMethod field handles one JavaScript call. Many of them build a ResultData or
 * Result, set code to -1 when the activity is gone or the JSON is bad, and serialize it with
 * JsonParser. Because the Activity is held only weakly, every handler that calls
 * contextHolder.get() has to cope with a null activity once the page has closed.
 */
public class UiModule implements IApiModule {

    public static final String TAG = "UiModule";

    /**
     * Created lazily by getDialogManager the first time a user card is shown, then reused; release
     * dismisses its dialog when it exists.
     */
    public DialogManager dialogManager;

    /**
     * These constants are method names that JavaScript passes to invoke; the other names invoke
     * accepts are compared there as literals.
     */
    public static final String METHOD_COPY = "copyOfPasteboard";
    public static final String METHOD_NAVIGATE = "goto";
    public static final String GO_BROWSER = "gotoBrowser";
    public static final String SHARE = "share";
    public static final String SET_NAVGATION_BAR = "setNavigationBar";

    /**
     * invoke routes this name to loginBindPhoneApi.
     */
    public static final String MEHTOD_LOGIN_BIND_PHONE_SUCCESS = "lgnBindMobileSuccess";
    /**
     * Sent as the uploadType extra when uploadFile starts UploadService.
     */
    public static final int UPLOAD_TYPE_WEB = 6;
    /**
     * Holds the pending picture request. openCameraOrAlbum and openCameraOrAlbumCommon store the
     * type here and the callback in mCurrentPictureCallBack; onSelectPic reads both, answers once
     * and clears the callback. A second request made before the first returns overwrites both
     * fields, so only the newer caller hears back.
     */
    public int mCurrentPictureType;

    /**
     * isPlaying is set once playback starts and cleared by the player events and stopPlayVoice.
     * isRecording is set once recording starts and cleared by the recorder events and the stop and
     * cancel handlers. release reads both flags to decide whether the media core still has to be
     * stopped.
     */
    public boolean isPlaying, isRecording;

    public IApiModule.IJSCallback mCurrentPictureCallBack;

    /**
     * Value returned by moduleName.
     */
    public static final String MODULE_NAME = "ui";

    /**
     * The anonymous core client waiting for the current upload result. uploadFile replaces it on
     * each upload and unregisters the earlier one, and release unregisters whatever is left.
     */
    public Object mUploadClient;
    /**
     * File written by the latest startRecord. cancelRecordVoice passes its absolute path to the
     * media core and answers -1 while it is still null.
     */
    public File recordedFile;
    /**
     * Weak, so this module does not keep a finished Activity alive. It stays null when the
     * constructor receives a null activity.
     */
    public WeakReference<Activity> contextHolder = null;

    /**
     * When notifications are already enabled, the callback gets {} at once and no screen opens.
     * Otherwise the settings screen suited to the SDK level is opened and {} is reported without
     * waiting for the user's choice. The return value is an empty string on every path.
     */
    public final IApiModule.IApiMethod openSystemPushPageApi = (param, callback) -> {

        try {
            Context context = contextHolder.get();
            if (context == null) {
                return "";
            }

            if (isOpenPush()) {
                if (callback != null) {
                    callback.invokeCallback("{}");
                }
                return "";
            }

            // From API 26 the settings screen reads the package from the standard
            // EXTRA_APP_PACKAGE extra.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                final Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                context.startActivity(intent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                final Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", context.getPackageName());
                intent.putExtra("app_uid", context.getApplicationInfo().uid);
                context.startActivity(intent);
            } else {
                // Only API 19 falls back to the app details screen. Below that no screen is
                // opened, yet the callback below still reports {}.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                    final Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    context.startActivity(intent);
                }
            }
            if (callback != null) {
                callback.invokeCallback("{}");
            }
        } catch (Exception e) {
            // Any exception, for example from startActivity, is only printed. The callback is then
            // skipped and the empty string is returned.
            e.printStackTrace();
        }
        return "";
    };


    /**
     * Opens the gift dialog over a FragmentActivity. The recipient starts as the logged-in
     * account, with an empty avatar and type 0. If GiftUserManager.getEmptyUser returns a user,
     * that user's id, name, logo and logoIndex replace those values. An optional giftId picks
     * which gift the dialog opens on.
     */
    public final IApiModule.IApiMethod showChannelGiftDialogApi = (param, callback) -> {
        try {
            Context context = contextHolder.get();
            if (context == null) {
                return "";
            }

            // The dialog needs a support FragmentManager, so any other kind of Activity gets
            // nothing.
            if (!(context instanceof FragmentActivity)) {
                return "";
            }

            JSONObject params = new JSONObject(param);

            long targetUid = CoreManager.getAuthCore().getUserId();
            String targetNick =  CoreManager.getAuthCore().getUserName();
            String targetAvatar = "";
            int targetUType = 0;
            ChannelUserInfo targetUser = GiftUserManager.getEmptyUser();
            if (targetUser != null) {
                targetUid = targetUser.userId;
                targetNick = targetUser.name;
                targetAvatar = targetUser.logo;
                targetUType = targetUser.logoIndex;
            }

            DialogFragment dialog;
            // With giftId, the dialog opens on that gift. Without it, the key_gift_propId
            // preference is first set to 0 and then the plain dialog is built.
            if (params.has("giftId")) {
                final long giftId = params.getLong("giftId");

                dialog = ChannelGiftDialog.newInstanceWithGift(targetUid, targetNick, targetAvatar, targetUType, 1, giftId);
            } else {
                CommonPref.instance().putLong("key_gift_propId", 0L);
                dialog = ChannelGiftDialog.newInstance(targetUid, targetNick, targetAvatar, targetUType, 1);
            }

            MLog.info(TAG, "show ChannelGiftDialog...");
            final FragmentActivity activity = (FragmentActivity) context;
            final FragmentManager fm = activity.getSupportFragmentManager();
            fm.beginTransaction().remove(dialog).commit();
            dialog.show(fm, "ChannelGiftDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    };

    /**
     * The start-live statistic and the living permission state are set before anything is checked,
     * so both happen even when no dialog appears. finishActivity must be the string true or false
     * and becomes the StartLiveDialog flag; any other value shows nothing. A missing key throws
     * inside the try and is only logged. The method returns null, not a JSON string.
     */
    public IApiModule.IApiMethod showStartLiveDialog = new IApiModule.IApiMethod() {
        @Override
        public String invoke(String param, IJSCallback callback) {
            CoreManager.getCore(IWellatoStatisticCore.class).reportStartLiveEntrance(1);
            CoreManager.getCore(ILiveCore.class).setLivingPermissionState(true);
            if (contextHolder.get() instanceof BaseActivity) {
                BaseActivity activity = (BaseActivity)contextHolder.get();
                if (activity != null) {
                    try {
                        JSONObject params = new JSONObject(param);
                        String finishActivity = params.getString("finishActivity");
                        if (finishActivity != null && finishActivity.equals("true")) {
                            StartLiveDialog dialog = StartLiveDialog.newInstance(true);
                            dialog.show(activity.getSupportFragmentManager(), "StartLiveDialog");
                        } else if (finishActivity != null && finishActivity.equals("false")){
                            StartLiveDialog dialog = StartLiveDialog.newInstance(false);
                            dialog.show(activity.getSupportFragmentManager(), "StartLiveDialog");
                        }
                    } catch (Exception e) {
                        MLog.info(TAG, "showStartLiveDialog error: %s", e);
                    }
                }
            }
            return null;
        }
    };

    /**
     * Delegates to handleShowAlertDialog. The returned JSON reflects only errors found before the
     * dialog is shown; button presses reach JavaScript later through the callback.
     */
    public IApiModule.IApiMethod showAlertDialog = new IApiModule.IApiMethod() {
        @Override
        public String invoke(String param, IJSCallback callback) {
            ResultData rd = new ResultData();
            handleShowAlertDialog(param, rd, callback);
            return JsonParser.toJson(rd);
        }
    };

    /**
     * uid must be positive. A missing uid defaults to 0, and 0 or a negative value gives code -1
     * with a user-not-found message. The card is shown on the UI thread, so the returned result
     * only confirms that the request was queued.
     */
    public IApiModule.IApiMethod showUserCardView = new IApiModule.IApiMethod() {
        @Override
        public String invoke(String param, IJSCallback callback) {
            ResultData rd = new ResultData();
            final Activity ctx = contextHolder.get();
            if (ctx != null) {
                try {
                    JSONObject params = new JSONObject(param);
                    long toUid = params.optLong("uid", 0);
                    if (toUid > 0) {
                        final ChannelUserInfo channelUserInfo = new ChannelUserInfo();
                        channelUserInfo.userId = toUid;
                        ctx.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                getDialogManager().showUserInfoDialog(channelUserInfo);
                            }
                        });
                    } else {
                        rd.code = -1;
                        rd.msg = "找不到该用户";
                    }
                } catch (Exception e) {
                    MLog.info(TAG, "showUserCardView error: %s", e);
                }
            }
            return JsonParser.toJson(rd);
        }
    };

    /**
     * Builds the DialogManager against the current activity once and returns the same instance
     * afterwards. Returns null when the activity has been collected.
     */
    private DialogManager getDialogManager() {
        Activity activity = contextHolder.get();
        if (activity != null) {
            if (dialogManager == null) {
                dialogManager = new DialogManager(activity);
            }
            return dialogManager;
        } else {
            return null;
        }
    }


    /**
     * Posts navigation to the permission settings page onto the UI thread and returns the
     * ResultData as constructed. The user's choice there is not reported.
     */
    public IApiModule.IApiMethod openNotification = new IApiModule.IApiMethod() {
        @Override
        public String invoke(String param, IJSCallback callback) {
            ResultData rd = new ResultData();
            final Activity ctx = contextHolder.get();
            if (ctx != null) {
                ctx.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SydeDexPermission.navigateTo(ctx, new SydeDexPermission.SettingItem(5));
                    }
                });
            }
            return JsonParser.toJson(rd);
        }
    };

    /**
     * Sets code to 1 when the app may post notifications and 0 when it may not. With no activity,
     * the ResultData is returned as constructed.
     */
    public IApiModule.IApiMethod isOpenNotification = new IApiModule.IApiMethod() {
        @Override
        public String invoke(String param, IJSCallback callback) {
            ResultData rd = new ResultData();
            Activity activity = contextHolder.get();
            if (activity != null) {
                NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(activity);
                boolean isOpenNotification = notificationManagerCompat.areNotificationsEnabled();
                rd.code = isOpenNotification ? 1 : 0;
            }
            return JsonParser.toJson(rd);
        }
    };

    /**
     * msg defaults to empty and duration to 1. A duration of 1 is passed to Toast.makeText as 1,
     * and any other number as 0. Bad JSON sets code -1. The same JSON string is both returned and
     * given to the callback.
     */
    public IApiModule.IApiMethod toast = new IApiModule.IApiMethod() {
        @Override
        public String invoke(String param, IJSCallback callback) {
            ResultData rd = new ResultData();
            if (contextHolder != null) {
                Activity activity = contextHolder.get();
                try {
                    JSONObject params = new JSONObject(param);
                    String msg = params.optString("msg", "");
                    int duration = params.optInt("duration", 1);

                    if (activity != null) {
                        Toast.makeText(activity, msg,
                                duration == 1 ? 1 : 0).show();
                    }
                } catch (Exception e) {
                    MLog.error(this, e);
                    rd.code = -1;
                }
            }
            String ret = JsonParser.toJson(rd);
            if (callback != null) {
                callback.invokeCallback(ret);
            }
            return ret;
        }
    };

    /**
     * content is required: when it is missing, getString throws JSONException and code becomes -1.
     * The toast appears only when ClipboardUtil.setText reports success. It shows the built-in
     * copy-success string when msg is empty, or msg otherwise.
     */
    public IApiModule.IApiMethod copyApi = new IApiModule.IApiMethod() {
        @Override
        public String invoke(String param, IJSCallback callback) {
            ResultData rd = new ResultData();
            try {
                JSONObject params = new JSONObject(param);
                String copyContent = params.getString("content");
                String msg = params.optString("msg", "");
                Context ctx = contextHolder.get();
                if (ctx != null) {
                    if (ClipboardUtil.setText("content", copyContent)) {
                        if (TextUtils.isEmpty(msg)) {
                            Toast.makeText(ctx, R.string.str_success_for_copy, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    MLog.error(TAG, "get context null when handler copy");
                    rd.code = -1;
                }
            } catch (JSONException e) {
                MLog.error(TAG, "copyApi ex: %s", e);
                rd.code = -1;
            }
            String ret = JsonParser.toJson(rd);
            if (callback != null) {
                callback.invokeCallback(ret);
            }
            return ret;
        }
    };

    /**
     * 用于接收芝麻公民认证的回调数据，参数包含 appOrderId 与 certifyUrl（JSON 字符串）
     */
    public IApiModule.IApiMethod zmCerticate = new IApiModule.IApiMethod() {
        // certifyUrl is itself a JSON string, which Gson parses into CreditUserInfo; appOrderId is
        // then copied from the outer parameters and the activity closes. A missing key or bad JSON
        // throws and is only logged, so the activity stays open. Whenever a callback is given it
        // receives an empty string, whatever the outcome.
        @Override
        public String invoke(String param, IJSCallback callback) {
            ResultData rd = new ResultData();
            final Activity ctx = contextHolder.get();
            if (ctx != null) {
                try {
                    JSONObject params = new JSONObject(param);
                    String certifyUrl = params.getString("certifyUrl");
                    CreditUserInfo certify = new Gson().fromJson(certifyUrl, CreditUserInfo.class);
                    certify.appOrderId = params.getString("appOrderId");
                    ctx.finish();
                } catch (Exception e) {
                    MLog.error(this, "zmCerticate error:" + e.getMessage());
                }
            } else {
                MLog.error(this, "stop invoke zmCerticate,invalid context.");
                rd.code = -1;
            }
            if (callback != null) {
                callback.invokeCallback("");
            }
            return JsonParser.toJson(rd);
        }
    };

    /**
     * Gson target for the certifyUrl JSON. appOrderId is filled in from the outer parameters after
     * parsing.
     */
    @DontProguardClass
    private class CreditUserInfo {
        public String zmxyAppId = "";
        public String zmxyBizNo = "";
        public String appOrderId;
        public String zmxyMerchantNo = "";
    }

    /****
     * 跳转到新模块的具体实现方法。
     */

    public IApiModule.IApiMethod gotoApi = new IApiModule.IApiMethod() {
        // Navigates through NavRestHandler with the uri parameter. For a uri containing the login
        // scheme string, the reply is deferred: a LoginCallback is registered as a core client and
        // kept in mClients, and JavaScript hears back only when login succeeds or fails. Any other
        // uri gets the quoted ResultData right away. If anything throws, a non-null callback
        // receives code -1.
        @Override
        public String invoke(String param, IJSCallback callback) {
            ResultData rd = new ResultData();
            try {
                JSONObject paramsJson = new JSONObject(param);
                String uri = paramsJson.optString("uri", "");
                MLog.verbose(this, "goto uri:" + param);
                Activity activity = contextHolder.get();
                if (activity!=null){
                    NavRestHandler.getInstance().handleNavString(activity,uri);
                }else {
                    MLog.warn(this, "stop goto uri, invalid context.");
                    rd.code = -1;
                }
                // Checked after navigation, so the listener is added even when the activity was
                // null and code is already -1.
                if (uri != null && uri.contains("yygamevoice://Login")) {
                    LoginCallback jsCallback = new LoginCallback(callback);
                    mClients.add(jsCallback);
                    CoreManager.addClient(jsCallback);
                } else {
                    // The single quotes around the JSON make JavaScript receive it as a string
                    // literal rather than an object.
                    callback.invokeCallback("'" + JsonParser.toJson(rd) + "'");
                }
            } catch (Exception ex) {
                MLog.error(this, ex);
                if (callback != null) {
                    rd.code = -1;
                    callback.invokeCallback("'" + JsonParser.toJson(rd) + "'");
                }
            }
            return JsonParser.toJson(rd);
        }
    };

    /**
     * Core client for IAuthClient events. Each handler unregisters itself first, so JavaScript
     * hears at most one login outcome per registration. The object still remains in mClients, so
     * release unregisters it again.
     */
    private static final class LoginCallback {

        public final IJSCallback mCallback;

        public LoginCallback(IJSCallback callback) {
            mCallback = callback;
        }

        @CoreClient(coreClientClass = IAuthClient.class)
        public void onLoginFail(CoreError error, ThirdType thirdType) {
            CoreManager.removeClient(this);
            if (mCallback != null) {
                ResultData rd = new ResultData();
                // On failure the CoreError code is passed through as the result code.
                rd.code = error.code;
                mCallback.invokeCallback("'" + JsonParser.toJson(rd) + "'");
            }
        }

        @CoreClient(coreClientClass = IAuthClient.class)
        public void onLoginSucceed(long uid) {
            CoreManager.removeClient(this);
            if (mCallback != null) {
                ResultData rd = new ResultData();
                // On success the ResultData is sent as constructed.
                mCallback.invokeCallback("'" + JsonParser.toJson(rd) + "'");
            }
        }
    }

    /**
     * Core clients registered by gotoApi. release walks this list to unregister them. Entries are
     * added but never removed here.
     */
    public List<Object> mClients = new ArrayList<>();

    /**
     * url defaults to empty. A JSON error is only logged and leaves code unchanged. The callback
     * gets the quoted result, while the unquoted JSON is returned.
     */
    public IApiModule.IApiMethod gotoBrowser = new IApiModule.IApiMethod() {
        @Override
        public String invoke(String param, IJSCallback callback) {
            MLog.verbose(TAG, "invoke gotoBrowser");
            ResultData rd = new ResultData();
            final Activity activity = contextHolder.get();
            if (activity != null) {
                try {
                    JSONObject paramsJson = new JSONObject(param);
                    String url = paramsJson.optString("url", "");
                    NavigationUtils.toUrl(activity, url);
                } catch (JSONException je) {
                    MLog.error(this, "gotoBrowser error:" + je.getMessage());
                }
            } else {
                MLog.error(TAG, "stop invoke popViewController,invalid context.");
                rd.code = -1;
            }
            if (callback != null) {
                callback.invokeCallback("'" + JsonParser.toJson(rd) + "'");
            }
            return JsonParser.toJson(rd);
        }
    };

    /**
     * Shows the common share dialog with the title, text, link and image taken from the
     * parameters. A missing key or a JSON null becomes an empty string. The result code is -1 only
     * when the activity is gone or something throws, and the same string goes to both the return
     * value and the callback.
     */
    public IApiModule.IApiMethod shareApi = new IApiModule.IApiMethod() {
        @Override
        public String invoke(final String param, IJSCallback callback) {
            ResultData rd = new ResultData();

            JSONObject paramsJson = null;
            try {
                final Activity activity = contextHolder.get();
                if (activity != null) {
                    paramsJson = new JSONObject(param);
                    MLog.debug("UiModule", CoreManager.getCore(IWellatoStatisticCore.class).getHdid());

                    // isNull is true both for a missing key and for an explicit JSON null.
                    // get().toString() also accepts numbers, so platform may arrive as 1 or "1"
                    // and still match below.
                    String content = paramsJson.isNull("content") ? "" : paramsJson.get("content").toString();
                    String title = paramsJson.isNull("title") ? "" : paramsJson.get("title").toString();
                    String imageUrl = paramsJson.isNull("imageUrl") ? "" : paramsJson.get("imageUrl").toString();
                    String shareUrl = paramsJson.isNull("shareUrl") ? "" : paramsJson.get("shareUrl").toString();
                    String pasteboard = paramsJson.isNull("pasteboard") ? "" : paramsJson.get("pasteboard").toString();
                    String platform = paramsJson.isNull("platform") ? "" : paramsJson.get("platform").toString();
                    String type = paramsJson.isNull("type") ? "" : paramsJson.get("type").toString();
                    //todo 还没用到
                    ShareParams shareParams = new ShareParams();
                    shareParams.title = title;
                    shareParams.linkUrl = shareUrl;
                    shareParams.text = content;
                    shareParams.imageUrl = imageUrl;
                    // An empty or missing imageUrl is replaced with a fixed default image address.
                    if (TextUtils.isEmpty(shareParams.imageUrl)){
                        shareParams.imageUrl = "https://image.example/20211110/35688aaa8b264e6c967ce4019923b798.png";
                    }
                    // Codes 1, 2, 4 and 5 each select a ShareProduct channel. Code 3 and any other
                    // value leave channel unset.
                    if (!StringUtils.isEmpty(platform)) {
                        if (platform.equals("1")) {
                            shareParams.channel = ShareProduct.WECHAT_FAVORITE;
                        }else if (platform.equals("2")) {
                            shareParams.channel = ShareProduct.WECHAT_MOMENTS;
                        }else if (platform.equals("3")) {
                            //todo 微博不能支持。。
                        }else if (platform.equals("4")) {
                            shareParams.channel = ShareProduct.QQ;
                        }else if (platform.equals("5")) {
                            shareParams.channel = ShareProduct.QZONE;
                        }
                    }

                    // Both addresses pass through WebViewDomainReplace.filterUrl, and the dialog
                    // receives these filtered forms.
                    shareParams.linkUrl = WebViewDomainReplace.filterUrl(shareParams.linkUrl);
                    shareParams.imageUrl = WebViewDomainReplace.filterUrl(shareParams.imageUrl);

                    // The title and text go to ShareMediaContent and again to its ShareMixContent,
                    // together with the parsed link and image Uri.
                    ShareHelp.showCommonShareDialog(activity, "分享APP给朋友",
                            new ShareMediaContent(shareParams.title, shareParams.text, new ShareMixContent(shareParams.title, Uri.parse(shareParams.linkUrl), Uri.parse(shareParams.imageUrl))), null);
                } else {
                    MLog.warn(this, "shareApi, invalid context.");
                    rd.code = -1;
                }
            } catch (Exception ex) {
                MLog.error(this, ex);
                rd.code = -1;
            }

            String ret = JsonParser.toJson(rd);
            if (callback != null) {
                callback.invokeCallback(ret);
            }
            return ret;
        }
    };

    /**
     * param come from string:{"type":type}
     */
    public IApiModule.IApiMethod openCameraOrAlbumCommon = new IApiModule.IApiMethod() {
        // Type 2 and type 3 each start PhotoUtils.takePhoto with their own request code and mode
        // values; other types do nothing. The return is code -1 in every case, including when the
        // camera or album opens. The picture reaches JavaScript later through onSelectPic.
        @Override
        public String invoke(String param, IJSCallback callback){
            ResultData resultData = new ResultData(-1);
            try {
                JSONObject paramObj = new JSONObject(param);
                Activity activity = contextHolder.get();
                if (activity == null) {
                    return JsonParser.toJson(resultData);
                }


                // optInt returns 0 when type is missing or not a number, and 0 falls through the
                // switch untouched.
                final int type = paramObj.optInt("type");
                switch (type) {
                    case 2:
                        // The type and callback are stored before takePhoto, so the later
                        // onSelectPic call can answer this request.
                        mCurrentPictureType = type;
                        mCurrentPictureCallBack = callback;
                        PhotoUtils.takePhoto(activity, 6102, 1, 1);
                        break;
                    case 3:
                        mCurrentPictureType = type;
                        mCurrentPictureCallBack = callback;
                        PhotoUtils.takePhoto(activity, 6103, 2, 2);
                        break;
                }

            } catch (Throwable je) {
                MLog.warn(this, "stop invoke openCameraOrAlbumCommon,invalid error=" + je);
            }

            return JsonParser.toJson(resultData);
        }
    };

    /**
     * param come from string:{"type":type}
     */
    public IApiModule.IApiMethod openCameraOrAlbum = new IApiModule.IApiMethod() {
        // Works like openCameraOrAlbumCommon but calls the other takePhoto overload with its own
        // request codes. The returned string is code -1 on every path, so the real result arrives
        // only through onSelectPic.
        @Override
        public String invoke(String param, IJSCallback callback) {
            try {
                JSONObject paramObj = new JSONObject(param);
                Activity activity = contextHolder.get();
                if (activity == null) {
                    MLog.error(this, "stop invoke openCameraOrAlbum ,contextHolder is null.");
                    return JsonParser.toJson(new ResultData(-1));
                }
                final int type = paramObj.optInt("type");
                switch (type) {
                    // Type 1 only logs and leaves the pending picture request as it was.
                    case 1:
                        //todo 弹窗选择
                        MLog.error("UiModule", "no implements..");
                        break;
                    case 2:
                        mCurrentPictureType = type;
                        mCurrentPictureCallBack = callback;
                        PhotoUtils.takePhoto(activity, null, 2011, 1, 1, null);
                        break;
                    case 3:
                        mCurrentPictureType = type;
                        mCurrentPictureCallBack = callback;
                        PhotoUtils.takePhoto(activity, null, 2010, 2, 2, null);
                        break;
                }

            } catch (Throwable je) {
                MLog.error(this, "stop invoke openCameraOrAlbum,invalid error=" + je);
            }

            return JsonParser.toJson(new ResultData(-1));
        }
    };


    /**
     * Weak handle on the page object that owns the navigation bar. The constructor sets it from
     * its explicit argument or, failing that, from the activity when that implements
     * IJsSupportWebApi.
     */
    public WeakReference<IJsSupportWebApi> mIJsSupportWebApiHolder = null;

    /**
     * The change runs on the UI thread. If the web api is no longer available by then, the request
     * is dropped and the callback never fires. The returned code reflects only whether the
     * activity still existed.
     */
    public IApiModule.IApiMethod setNavigationBar = new IApiModule.IApiMethod() {
        @Override
        public String invoke(final String param, final IJSCallback callback) {
            MLog.verbose("navbar", "invoke setNavigationBar");
            ResultData rd = new ResultData();
            final Activity activity = contextHolder.get();
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Checked inside the runnable, because the page may go away between
                        // posting and running.
                        if (isJsSupportWebApiAvaliabel()) {
                            getJsSupportWebApi().setNavigationBar(param, callback);
                        }
                    }
                });
            } else {
                MLog.error(this, "invalid context.");
                rd.code = -1;
            }
            return JsonParser.toJson(rd);
        }
    };

    /**
     * Opens the group page through NavigationUtils for a non-empty qqKey. A missing or empty key
     * does nothing.
     */
    public IApiModule.IApiMethod joinQQGroup = new IApiModule.IApiMethod() {
        @Override
        public String invoke(String param, IJSCallback callback) {
            final Activity activity = contextHolder.get();
            if (activity != null) {
                try {
                    JSONObject paramsJson = new JSONObject(param);
                    String qqKey = paramsJson.optString("qqKey");
                    if (!TextUtils.isEmpty(qqKey)) {
                        NavigationUtils.toSydeDexQQGroup(activity, qqKey);
                    }
                } catch (JSONException je) {
                    MLog.error(TAG, "joinQQGroup ex: %s", je);
                }
            }
            // Returns the literal string 1 whenever the method completes, whether or not
            // navigation happened.
            return "1";
        }
    };

    /**
     * eventId defaults to 0. moreinfo, in lower case, must be a JSON object; otherwise
     * getJSONObject throws, nothing is reported and only a log line is written. The method returns
     * the string 1 on completion.
     */
    public IApiModule.IApiMethod reportWellato = new IApiModule.IApiMethod() {
        @Override
        public String invoke(String param, IJSCallback callback) {
            final Activity activity = contextHolder.get();
            if (activity != null) {
                try {
                    JSONObject params = new JSONObject(param);
                    long eventId = params.optLong("eventId");
                    JSONObject moreInfo = params.getJSONObject("moreinfo");
                    CoreManager.getCore(IWellatoStatisticCore.class).reportMbSdkProtocol(eventId, moreInfo);
                } catch (JSONException je) {
                    MLog.error(TAG, "reportWellato ex: %s", je);
                }
            }
            return "1";
        }
    };

    /**
     * Closes the hosting activity. invoke also routes onGetBackPasswordResult here.
     */
    public IApiModule.IApiMethod popViewController = new IApiModule.IApiMethod() {
        @Override
        public String invoke(String param, IJSCallback callback) {
            final Activity activity = contextHolder.get();
            if (activity != null) {
                activity.finish();
            }
            return "1";
        }
    };

    /**
     * data carries the channel read from the app metadata. A throw sets code -1. With no activity,
     * the ResultData is returned as constructed.
     */
    public IApiModule.IApiMethod getSchemaChannel = new IApiModule.IApiMethod() {
        // { "code":0, "msg":"", "data":"tencent"}
        @Override
        public String invoke(String param, IJSCallback callback) {
            final Activity activity = contextHolder.get();
            ResultData rd = new ResultData();
            if (activity != null) {
                try {
                    String channel = AppMetaDataUtil.getSchemaChannel(activity);
                    rd.data = channel;

                } catch (Throwable e) {
                    MLog.error(this, e);
                    rd.code = -1;
                }
            }
            return JsonParser.toJson(rd);
        }
    };

    /**
     * schema defaults to empty. data holds whatever AppHelperUtils.getDefaultOpenStatu reports for
     * that schema, and a throw sets code -1.
     */
    public IApiModule.IApiMethod getDefaultOpenStatus = new IApiModule.IApiMethod() {
        /**
         * JS传过来的数据为：
         * {"schema": "weixin://sendreq?appid=<APP_ID>"}
         */
        @Override
        public String invoke(String param, IJSCallback callback) {
            final Activity activity = contextHolder.get();
            ResultData rd = new ResultData();
            if (activity != null) {
                try {
                    JSONObject jsonObject = new JSONObject(param);
                    String schema = jsonObject.optString("schema", "");
                    rd.data = AppHelperUtils.getDefaultOpenStatu(schema, activity);

                } catch (Throwable e) {
                    MLog.error(this, e);
                    rd.code = -1;
                }
            }
            return JsonParser.toJson(rd);
        }
    };

    /**
     * Looks up which package opens schema by default and clears that package's default-open
     * settings. The android value is skipped.
     */
    public IApiModule.IApiMethod clearDefaultOpenStatus = new IApiModule.IApiMethod() {
        /**
         * JS传过来的数据为：
         * {"schema": "weixin://sendreq?appid=<APP_ID>"}
         */
        @Override
        public String invoke(String param, IJSCallback callback) {
            final Activity activity = contextHolder.get();
            ResultData rd = new ResultData();
            if (activity != null) {
                try {
                    JSONObject jsonObject = new JSONObject(param);
                    String schema = jsonObject.optString("schema", "");
                    String curDefaultOpenPkg = AppHelperUtils.getDefaultOpenPkg(schema, activity);
                    //如果不等于android则执行默认应用“总是”信息清理，android出现选择应用弹窗没有总是信息
                    if (!"android".equals(curDefaultOpenPkg)) {
                        AppHelperUtils.clearDefaultOpenAll(curDefaultOpenPkg, activity);
                    }

                } catch (Throwable e) {
                    MLog.error(this, e);
                    rd.code = -1;
                }
            }
            return JsonParser.toJson(rd);
        }
    };


    /**
     * Plays the recorded file at filePath and reports through the callback: -1 at once for a
     * missing file or an error, and 1 later when playback ends or stops. A successful start sends
     * no immediate callback.
     */
    public IApiModule.IApiMethod startPlayVoice = new IApiModule.IApiMethod() {
        /**
         * var status=1;           // 播放状态， 1：成功，-1：失败
         */
        @Override
        public String invoke(String param, IJSCallback callback) {
            final Activity activity = contextHolder.get();
            Result result = new Result();
            if (activity != null) {
                try {
                    JSONObject paramsJson = new JSONObject(param);
                    String recordFilePath = paramsJson.optString("filePath");
                    // optString returns an empty string for an absent key. The File for that path
                    // does not exist, so a missing filePath lands here with code -1.
                    if (recordFilePath == null || !new File(recordFilePath).exists()) {
                        result.code = -1;
                    } else {
                        CoreManager.getMediaCore().startPlayVoice(recordFilePath, new PlayVoiceCallback() {
                            @Override
                            public void onAudioPlayError(int what) {
                                Result result = new Result(-1);
                                if (callback != null) {
                                    callback.invokeCallback(result.toString());
                                }
                                isPlaying = false;
                            }

                            @Override
                            public void onAudioPlayerState(AudioPlayerState audioPlayerState) {
                                super.onAudioPlayerState(audioPlayerState);
                                // End and Stop both count as success with code 1. Every other
                                // player state is only logged.
                                switch (audioPlayerState) {
                                    case End:
                                    case Stop:
                                        Result result = new Result(1);
                                        if (callback != null) {
                                            callback.invokeCallback(result.toString());
                                        }
                                        isPlaying = false;
                                        break;
                                    default:
                                        MLog.info(TAG, "AudioPlayerState" + audioPlayerState);
                                }
                            }
                        });
                        // Set after startPlayVoice returns, so release stops playback if the page
                        // closes mid-play.
                        isPlaying = true;
                    }
                } catch (Throwable ex) {
                    MLog.error(this, ex);
                    result.code = -1;
                }
            }
            // The callback fires now only for a failure or a missing activity. With no activity,
            // result.code is still 0, so JavaScript receives the single-quoted {"code":0}.
            if (callback != null && (activity == null || result.code != 0)) {
                callback.invokeCallback(result.toString());
            }
            return JsonParser.toJson(result);
        }
    };

    /**
     * Answers 1 unless stopRecordVoice throws, in which case it answers -1. isRecording is cleared
     * even when the activity is gone. The recorded file path is delivered by the
     * RecordVoiceCallback handlers in tryRecord, not here.
     */
    public IApiModule.IApiMethod stopRecordVoice = new IApiModule.IApiMethod() {

        /**
         * ret: 录音状态，1：成功， －1：失败
         */
        @Override
        public String invoke(String param, IJSCallback callback) {
            final Activity activity = contextHolder.get();
            Result result = new Result(1);
            if (activity != null) {
                try {
                    CoreManager.getMediaCore().stopRecordVoice();
                } catch (Throwable ex) {
                    MLog.error(this, ex);
                    result.code = -1;
                }
            }
            isRecording = false;
            if (callback != null) {
                callback.invokeCallback(result.toString());
            }
            return JsonParser.toJson(result);
        }
    };


    /**
     * Needs no activity. It asks the media core to stop, clears isPlaying and answers 1.
     */
    public IApiModule.IApiMethod stopPlayVoice = new IApiModule.IApiMethod() {
        @Override
        public String invoke(String param, IJSCallback callback) {
            MLog.info(TAG, "invoke: stopPlayVoice");
            Result result = new Result(1);
            CoreManager.getMediaCore().stopPlayVoice();
            isPlaying = false;
            if (callback != null) {
                callback.invokeCallback(result.toString());
            }
            return JsonParser.toJson(result);
        }
    };

    /**
     * filePath must exist and resolve inside the record cache directory, so a page cannot upload a
     * file from elsewhere. On success, UploadService is started with the path and uploadType 6,
     * and a one-shot listener later sends the result through the callback. A returned code of 0
     * only means the upload was started.
     */
    public IApiModule.IApiMethod uploadFile = new IApiModule.IApiMethod() {
        /**
         * var status=1;           // 上传状态， 1：成功，-1：失败
         *var downloadUrl='xxx'   //服务器url地址，成功时有效
         */
        @Override
        public String invoke(final String param, final IJSCallback callback) {
            final Activity activity = contextHolder.get();
            Result rd = new Result();
            try {
                if (activity == null) {
                    rd.code = -1;
                } else {
                    JSONObject paramsJson = new JSONObject(param);
                    String recordFilePath = paramsJson.optString("filePath");
                    // The path is checked in three steps: an empty or absent path, a path that
                    // does not exist, or a path outside the record directory each give code -1.
                    if (recordFilePath == null || !new File(recordFilePath).exists()
                            || !isInRecordDir(activity, new File(recordFilePath))) {
                        rd.code = -1;
                    } else {
                        Intent intent = new Intent(activity, UploadService.class);
                        intent.putExtra("action", 0);
                        intent.putExtra("name", "sydedex_web");
                        intent.putExtra("path", recordFilePath);
                        intent.putExtra("uploadType", UPLOAD_TYPE_WEB);
                        SdkAdaptUtils.startServiceCompat(activity, intent);
                        // Only one upload listener is kept. Starting a new upload unregisters the
                        // previous listener, whose callback then never fires.
                        if (mUploadClient != null) {
                            CoreManager.removeClient(mUploadClient);
                        }

                        mUploadClient = new Object() {
                            @CoreClient(coreClientClass = IDownloadClient.class)
                            public void onUploadFileResult(SongUploadParams model) {
                                // Unregisters itself on the first result. JavaScript gets a
                                // single-quoted JSON with code 0 and downloadUrl taken from the
                                // model's coverUrl.
                                CoreManager.removeClient(this);
                                UploadFileResult uploadFileResult = new UploadFileResult();
                                uploadFileResult.downloadUrl = model.coverUrl;
                                callback.invokeCallback(uploadFileResult.toString());
                            }
                        };

                        CoreManager.addClient(mUploadClient);
                    }
                }
            } catch (Throwable e) {
                MLog.error(this, e);
                rd.code = -1;
            }
            return JsonParser.toJson(rd);
        }
    };

    /**
     * Returns -1 when nothing has been recorded yet. With no activity nothing is cancelled, but
     * the code stays 1. No callback is invoked; only the return value carries the code.
     */
    public IApiModule.IApiMethod cancelRecordVoice = new IApiModule.IApiMethod() {

        /**
         * ret: 录音状态，1：成功， －1：失败
         */
        @Override
        public String invoke(String param, IJSCallback callback) {
            final Activity activity = contextHolder.get();
            Result result = new Result(1);
            try {
                if (recordedFile == null) {
                    result.code = -1;
                } else if (activity != null) {
                    CoreManager.getMediaCore().cancelRecordVoice(recordedFile.getAbsolutePath());
                }
            } catch (Throwable ex) {
                MLog.error(TAG, ex);
                result.code = -1;
            }
            isRecording = false;
            return JsonParser.toJson(result);
        }
    };


    /**
     * Every file that genRecordFile creates. release deletes each one that still exists, so
     * recordings last only as long as this module.
     */
    public List<File> mFileList = new ArrayList<>();

    /**
     * Compares canonical paths, so .. segments and symbolic links cannot escape the directory. The
     * trailing separator stops a sibling such as record2 from passing as record. Example: with the
     * directory at /c/sydedex/record, the path /c/sydedex/record/../a.aac resolves to
     * /c/sydedex/a.aac and returns false. Any IO error counts as outside.
     */
    private boolean isInRecordDir(@NonNull Context context, File file) {
        try {
            File recordDir = DiskCache.getCacheDir(context, "sydedex/record");
            String dirPath = recordDir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(dirPath);
        } catch (Exception e) {
            MLog.error(TAG, "check record file error", e);
            return false;
        }
    }

    /**
     * Makes the directory when needed and returns an empty new file of that name, adding it to
     * mFileList. Returns null when the directory cannot be created or when any step throws.
     */
    private File genRecordFile(@NonNull Context context, String fileName) {
        try {
            File recordDir = DiskCache.getCacheDir(context, "sydedex/record");
            if (!recordDir.exists() && !recordDir.mkdirs()) {
                MLog.error(TAG, "Can't create record dir " + recordDir);
                return null;
            }
            File recordFile = new File(recordDir, fileName);
            // An existing file of the same name is deleted first, so a repeated name starts from
            // an empty file.
            if (recordFile.exists()) {
                recordFile.delete();
            }
            recordFile.createNewFile();
            mFileList.add(recordFile);
            return recordFile;
        } catch (Exception e) {
            MLog.error(TAG, "Set log dir error", e);
        }
        return null;
    }

    /**
     * Result plus downloadUrl. Its toString gives the single-quoted JSON that uploadFile's
     * listener sends.
     */
    @DontProguardClass
    private static class UploadFileResult extends Result {
        public String downloadUrl;
        public String message;

        @Override
        public String toString() {
            return String.format("'%s'", JsonParser.toJson(this));
        }
    }

    /**
     * code defaults to 0 with the no-arg constructor. toString wraps the JSON in single quotes,
     * for example '{"code":1}', while handlers return the unquoted JsonParser output.
     */
    @DontProguardClass
    private static class Result {
        public int code;

        public Result() {
        }

        public Result(int code) {
            this.code = code;
        }

        @Override
        public String toString() {
            return String.format("'%s'", JsonParser.toJson(this));
        }
    }

    /**
     * Reply shape for recording events. recordedMs takes the first integer of each recorder
     * callback, and filePath is set only for the results that carry a finished recording.
     */
    @DontProguardClass
    private static class RecordResult extends Result {
        public long recordedMs;
        public String filePath;
        public String message;

        public RecordResult(int code, String message, long recordedMs) {
            this.code = code;
            this.message = message;
            this.recordedMs = recordedMs;
        }
        @Override
        public String toString() {
            return String.format("'%s'", JsonParser.toJson(this));
        }
    }

    /**
     * Return value of startRecord, written by the permission-granted runnable in tryRecord. It is
     * reset to empty before each call, so when checkAudioPermission runs that runnable later, the
     * call returns an empty string.
     */
    public String resultDataStr = "";
    /**
     * Callback of the latest startRecord. tryRecord uses it for the microphone-busy and
     * permission-denied replies.
     */
    public IApiModule.IJSCallback recordCallBack = null;
    public IApiModule.IApiMethod startRecord = new IApiModule.IApiMethod() {
        @Override
        public String invoke(String param, IJSCallback callback) {
            recordCallBack = callback;
            resultDataStr = "";
            tryRecord(param, callback);
            return resultDataStr;
        }
    };

    /**
     * Refuses with -1 while the microphone is held by a mic link. Otherwise it asks for audio
     * permission. On grant it reads the duration limits, creates a fresh record file and starts
     * the media core recorder, whose events reach the callback as RecordResult strings. On denial
     * it sends -1.
     */
    public void tryRecord(final String param, final IApiModule.IJSCallback callback) {
        if (CoreManager.getSytaToCore().isMicLinkingWhetherOldOrNew()) {
            SingleToastUtil.showToast(R.string.str_un_link_mic_tips);
            if (recordCallBack != null) {
                RecordResult result = new RecordResult(-1, "正在使用麦克风，无法录音", 0);
                recordCallBack.invokeCallback(result.toString());
            }
            return;
        }

        AudioUtils.checkAudioPermission(new Runnable() {

            @Override
            public void run() {
                final Activity activity = contextHolder.get();
                ResultData rd = new ResultData();
                if (activity != null) {
                    try {
                        final JSONObject paramsJson = new JSONObject(param);
                        // Both limits are in seconds; maxDuration defaults to 60 and minDuration
                        // to 10.
                        int maxSec = paramsJson.optInt("maxDuration", 60);
                        int minSeconds = paramsJson.optInt("minDuration", 10);
                        // The file is named after System.currentTimeMillis. Two starts in the same
                        // millisecond would share a name, and the later one replaces the earlier
                        // file.
                        recordedFile = genRecordFile(activity,String.format("%d.aac",System.currentTimeMillis()));
                        if (recordedFile == null) {
                            rd.code = -1;
                            rd.msg = "generate file error";
                            // Returns before the media core is touched. No callback fires, and
                            // only resultDataStr carries the code -1.
                            resultDataStr = JsonParser.toJson(rd);
                            return;
                        }
                        final String recordFilePath = recordedFile.getAbsolutePath();
                        CoreManager.getMediaCore()
                                .startRecordVoice(recordFilePath, maxSec,
                                        3,
                                        new RecordVoiceCallback() {
                                            @Override
                                            public void OnAudioRecordError() {
                                                RecordResult result = new RecordResult(-1, "record error", 0);
                                                callback.invokeCallback(result.toString());
                                                isRecording = false;
                                            }

                                            @Override
                                            public void OnAudioVolumeVisual(int i, int i2) {
                                                // Progress events arrive with code 1, and recordedMs
                                                // is set to the first argument.
                                                RecordResult result = new RecordResult(1, "", i);
                                                result.recordedMs = i;
                                                callback.invokeCallback(result.toString());
                                            }

                                            @Override
                                            public void OnStopRecordData(int i, int i2) {
                                                MLog.info(TAG, "OnStopRecordData(int %d, int %d)", i, i2);
                                                // minSeconds is in seconds while i is in
                                                // milliseconds. With the default 10, a stop at 9500
                                                // gives code -1 and "record short", while a stop at
                                                // 12000 gives code 0 with filePath.
                                                if (i < minSeconds * 1000) {
                                                    RecordResult result = new RecordResult(-1, "record short", i);
                                                    callback.invokeCallback(result.toString());
                                                    isRecording = false;
                                                } else {
                                                    RecordResult recordResult = new RecordResult(0, "stop record", i);
                                                    recordResult.filePath = recordFilePath;
                                                    callback.invokeCallback(recordResult.toString());
                                                    isRecording = false;
                                                }
                                            }

                                            @Override
                                            public void OnReachMaxDuration(int i, int i2) {
                                                // Reaching the maximum duration sends the same code
                                                // 0 with filePath as a long-enough normal stop.
                                                super.OnReachMaxDuration(i, i2);
                                                //达到最大记录时长
                                                RecordResult recordResult = new RecordResult(0, "reach max duration", i);
                                                recordResult.filePath = recordFilePath;
                                                callback.invokeCallback(recordResult.toString());
                                                isRecording = false;
                                            }
                                        });
                        // Set after startRecordVoice returns, so release stops the recorder if the
                        // page closes.
                        isRecording = true;
                    } catch (Throwable ex) {
                        MLog.error(this, ex);
                        // The message uses the cause's text when the thrown exception wraps
                        // another one.
                        String reason = ex.getCause() != null ? ex.getCause().toString() : ex.toString();
                        RecordResult result = new RecordResult(-1, reason, 0);
                        callback.invokeCallback(result.toString());
                    }
                }
                // Reached on success and when the activity is gone. The file-generation failure
                // returns earlier with its own value.
                resultDataStr = JsonParser.toJson(rd);
            }
        }, new Runnable() {
            @Override
            public void run() {
                // Uses the recordCallBack field rather than the callback parameter; after a single
                // startRecord they are the same object.
                if (recordCallBack != null) {
                    RecordResult result = new RecordResult(-1, "Permission failed", 0);
                    recordCallBack.invokeCallback(result.toString());
                }

            }
        });
    }


    /**
     * Returns code 0 at once, and the real status follows through the callback on the main thread:
     * 1 verified, 0 not verified, -1 on error. With a null callback nothing is subscribed.
     */
    public IApiModule.IApiMethod getRealNameStatus = new IApiModule.IApiMethod() {
        @Override
        public String invoke(String param, IJSCallback callback) {
            Result result = new Result(0);
            if (callback != null) {
                // Kept in disposables so release can cancel a query that is still running when the
                // page closes.
                disposables.add(CoreManager.getCore(IAuthCore.class).getRealNameStatus()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean result) throws Exception {
                                Result realNameResult = new Result(result ? 1 : 0);
                                callback.invokeCallback(realNameResult.toString());
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Result realNameResult = new Result(-1);
                                callback.invokeCallback(realNameResult.toString());
                            }
                        }));
            }
            // JSONObject.quote yields a double-quoted string with its inner quotes escaped, which
            // is a different form from the single-quoted Result.toString.
            return JSONObject.quote(JsonParser.toJson(result));
        }
    };

    /**
     * Never pruned. release disposes each entry that is still active.
     */
    public List<Disposable> disposables = new ArrayList<>();

    /**
     * Opens the real-name certification page for the logged-in user id and returns a quoted code 0
     * without waiting.
     */
    public IApiModule.IApiMethod toRealNameCertify = new IApiModule.IApiMethod() {
        @Override
        public String invoke(String param, IJSCallback callback) {
            Result result = new Result(0);
            NavigationUtils.toRealNameCertificateWebView(contextHolder.get(), CoreManager.getAuthCore().getUserId());
            return JSONObject.quote(JsonParser.toJson(result));
        }
    };

    /**
     * Builds a channel name from the cached nickname, or else the account user name, with emoji
     * filtered out and cut to 5 characters. The fixed suffix is then appended and the broadcast
     * core is asked to start. For a 7-character nickname ABCDEFG, the name is ABCDE followed by
     * the suffix.
     */
    public IApiModule.IApiMethod startTeamGo = new IApiModule.IApiMethod() {

        @Override
        public String invoke(String param, IJSCallback callback) {
            Result result = new Result(0);
            try {
                final UserInfo userInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
                String defaultName = "";
                if (userInfo != null && !FP.empty(userInfo.nickName)) {
                    defaultName = StringUtils.filterEmoji(userInfo.nickName);
                    // The length cap counts UTF-16 characters after emoji filtering.
                    if (defaultName.length() > 5) {
                        defaultName = defaultName.substring(0, 5);
                    }
                }
                if (FP.empty(defaultName) && !FP.empty(CoreManager.getAuthCore().getUserName())) {
                    defaultName = StringUtils.filterEmoji(CoreManager.getAuthCore().getUserName());
                    if (defaultName.length() > 5) {
                        defaultName = defaultName.substring(0, 5);
                    }
                }
                String channelName = defaultName + "的开黑频道";
                CoreManager.getCore(IBroadCastCore.class).oneStartTeamAction(channelName);
            } catch (Throwable ex) {
                MLog.error(TAG, ex);
                result.code = -1;
            }
            isRecording = false;
            return JsonParser.toJson(result);
        }
    };

    /**
     * Reply shape for createCalendar. It echoes url and carries an error text in message on
     * failure.
     */
    @DontProguardClass
    private static class AlarmResult {
        public int code;
        public String message;
        public String url;//跳转的url
        public AlarmResult(int code) {
            this.code = code;
        }

        @Override
        public String toString() {
            return String.format("'%s'", JsonParser.toJson(this));
        }
    }

    /**
     * Static, so it is shared by every UiModule for the life of the process. It is keyed by the
     * raw date text, so a second alarm with the same date text is refused even from another page.
     * Entries are added only after scheduling succeeds and are never removed here.
     */
    public static Map<String, String> mAlarmCache = new HashMap<>();

    /**
     * date is parsed as yyyy-MM-dd HH:mm in the device time zone, and delay seconds are added.
     * Example: a date 10 minutes ahead with delay 30 gives subTime 630000 ms. Each early return
     * sends its reply to the callback itself and skips the shared reply at the end.
     */
    public IApiModule.IApiMethod mAlarmManager = new IApiModule.IApiMethod() {
        @Override
        public String invoke(String param, IJSCallback callback) {
            AlarmResult alarmResult = new AlarmResult(0);
            MLog.info(TAG, "设置定时任务,内容=%s", param);
            Activity activity = contextHolder.get();
            if (activity != null) {
                try {
                    JSONObject params = new JSONObject(param);
                    String title = params.optString("title", "");
                    String content = params.optString("content", "");
                    String date = params.optString("date", ""); //2015-10-22 15:01
                    String url = params.optString("url");
                    long delay = params.optLong("delay");
                    alarmResult.url = url;
                    //判断上一次是否设置过相同时间的闹钟
                    if (mAlarmCache.containsKey(date)) {
                        alarmResult.code = -1;
                        alarmResult.message = "已经设置过该时间了";
                        MLog.info(TAG, "已经设置过该时间了");
                        String retString = alarmResult.toString();
                        if(callback != null) {
                            callback.invokeCallback(retString);
                        }
                        return retString;
                    }
                    AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    // An empty or missing date makes parse throw ParseException, which is reported
                    // as a time-format error.
                    long subTime = sdf.parse(date).getTime() - System.currentTimeMillis() + (delay * 1000);
                    if (subTime <= 0) {
                        alarmResult.code = -1;
                        alarmResult.message = "设置的时间比手机当前的时间小";
                        MLog.info(TAG, "设置的时间比手机当前的时间小");
                        String retString = alarmResult.toString();
                        if(callback != null) {
                            callback.invokeCallback(retString);
                        }
                        return retString;
                    }
                    Intent intent = new Intent(activity, AlarmBroadcastReceiver.class);
                    intent.putExtra("title", title);
                    intent.putExtra("content", content);
                    intent.putExtra("url", url);
                    intent.putExtra("time", date);

                    // The request code comes from the current time, so separate alarms get
                    // separate PendingIntents and FLAG_UPDATE_CURRENT does not overwrite an
                    // earlier one.
                    PendingIntent pi = PendingIntent.getBroadcast(activity, (int) System.currentTimeMillis(), intent,
                            PendingIntent.FLAG_UPDATE_CURRENT);
                    // RTC_WAKEUP fires at wall-clock time even while the device sleeps. now plus
                    // subTime equals the parsed time plus delay. The date is cached as taken only
                    // after this call.
                    am.setExact(AlarmManager.RTC_WAKEUP, (System.currentTimeMillis() + subTime), pi);

                    //缓存已设置的闹铃
                    mAlarmCache.put(date, title);
                    MLog.info(TAG, "设置闹钟成功，时间=%s,内容=%s,url=%s", date, title, url);
                } catch (JSONException e) {
                    MLog.error(TAG, "mAlarmManager JSONException: %s", e);
                    alarmResult.code = -1;
                    alarmResult.message = "json格式有误";
                    MLog.error(TAG, e);
                } catch (ParseException e) {
                    MLog.error(TAG, "mAlarmManager ParseException: %s", e);
                    alarmResult.code = -1;
                    alarmResult.message = "时间格式有误";
                    MLog.error(TAG, e);
                }
            }
            String retString = alarmResult.toString();
            if (callback != null) {
                callback.invokeCallback(retString);
            }
            return retString;
        }
    };

    /**
     * A uid of 0, or a missing uid, gives a user-not-found message. Any other uid gives a failure
     * message. code is -1 in both cases.
     */
    public IApiMethod mAddFriend = new IApiMethod() {

        @Override
        public String invoke(String param, IJSCallback callback) {
            ResultData rd = new ResultData(0);
            final Activity activity = contextHolder.get();
            if (activity != null) {
                try {
                    JSONObject paramsJson = new JSONObject(param);
                    long toUid = paramsJson.optLong("uid", 0);
                    if (toUid == 0) {
                        rd.code = -1;
                        rd.msg = "找不到该用户";
                    } else {
                        rd.code = -1;
                        rd.msg = "加好友失败。";
                    }
                } catch (Exception e) {
                    MLog.error(this, "addFriend error ", e);
                }
            }
            return JsonParser.toJson(rd);

        }
    };

    public IApiMethod setPageBackMode = new IApiMethod() {

        @Override
        public String invoke(String param, IJSCallback callback) {
            try {
                MLog.debug(this, "setpageBackMode param: " + param);
                JSONObject paramsJson = new JSONObject(param);
                String backMode = paramsJson.optString("backMode", "");
                String lastLayerUrl = paramsJson.optString("lastLayerUrl", "");

            } catch (Exception e) {
                MLog.error(this, e);
            }
            return "";
        }
    };

    /**
     * Host hooks for pull-refresh and plugin resizing. When it is null, those calls still parse
     * their JSON but change nothing.
     */
    public UIDelegate uiDelegate = null;

    /**
     * isRefresh defaults to false when missing, so {} disables pull refresh. An empty param does
     * nothing and still reports success, quoted to the callback and unquoted as the return.
     */
    public IApiMethod setPullRefreshEnable = new IApiMethod() {

        @Override
        public String invoke(String param, IJSCallback callback) {
            ResultData resultData = new ResultData();
            try {
                if (!FP.empty(param)) {
                    JSONObject paramObj = new JSONObject(param);
                    if (uiDelegate != null) {
                        uiDelegate.delegateRefreshEnable(paramObj.optBoolean("isRefresh"));
                    }
                }

            } catch (Throwable je) {
                MLog.error(this, "stop invoke setPullRefreshEnable,invalid context.");
                resultData.code = -1;
            }

            if (callback != null) {
                callback.invokeCallback("'" + JsonParser.toJson(resultData) + "'");
            }

            return JsonParser.toJson(resultData);
        }
    };

    /**
     * 绑定/换绑成功
     */
    @Deprecated
    public IApiMethod onBindPhoneResult = new IApiMethod() {

        // A code string of 0 marks the third-party account as bound and clears the need-bind-phone
        // flag. The statistic then gets tag 1 for success and 2 otherwise, together with the raw
        // code.
        @Override
        public String invoke(String param, IJSCallback callback) {
            ResultData resultData = new ResultData();
            try {
                if (!FP.empty(param)) {
                    JSONObject paramObj = new JSONObject(param);
                    // getString also accepts a number, so code 0 and "0" both match below; a
                    // missing code throws and sets -1.
                    String code = paramObj.getString("code");
                    MLog.info(TAG, "onBindPhoneResult code:" + code);
                    if ("0".equals(code)) {
                        CoreManager.getCore(IAuthCore.class).thirdPartHadBinding();
                        CoreManager.getCore(ISecurityCore.class).saveNeedBindPhone(false);
                    }
                    String resultTag = "0".equals(code) ? "1" : "2";
                    CoreManager.getWellatoStatisticCore().reportEvent0515_0003(resultTag, "2", String.valueOf(code));
                }

            } catch (Throwable je) {
                MLog.error(this, "stop invoke setPullRefreshEnable,invalid context.");
                resultData.code = -1;
            }

            return JsonParser.toJson(resultData);
        }
    };

    /**
     * 手机独立登录 绑定手机成功回调
     */
    public IApiMethod onOsBindMobileSuccess = new IApiMethod() {

        // Same handling as onBindPhoneResult. A code of 0 marks the account bound, and every
        // parsed result is reported to statistics.
        @Override
        public String invoke(String param, IJSCallback callback) {
            ResultData resultData = new ResultData();
            try {
                if (!FP.empty(param)) {
                    JSONObject paramObj = new JSONObject(param);
                    String code = paramObj.getString("code");
                    MLog.info(TAG, "onOsBindMobileSuccess code:" + code);
                    if ("0".equals(code)) {
                        CoreManager.getCore(IAuthCore.class).thirdPartHadBinding();
                        CoreManager.getCore(ISecurityCore.class).saveNeedBindPhone(false);
                    }
                    String resultTag = "0".equals(code) ? "1" : "2";
                    CoreManager.getWellatoStatisticCore().reportEvent0515_0003(resultTag, "2", String.valueOf(code));
                }
            } catch (Throwable je) {
                MLog.error(TAG, "onOsBindMobileSuccess err:", je);
                resultData.code = -1;
            }
            return JsonParser.toJson(resultData);
        }
    };

    /**
     * 安全手机号换绑成功之后的回调
     */
    public IApiMethod onBindSecretCellMobileSuccess = new IApiMethod() {

        // The modify flag decides success, and a missing flag counts as failure. On success the
        // account is marked bound. The statistic sends tag 1 or 2 and the fixed value 0 as its
        // code.
        @Override
        public String invoke(String param, IJSCallback callback) {
            ResultData resultData = new ResultData();
            try {
                if (!FP.empty(param)) {
                    JSONObject paramObj = new JSONObject(param);
                    // true 为成功，否则失败
                    Boolean isSuc = paramObj.optBoolean("modify", false);
                    MLog.info(TAG, "onBindSecretCellMobileSuccess isSuc:" + isSuc);
                    String resultTag = isSuc ? "1" : "2";
                    if (isSuc) {
                        // 绑定手机成功的事件通知
                        CoreManager.getCore(IAuthCore.class).thirdPartHadBinding();
                        CoreManager.getCore(ISecurityCore.class).saveNeedBindPhone(false);
                    }
                    CoreManager.getWellatoStatisticCore().reportEvent0515_0003(resultTag, "2", String.valueOf(0));
                }
            } catch (Throwable je) {
                MLog.error(TAG, "onBindSecretCellMobileSuccess err:", je);
                resultData.code = -1;
            }
            return JsonParser.toJson(resultData);
        }
    };

    /**
     * Shows the re-login toast and opens the login page. It neither logs out nor closes the
     * current page.
     */
    public IApiMethod onFindPasswordSuccess = new IApiMethod() {
        @Override
        public String invoke(String param, IJSCallback callback) {
            ResultData resultData = new ResultData();
            Activity activity = contextHolder.get();
            if (activity != null) {
                SingleToastUtil.showToast("操作成功，请重新登录!");
                NavigationUtils.toLogin(activity, false, false, "UiModule_onFindPasswordSuccess_invoke");
            }

           return JsonParser.toJson(resultData);
        }
    };

    /**
     * Logs out before jumping to the login page. Only when hosted in JsSupportWebActivity does it
     * also finish itself and every alive SafeCenterActivity.
     */
    public IApiMethod onResetPasswordSuccess = new IApiMethod() {
        @Override
        public String invoke(String param, IJSCallback callback) {
            ResultData resultData = new ResultData();
            Activity activity = contextHolder.get();
            if (activity != null) {
                SingleToastUtil.showToast("操作成功，请重新登录!");
                LoginManager.getInstance().logOut(true);
                LoginManager.getInstance().jumpToLoginPage();
                if (activity instanceof JsSupportWebActivity) {
                    MLog.info(TAG, "onResetPasswordSuccess toLoginPage");
                    activity.finish();
                    List<Activity> activityList = GarvaToApp.getAliveActivities();
                    if (activityList != null) {
                        for (Activity activity1 : activityList) {
                            if ((activity1 instanceof SafeCenterActivity)) {
                                activity1.finish();
                                MLog.info(TAG, "finish SafeCenterActivity");
                            }
                        }
                    }
                }
            }

            return JsonParser.toJson(resultData);
        }
    };


    /**
     * All six numbers are required. If one is missing, getDouble throws, code becomes -1 and
     * nothing reaches uiDelegate.
     */
    public IApiMethod resizePlugin = new IApiMethod() {

        @Override
        public String invoke(String param, IJSCallback callback) {
            ResultData resultData = new ResultData();
            try {
                if (!FP.empty(param)) {
                    JSONObject paramObj = new JSONObject(param);
                    double x = paramObj.getDouble("x"); //插件相对于sdk顶层布局的x坐标
                    double y = paramObj.getDouble("y");//插件相对于sdk顶层布局的y坐标
                    double width = paramObj.getDouble("width");//插件宽度
                    double height = paramObj.getDouble("height");//插件高度
                    double newWidth = paramObj.getDouble("newWidth");//插件新宽度
                    double newHeight = paramObj.getDouble("newHeight");//插件新高度

                    if (uiDelegate != null) {
                        uiDelegate.delegateResize(x, y, width, height, newWidth, newHeight);
                    }
                }

            } catch (Throwable je) {
                MLog.error(this, "stop invoke setPullRefreshEnable,invalid context.", je);
                resultData.code = -1;
            }

            return JsonParser.toJson(resultData);
        }
    };

    /**
     *  登录绑定手机
     */
    public IApiModule.IApiMethod loginBindPhoneApi = new IApiModule.IApiMethod() {
        // Acts only when credit is non-empty. It starts a credit login with the parsed uid, then
        // closes the page without waiting. On success, the third-party info built from thirdData
        // is stored and login is completed through loginSucInternal, followed by a registration
        // statistic. A failure is only logged, and the return value is an empty string.
        @Override
        public String invoke(String param, IJSCallback callback) {

            try {
                MLog.info(TAG, "lgnBindMobileSuccess param: " + param);

                JSONObject paramsJson = new JSONObject(param);
                final String credit = paramsJson.optString("credit", "");
                final String uid = paramsJson.optString("uid", "");
                final String userStatus = paramsJson.optString("user_status", "");
                JSONObject thirdData = paramsJson.optJSONObject("thirdData");
                final String nickName = thirdData == null ? "" : thirdData.optString("nickname", "");
                final String avatar = thirdData == null ? "" : thirdData.optString("avatar", "");
                final String openId = thirdData == null ? "" : thirdData.optString("openid", "");
                final String unionid = thirdData == null ? "" : thirdData.optString("unionid", "");
                if (!TextUtils.isEmpty(credit)) {
                    // A user_status of 0 marks a new user. This is OR-ed with the server's own
                    // flag below, so either source can mark the account as new.
                    final boolean isNewUser = "0".equals(userStatus);
                    LoginManager.getInstance().getGlobalAuthCore().creditLogin(MathUtils.parseLong(uid), credit, new ICreditLoginCallback() {
                        @Override
                        public void onSuccess(int i, YYInfo yyInfo) {
                            if (!yyInfo.mIsNewUser) {
                                boolean isNew = isNewUser;
                            }
                            String channelKey = LoginManager.getInstance().getCredential();
                            if (channelKey == null) {
                                channelKey = "";
                            }
                            // The profile fields come from thirdData and default to empty when
                            // thirdData is absent.
                            ThirdInfoModel thirdInfo = new ThirdInfoModel(openId, unionid, nickName, "", avatar, "");
                            LoginManager.getInstance().setThirdInfoModel(thirdInfo);
                            final String loginChannelKey = channelKey;
                            LoginManager.getInstance().loginSucInternal(yyInfo.mUid, credit, channelKey,
                                    yyInfo.mIsNewUser || isNewUser, nickName, avatar,
                                    "", null, false).subscribe(userInfo -> {
                                MLog.info(TAG, "lgnBindMobileSuccess creditLogin loginSuc channelKey:" + loginChannelKey);
                                CoreManager.getAuthCore().getThirdPartyLoginType();
                                String lgnType;
                                // The registration statistic type is 2 when the stored credential
                                // equals the string checked here, and 3 for any other value,
                                // including the empty string used for null.
                                if ("wechat".equals(loginChannelKey)) {
                                    lgnType = "2";
                                } else {
                                    lgnType = "3";
                                }

                                CoreManager.getCore(IWellatoStatisticCore.class).reportRegisterSuccess(lgnType);
                            }, e -> {
                                MLog.error(TAG, "lgnBindMobileSuccess loginSucInternal error: %s", e);
                            });

                            MLog.info(TAG, "lgnBindMobileSuccess creditLogin loginSuc channelKey:" + channelKey);
                        }

                        @Override
                        public void onFail(int i, int i1, int i2, String s) {
                            MLog.error(TAG, "lgnBindMobileSuccess creditLogin fail: %d, %d, %d, %s", i, i1, i2, s);
                        }

                        @Override
                        public void onNext(int i, NextVerify nextVerify) {
                        }
                    });

                    // Runs right after creditLogin is started, so the page closes while the login
                    // is still pending.
                    Activity activity = contextHolder.get();
                    if (activity != null) {
                        activity.finish();
                    }

                }

            } catch (Exception e) {
                MLog.error(this, e);
            }
            return "";
        }
    };


    /**
     * Enters the channel given by topcid and subcid. type 0 or 2 preselects a confession gift, and
     * 1 or any other value passes jumpUrl. When the caller is already in that channel inside
     * SydeDexChannelActivity, it acts in place instead. The reply is returned and also passed to
     * the callback.
     */
    public final IApiModule.IApiMethod intimateTreeJoinChannel = (param, callback) -> {
        ResultData rd = new ResultData(0);
        Activity activity = contextHolder.get();
        if (activity != null) {
            try {
                MLog.info(TAG, "intimateTreeJoinChannel:%s", param);
                JSONObject paramsJson = new JSONObject(param);
                long topcId = paramsJson.optLong("topcid", 0L);
                long subcId = paramsJson.optLong("subcid", 0L);
                String jumpUrl = paramsJson.optString("jumpUrl", "");
                int type = paramsJson.optInt("type", 0);
                long receiveGiftUid = paramsJson.optLong("receiveGiftUid", 0L);
                Map<String,Object> params = new HashMap<>();
                params.put("receiveGiftUid", receiveGiftUid);
                // default shares the case 1 body. Its position before case 2 does not change
                // matching, so type 2 still reaches its own case.
                switch (type) {
                    case 0:
                        params.put("selectConfessionGift", "1");
                        break;
                    case 1:
                    default:
                        params.put("jumpUrl", jumpUrl);
                        break;
                    case 2:
                        params.put("selectConfessionGift", "2");
                        break;
                }


                // In place, types 0 and 2 open the confession gift dialog with flags true and
                // false respectively, and anything else opens jumpUrl as a half dialog.
                if (CoreManager.getSydeDexCore().isSameChannel(topcId,subcId) && activity instanceof SydeDexChannelActivity) {
                    if(type == 0) {
                        ChannelGiftDialog channelGiftDialog = ChannelGiftDialog.newInstanceConfessionGift(receiveGiftUid, "", "", 0, 1, true);
                        channelGiftDialog.show(((SydeDexChannelActivity)activity).getSupportFragmentManager(), "ChannelGiftDialog");
                    }
                    else if(type == 2){
                        ChannelGiftDialog channelGiftDialog = ChannelGiftDialog.newInstanceConfessionGift(receiveGiftUid, "", "", 0, 1, false);
                        channelGiftDialog.show(((SydeDexChannelActivity)activity).getSupportFragmentManager(), "ChannelGiftDialog");
                    }
                    else {
                        StringExtKt.jumpHalfDialogFirst(jumpUrl, activity, true, false);
                    }
                    MLog.info(TAG, "isSameChannel and same activity");
                } else {
                    // Otherwise the channel is entered with the params map holding receiveGiftUid
                    // and either the gift selector or jumpUrl.
                    NavigationUtils.toSydeDexChannel(activity, topcId, subcId, EnterChannelExtend.EMPTY, params);
                }
                // msg is set to suc only when no exception occurred. A failure leaves code 0 and
                // msg unset.
                rd.msg = "suc";
            } catch (Exception e) {
                MLog.error(TAG, "intimateTreeJoinChannel error: ", e);
            }
        }
        String ret = JsonParser.toJson(rd);
        if (callback != null) {
            callback.invokeCallback(ret);
        }
        return ret;
    };

    /**
     * A null activity leaves contextHolder null. The explicit jsSupportWebApi takes priority over
     * an activity that implements the same interface.
     */
    public UiModule(Activity activity, UIDelegate uiDelegate, IJsSupportWebApi jsSupportWebApi) {
        if (activity != null) {
            contextHolder = new WeakReference<>(activity);
        }
        if (jsSupportWebApi != null) {
            mIJsSupportWebApiHolder = new WeakReference<>(jsSupportWebApi);
        } else if (activity instanceof IJsSupportWebApi) {
            mIJsSupportWebApiHolder = new WeakReference<>((IJsSupportWebApi) activity);
        }

        this.uiDelegate = uiDelegate;

    }

    /**
     * Returns a no-op implementation when the holder is empty or collected, so callers can call it
     * without a null check.
     */
    private IJsSupportWebApi getJsSupportWebApi() {
        if (isJsSupportWebApiAvaliabel()) {
            return mIJsSupportWebApiHolder.get();
        } else {
            return new IJsSupportWebApi() {

                @Override
                public void setNavigationBar(String param, IJSCallback callback) {

                }

                @Override
                public void showBackBtn() {

                }
            };
        }
    }

    /**
     * True only while the holder exists and its referent is still alive.
     */
    private boolean isJsSupportWebApiAvaliabel() {
        return mIJsSupportWebApiHolder != null &&
                mIJsSupportWebApiHolder.get() != null &&
                (mIJsSupportWebApiHolder.get() instanceof IJsSupportWebApi);
    }

    /**
     * message must be non-empty, and title is optional. Only the first two buttons are used: the
     * first becomes the negative button and reports index 0, the second becomes the positive
     * button and reports index 1. Each press sends a quoted JSON with index and an empty error. An
     * empty message shows nothing; a non-null callback then gets code -1 with index -1 and an
     * error text in data.
     */
    private void handleShowAlertDialog(String param, ResultData rd, final IJSCallback callback) {
        final Activity activity = contextHolder.get();
        if (activity != null) {
            try {
                JSONObject paramsJson = new JSONObject(param);
                String title = paramsJson.optString("title", "");
                String message = paramsJson.optString("message", "");
                final JSONArray buttons = paramsJson.optJSONArray("buttons");

                if (message.length() > 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(
                            activity);
                    builder.setTitle(title);
                    builder.setMessage(message);


                    if (buttons != null) {
                        int buttonCount = buttons.length();
                        // Caps the count at two; for example, three labels yield two buttons and
                        // the third is ignored.
                        buttonCount = buttonCount > 2 ? 2 : buttonCount;
                        for (int i = 0; i < buttonCount; ++i) {
                            if (i == 0) {
                                builder.setNegativeButton(buttons.optString(i),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(
                                                    DialogInterface dialog,
                                                    int which) {
                                                try {
                                                    JSONObject resultJson = new JSONObject();
                                                    resultJson.put("index", 0);
                                                    resultJson.put("error", "");
                                                    if (callback != null) {
                                                        callback.invokeCallback(JSONObject
                                                                .quote(resultJson
                                                                        .toString()));
                                                    }
                                                } catch (Exception e) {
                                                    MLog.error(this, e);
                                                    // rd has already been serialized and returned by
                                                    // showAlertDialog, so this change is seen only
                                                    // through the callback call below.
                                                    rd.code = -1;
                                                    if (callback != null) {
                                                        callback.invokeCallback(JsonParser
                                                                .toJson(rd));
                                                    }
                                                }

                                                dialog.dismiss();
                                            }
                                        });
                            } else {
                                builder.setPositiveButton(
                                        buttons.optString(i),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(
                                                    DialogInterface dialog,
                                                    int which) {
                                                try {

                                                    JSONObject resultJson = new JSONObject();
                                                    resultJson.put("index", 1);
                                                    resultJson.put("error", "");
                                                    if (callback != null) {
                                                        callback.invokeCallback(JSONObject
                                                                .quote(resultJson
                                                                        .toString()));
                                                    }
                                                } catch (Exception e) {
                                                    MLog.error(this, e);
                                                    rd.code = -1;
                                                    if (callback != null) {
                                                        callback.invokeCallback(JsonParser
                                                                .toJson(rd));
                                                    }
                                                }
                                                dialog.dismiss();
                                            }
                                        });
                            }
                        }
                    }

                    AlertDialog alertDlg = builder.create();
                    alertDlg.show();
                } else {
                    if (callback != null) {
                        JSONObject resultJson = new JSONObject();
                        resultJson.put("index", -1);
                        resultJson.put("error",
                                "Error: message and buttons is required.");
                        rd.code = -1;
                        rd.data = resultJson;
                        callback.invokeCallback(JsonParser.toJson(rd));
                    }
                }
            } catch (Exception e) {
                MLog.error(this, e);
                rd.code = -1;
            }
        } else {
            MLog.error(this, "stop show alert dialog, invalid context.");
            rd.code = -1;
        }
    }

    /**
     * Dispatches on the exact method name, and each branch returns its handler's result.
     * previewPhoto and any unknown name fall through to an empty ResultData.
     */
    @Override
    public String invoke(String method, String param, IJSCallback callback) {
        MLog.info(TAG, "ui module invoke method " + method + " param: " + param + " callback = " + callback);
        if (METHOD_NAVIGATE.equals(method)) {
            return gotoApi.invoke(param, callback);
        } else if (METHOD_COPY.equals(method)) {
            return copyApi.invoke(param, callback);
        } else if (GO_BROWSER.equals(method)) {
            return gotoBrowser.invoke(param, callback);
        } else if (SHARE.equals(method)) {
            return shareApi.invoke(param, callback);
        } else if (SET_NAVGATION_BAR.equals(method)) {
            return setNavigationBar.invoke(param, callback);
        } else if ("showAlertDialog".equals(method)) {
            return showAlertDialog.invoke(param, callback);
        } else if ("toast".equals(method)) {
            return toast.invoke(param, callback);
        } else if ("joinQQGroup".equals(method)) {
            return joinQQGroup.invoke(param, callback);
        } else if ("reportWellato".equals(method)) {
            return reportWellato.invoke(param, callback);
        }else if ("popViewController".equals(method) || "onGetBackPasswordResult".equals(method)) {
            // Two method names share the handler that closes the page.
            return popViewController.invoke(param, callback);
        } else if ("openCameraOrAlbum".equals(method)) {
            return openCameraOrAlbum.invoke(param, callback);
        } else if ("openCameraOrAlbumCommon".equals(method)) {
            return openCameraOrAlbumCommon.invoke(param, callback);
        } else if ("previewPhoto".equals(method)) {
            //todo buwancheng
        } else if ("zmCerticate".equals(method)) {
            return zmCerticate.invoke(param, callback);
        } else if ("getSchemaChannel".equals(method)) {
            return getSchemaChannel.invoke(param, callback);
        } else if ("getDefaultOpenStatus".equals(method)) {
            return getDefaultOpenStatus.invoke(param, callback);
        } else if ("clearOpenStatus".equals(method)) {
            return clearDefaultOpenStatus.invoke(param, callback);
        } else if ("startRecordAudio".equals(method)) {
            return startRecord.invoke(param, callback);
        } else if ("stopRecordAudio".equals(method)) {
            return stopRecordVoice.invoke(param, callback);
        } else if ("playRecordedAudio".equals(method)) {
            return startPlayVoice.invoke(param, callback);
        } else if ("stopPlayingAudio".equals(method)) {
            return stopPlayVoice.invoke(param, callback);
        } else if ("uploadFile".equals(method)) {
            return uploadFile.invoke(param, callback);
        } else if ("cancelRecordAudio".equals(method)) {
            return cancelRecordVoice.invoke(param, callback);
        } else if ("getRealNameStatus".equals(method)) {
            return getRealNameStatus.invoke(param, callback);
        } else if ("toRealNameCertify".equals(method)) {
            return toRealNameCertify.invoke(param, callback);
        } else if ("startTeamGo".equals(method)) {
            return startTeamGo.invoke(param, callback);
        } else if ("createCalendar".equals(method)) {
            return mAlarmManager.invoke(param, callback);
        } else if ("addFriend".equals(method)) {
            return mAddFriend.invoke(param, callback);
        } else if ("showUserCardView".equals(method)) {
            return showUserCardView.invoke(param, callback);
        } else if ("openNotification".equals(method)) {
            return openNotification.invoke(param, callback);
        } else if ("isOpenNotification".equals(method)) {
            return isOpenNotification.invoke(param, callback);
        } else if("setPageBackMode".equals(method)) {
            return setPageBackMode.invoke(param, callback);
        } else if ("setPullRefreshEnable".equals(method)) {
            return setPullRefreshEnable.invoke(param, callback);
        } else if ("showStartLiveDialog".equals(method)) {
            return showStartLiveDialog.invoke(param, callback);
        } else if ("onBindPhoneResult".equals(method)) {
            return onBindPhoneResult.invoke(param, callback);
        } else if ("onOsBindMobileSuccess".equals(method)) {
            return onOsBindMobileSuccess.invoke(param, callback);
        } else if ("onBindSecretCellMobileSuccess".equals(method)) {
            return onBindSecretCellMobileSuccess.invoke(param, callback);
        } else if ("onFindPassword".equals(method)) {
            return onFindPasswordSuccess.invoke(param, callback);
        } else if ("onResetPassword".equals(method)) {
            return onResetPasswordSuccess.invoke(param, callback);
        } else if ("resizePlugin".equals(method)) {
            return resizePlugin.invoke(param, callback);
        } else if (MEHTOD_LOGIN_BIND_PHONE_SUCCESS.equals(method)) {
            return loginBindPhoneApi.invoke(param, callback);
        } else if ("openSystemPushPage".equals(method)) {
            return openSystemPushPageApi.invoke(param, callback);
        } else if ("showChannelGiftDialog".equals(method)) {
             return showChannelGiftDialogApi.invoke(param, callback);
        } else if ("intimateTreeJoinChannel".equals(method)) {
            return intimateTreeJoinChannel.invoke(param, callback);
        }
        return JsonParser.toJson(new ResultData());
    }

    @Override
    public String moduleName() {
        return MODULE_NAME;
    }

    /**
     * Called by the host when the picture flow ends; it returns at once if no request is pending.
     * On success, the local path and a base64 PNG thumbnail go back as a one-item JSON list with
     * the stored type. Failure or an empty path sends an empty string. The callback is cleared
     * afterwards, so repeated calls do nothing until a new request.
     */
    public void onSelectPic(boolean isSuc, String path) {
        if (mCurrentPictureCallBack == null) {
            return;
        }
        if (isSuc && !FP.empty(path)) {
            PictureResultData.PhotoSelectItem item = new PictureResultData.PhotoSelectItem();
            item.localFileName = path;
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            try {
                if (bitmap != null){
                    // Scales through BitmapUtils.scaleBitmap with 800 as the size limit before
                    // encoding, which keeps the thumbnail string bounded.
                    Bitmap tempBitmap =BitmapUtils.scaleBitmap(bitmap, 800);
                    try {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        // PNG is lossless, so the quality value 100 has no effect. Base64.DEFAULT
                        // breaks lines every 76 characters, and the replace below strips them so
                        // the thumbnail is one line.
                        tempBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                        byte[] bytes = Base64.encode(baos.toByteArray(), Base64.DEFAULT);
                        item.thumbnail  =new String(bytes).replace("\n","");
                        if (tempBitmap!=null){
                            tempBitmap.recycle();
                        }
                        IOUtils.closeQuietly(baos);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }finally {
                // The finally block recycles the decoded bitmap even when scaling or compression
                // throws.
                if (bitmap != null) {
                    bitmap.recycle();
                }
            }


            List<PictureResultData.PhotoSelectItem> items = new ArrayList<>();
            items.add(item);

            String resultData = JsonParser.toJson(items);
            mCurrentPictureCallBack.invokePicCallback(mCurrentPictureType, resultData);
        } else {
            mCurrentPictureCallBack.invokePicCallback(mCurrentPictureType, "");
        }
        mCurrentPictureCallBack = null;
    }

    /**
     * Undoes what the handlers set up: it unregisters core clients, stops media that is still
     * running, deletes recorded files, disposes subscriptions, removes the upload listener and
     * dismisses the user card dialog. The lists are not cleared, so a second call repeats the
     * work.
     */
    @Override
    public void release() {
        for (Object client : mClients) {
            CoreManager.removeClient(client);
        }

        if (isPlaying) {
            MLog.info(TAG, "release: stopPlayVoice");
            CoreManager.getMediaCore().stopPlayVoice();
        }
        if (isRecording) {
            CoreManager.getMediaCore().stopRecordVoice();
        }

        // Deletes every file that genRecordFile created, including ones already uploaded or
        // played.
        for (File file : mFileList) {
            if (file != null && file.exists()) {
                file.delete();
            }
        }
        for (Disposable disposable : disposables) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        if (mUploadClient != null) {
            CoreManager.removeClient(mUploadClient);
        }

        if (dialogManager != null) {
            dialogManager.dismissDialog();
        }
    }

    /**
     * Receives the broadcast that createCalendar schedules and posts a notification whose tap
     * opens the stored url with a VIEW intent.
     */
    public static class AlarmBroadcastReceiver extends BroadcastReceiver {
        //url schema key
        public static final String ANSWER_ALARM = "answer_alarm";

        public static final String TITLE = "title";
        public static final String CONTENT = "content";
        public static final String URL = "url";
        public static final String TIME = "time";

        /**
         * Wraps a VIEW intent for url, with a from marker, the title and the time as extras.
         */
        public static PendingIntent getPendingIntent(Context ctx, String url, String title, String time) {
            Uri uri;
            uri = Uri.parse(url);
            Intent in = new Intent("android.intent.action.VIEW", uri);
            in.putExtra("from", ANSWER_ALARM);
            in.putExtra("title", title);
            in.putExtra("time", time);
            // With request code 0 and FLAG_CANCEL_CURRENT, a new intent for the same url cancels
            // the earlier one, so an older notification for that url stops opening.
            return PendingIntent.getActivity(ctx, 0, in, PendingIntent.FLAG_CANCEL_CURRENT);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String title = intent.getStringExtra(TITLE);
            String content = intent.getStringExtra(CONTENT);
            String url = intent.getStringExtra(URL);
            String time = intent.getStringExtra(TIME);
            MLog.info(TAG, "AlarmBroadcastReceiver->onReceive,title=%s,time=%s,url=%s", new Date().toString(), url);
            // Built with the application context and a fixed channel id. On API 26 and later, the
            // notification appears only if that channel is registered.
            Notification notification = new NotificationCompat.Builder(BasicConfig.getInstance().getAppContext(), "com.duowan.sydedex.default")
                    .setSmallIcon(R.drawable.ic_launcher_gv)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setContentIntent(getPendingIntent(context, url, title, time))
                    .build();

            String pkgName = context.getPackageName();
            // The sound is a raw resource addressed through an android.resource Uri built from the
            // package name.
            String sound = "android.resource://" + pkgName + "/" + R.raw.voice_inviting;//铃声
            notification.sound = Uri.parse(sound);
            // FLAG_INSISTENT repeats the sound until the notification is cancelled or the user
            // opens the shade.
            notification.flags |= Notification.FLAG_INSISTENT;
            notification.audioStreamType = AudioManager.STREAM_SYSTEM;

            notification.defaults |= Notification.DEFAULT_LIGHTS;
            notification.defaults |= Notification.DEFAULT_VIBRATE;
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The id comes from the current time cast to int, so each alarm gets its own
            // notification instead of replacing the previous one.
            notificationManager.notify((int) System.currentTimeMillis(), notification);
        }
    }

    /**
     * Static and based on the application context, so openSystemPushPageApi can check notification
     * permission without an activity.
     */
    public static boolean isOpenPush() {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(GarvaToApp.getContext());
        boolean isOpenNotification = notificationManagerCompat.areNotificationsEnabled();
        return isOpenNotification;
    }
}
