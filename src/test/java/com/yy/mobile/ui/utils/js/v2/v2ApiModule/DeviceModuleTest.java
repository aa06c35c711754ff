package com.yy.mobile.ui.utils.js.v2.v2ApiModule;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.webkit.WebView;

import com.yy.mobile.util.javascript.JavaScriptInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A web page asks the JS bridge's device module for the system name: it gets the answer and its callback; an unknown method fails. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceModuleTest {

    @Test
    public void pageGetsTheSystemNameAndItsCallbackUnknownMethodsFail() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView page = new WebView(activity);
        JavaScriptInterface bridge = new JavaScriptInterface(page);
        bridge.addApiModule(new DeviceModule(activity));

        assertEquals("\"Android\"", bridge.invoke("device", "systemName", "{}", "cb1"));
        shadowOf(Looper.getMainLooper()).idle();
        String called = shadowOf(page).getLastLoadedUrl();
        assertTrue(called, called.contains("invokeWebMethod('cb1'") && called.contains("Android"));

        String failed = bridge.invoke("device", "noSuchMethod", "{}", null);
        assertTrue(failed, failed.contains("-1"));
    }

    @Test
    public void pageWithoutACallbackGetsTheDeviceInfo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        JavaScriptInterface bridge = new JavaScriptInterface(new WebView(activity));
        bridge.addApiModule(new DeviceModule(activity));
        String info = bridge.invoke("device", "deviceInfo", "{}", null);
        assertTrue(info, info.contains("Android"));
    }
}
