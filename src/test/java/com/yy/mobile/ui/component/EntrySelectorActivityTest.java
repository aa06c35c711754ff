package com.yy.mobile.ui.component;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.component.action.fetcher.RecentChatMixedMemberFetcher;
import com.yy.mobile.ui.component.builder.Builder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static com.yy.mobile.RouteStart.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The recipients picker as a room share builds it (recent chats and friends): it shows the builder's titles and the count of picked recipients, says
 * when a search finds nobody, and its confirm with nobody picked just closes.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class EntrySelectorActivityTest extends StartedAppTestBase {

    @Test
    public void showsTheBuildersTitlesSaysWhenSearchFindsNobodyAndConfirmWithNobodyCloses() {
        Activity picker = startAfterConsent(Builder.getBuilder()
                .setContext(RuntimeEnvironment.getApplication())
                .setCenterTitle("分享频道链接")
                .setLeftTitle("取消")
                .setRightTitle("确定")
                .setResultFetcher(new RecentChatMixedMemberFetcher())
                .setMemberMaxLimit(20)
                .buildIntent());
        View decor = picker.getWindow().getDecorView();
        assertTrue(shows(decor, "分享频道链接"));
        // the confirm button counts the picked recipients
        assertTrue(shows(decor, "确定(0)"));

        run(() -> ((EditText) picker.findViewById(R.id.search_keyword_text)).setText("nobody"));
        assertTrue(shows(decor, String.format(EntrySelectorActivity.NOT_FOUND_STRING, "nobody")));

        run(() -> picker.findViewById(R.id.group_name_textview).performClick());
        assertTrue(picker.isFinishing());
    }

    private static void run(Runnable action) {
        InstrumentationRegistry.getInstrumentation().runOnMainSync(action);
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
    }
}
