package com.yy.mobile.ui.sociaty;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.garvato.business.sociaty.vo.SociatyMember;
import com.garvato.core.sociaty.ISociatyApiClient;
import com.garvato.core.sociaty.ISociatyGroupClient;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.core.CoreManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Managing a guild's members: the members load under their role, an appointed member moves to the managers, a removed
 * one leaves the list (with the results told), events of another guild change nothing, and the invite row opens the
 * guild's member list.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class MemberManagerActivityTest extends StartedAppTestBase {

    @Test
    public void appointedMemberMovesToManagersAndRemovedOneLeaves() throws InterruptedException {
        Activity manager = startAfterConsent(new Intent(RuntimeEnvironment.getApplication(), MemberManagerActivity.class)
                .putExtra("group_id_key", 42L));
        ExpandableListAdapter list = ((ExpandableListView) manager.findViewById(R.id.listView)).getExpandableListAdapter();
        run(() -> CoreManager.notifyClients(ISociatyApiClient.class, "onGetMemberList", null,
                Arrays.asList(member("1001", "Alice"), member("1002", "Bob"))));
        assertEquals(0, list.getChildrenCount(0));
        assertEquals(2, list.getChildrenCount(1));
        assertTrue(RouteStart.shows(manager.getWindow().getDecorView(), "Alice"));

        run(() -> CoreManager.notifyClients(ISociatyGroupClient.class, "onAppointAdmin", true, 7L, 1001L, ""));
        assertEquals(0, list.getChildrenCount(0));
        run(() -> CoreManager.notifyClients(ISociatyGroupClient.class, "onAppointAdmin", true, 42L, 1001L, ""));
        assertEquals("Alice", ((SociatyMember) list.getChild(0, 0)).uname);
        assertEquals(1, list.getChildrenCount(1));
        assertEquals("设置管理成功", ShadowToast.getTextOfLatestToast());

        run(() -> CoreManager.notifyClients(ISociatyGroupClient.class, "onKickOutSociaty", true, 42L,
                new ArrayList<>(Collections.singletonList(1002)), true));
        assertEquals(0, list.getChildrenCount(1));
        assertEquals(1, list.getChildrenCount(0));

        run(() -> manager.findViewById(R.id.invite_layout).performClick());
        Intent invite = RouteStart.nextStarted();
        assertNotNull(invite);
        assertEquals(42L, invite.getLongExtra("key_groupid", 0));
    }

    private static SociatyMember member(String uid, String name) {
        SociatyMember member = new SociatyMember();
        member.uid = uid;
        member.uname = name;
        return member;
    }

    private static void run(Runnable action) {
        InstrumentationRegistry.getInstrumentation().runOnMainSync(action);
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
    }
}
