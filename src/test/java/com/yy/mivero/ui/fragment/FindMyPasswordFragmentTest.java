package com.yy.mivero.ui.fragment;

import android.app.Application;

import com.yy.mivero.ui.activity.MiveRoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** The find-password screen opens on its username page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FindMyPasswordFragmentTest {

    /** Opening the screen with the username still empty checks no username: no toast asks for one. */
    @Test
    public void openingTheScreenChecksNoUsername() {
        Robolectric.buildActivity(MiveRoActivity.class,
                MiveRoActivity.intentFor(RuntimeEnvironment.getApplication(), FindMyPasswordFragment.class, null)).setup();

        assertEquals(0, ShadowToast.shownToastCount());
    }
}
