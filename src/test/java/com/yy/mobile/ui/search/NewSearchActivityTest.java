package com.yy.mobile.ui.search;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.garvato.business.search.ISearchCore;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

import app.core.CoreManager;
import app.search.SearchHistoryPref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The search screen opens under the started app; a word searched from the keyboard joins its search history, newest first.
 * The history is kept for the screen's next opening until the title row's delete button clears it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class NewSearchActivityTest extends StartedAppTestBase {

    @Test
    public void searchedWordsJoinTheHistoryNewestFirst() {
        NewSearchActivity search = (NewSearchActivity) startAfterConsent(NewSearchActivity.class);
        View list = search.findViewById(com.duowan.sydedex.R.id.search_recycler_view);
        assertEquals(List.of(), texts(list));

        search("hello", search);
        assertEquals(List.of("搜索记录", "清空", "hello"), texts(list));
        search("room", search);
        assertEquals(List.of("搜索记录", "清空", "room", "hello"), texts(list));

        NewSearchActivity again = (NewSearchActivity) startAfterConsent(NewSearchActivity.class);
        View shown = again.findViewById(com.duowan.sydedex.R.id.search_recycler_view);
        assertEquals(List.of("搜索记录", "清空", "room", "hello"), texts(shown));
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> shown.findViewById(com.duowan.sydedex.R.id.lit_7f0905cd).performClick());
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertEquals(List.of(), texts(shown));
    }

    @Test
    public void deletingTheOnlySearchedWordAlsoDropsItFromTheStoredHistory() {
        NewSearchActivity search = (NewSearchActivity) startAfterConsent(NewSearchActivity.class);
        search("hello", search);
        CoreManager.getCore(ISearchCore.class).deleteSearchKey("hello");
        assertFalse(SearchHistoryPref.instance().loadKeys().contains("hello"));
    }

    private static void search(String word, NewSearchActivity search) {
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            search.mSearchInput.setText(word);
            search.mSearchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        });
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
    }

    /** The texts that the view and its shown descendants show, in order. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (child.getVisibility() == View.VISIBLE) {
                    texts.addAll(texts(child));
                }
            }
        }
        return texts;
    }
}
