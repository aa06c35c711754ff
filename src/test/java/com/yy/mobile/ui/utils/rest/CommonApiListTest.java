package com.yy.mobile.ui.utils.rest;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.yy.mobile.ui.home.MainActivity;
import com.yy.mobile.ui.utils.rest.base.INavParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A main-tab link brings the main screen back to the named tab; a tab that is not a number gives the first tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonApiListTest {

    @Test
    public void mainTabLinkOpensTheMainScreenOnItsTab() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Intent tab = open(activity, "yygamevoice://Common/MainTab/3");
        assertEquals(MainActivity.class.getName(), tab.getComponent().getClassName());
        assertEquals(3, tab.getIntExtra("TARGET_TAB_KEY", -1));
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP,
                tab.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        assertEquals(0, open(activity, "yygamevoice://Common/MainTab/me").getIntExtra("TARGET_TAB_KEY", -1));
    }

    /** Opens the link as the app's in-app links are opened, from the screen; the screen it started, or null. */
    static Intent open(Activity activity, String link) throws Exception {
        INavParam param = new INavParam();
        param.context = activity;
        param.uri = Uri.parse(link);
        new NavRestHandler().handleUriString(link, param);
        return shadowOf(activity).getNextStartedActivity();
    }
}
