package com.yy.mobile.ui.sociaty;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.garvato.business.search.ISearchClient;
import com.garvato.core.sociaty.SociatyInfo;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Searching guilds: a search with nothing found shows the empty result, a page found shows each guild with its join
 * action, and the action opens the guild's page for that guild.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class SearchSociatyActivityTest extends StartedAppTestBase {

    @Test
    public void foundGuildOpensItsPage() throws InterruptedException {
        Activity search = startAfterConsent(new Intent(RuntimeEnvironment.getApplication(), SearchSociatyActivity.class));
        View root = search.getWindow().getDecorView();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                ((EditText) search.findViewById(R.id.search_input)).setText("wolves"));
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> RouteStart.find(root, "搜索").performClick());
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertTrue(RouteStart.shows(root, "没有找到结果"));

        SociatyInfo found = new SociatyInfo(42L, "Wolves", "9", 0, 9L, null, 0, null, new ArrayList<>());
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> CoreManager.notifyClients(ISearchClient.class,
                "onGetSearchResult", null, new ArrayList<>(Collections.singletonList(found))));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertTrue(RouteStart.shows(root, "Wolves\nID: 9"));
        assertFalse(RouteStart.shows(root, "没有找到结果"));

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> RouteStart.find(root, "加入").performClick());
        Intent page = RouteStart.nextStarted();
        assertNotNull(page);
        assertEquals("com.yy.mobile.ui.sociaty.SociatyInfoActivity", page.getComponent().getClassName());
        assertEquals(42L, page.getLongExtra("key_groupid", 0));
    }
}
