package com.yy.mobile.ui.sociaty;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.garvato.business.search.ISearchClient;
import com.garvato.business.sociaty.vo.SociatyMember;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.Collections;

import app.core.CoreManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Searching a guild's members: the members found are listed by name, and a member's name opens the member's page;
 * a plain member sees no management buttons.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class MemberManagerSearchActivityTest extends StartedAppTestBase {

    @Test
    public void foundMemberOpensTheMembersPage() throws InterruptedException {
        Activity search = startAfterConsent(new Intent(RuntimeEnvironment.getApplication(), MemberManagerSearchActivity.class)
                .putExtra("group_id_key", 42L));
        View root = search.getWindow().getDecorView();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                ((EditText) search.findViewById(R.id.search_input)).setText("ali"));
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> RouteStart.find(root, "搜索").performClick());
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();

        SociatyMember alice = new SociatyMember();
        alice.uid = "1001";
        alice.uname = "Alice";
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> CoreManager.notifyClients(ISearchClient.class,
                "onGetSearchResult", null, new ArrayList<>(Collections.singletonList(alice))));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertTrue(RouteStart.shows(root, "Alice"));
        assertFalse(RouteStart.shows(root, "请离"));

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> RouteStart.find(root, "Alice").performClick());
        Intent page = RouteStart.nextStarted();
        assertNotNull(page);
        assertEquals("1001", page.getStringExtra("uid"));
    }
}
