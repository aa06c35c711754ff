package com.yy.mobile.ui.sociaty;

import android.app.Activity;
import android.content.Intent;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.garvato.core.sociaty.ISociatyApiClient;
import com.garvato.core.sociaty.vo.SociatyInfoResult;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.utils.ActivityNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;

import app.core.CoreManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A guild page's logo opens the logo full screen, fading over the page; a tap on it fades back. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class SociatyAvatarActivityTest extends StartedAppTestBase {

    @Test
    public void theGuildLogoOpensFullScreenAndATapClosesIt() throws InterruptedException {
        Activity page = RouteStart.startBy(() -> ActivityNavigator.toSociatyGroup(RuntimeEnvironment.getApplication(), 42L, 0L, false));
        SociatyInfoResult.SociatyInfoEntity info = new SociatyInfoResult.SociatyInfoEntity();
        info.groupId = "42";
        info.aliasId = "9";
        info.guildAliasId = "9";
        info.groupName = "Wolves";
        info.authMode = "1";
        info.logoIndex = "0";
        info.logoUrl = "https://images.example/wolves.png";
        info.games = new ArrayList<>();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                CoreManager.notifyClients(ISociatyApiClient.class, "onGetSociatyInfo", info));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();

        RouteStart.click(page.findViewById(R.id.info_logo));
        Intent logo = RouteStart.nextStarted();
        assertEquals(SociatyAvatarActivity.class.getName(), logo.getComponent().getClassName());
        assertEquals(info.logoUrl, logo.getStringExtra("groupid_key"));
        assertFades(page);

        Activity avatar = startAfterConsent(logo);
        assertTrue(avatar.findViewById(R.id.avatar_view).isShown());
        RouteStart.click(avatar.findViewById(R.id.avatar_view));
        assertTrue(avatar.isFinishing());
        assertFades(avatar);
    }

    /** The screen's pending transition, as the system would load it: the new screen fades in as the other fades out. */
    private static void assertFades(Activity screen) {
        assertTrue(AnimationUtils.loadAnimation(screen, shadowOf(screen).getPendingTransitionEnterAnimationResourceId()) instanceof AlphaAnimation);
        assertTrue(AnimationUtils.loadAnimation(screen, shadowOf(screen).getPendingTransitionExitAnimationResourceId()) instanceof AlphaAnimation);
    }
}
