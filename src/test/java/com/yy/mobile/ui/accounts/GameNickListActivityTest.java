package com.yy.mobile.ui.accounts;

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
import static org.junit.Assert.assertNotNull;

/** A profile's "roles and skills" link opens that user's list by route; on another user's list there is no add button. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class GameNickListActivityTest extends StartedAppTestBase {

    @Test
    public void anotherUsersRolesOpenByRouteWithoutTheAddButton() throws InterruptedException {
        GameNickListActivity list = (GameNickListActivity) startByRoute("/GVJump/Jump/user/role_and_skill?uid=123");
        assertFalse(list.isFinishing());
        assertEquals("123", list.mUid);
        assertFalse(list.isMe);
        assertEquals(true, shows(list.findViewById(R.id.title_bar), "角色与技能"));
        assertEquals(View.GONE, list.findViewById(R.id.ll_title_bar).getVisibility());
        assertNotNull(list.mRecycler.getAdapter());
    }
}
