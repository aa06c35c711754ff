package com.yy.mobile.ui.widget;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static com.yy.mobile.RouteStart.find;
import static com.yy.mobile.RouteStart.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The nickname editor that the settings' nickname row opens: it shows the current nickname and gives back the new one on save. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class InputTextActivityTest extends StartedAppTestBase {

    @Test
    public void nicknameEditorShowsTheNicknameAndGivesBackTheNewOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InputTextActivity.class);
        intent.putExtra(InputTextActivity.KEY_SET_TITLE, "修改昵称");
        intent.putExtra(InputTextActivity.KEY_SET_SINGLE_LINE, false);
        intent.putExtra(InputTextActivity.KEY_SET_MAX_TEXT_NUM, 20);
        intent.putExtra(InputTextActivity.KEY_SET_LINES, 1);
        intent.putExtra(InputTextActivity.KEY_SET_TEXT, "旧昵称");
        intent.putExtra(InputTextActivity.KEY_SET_ONLY_SIGN, "NICKNAME");
        Activity editor = startAfterConsent(intent);
        SimpleTitleBar title = editor.findViewById(R.id.title_bar);
        EditText input = editor.findViewById(R.id.et_input_text);
        assertTrue(shows(title, "修改昵称"));
        assertEquals("旧昵称", input.getText().toString());

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            input.setText("  新昵称 ");
            find(title, "保存").performClick();
        });
        assertTrue(editor.isFinishing());
        assertEquals(InputTextActivity.RESULT_CODE, shadowOf(editor).getResultCode());
        assertEquals("新昵称", shadowOf(editor).getResultIntent().getStringExtra(InputTextActivity.RESULT_INPUT_TEXT));
    }

    @Test
    public void aBlankNicknameIsNotSaved() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InputTextActivity.class);
        intent.putExtra(InputTextActivity.KEY_SET_TEXT, "旧昵称");
        intent.putExtra(InputTextActivity.KEY_SET_ONLY_SIGN, "NICKNAME");
        Activity editor = startAfterConsent(intent);
        EditText input = editor.findViewById(R.id.et_input_text);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            input.setText("   ");
            find(editor.findViewById(R.id.title_bar), "保存").performClick();
        });
        assertFalse(editor.isFinishing());
    }

    @Test
    public void aSignatureOverTheLimitOpensTrimmedTo20() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InputTextActivity.class);
        intent.putExtra(InputTextActivity.KEY_SET_TEXT, "0123456789012345678901234567890123456789abcde");
        intent.putExtra(InputTextActivity.KEY_SET_ONLY_SIGN, "SIGNATURE");
        Activity editor = startAfterConsent(intent);
        EditText input = editor.findViewById(R.id.et_input_text);
        assertEquals("0123456789012345678901234567890123456789", input.getText().toString());
    }

    @Test
    public void deletingTheFirstSignatureCharKeepsTheCaretAtTheStart() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InputTextActivity.class);
        intent.putExtra(InputTextActivity.KEY_SET_TEXT, "abcdef");
        intent.putExtra(InputTextActivity.KEY_SET_ONLY_SIGN, "SIGNATURE");
        Activity editor = startAfterConsent(intent);
        EditText input = editor.findViewById(R.id.et_input_text);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            input.setSelection(1);
            input.getText().delete(0, 1);
        });
        assertEquals("bcdef", input.getText().toString());
        assertEquals(0, input.getSelectionStart());
    }
}
