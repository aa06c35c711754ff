/*
 * Builds, for the device ROM that RomUtils detects, a list of permission-setting items, and opens
 * the matching system settings screen when one of them is chosen. getSettings picks a RomSettings
 * subclass whose getItems returns SettingItem entries with titles and messages loaded from string
 * resources. A chosen item is passed back to navigateTo, which switches on its id to one of the
 * open* methods. Each open* method detects the ROM again and creates a FloatWindowPermission
 * subclass. That subclass's goto* methods try a chain of known settings activities, stop at the
 * first that starts, and otherwise fall back to FloatActivity, a launcher intent or a toast with
 * manual steps. The only state passed around is the Context; no instance keeps data between calls.
 */
package com.yy.mobile.ui.sydedex.miniyy;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.yy.mobile.ui.setting.FloatActivity;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.os.RomUtils;
import com.yy.mobile.util.os.SystemPropertiesProxy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * 游戏语音权限设置
 */
public class SydeDexPermission {
    public static final String TAG = "SydeDexPermission";

    /**
     * Item ids stored in SettingItem.id and switched on by navigateTo; the values only need to
     * differ from each other.
     */
    public static final int FLOAT_WINDOW_ID = 1;
    public static final int SELF_START_ID = 2;
    public static final int WHITE_NAME_ID = 3;
    public static final int LIVE_BACKGROUND_ID = 4;
    public static final int NOTIFICATION_ID = 5;

    /**
     * The annotation is kept only in source, so it guides lint and nothing checks it at runtime;
     * an id outside these five reaches navigateTo's default branch and does nothing.
     */
    @IntDef({FLOAT_WINDOW_ID, SELF_START_ID, WHITE_NAME_ID, LIVE_BACKGROUND_ID, NOTIFICATION_ID})
    @Retention(RetentionPolicy.SOURCE)
    @interface SettingID {
    }

    /**
     * True only for the five ROM families handled by the dedicated subclasses; every other ROM
     * returns false, even though getSettings and the open* methods still have fallbacks for it.
     */
    public static boolean shouldShow(Context context) {
        return RomUtils.isMiUi() || RomUtils.isVivo() || RomUtils.isOPPO() || RomUtils.isEMUI(context) || RomUtils.isMeizuFlymeOS(context);
    }

    /**
     * Each call resolves the handler again through the open* methods, so navigateTo needs no prior
     * call to getSettings; the Context is only passed through.
     */
    public static void navigateTo(Context context, SettingItem item) {
        if (item == null) {
            return;
        }
        switch (item.id) {
            case SydeDexPermission.FLOAT_WINDOW_ID:
                openFloatWindow(context);
                break;
            case SydeDexPermission.SELF_START_ID:
                openSelfStart(context);
                break;
            case SydeDexPermission.WHITE_NAME_ID:
                openWhiteName(context);
                break;
            // LIVE_BACKGROUND_ID has its own method name, but openLockBgTask ends in
            // gotoWhiteName, so it opens the same screen chain as WHITE_NAME_ID.
            case SydeDexPermission.LIVE_BACKGROUND_ID:
                openLockBgTask(context);
                break;
            case SydeDexPermission.NOTIFICATION_ID:
                openNotification(context);
                break;
            default:
                break;
        }
    }

    /**
     * The ROM checks run in the same order in every selector here: MiUi, Vivo, OPPO, EMUI, then
     * Flyme. If more than one matched, the first wins, and the item list and the jump handler
     * still agree. A new handler is created on every call, and the handlers keep no state.
     */
    public static void openFloatWindow(Context context) {
        FloatWindowPermission permission;
        if (RomUtils.isMiUi()) {
            permission = new MiUiFloatWindow();
        } else if (RomUtils.isVivo()) {
            permission = new VivoFloatWindow();
        } else if (RomUtils.isOPPO()) {
            permission = new OppoFloatWindow();
        } else if (RomUtils.isEMUI(context)) {
            permission = new EmUiFloatWindow();
        } else if (RomUtils.isMeizuFlymeOS(context)) {
            permission = new FlymeFloatWindow();
        } else {
            // The fallback for any ROM not matched above goes to the standard app details page.
            permission = new OtherFloatWindow();
        }
        permission.gotoFloatWindow(context);
    }

