package com.yy.mobile.ui.home.square.onlineplay;

import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.garvato.business.onlineuser.bean.OnlineUserApiResult;
import com.garvato.business.onlineuser.bean.OnlineUserInfo;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.Collections;

import static org.junit.Assert.assertTrue;

/** The party tab's online users: a user who left a voice note shows with their note's row, their tag and when they were on. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class OnlineUserListFragmentTest extends StartedAppTestBase {

    @Test
    public void aUserWithAVoiceNoteShowsTheirTagAndWhenTheyWereOn() {
        MainActivity main = (MainActivity) startAfterConsent(MainActivity.class);
        SystemClock.sleep(1000);
        RouteStart.click((View) main.tabContainer.childTabs.get(0));
        Fragment party = main.getSupportFragmentManager().findFragmentByTag("mIndexFragment")
                .getChildFragmentManager().findFragmentByTag("NewPartyFragment");
        OnlineUserListFragment users = null;
        for (Fragment f : party.getChildFragmentManager().getFragments()) {
            if (f instanceof OnlineUserListFragment) {
                users = (OnlineUserListFragment) f;
            }
        }
        // the online-user service's first page: one user, not in a room, with a voice note
        OnlineUserInfo.AudioInfo note = new OnlineUserInfo.AudioInfo();
        note.setAudioUrl("http://audio.example/1.aac");
        note.setDuration(5);
        OnlineUserInfo user = new OnlineUserInfo();
        user.setUid("55");
        user.setNickName("小红");
        user.setTagDesc("爱唱歌");
        user.setAudioInfos(Collections.singletonList(note));
        OnlineUserApiResult page = new OnlineUserApiResult();
        page.code = 0;
        page.data = Collections.singletonList(user);
        OnlineUserListFragment list = users;
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> list.getOnlinePlayDataSuc(1, page));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();

        View rows = list.getView().findViewById(R.id.online_play_fragment);
        assertTrue(RouteStart.shows(rows, "小红"));
        assertTrue(RouteStart.shows(rows, "爱唱歌"));
        assertTrue(RouteStart.shows(rows, "刚刚"));
    }
}
