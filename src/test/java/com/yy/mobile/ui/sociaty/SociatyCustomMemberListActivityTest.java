package com.yy.mobile.ui.sociaty;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.garvato.business.sociaty.vo.SociatyMember;
import com.garvato.common.core.CoreError;
import com.garvato.core.sociaty.ISociatyApiClient;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.Arrays;

import app.core.CoreManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The guild's member list, opened by the member management's invite row, lists the owner, the admins and the members
 * under their headers, counts them in its title and filters them by name.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class SociatyCustomMemberListActivityTest extends StartedAppTestBase {

    @Test
    public void membersAreListedUnderTheirRolesAndFilteredByName() throws InterruptedException {
        Activity manager = startAfterConsent(new Intent(RuntimeEnvironment.getApplication(), MemberManagerActivity.class)
                .putExtra("group_id_key", 42L));
        run(() -> manager.findViewById(R.id.invite_layout).performClick());
        Intent listIntent = RouteStart.nextStarted();
        assertNotNull(listIntent);

        Activity list = startAfterConsent(listIntent);
        assertEquals(SociatyCustomMemberListActivity.class, list.getClass());
        run(() -> CoreManager.notifyClients(ISociatyApiClient.class, "onGetMemberList", null, Arrays.asList(
                member("1", "Alice", "0"), member("2", "Bob", "1"), member("3", "Carol", "99"), member("4", "Dave", "99"))));
        View root = list.getWindow().getDecorView();
        assertTrue(RouteStart.shows(root, "群成员(4)"));
        assertTrue(RouteStart.shows(root, "会长"));
        assertTrue(RouteStart.shows(root, "管理员"));
        for (String name : new String[]{"Alice", "Bob", "Carol", "Dave"}) {
            assertTrue(name, RouteStart.shows(root, name));
        }

        run(() -> ((EditText) list.findViewById(R.id.fragment_sociate_search_input)).setText("Car"));
        assertTrue(RouteStart.shows(root, "群成员(1)"));
        assertTrue(RouteStart.shows(root, "Carol"));
        assertFalse(RouteStart.shows(root, "Dave"));
    }

    @Test
    public void aFailedMemberListOffersToRetry() {
        Activity list = startAfterConsent(new Intent(RuntimeEnvironment.getApplication(), SociatyCustomMemberListActivity.class)
                .putExtra("key_groupid", 42L));
        run(() -> CoreManager.notifyClients(ISociatyApiClient.class, "onGetMemberList",
                new CoreError(CoreError.Domain.Sociaty, 1), null));
        assertTrue(RouteStart.shows(list.getWindow().getDecorView(), list.getString(R.string.loading_fail_reload)));
    }

    private static SociatyMember member(String uid, String name, String role) {
        SociatyMember member = new SociatyMember();
        member.uid = uid;
        member.uname = name;
        member.role = role;
        return member;
    }

    private static void run(Runnable action) {
        InstrumentationRegistry.getInstrumentation().runOnMainSync(action);
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
    }
}