    /**
     * Same ROM selection as openFloatWindow, followed by the subclass's self-start chain.
     */
    public static void openSelfStart(Context context) {
        FloatWindowPermission permission;
        if (RomUtils.isMiUi()) {
            permission = new MiUiFloatWindow();
        } else if (RomUtils.isVivo()) {
            permission = new VivoFloatWindow();
        } else if (RomUtils.isOPPO()) {
            permission = new OppoFloatWindow();
        } else if (RomUtils.isEMUI(context)) {
            permission = new EmUiFloatWindow();
        } else if (RomUtils.isMeizuFlymeOS(context)) {
            permission = new FlymeFloatWindow();
        } else {
            permission = new OtherFloatWindow();
        }
        permission.gotoSelfStartup(context);
    }

    /**
     * Same ROM selection, followed by the subclass's background whitelist chain.
     */
    public static void openWhiteName(Context context) {
        FloatWindowPermission permission;
        if (RomUtils.isMiUi()) {
            permission = new MiUiFloatWindow();
        } else if (RomUtils.isVivo()) {
            permission = new VivoFloatWindow();
        } else if (RomUtils.isOPPO()) {
            permission = new OppoFloatWindow();
        } else if (RomUtils.isEMUI(context)) {
            permission = new EmUiFloatWindow();
        } else if (RomUtils.isMeizuFlymeOS(context)) {
            permission = new FlymeFloatWindow();
        } else {
            permission = new OtherFloatWindow();
        }
        permission.gotoWhiteName(context);
    }

    /**
     * Picks the handler the same way as its siblings, but calls gotoWhiteName, so the lock or
     * background item ends on the whitelist screen of each ROM.
     */
    public static void openLockBgTask(Context context) {
        FloatWindowPermission permission;
        if (RomUtils.isMiUi()) {
            permission = new MiUiFloatWindow();
        } else if (RomUtils.isVivo()) {
            permission = new VivoFloatWindow();
        } else if (RomUtils.isOPPO()) {
            permission = new OppoFloatWindow();
        } else if (RomUtils.isEMUI(context)) {
            permission = new EmUiFloatWindow();
        } else if (RomUtils.isMeizuFlymeOS(context)) {
            permission = new FlymeFloatWindow();
        } else {
            permission = new OtherFloatWindow();
        }
        permission.gotoWhiteName(context);
    }

    /**
     * Every branch ends in the base class's private gotoNotification, which no subclass overrides,
     * so the chosen ROM doesn't change the result. Access from the outer class works because
     * nested classes share private members.
     */
    public static void openNotification(Context context) {
        FloatWindowPermission permission;
        if (RomUtils.isMiUi()) {
            permission = new MiUiFloatWindow();
        } else if (RomUtils.isVivo()) {
            permission = new VivoFloatWindow();
        } else if (RomUtils.isOPPO()) {
            permission = new OppoFloatWindow();
        } else if (RomUtils.isEMUI(context)) {
            permission = new EmUiFloatWindow();
        } else if (RomUtils.isMeizuFlymeOS(context)) {
            permission = new FlymeFloatWindow();
        } else {
            permission = new OtherFloatWindow();
        }
        permission.gotoNotification(context);
    }

    /**
     * Immutable entry shown to the user and later handed back to navigateTo; only id affects
     * navigation.
     */
    public static class SettingItem {
        @SettingID
        public final int id;
        public final String title;
        /**
         * May be null: the MiUi whitelist item is built with a null message, so readers must
         * handle that.
         */
        public final String message;

        /**
         * Fills title and message with empty strings, for callers that only need the id for
         * navigation.
         */
        public SettingItem(@SettingID int id) {
            this(id, "", "");
        }

        public SettingItem(@SettingID int id, String title, String message) {
            this.id = id;
            this.title = title;
            this.message = message;
        }
    }

    /**
     * Keeps the Context that getItems uses to resolve string resources; each getItems call builds
     * a new array.
     */
    public static abstract class RomSettings {
        public final Context context;

        public RomSettings(Context context) {
            this.context = context;
        }

        public abstract SettingItem[] getItems();
    }

    /**
     * Uses the same detection order as the open* methods, so each ROM's items match the handler
     * that navigateTo will pick.
     */
    public static RomSettings getSettings(@NonNull Context context) {
        RomSettings settings;
        if (RomUtils.isMiUi()) {
            settings = new MiUiSettings(context);
        } else if (RomUtils.isVivo()) {
            settings = new VivoSettings(context);
        } else if (RomUtils.isOPPO()) {
            settings = new OppoSettings(context);
        } else if (RomUtils.isEMUI(context)) {
            settings = new EmUiSettings(context);
        } else if (RomUtils.isMeizuFlymeOS(context)) {
            settings = new FlymeSettings(context);
        } else {
            // An unmatched ROM gets the Vivo item texts, while its jumps go to OtherFloatWindow,
            // which opens the app details page for every item id.
            settings = new VivoSettings(context);
        }
        return settings;
    }

