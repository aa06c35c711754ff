package com.yy.mobile.ui.setting;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static com.yy.mobile.RouteStart.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The local log viewer pages the app's log file and searches it: the count of matches, stepping through them, none found. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class LogActivityTest extends StartedAppTestBase {

    @Test
    public void showsTheLogFileAndSearchesIt() throws InterruptedException {
        Activity screen = startAfterConsent(LogActivity.class);
        ListView pages = screen.findViewById(R.id.log_listview);
        waitFor(() -> pages.getAdapter().getCount() > 0);
        TextView result = screen.findViewById(R.id.result_textview);

        // the app's start is logged: the consent's queued init is found
        search(screen, "PrivacyQueue: runTask");
        waitFor(() -> result.getText().toString().startsWith("匹配结果：1/"));

        // every log line has a level tag: many matches; "Next" steps to the second, "Pre" back and round to the last
        search(screen, "I/");
        waitFor(() -> result.getText().toString().startsWith("匹配结果：1/"));
        int total = Integer.parseInt(result.getText().toString().replaceAll(".*/(\\d+)条", "$1"));
        assertTrue(total > 1);
        tap(screen.findViewById(R.id.next_btn));
        assertEquals("匹配结果：2/" + total + "条", result.getText().toString());
        tap(screen.findViewById(R.id.pre_btn));
        tap(screen.findViewById(R.id.pre_btn));
        assertEquals("匹配结果：" + total + "/" + total + "条", result.getText().toString());

        search(screen, "no line holds this qqzx");
        waitFor(() -> result.getText().toString().equals("共0条结果"));
    }

    private static void search(Activity screen, String key) throws InterruptedException {
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            ((TextView) screen.findViewById(R.id.result_textview)).setText("");
            ((EditText) screen.findViewById(R.id.search_input)).setText(key);
        });
        tap(screen.findViewById(R.id.search_img));
    }
}
