package com.yy.mobile.ui.profile.user.adapter;

import android.app.Activity;

import androidx.test.platform.app.InstrumentationRegistry;

import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.login.LoginActivity;
import com.yy.mobile.ui.profile.user.SocialUserInterestDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

/** Two music lists shown at once, as two stacked profiles show them, each keep their own rows. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ShowMusicAdapterTest extends StartedAppTestBase {

    @Test
    public void aSecondListLeavesTheFirstListsRows() {
        Activity screen = startAfterConsent(LoginActivity.class);
        ShowMusicAdapter first = new ShowMusicAdapter(screen);
        ShowMusicAdapter second = new ShowMusicAdapter(screen);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            first.setGamesList(Arrays.asList(song("blue"), song("rain")));
            second.setGamesList(Collections.singletonList(song("sun")));
        });
        assertEquals(2, first.getItemCount());
        assertEquals("blue", first.getItem(0).getInterestName());
        assertEquals(1, second.getItemCount());
    }

    private static SocialUserInterestDTO song(String name) {
        SocialUserInterestDTO song = new SocialUserInterestDTO();
        song.setInterestName(name);
        return song;
    }
}