    public static class MiUiSettings extends RomSettings {
        public MiUiSettings(Context context) {
            super(context);
        }

        @Override
        public SettingItem[] getItems() {
            // Three items: float window, self start and whitelist, with no background-lock item.
            // The float-window title uses the same resource id in every settings class.
            return new SettingItem[]{new SettingItem(FLOAT_WINDOW_ID, context.getString(2131755192), context.getString(2131755350)),
                    new SettingItem(SELF_START_ID, context.getString(2131755352), context.getString(2131755351)),
                    new SettingItem(WHITE_NAME_ID, context.getString(2131755349), null)
            };
        }
    }

    public static class VivoSettings extends RomSettings {
        public VivoSettings(Context context) {
            super(context);
        }

        @Override
        public SettingItem[] getItems() {
            // Four items; the last two both carry WHITE_NAME_ID, so picking either runs the same
            // VivoFloatWindow.gotoWhiteName chain, and only their texts differ.
            return new SettingItem[]{new SettingItem(FLOAT_WINDOW_ID, context.getString(2131755192), context.getString(2131756243)),
                    new SettingItem(SELF_START_ID, context.getString(2131756247), context.getString(2131756246)),
                    new SettingItem(WHITE_NAME_ID, context.getString(2131756249), context.getString(2131756248)),
                    new SettingItem(WHITE_NAME_ID, context.getString(2131756245), context.getString(2131756244))
            };
        }
    }

    public static class OppoSettings extends RomSettings {
        public OppoSettings(Context context) {
            super(context);
        }

        @Override
        public SettingItem[] getItems() {
            // Float window, self start and whitelist; WHITE_NAME_ID leads to
            // OppoFloatWindow.gotoWhiteName, which opens the recents screen with a toast telling
            // the user to lock the app there.
            return new SettingItem[]{new SettingItem(FLOAT_WINDOW_ID, context.getString(2131755192), context.getString(2131755449)),
                    new SettingItem(SELF_START_ID, context.getString(2131755451), context.getString(2131755450)),
                    new SettingItem(WHITE_NAME_ID, context.getString(2131755453), context.getString(2131755452))
            };
        }
    }

    public static class EmUiSettings extends RomSettings {
        public EmUiSettings(Context context) {
            super(context);
        }

        @Override
        public SettingItem[] getItems() {
            // Only two items. LIVE_BACKGROUND_ID routes through openLockBgTask to
            // EmUiFloatWindow.gotoWhiteName. No SELF_START_ID item is offered, so the empty EmUi
            // gotoSelfStartup can't be reached from this list.
            return new SettingItem[]{new SettingItem(FLOAT_WINDOW_ID, context.getString(2131755192), context.getString(2131755169)),
                    new SettingItem(LIVE_BACKGROUND_ID, context.getString(2131755171), context.getString(2131755170))
            };
        }
    }

    public static class FlymeSettings extends RomSettings {
        public FlymeSettings(Context context) {
            super(context);
        }

        @Override
        public SettingItem[] getItems() {
            // LIVE_BACKGROUND_ID and WHITE_NAME_ID both end in FlymeFloatWindow.gotoWhiteName,
            // which opens the same AppSecActivity page as the other two Flyme jumps.
            return new SettingItem[]{new SettingItem(FLOAT_WINDOW_ID, context.getString(2131755192), context.getString(2131755195)),
                    new SettingItem(LIVE_BACKGROUND_ID, context.getString(2131755194), context.getString(2131755193)),
                    new SettingItem(WHITE_NAME_ID, context.getString(2131755197), context.getString(2131755196))
            };
        }
    }

    /**
     * Base for the stateless per-ROM handlers. Subclasses define the three abstract jumps and
     * share helpers that start activities and turn most failures into a false return or a toast.
     */
    private static abstract class FloatWindowPermission {
        /**
         * goto float window setting
         *
         * @param context app context
         */
        public abstract void gotoFloatWindow(Context context);

        public abstract void gotoSelfStartup(Context context);

        public abstract void gotoWhiteName(Context context);

