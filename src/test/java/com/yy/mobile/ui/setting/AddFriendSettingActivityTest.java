package com.yy.mobile.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.garvato.business.im.IImFriendCore;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import app.core.CoreManager;

import static com.yy.mobile.RouteStart.click;
import static com.yy.mobile.RouteStart.nextStarted;
import static com.yy.mobile.RouteStart.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** How others may add me: by approval, or by answering a question that I set. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class AddFriendSettingActivityTest extends StartedAppTestBase {

    @Test
    public void choosingApprovalKeepsItAndTheQuestionRowOpensItsSettings() throws InterruptedException {
        Activity screen = startAfterConsent(AddFriendSettingActivity.class);
        assertEquals(1, CoreManager.getCore(IImFriendCore.class).getVerifyType());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_mark_blue1).getVisibility());

        click(screen.findViewById(R.id.add_friend_strategy_02));
        assertEquals(2, CoreManager.getCore(IImFriendCore.class).getVerifyType());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_mark_blue2).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.iv_mark_blue1).getVisibility());

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(screen.findViewById(R.id.add_friend_strategy_04));
        Intent next = nextStarted();
        assertEquals(AddFriendQuestionActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A chosen question is answered on its own page; confirming keeps question and answer, and the setting shows the question. */
    @Test
    public void anAnsweredQuestionIsKeptAndShown() throws InterruptedException {
        Activity questions = startAfterConsent(AddFriendQuestionActivity.class);
        String question = ((TextView) questions.findViewById(R.id.my_game_position)).getText().toString();
        assertFalse(question.isEmpty());
        click(questions.findViewById(R.id.add_friend_question_02));
        Activity answer = startAfterConsent(nextStarted());
        assertTrue(shows(answer.findViewById(R.id.set_name_title), question));
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                ((EditText) answer.findViewById(R.id.et_answer_question)).setText("打野"));
        click(answer.findViewById(R.id.tv_right_button));
        IImFriendCore friends = CoreManager.getCore(IImFriendCore.class);
        assertEquals(4, friends.getVerifyType());
        assertEquals(question, friends.getQuestion());
        assertEquals("打野", friends.getQuestionAnswer());

        Activity setting = startAfterConsent(nextStarted());
        assertTrue(shows(setting.findViewById(R.id.question_title), question));
        assertEquals(View.VISIBLE, setting.findViewById(R.id.iv_mark_blue4).getVisibility());
    }
}
