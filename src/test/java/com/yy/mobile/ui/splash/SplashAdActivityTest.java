package com.yy.mobile.ui.splash;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.garvato.business.splash.ISplashCore;
import com.garvato.business.splash.SplashInfo;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.FileOutputStream;

import app.core.CoreManager;
import app.privacy.agreement.SplashCoreImpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash ad that the server gave on one run shows on the next start; a tap follows its link, skip goes on. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class SplashAdActivityTest extends StartedAppTestBase {

    @Test
    public void adTheLastRunWasGivenShowsOnTheNextStartItsTapFollowsTheLinkAndSkipGoesOn() throws Exception {
        startAfterConsent(SplashActivity.class);
        SplashInfo info = new SplashInfo();
        info.idMain = 5;
        info.gName = "ad";
        info.jumpUrl = "yygamevoice://Common/MainTab/3";
        info.img = "https://img.example/ad.png";
        info.startDate = System.currentTimeMillis() - 60000;
        info.endDate = System.currentTimeMillis() + 3600000;
        SplashCoreImpl core = (SplashCoreImpl) CoreManager.getCore(ISplashCore.class);
        try (FileOutputStream image = new FileOutputStream(core.getSplashFile(info.img))) {
            image.write(new byte[] {1});
        }
        // the main screen hands the server's ad to the core; a new process knows it only from the prefs
        core.handlerSplashInfo(info);
        core.cachedSplashData = null;
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        startAfterConsent(SplashActivity.class);
        Intent adIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashAdActivity.class.getName(), adIntent.getComponent().getClassName());
        Activity ad = startAfterConsent(adIntent);
        TextView skip = ad.findViewById(R.id.tv_launch_count_down);
        assertEquals("3s跳过", skip.getText().toString());
        RouteStart.click(ad.findViewById(R.id.iv_launch_image));
        assertEquals(3, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getIntExtra("TARGET_TAB_KEY", -1));
        RouteStart.click(skip);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(SplashAdActivity.EXTRA_FROM_AD, false));
        assertTrue(ad.isFinishing());
    }

    /** An ad that the server gave without a link shows with its countdown too. */
    @Test
    public void adWithoutALinkShowsItsCountdown() {
        Activity ad = startAfterConsent(new Intent(RuntimeEnvironment.getApplication(), SplashAdActivity.class)
                .putExtra(SplashAdActivity.EXTRA_IMG_PATH, "ad.png"));
        assertEquals("3s跳过", ((TextView) ad.findViewById(R.id.tv_launch_count_down)).getText().toString());
    }
}