        /**
         * Default fallback to FloatActivity.request: success is only logged, and failure shows a
         * long toast asking the user to set the permission by hand.
         */
        public void openFloatWindowSetting(Context context) {
            openFloatWindowSetting(context, new FloatActivity.PermissionListener() {
                @Override
                public void onSuccess() {
                    MLog.info(TAG, "openFloatWindowSetting success");
                }

                @Override
                public void onFail() {
                    MLog.info(TAG, "openFloatWindowSetting fail");
                    toast(context,"进入设置页面失败，请手动设置");
                }
            });
        }

        /**
         * Private and never overridden, so notification settings always open the standard app
         * details page on every ROM.
         */
        private void gotoNotification(Context context) {
            gotoAppDetails(context);
        }

        /**
         * Starts the activity without a try block, unlike the safetyJump helpers, so a failure to
         * start propagates to the caller. The long toast showing the notification-management path
         * appears only after startActivity returns normally.
         */
        private void gotoAppDetails(Context context) {
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
            SingleToastUtil.showToast("请点击通知管理->允许通知（打开通知铃声）", android.widget.Toast.LENGTH_LONG);
        }

        /**
         * Starts another installed app through its launcher intent. Returns true only when
         * checkPackInfo finds the package and startActivity doesn't throw; any exception is logged
         * and reported as false.
         */
        public boolean openApp(Context context, String packageName) {
            boolean flag = false;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (checkPackInfo(context, packageName)) {
                    Intent intent = packageManager.getLaunchIntentForPackage(packageName);
                    context.startActivity(intent);
                    flag = true;
                }
            } catch (Exception e) {
                MLog.error("SydeDexPermission", "open app",e);
            }
            return flag;
        }

        /**
         * 判断应用是否已安装
         */
        private boolean checkPackInfo(Context context, String packName) {
            PackageInfo packageInfo = null;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(packName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                MLog.error("SydeDexPermission", "checkPackInfo NameNotFoundException: %s", e);
            }
            return packageInfo != null;
        }

        /**
         * Uses the project's Toast wrapper with the platform LENGTH_LONG constant; it needs a
         * Context, unlike the SingleToastUtil calls elsewhere.
         */
        public void toast(Context context, String msg) {
            Toast.makeText(context,msg,android.widget.Toast.LENGTH_LONG).show();
        }

        /**
         * Takes a flattened component such as "pkg/.Activity"; unflattenFromString expands the
         * leading dot with the package name. No flags are added, so the caller's context must
         * allow a plain start. Any exception becomes false, which lets the callers chain
         * candidates with early returns.
         */
        public boolean safetyJump(@NonNull Context context, @NonNull String cmp) {
            try {
                Intent intent = new Intent();
                intent.setComponent(ComponentName.unflattenFromString(cmp));
                context.startActivity(intent);
                return true;
            } catch (Exception e) {
                return false;
            }
        }

        /**
         * Same contract for a prepared intent: the caller's flags and extras are used as given,
         * and any exception is reported as false instead of thrown.
         */
        public boolean safetyJump(@NonNull Context context, @NonNull Intent intent) {
            try {
                context.startActivity(intent);
                return true;
            } catch (Exception e) {
                return false;
            }
        }

        /**
         * The listener lets each subclass decide what to do after FloatActivity reports success or
         * failure; OppoFloatWindow and VivoFloatWindow add their own fallbacks there.
         */
        public void openFloatWindowSetting(@NonNull Context context, @NonNull FloatActivity.PermissionListener listener) {
            FloatActivity.request(context, listener);
        }

