package com.yy.mobile.ui.home.square.onlineplay;

import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The party tab's online users, each in the row of what they posted: a user who left a voice note shows their tag and when
 * they were on; one who posted nothing their name and signature; one who posted photos their photos.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class OnlineUserListFragmentTest extends StartedAppTestBase {

    @Test
    public void aUserWithAVoiceNoteShowsTheirTagAndWhenTheyWereOn() {
        OnlineUserListFragment users = openOnlineUsers();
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
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> users.getOnlinePlayDataSuc(1, page));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();

        View rows = users.getView().findViewById(R.id.online_play_fragment);
        assertTrue(RouteStart.shows(rows, "小红"));
        assertTrue(RouteStart.shows(rows, "爱唱歌"));
        assertTrue(RouteStart.shows(rows, "刚刚"));
    }

    @Test
    public void aUserWithoutNotesShowsTheirNameAndTagAndAUserWithPhotosTheirPhotos() {
        OnlineUserListFragment users = openOnlineUsers();
        // the online-user service's first page: one user with only a signature, one with a photo
        OnlineUserInfo plain = new OnlineUserInfo();
        plain.setUid("56");
        plain.setNickName("小明");
        plain.setSign("来聊天");
        OnlineUserInfo.PicInfo photo = new OnlineUserInfo.PicInfo();
        photo.setPicUrl("http://img.example/1.jpg");
        OnlineUserInfo withPhoto = new OnlineUserInfo();
        withPhoto.setUid("57");
        withPhoto.setNickName("小芳");
        withPhoto.setPicInfos(Collections.singletonList(photo));
        OnlineUserApiResult page = new OnlineUserApiResult();
        page.code = 0;
        page.data = Arrays.asList(plain, withPhoto);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> users.getOnlinePlayDataSuc(1, page));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();

        View rows = users.getView().findViewById(R.id.online_play_fragment);
        assertTrue(RouteStart.shows(rows, "小明"));
        assertTrue(RouteStart.shows(rows, "来聊天"));
        View photoRow = (View) RouteStart.find(rows, "小芳").getParent().getParent();
        RecyclerView photos = photoRow.findViewById(R.id.rv_images);
        assertEquals(1, photos.getChildCount());
        assertTrue(photos.getChildAt(0).findViewById(R.id.image) instanceof ImageView);
    }

    @Test
    public void aNextPageThatFailsLeavesARowToRetryIt() {
        OnlineUserListFragment users = openOnlineUsers();
        // the online-user service's first page: a full page of 16 users; the request for the second page fails
        List<OnlineUserInfo> list = new ArrayList<>();
        for (int i = 0; i < OnlineUserListFragment.DEFAULT_PAGE_SIZE; i++) {
            OnlineUserInfo user = new OnlineUserInfo();
            user.setUid(String.valueOf(60 + i));
            user.setNickName("用户" + i);
            list.add(user);
        }
        OnlineUserApiResult page = new OnlineUserApiResult();
        page.code = 0;
        page.data = list;
        RecyclerView rows = users.getView().findViewById(R.id.online_play_fragment);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            users.getOnlinePlayDataSuc(1, page);
            users.getOnlinePlayDataFailed(2, "");
        });
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> rows.scrollToPosition(rows.getAdapter().getItemCount() - 1));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();

        assertTrue(RouteStart.shows(rows, "Load failed, tap to retry"));
    }

    private OnlineUserListFragment openOnlineUsers() {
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
        return users;
    }
}
