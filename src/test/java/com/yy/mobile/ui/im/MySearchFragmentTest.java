package com.yy.mobile.ui.im;

import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * On the chat tab, the friend list's search box opens the search page over the tab for friends; typing searches,
 * and cancel closes it again.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class MySearchFragmentTest extends StartedAppTestBase {

    @Test
    public void friendListSearchBoxOpensFriendSearchThatTypingSearchesAndCancelCloses() {
        MainActivity main = (MainActivity) startAfterConsent(MainActivity.class);
        SystemClock.sleep(1000);
        run(() -> ((View) main.tabContainer.childTabs.get(2)).performClick());
        Fragment chat = main.getSupportFragmentManager().findFragmentByTag("msgFragment");
        ViewPager pager = chat.getView().findViewById(R.id.im_vp_container);
        run(() -> pager.setCurrentItem(1));
        Fragment friends = chat.getChildFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":1");
        run(() -> friends.getView().findViewById(R.id.search_text_container).performClick());

        MySearchFragment search = (MySearchFragment) main.getSupportFragmentManager().findFragmentByTag(MyListSearchManager.SEARCH_TAG);
        assertTrue(search.isSearchIsOpen());
        assertEquals(View.VISIBLE, search.getView().findViewById(R.id.search_bar).getVisibility());
        EditText input = search.getView().findViewById(R.id.search_input);
        assertEquals(main.getString(R.string.search_in_friend), input.getHint().toString());

        run(() -> input.setText("abc"));
        assertEquals(View.VISIBLE, search.getView().findViewById(R.id.search_history_area).getVisibility());

        run(() -> search.getView().findViewById(R.id.search_cancel).performClick());
        assertFalse(search.isSearchIsOpen());
        assertEquals(View.GONE, search.getView().findViewById(R.id.search_bar).getVisibility());
    }

    private static void run(Runnable action) {
        InstrumentationRegistry.getInstrumentation().runOnMainSync(action);
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
    }
}
