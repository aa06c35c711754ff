package com.yy.mobile.ui.webview;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.util.javascript.JavaScriptInterface;

import app.core.CoreManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The H5 host opens a page with the app's JS bridge on it: the page's modules answer from the app, and a page that
 * cannot be fetched leaves the screen open behind the network error view.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class JsSupportWebActivityTest extends StartedAppTestBase {

    private static final String PAGE = "https://example.invalid/page.html";

    @Test
    public void pageLoadsWithTheJsBridgeAndALoadErrorShowsTheErrorView() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JsSupportWebActivity.class);
        intent.putExtra("yyweburl", PAGE);
        intent.putExtra("webviewFeature", 17);
        Activity web = startAfterConsent(intent);
        String[] answers = new String[2];
        WebView[] page = new WebView[1];
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            page[0] = find(web.getWindow().getDecorView(), WebView.class);
            JavaScriptInterface bridge = (JavaScriptInterface) shadowOf(page[0]).getJavascriptInterface("AndroidJSInterfaceV2");
            answers[0] = bridge.invoke("device", "appVersion", "{}", null);
            answers[1] = bridge.invoke("account", "isLogin", "{}", null);
        });
        assertEquals(PAGE, shadowOf(page[0]).getLastLoadedUrl());
        assertTrue(page[0].getSettings().getJavaScriptEnabled());
        String version = web.getPackageManager().getPackageInfo(web.getPackageName(), 0).versionName;
        assertEquals("\"" + version + "\"", answers[0]);
        assertEquals("false", answers[1]);

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            WebViewClient client = shadowOf(page[0]).getWebViewClient();
            client.onPageStarted(page[0], PAGE, null);
            client.onReceivedError(page[0], WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", PAGE);
            client.onPageFinished(page[0], PAGE);
        });
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertFalse(web.isFinishing());
        assertFalse(page[0].isShown());
        TextView reload = web.findViewById(R.id.reload_container);
        assertTrue(reload.isShown());
        assertEquals(web.getString(R.string.network_error), reload.getText().toString());
    }

    /** Back with no page history closes the host, unless the page has taken the back action for itself through the bridge. */
    @Test
    public void backClosesThePageUnlessThePageHoldsIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JsSupportWebActivity.class);
        intent.putExtra("yyweburl", PAGE);
        intent.putExtra("webviewFeature", 17);
        Activity web = startAfterConsent(intent);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            JavaScriptInterface bridge = (JavaScriptInterface) shadowOf(find(web.getWindow().getDecorView(), WebView.class))
                    .getJavascriptInterface("AndroidJSInterfaceV2");
            bridge.invoke("lorraNex", "setBackActionStatus", "false", null);
            web.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        });
        assertFalse(web.isFinishing());

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            JavaScriptInterface bridge = (JavaScriptInterface) shadowOf(find(web.getWindow().getDecorView(), WebView.class))
                    .getJavascriptInterface("AndroidJSInterfaceV2");
            bridge.invoke("lorraNex", "setBackActionStatus", "true", null);
            web.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        });
        assertTrue(web.isFinishing());
    }

    /**
     * The page's ui module opens an app screen by its link and answers the page's callback; it copies text for the page;
     * its toast's answer, a JSON object, reaches the page's callback as that object.
     */
    @Test
    public void pageOpensAnAppLinkAndCopiesText() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JsSupportWebActivity.class);
        intent.putExtra("yyweburl", PAGE);
        intent.putExtra("webviewFeature", 17);
        Activity web = startAfterConsent(intent);
        WebView page = find(web.getWindow().getDecorView(), WebView.class);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            JavaScriptInterface bridge = (JavaScriptInterface) shadowOf(page).getJavascriptInterface("AndroidJSInterfaceV2");
            bridge.invoke("ui", "goto", "{\"uri\":\"yygamevoice://Common/FeedBack\"}", "onGoto");
            bridge.invoke("ui", "copyOfPasteboard", "{\"content\":\"room 123\",\"msg\":\"\"}", null);
        });
        Intent next = com.yy.mobile.RouteStart.nextStarted();
        assertEquals(com.yy.mobile.ui.setting.suggest.SuggestGuideActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("onGoto"));
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("{\"code\":0}"));
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                web.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("room 123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> ((JavaScriptInterface) shadowOf(page)
                .getJavascriptInterface("AndroidJSInterfaceV2")).invoke("ui", "toast", "{\"msg\":\"hi\"}", "onToast"));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().contains("invokeWebMethod('onToast',{\"code\":0})"));
    }

    /** A reminder that a page sets (ui.createCalendar) rings at its time as a notification with its title. */
    @Test
    public void aPagesReminderRingsAsANotification() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JsSupportWebActivity.class);
        intent.putExtra("yyweburl", PAGE);
        intent.putExtra("webviewFeature", 17);
        Activity web = startAfterConsent(intent);
        String at = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(System.currentTimeMillis() + 3_600_000L));
        String[] answer = new String[1];
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            JavaScriptInterface bridge = (JavaScriptInterface) shadowOf(find(web.getWindow().getDecorView(), WebView.class))
                    .getJavascriptInterface("AndroidJSInterfaceV2");
            answer[0] = bridge.invoke("ui", "createCalendar",
                    "{\"title\":\"开黑提醒\",\"content\":\"八点开团\",\"date\":\"" + at + "\",\"url\":\"yygamevoice://Common/FeedBack\"}", null);
        });
        assertTrue(answer[0], answer[0].contains("\"code\":0"));
        android.app.AlarmManager alarms = (android.app.AlarmManager) web.getSystemService(android.content.Context.ALARM_SERVICE);
        org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            try {
                alarm.operation.send();
            } catch (android.app.PendingIntent.CanceledException e) {
                throw new AssertionError(e);
            }
        });
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        android.app.NotificationManager notifications = (android.app.NotificationManager) web.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        assertEquals("开黑提醒", shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentTitle().toString());
    }

    /** A logged-in user's page reads the user's id through the data module; the account module's logout logs out and opens the login screen. */
    @Test
    public void aPageReadsTheLoggedInUserAndLogsOut() {
        logIn(777);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JsSupportWebActivity.class);
        intent.putExtra("yyweburl", PAGE);
        intent.putExtra("webviewFeature", 17);
        Activity web = startAfterConsent(intent);
        WebView page = find(web.getWindow().getDecorView(), WebView.class);
        String[] answers = new String[2];
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            JavaScriptInterface bridge = (JavaScriptInterface) shadowOf(page).getJavascriptInterface("AndroidJSInterfaceV2");
            answers[0] = bridge.invoke("data", "isLogined", "{}", null);
            bridge.invoke("data", "myUid", "{}", "onUid");
        });
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertEquals("true", answers[0]);
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().contains("invokeWebMethod('onUid',777)"));

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> answers[1] = ((JavaScriptInterface) shadowOf(page)
                .getJavascriptInterface("AndroidJSInterfaceV2")).invoke("account", "logout", "{}", null));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertEquals("{\"code\":0}", answers[1]);
        assertFalse(CoreManager.getAuthCore().isLogined());
        assertEquals(com.yy.mobile.ui.login.LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** A page that sends the user to the login hears, through its callback, that the user has logged in. */
    @Test
    public void aPageThatSendsTheUserToTheLoginHearsTheLogin() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JsSupportWebActivity.class);
        intent.putExtra("yyweburl", PAGE);
        intent.putExtra("webviewFeature", 17);
        Activity web = startAfterConsent(intent);
        WebView page = find(web.getWindow().getDecorView(), WebView.class);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> ((JavaScriptInterface) shadowOf(page)
                .getJavascriptInterface("AndroidJSInterfaceV2")).invoke("ui", "goto", "{\"uri\":\"yygamevoice://Login\"}", "onLogin"));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertFalse(String.valueOf(shadowOf(page).getLastLoadedUrl()).contains("onLogin"));

        logIn(777);
        String told = shadowOf(page).getLastLoadedUrl();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> CoreManager.getAuthCore().logout());
        assertTrue(told, told.contains("invokeWebMethod('onLogin'"));
    }

    /** A page's account.goLogin callback hears the logged-in user's id as a JSON object. */
    @Test
    public void aPagesGoLoginCallbackGetsTheUserIdAsJson() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JsSupportWebActivity.class);
        intent.putExtra("yyweburl", PAGE);
        intent.putExtra("webviewFeature", 17);
        Activity web = startAfterConsent(intent);
        WebView page = find(web.getWindow().getDecorView(), WebView.class);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> ((JavaScriptInterface) shadowOf(page)
                .getJavascriptInterface("AndroidJSInterfaceV2")).invoke("account", "goLogin", "{}", "onGoLogin"));
        logIn(5757);
        String prefix = "invokeWebMethod('onGoLogin',";
        waitFor(() -> String.valueOf(shadowOf(page).getLastLoadedUrl()).contains(prefix));
        String url = shadowOf(page).getLastLoadedUrl();
        String told = url.substring(url.indexOf(prefix) + prefix.length(), url.indexOf(")}catch"));
        // The adapter's own reader is strict JSON (no single quotes), as a page's JSON.parse.
        assertEquals(5757, new com.google.gson.Gson().getAdapter(com.google.gson.JsonObject.class).fromJson(told).get("userId").getAsLong());
    }

    /**
     * A page's image field opens the photo choice: its rows are the strings the chooser names (pinned at the numbers the
     * code reads), and its cancel answers the page with no file.
     */
    @Test
    public void aPagesImageFieldOffersThePhotoChoiceAndCancelAnswersNoFile() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JsSupportWebActivity.class);
        intent.putExtra("yyweburl", PAGE);
        intent.putExtra("webviewFeature", 17);
        Activity web = startAfterConsent(intent);
        WebView page = find(web.getWindow().getDecorView(), WebView.class);
        java.util.List<Object> answers = new java.util.ArrayList<>();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                shadowOf(page).getWebChromeClient().onShowFileChooser(page, answers::add, new android.webkit.WebChromeClient.FileChooserParams() {
                    @Override public int getMode() { return MODE_OPEN; }
                    @Override public String[] getAcceptTypes() { return new String[]{"image/*"}; }
                    @Override public boolean isCaptureEnabled() { return false; }
                    @Override public CharSequence getTitle() { return null; }
                    @Override public String getFilenameHint() { return null; }
                    @Override public Intent createIntent() { return null; }
                }));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        android.app.Dialog choice = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.util.List<TextView> rows = new java.util.ArrayList<>();
        collectTexts(choice.getWindow().getDecorView(), rows);
        java.util.List<String> texts = new java.util.ArrayList<>();
        rows.forEach(row -> texts.add(row.getText().toString()));
        assertEquals(java.util.List.of(web.getString(R.string.lit_7f100324), web.getString(R.string.lit_7f100354),
                web.getString(R.string.lit_7f100293)), texts);

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> clickable(rows.get(2)).performClick());
        assertEquals(java.util.Collections.singletonList(null), answers);
    }

    private static void collectTexts(View view, java.util.List<TextView> shown) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            shown.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }

    /** The view, or its nearest ancestor, that reacts to a click (a dialog's row holds its label). */
    public static View clickable(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The view, or the first of its descendants, of the type; null if none. */
    public static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
