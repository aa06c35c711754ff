package com.duowan.sydedex;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric, its host here: Robolectric creates the Application that the manifest names,
 * then this starts the MAIN/LAUNCHER activity, brings it to the resumed state and prints what it shows. The main looper
 * runs on its own thread, as on a device (the app's crash catcher keeps it in a nested loop).
 * Not a test (surefire skips the name); run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class StartApp {

    @BeforeClass
    public static void checkBuilt() throws Exception {
        Properties config = new Properties();
        try (InputStream in = StartApp.class.getClassLoader().getResourceAsStream("com/android/tools/test_config.properties")) {
            config.load(in);
        }
        Element app = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(config.getProperty("android_merged_manifest")).getElementsByTagName("application").item(0);
        NodeList activities = app.getElementsByTagName("activity");
        String launcher = null;
        for (int i = 0; i < activities.getLength() && launcher == null; i++) {
            Element activity = (Element) activities.item(i);
            if (activity.getElementsByTagName("category").getLength() > 0
                    && "android.intent.category.LAUNCHER".equals(((Element) activity.getElementsByTagName("category").item(0)).getAttribute("android:name"))) {
                launcher = activity.getAttribute("android:name");
            }
        }
        for (String name : new String[] {app.getAttribute("android:name"), launcher}) {
            try {
                Class.forName(name, false, StartApp.class.getClassLoader());
            } catch (ClassNotFoundException | NullPointerException e) {
                System.out.println("The app cannot start yet: " + name + " is kept out of the build (build-excludes.txt).");
                fail(name + " is not built");
            }
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        show(type, main);
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null && next.getComponent() != null) {
            Class<? extends Activity> nextType = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            show(nextType, next);
        }
    }

    private static void show(Class<? extends Activity> type, Intent intent) {
        Activity[] started = new Activity[1];
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> started[0] = Robolectric.buildActivity(type, intent).setup().get());
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> show(started[0]));
    }

    private static void show(Activity activity) {
        System.out.println("Showing: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        print(activity.getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  Dialog:");
            print(dialog.getWindow().getDecorView(), "    ");
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + "\"" + ((TextView) view).getText() + "\"");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
