package com.yy.mobile.ui.home;

import android.app.Activity;
import android.view.View;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static com.yy.mobile.RouteStart.shows;
import static com.yy.mobile.RouteStart.startByRoute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Finding friends by voice opens by route in its own container and first asks the user's sex, as nobody has given one yet. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class FindFriendActivityTest extends StartedAppTestBase {

    @Test
    public void findFriendsByVoiceAsksTheSexFirst() throws InterruptedException {
        Activity find = startByRoute("/GVJump/Jump/findFriend");
        assertFalse(find.isFinishing());
        assertTrue(shows(find.findViewById(R.id.title_base), "声控寻友"));
        View picker = find.findViewById(R.id.find_friend_empty);
        assertTrue(shows(picker, "请选择你的性别"));

        assertEquals(View.VISIBLE, picker.getVisibility());
        assertTrue(shows(picker, "男"));
        assertTrue(shows(picker, "女"));
        assertTrue(shows(picker, "立即开始"));
    }
}