        /**
         * Resolves before starting. It returns true when queryIntentActivities with
         * MATCH_DEFAULT_ONLY finds at least one activity, so callers can branch without catching
         * ActivityNotFoundException; a null intent gives false.
         */
        public boolean isIntentAvailable(Intent intent, Context context) {
            if (intent == null) {
                return false;
            }
            final PackageManager packageManager = context.getPackageManager();
            List list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            return list.size() > 0;
        }
    }

    /**
     * Handler for ROMs not matched by any detector. All three jumps build the same app details
     * intent for this package.
     */
    private static class OtherFloatWindow extends FloatWindowPermission {

        @Override
        public void gotoFloatWindow(Context context) {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            if (isIntentAvailable(intent, context)) {
                context.startActivity(intent);
            } else {
                // Only the float-window jump has a further fallback. The other two only log when
                // the details page doesn't resolve, so the user sees nothing.
                openFloatWindowSetting(context);
            }
        }

        @Override
        public void gotoSelfStartup(Context context) {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            if (isIntentAvailable(intent, context)) {
                context.startActivity(intent);
            } else {
                MLog.error(this, "intent is not available!");
            }
        }

        @Override
        public void gotoWhiteName(Context context) {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            if (isIntentAvailable(intent, context)) {
                context.startActivity(intent);
            } else {
                MLog.error(this, "intent is not available!");
            }
        }
    }

    /**
     * Tries several editor activities in turn, because which one exists depends on the installed
     * security component; the first one that starts ends the chain.
     */
    private static class MiUiFloatWindow extends FloatWindowPermission {
        @Override
        public void gotoFloatWindow(Context context) {
            // applyMiuiPermission can throw through gotoDetailsPermission, which calls
            // startActivity directly. Catching here sends any such failure to the FloatActivity
            // fallback.
            try {
                applyMiuiPermission(context);
            } catch (Exception e) {
                openFloatWindowSetting(context);
            }
        }

        @Override
        public void gotoSelfStartup(Context context) {
            // Single attempt at the autostart management screen; if it fails, the user only gets
            // the manual-setting toast.
            if (safetyJump(context, "com.miui.securitycenter/com.miui.permcenter.autostart.AutoStartManagementActivity")) {
                return;
            }
            toast(context,"进入设置页面失败，请手动设置");
        }

        /**
         * First tries the hidden-apps config screen for this package, then the outer container
         * screen without extras. If both fail, a toast names the settings path to follow by hand.
         */
        @Override
        public void gotoWhiteName(Context context) {
            if (gotoHideApp(context)) {
                return;
            }
            if (gotoHideAppOuter(context)) {
                return;
            }
            toast(context,"请手动设置电量性能->神隐模式");
        }

        /**
         * Package that hosts the permission editors; getBaseIntent and gotoV10Permission use it as
         * the component package.
         */
        private String getSecurityName() {
            return "com.miui.securitycenter";
        }

        /**
         * Newest editor first: V10, V9, V8, V7, then the standard details page. If all five fail,
         * only an error with the parsed version is logged, and no toast or fallback follows unless
         * an exception reaches gotoFloatWindow.
         */
        private void applyMiuiPermission(Context context) {
            if (gotoV10Permission(context)) {
                return;
            }
            if (gotoV9Permission(context)) {
                return;
            }
            if (gotoV8Permission(context)) {
                return;
            }
            if (gotoV7Permission(context)) {
                return;
            }
            if (gotoDetailsPermission(context)) {
                return;
            }
            MLog.error(this, "this is a special MIUI rom version, its version code %d", getMiuiVersion(context));
        }

        /**
         * Checks the details intent with isIntentAvailable before starting it, but startActivity
         * itself is not wrapped, so a failure while starting is thrown to the caller.
         */
        private boolean gotoDetailsPermission(Context context) {
            String packageName = context.getPackageName();

            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", packageName, null));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (isIntentAvailable(intent, context)) {
                context.startActivity(intent);
                return true;
            } else {
                MLog.error(this, "Intent is not available!");
                return false;
            }
        }

        /**
         * The extras name the package and a fixed label for the config screen; the jump goes
         * through safetyJump, so a missing activity gives false.
         */
        private boolean gotoHideApp(Context context) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsConfigActivity"));
            intent.putExtra("package_name", context.getPackageName());
            intent.putExtra("package_label", "多玩语音");
            return safetyJump(context, intent);
        }


        private boolean gotoHideAppOuter(Context context) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsContainerManagementActivity"));
            return safetyJump(context, intent);
        }

        /**
         * Common APP_PERM_EDITOR intent with the package name extra and NEW_TASK. Only the
         * activity class differs between the V7, V8 and V9 attempts.
         */
        private Intent getBaseIntent(Context context, String activityName) {
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName(getSecurityName(), activityName);
            intent.putExtra("extra_pkgname", context.getPackageName());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        }

        private boolean gotoV7Permission(Context context) {
            Intent intent = getBaseIntent(context, "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
            return safetyJump(context, intent);
        }

        /**
         * Same activity class as gotoV10Permission; only the action differs, since getBaseIntent
         * sets the non-private one.
         */
        private boolean gotoV8Permission(Context context) {
            Intent intent = getBaseIntent(context, "com.miui.permcenter.permissions.PermissionsEditorActivity");
            return safetyJump(context, intent);
        }

        private boolean gotoV9Permission(Context context) {
            Intent intent = getBaseIntent(context, "com.miui.permcenter.permissions.PermissionAppsEditorActivity");
            return safetyJump(context, intent);
        }

        /**
         * Built by hand instead of through getBaseIntent because it needs the private editor
         * action.
         */
        private boolean gotoV10Permission(Context context) {
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR_PRIVATE");
            intent.setClassName(getSecurityName(), "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return safetyJump(context, intent);
        }

        /**
         * Used only for the log line. It drops the first character of the property and parses the
         * rest, so "V10" gives 10. A missing property, a value that doesn't parse after the first
         * character (such as "V12.5"), or a string too short to cut all end in -1, after logging
         * for the latter two.
         */
        private int getMiuiVersion(Context context) {
            String version = SystemPropertiesProxy.get(context, "ro.miui.ui.version.name");
            if (version != null) {
                try {
                    return Integer.parseInt(version.substring(1));
                } catch (Exception e) {
                    MLog.error(this, "get miui version code error, version : " + version);
                    MLog.error(this, Log.getStackTraceString(e));
                }
            }
            return -1;
        }

    }

    /**
     * Float-window attempts run in this order: the standard details page, three list activities,
     * then FloatActivity, whose onFail tries a further chain of screens and apps.
     */
    private static class OppoFloatWindow extends FloatWindowPermission {
        @Override
        public void gotoFloatWindow(Context context) {
            if (gotoDetailsPermission(context)) {
                return;
            }
            if (gotoFloatWindow1(context)) {
                return;
            }
            if (gotoFloatWindow2(context)) {
                return;
            }
            if (gotoFloatWindow3(context)) {
                return;
            }
            // Reached only when all four direct jumps fail. onSuccess only logs, and onFail tries
            // two screens and then two launcher intents. If all four fail, onFail returns without
            // any toast.
            openFloatWindowSetting(context, new FloatActivity.PermissionListener() {
                @Override
                public void onSuccess() {
                    MLog.info(TAG, "oppo openFloatWindowSetting onSuccess");
                }

                @Override
                public void onFail() {
                    // Success here lands on a top-level permission page instead of the
                    // float-window list, so the toast tells the user which entry to open.
                    if (safetyJump(context, "com.coloros.safecenter/com.coloros.privacypermissionsentry.PermissionTopActivity")) {
                        toast(context,"请手动选择->悬浮窗管理->多玩语音");
                        return;
                    }
                    if (safetyJump(context, "com.oppo.safe/.permission.startup.StartupAppListActivity")) {
                        return;
                    }
                    if (openApp(context, "com.oppo.safe")) {
                        return;
                    }
                    if (openApp(context, "com.coloros.safecenter")) {
                        return;
                    }
                }
            });
        }

        private boolean gotoDetailsPermission(Context context) {
            // Only on API 23 (M) and above; on older levels it returns false at once and the chain
            // moves to the list activities.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String packageName = context.getPackageName();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", packageName, null));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (isIntentAvailable(intent, context)) {
                    context.startActivity(intent);
                    return true;
                } else {
                    MLog.error(this, "Intent is not available!");
                }
            }
            return false;
        }

        /**
         * setClassName makes the intent explicit, so the component alone decides where it goes;
         * the action only travels along.
         */
        private boolean gotoFloatWindow1(Context context) {
            Intent intent = new Intent("com.coloros.safecenter");
            intent.setClassName("com.coloros.safecenter", "com.coloros.safecenter.sysfloatwindow.FloatWindowListActivity");
            return safetyJump(context, intent);
        }

        private boolean gotoFloatWindow2(Context context) {
            Intent intent = new Intent("action.coloros.safecenter.FloatWindowListActivity");
            intent.setClassName("com.coloros.safecenter", "com.coloros.safecenter.permission.floatwindow.FloatWindowListActivity");
            return safetyJump(context, intent);
        }

        private boolean gotoFloatWindow3(Context context) {
            Intent intent = new Intent("com.color.safecenter");
            intent.setClassName("com.color.safecenter", "com.color.safecenter.permission.floatwindow.FloatWindowListActivity");
            return safetyJump(context, intent);
        }

        /**
         * Each brace block scopes its own intent and comp names so the three attempts can reuse
         * them. All three set NEW_TASK, and the first that starts ends the method.
         */
        @Override
        public void gotoSelfStartup(Context context) {
            {
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ComponentName comp = ComponentName.unflattenFromString("com.coloros.safecenter/.startupapp.StartupAppListActivity");
                intent.setComponent(comp);
                if (safetyJump(context, intent)) {
                    return;
                }
            }
            {
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ComponentName comp = ComponentName.unflattenFromString("com.oppo.safe/.permission.startup.StartupAppListActivity");
                intent.setComponent(comp);
                if (safetyJump(context, intent)) {
                    return;
                }
            }
            {
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ComponentName comp = ComponentName.unflattenFromString("com.coloros.safecenter/com.coloros.privacypermissionsentry.PermissionTopActivity");
                intent.setComponent(comp);
                // Like the float-window chain, this fallback opens a general permission page, so a
                // toast names the self-start entry to pick.
                if (safetyJump(context, intent)) {
                    toast(context,"请手动选择->自启动管理->多玩语音");
                    return;
                }
            }
            // Last automatic attempts: open either security app by its launcher intent. If neither
            // is installed or starts, a final toast says the system doesn't allow this to be set
            // automatically.
            if (openApp(context, "com.oppo.safe")) {
                return;
            }
            if (openApp(context, "com.coloros.safecenter")) {
                return;
            }
            toast(context,"手机系统限制，该权限无法自动设置，请手动设置");
        }

        @Override
        public void gotoWhiteName(Context context) {
            try {
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ComponentName comp = ComponentName.unflattenFromString("com.coloros.recents/.RecentsActivity");
                intent.setComponent(comp);
                // The toast is queued before the start, so it is shown whether or not the recents
                // screen opens. If startActivity throws, a second toast gives the full manual
                // path.
                toast(context,"请下拉多玩语音（最右侧）上锁");
                context.startActivity(intent);
            } catch (Exception e) {
                toast(context,"请手动设置：最近任务>下拉多玩语音上锁");
            }
        }

    }

    /**
     * Starts with a per-app permission detail screen that takes the package name extra, then falls
     * back to a list of component names that are tried in order.
     */
    private static class VivoFloatWindow extends FloatWindowPermission {
        @Override
        public void gotoFloatWindow(Context context) {
            // The toast only follows this first jump, because that screen opens for this app
            // directly and the user just has to turn on the switch.
            if (safetyJump(context, getCommonIntent(context))) {
                SingleToastUtil.showToast("打开”悬浮窗“开关");
                return;
            }
            if (safetyJump(context, "com.vivo.permissionmanager/.activity.PurviewTabActivity")) {
                return;
            }

            if (safetyJump(context, "com.vivo.permissionmanager/.activity.FloatWindowManagerActivity")) {
                return;
            }
            if (safetyJump(context, "com.iqoo.secure/.ui.phoneoptimize.FloatWindowManager")) {
                return;
            }

            if (safetyJump(context, "com.iqoo.secure/.ui.phoneoptimize.SoftwareManagerActivity")) {
                return;
            }
            if (safetyJump(context, "com.iqoo.secure/.safeguard.PurviewTabActivity")) {
                return;
            }
            if (safetyJump(context, "com.iqoo.secure/.authority.FloatWindowManager")) {
                return;
            }
            // onSuccess does nothing. onFail ignores openApp's result and always shows the manual
            // path toast, even when the security app opened.
            openFloatWindowSetting(context, new FloatActivity.PermissionListener() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFail() {

                    openApp(context, "com.iqoo.secure");

                    toast(context,"请手动选择->软件管理->悬浮窗管理->多玩语音");
                }
            });
        }

        @NonNull
        private Intent getCommonIntent(Context context) {
            Intent intent = new Intent();
            intent.setComponent(ComponentName.unflattenFromString("com.vivo.permissionmanager/.activity.SoftPermissionDetailActivity"));
            intent.putExtra("packagename", context.getPackageName());
            return intent;
        }

        /**
         * Same detail screen first, with a toast about the self-start switch, then
         * background-startup and permission tab screens in turn.
         */
        @Override
        public void gotoSelfStartup(Context context) {
            if (safetyJump(context, getCommonIntent(context))) {
                toast(context,"打开”自启动“开关");
                return;
            }
            if (safetyJump(context, "com.iqoo.secure/.ui.phoneoptimize.BgStartUpManager")) {
                return;
            }
            if (safetyJump(context, "com.iqoo.secure/.ui.phoneoptimize.BgStartUpManager")) {
                return;
            }
            if (safetyJump(context, "com.iqoo.secure/.authority.BgStartUpManager")) {
                return;
            }

            if (safetyJump(context, "com.vivo.permissionmanager/.safeguard.PurviewTabActivity")) {
                return;
            }
            if (safetyJump(context, "com.iqoo.secure/.safeguard.PurviewTabActivity")) {
                return;
            }
            // The toast is shown before openApp and doesn't depend on its result, so the user sees
            // the manual path even if the security app can't be opened.
            toast(context,"请手动选择->软件管理->自启动管理->多玩语音");
            openApp(context, "com.iqoo.secure");

        }

        /**
         * Jump to a power-management screen; it returns safetyJump's result so gotoWhiteName can
         * chain on it.
         */
        private boolean gotPowerProtected(Context context) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.vivo.abe",
                    "com.vivo.applicationbehaviorenginev4.ui.ExcessivePowerManagerActivity"));
            return safetyJump(context, intent);
        }

        /**
         * Order: power screen, two recents screens where the user locks the app, a whitelist
         * screen, then the security app. Every fallback after the first comes with a toast naming
         * what to do.
         */
        @Override
        public void gotoWhiteName(Context context) {
            if (gotPowerProtected(context)) {
                return;
            }
            // 下拉上锁
            if (safetyJump(context, "com.vivo.upslide/.recents.RecentsActivity")) {
                toast(context,"请下拉多玩语音（最右侧）上锁");
                return;
            }
            if (safetyJump(context, "com.iqoo.recents/.RecentsActivity")) {
                toast(context,"请下拉多玩语音（最右侧）上锁");
                return;
            }
            if (safetyJump(context, "com.iqoo.secure/.ui.phoneoptimize.AddWhiteListActivity")) {
                toast(context,"请选中多玩语音，开启");
                return;
            }
            // The final fallback's openApp result is ignored, and the manual-path toast follows
            // either way.
            openApp(context, "com.iqoo.secure");
            toast(context,"请手动选择->省电管理->后台高耗电->多玩语音");
        }
    }


    /**
     * All three jumps open the same AppSecActivity page for this package; they differ only in what
     * happens when it fails to start.
     */
    private static class FlymeFloatWindow extends FloatWindowPermission {
        @Override
        public void gotoFloatWindow(Context context) {
            // Explicit class name, a package extra and NEW_TASK; safetyJump turns a missing
            // activity into false so the fallback can run.
            Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
            intent.setClassName("com.meizu.safe", "com.meizu.safe.security.AppSecActivity");
            intent.putExtra("packageName", context.getPackageName());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (safetyJump(context, intent)) {
                return;
            }
            // Only the float-window jump falls back to FloatActivity; the other two Flyme jumps
            // only show a toast.
            openFloatWindowSetting(context);
        }

        @Override
        public void gotoSelfStartup(Context context) {
            Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
            intent.setClassName("com.meizu.safe", "com.meizu.safe.security.AppSecActivity");
            intent.putExtra("packageName", context.getPackageName());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (safetyJump(context, intent)) {
                return;
            }
            toast(context,"进入设置页面失败，请手动设置");
        }

        @Override
        public void gotoWhiteName(Context context) {
            Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
            intent.setClassName("com.meizu.safe", "com.meizu.safe.security.AppSecActivity");
            intent.putExtra("packageName", context.getPackageName());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (safetyJump(context, intent)) {
                return;
            }
            toast(context,"进入设置页面失败，请手动设置");
        }
    }

    /**
     * Float window goes straight to FloatActivity, and the whitelist item opens a protected-apps
     * screen by component name.
     */
    private static class EmUiFloatWindow extends FloatWindowPermission {
        @Override
        public void gotoFloatWindow(Context context) {
            openFloatWindowSetting(context);
        }

        /**
         * Empty: a self-start request on this ROM opens nothing and shows no message.
         */
        @Override
        public void gotoSelfStartup(Context context) {
        }

        @Override
        public void gotoWhiteName(Context context) {
            try {
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ComponentName comp = ComponentName.unflattenFromString("com.huawei.systemmanager/.optimize.process.ProtectActivity");
                intent.setComponent(comp);
                context.startActivity(intent);
            } catch (Exception e) {
                // Shows the same long toast as the toast helper, but through the wrapper directly;
                // it runs when the protect screen fails to start.
                Toast.makeText(context,"进入设置页面失败，请手动设置",android.widget.Toast.LENGTH_LONG).show();
            }
        }
    }
}
