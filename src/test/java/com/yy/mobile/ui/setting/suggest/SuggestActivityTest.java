package com.yy.mobile.ui.setting.suggest;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.garvato.common.setting.bean.FeedBackInfo;
import com.garvato.common.setting.bean.FeedBackOption;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The feedback form of a topic sends the chosen problem and its description with the logs, then closes with the guide's result code. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class SuggestActivityTest extends StartedAppTestBase {

    @Test
    public void submittingAChosenProblemSendsItAndClosesTheForm() {
        Activity form = startForm();
        RecyclerView problems = form.findViewById(R.id.rv_item);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            problems.getChildAt(0).performClick();
            ((EditText) form.findViewById(R.id.edt_suggest)).setText("房间里听不到别人说话");
            form.findViewById(R.id.btn_commit).performClick();
        });
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("正在提交您的反馈"));
        assertFalse(form.findViewById(R.id.btn_commit).isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertTrue(form.isFinishing());
        assertEquals(2000, shadowOf(form).getResultCode());
    }

    @Test
    public void aFormWithoutAProblemOrWithTooShortATextIsNotSent() {
        Activity form = startForm();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            ((EditText) form.findViewById(R.id.edt_suggest)).setText("房间里听不到别人说话");
            form.findViewById(R.id.btn_commit).performClick();
        });
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertEquals("请从列表中选择一个问题", ShadowToast.getTextOfLatestToast());

        RecyclerView problems = form.findViewById(R.id.rv_item);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            problems.getChildAt(0).performClick();
            ((EditText) form.findViewById(R.id.edt_suggest)).setText(" 没声音 ");
            form.findViewById(R.id.btn_commit).performClick();
        });
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertEquals(form.getString(2131755790, 5), ShadowToast.getTextOfLatestToast());
        assertTrue(form.findViewById(R.id.btn_commit).isEnabled());
        assertFalse(form.isFinishing());
    }

    /** The form opens on today's date; confirming today in the date picker keeps it. */
    @Test
    public void confirmingTodayInTheDatePickerKeepsTheDate() {
        Activity form = startForm();
        TextView date = form.findViewById(R.id.tv_date);
        String today = date.getText().toString();
        RouteStart.click(date);
        RouteStart.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(today, date.getText().toString());
    }

    private static Activity startForm() {
        FeedBackInfo topic = new FeedBackInfo();
        topic.title = "语音房间";
        topic.options = new ArrayList<>();
        FeedBackOption option = new FeedBackOption();
        option.id = 22;
        option.content = "听不到声音";
        topic.options.add(option);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuggestActivity.class);
        intent.putExtra(SuggestActivity.EXTRA_SUGGEST_ITEM, (Parcelable) topic);
        return startAfterConsent(intent);
    }
}
