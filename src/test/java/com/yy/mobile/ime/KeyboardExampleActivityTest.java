package com.yy.mobile.ime;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.duowan.sydedex.R;
import com.yy.ime.Category;
import com.yy.ime.GameClassify;
import com.yy.ime.GameClassifyManager;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.widget.SimpleRightTextTitleBar;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import static com.yy.mobile.RouteStart.click;
import static com.yy.mobile.RouteStart.find;
import static com.yy.mobile.RouteStart.shows;
import static com.yy.mobile.RouteStart.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The game keyboards: the preview lists a category's phrases and writes a tapped one into its chat; the edit screen makes a keyboard. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class KeyboardExampleActivityTest extends StartedAppTestBase {

    @Test
    public void aCategoryListsItsPhrasesAndATappedPhraseShowsInThePreview() {
        Activity screen = startAfterConsent(KeyboardExampleActivity.class);
        assertFalse(screen.isFinishing());
        ViewPager pager = screen.findViewById(R.id.view_pager);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> pager.setCurrentItem(1, false));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        Category category = ((ImeCategoryAdapter) pager.getAdapter()).getCategory(1);
        String phrase = GameClassifyManager.getInstance().getSentences(category).get(0).getTitle();
        View row = null;
        for (int i = 0; i < pager.getChildCount() && row == null; i++) {
            RecyclerView page = (RecyclerView) pager.getChildAt(i);
            if (page.getChildCount() > 0 && shows(page.getChildAt(0), phrase)) {
                row = page.getChildAt(0);
            }
        }
        assertNotNull("no page lists " + phrase, row);

        click(row);
        assertTrue(shows(screen.findViewById(R.id.example_recycler), phrase));
    }

    /** A new keyboard gets a category and a phrase typed into the edit screen; saving keeps both under the keyboard's name. */
    @Test
    public void anAddedKeyboardKeepsItsCategoryAndPhrase() throws InterruptedException {
        Activity screen = startAfterConsent(new Intent(RuntimeEnvironment.getApplication(), KeyboardEditActivity.class)
                .putExtra("classify", "战队").putExtra("add_action", true));
        assertFalse(screen.isFinishing());
        type(screen, R.id.add_category_btn, "开团");
        type(screen, R.id.add_sentence, "集合打龙");
        click(((SimpleRightTextTitleBar) screen.findViewById(R.id.titlebar)).getRightText());
        assertTrue(screen.isFinishing());

        GameClassify kb = new GameClassify("战队", 1);
        assertTrue(GameClassifyManager.getInstance().containsClassify("战队"));
        List<Category> categories = GameClassifyManager.getInstance().getCategories(kb);
        Category added = categories.get(categories.size() - 1);
        assertEquals("开团", added.getTitle());
        assertEquals("集合打龙", GameClassifyManager.getInstance().getSentences(added).get(0).getTitle());
    }

    /** A stored keyboard given a new name on the edit screen and then deleted without saving is gone under its stored name. */
    @Test
    public void aKeyboardRenamedThenDeletedBeforeSavingIsGone() throws InterruptedException {
        GameClassifyManager.getInstance().addClassify("旧键盘");
        Activity screen = startAfterConsent(new Intent(RuntimeEnvironment.getApplication(), KeyboardEditActivity.class)
                .putExtra("classify", "旧键盘").putExtra("add_action", false));
        type(screen, R.id.classify_name_tv, "新键盘");
        // the screen's own delete button, beside the confirm button (each category row has one with the same id)
        tap(((View) screen.findViewById(R.id.confirm_btn).getParent()).findViewById(R.id.del_btn));
        tap((View) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认删除").getParent());
        assertTrue(screen.isFinishing());

        assertFalse(GameClassifyManager.getInstance().containsClassify("旧键盘"));
    }

    /** Opens the edit box with the button, types the text and confirms it, as a person does (the click filter drops a second tap within half a second). */
    private static void type(Activity screen, int button, String text) throws InterruptedException {
        click(screen.findViewById(button));
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> ((EditText) screen.findViewById(R.id.input_et)).setText(text));
        tap(screen.findViewById(R.id.confirm_btn));
    }
}
