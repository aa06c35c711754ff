package com.yy.mobile.ui.im.addfriend;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The verification step of adding a friend: by identity it takes a reason and sends the request on submit, closing
 * with the "sent" result; by question it shows the other user's question.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class FriendValidateActivityTest extends StartedAppTestBase {

    @Test
    public void identityStepSendsTheRequestOnSubmitAndQuestionStepShowsTheQuestion() {
        Activity step = startAfterConsent(validation(FriendValidatePresenter.VALIDATION_IDENTITY).putExtra(FriendValidatePresenter.BUNDLE_UID, 123L));
        assertNotNull(RouteStart.find(step.getWindow().getDecorView(), "身份验证"));
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> ((EditText) step.findViewById(R.id.et)).setText("hi"));
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> RouteStart.find(step.getWindow().getDecorView(), "提交").performClick());
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertTrue(step.isFinishing());
        assertEquals(4001, shadowOf(step).getResultCode());
        assertEquals("发送请求成功，等待对方确认", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_text)).getText().toString());

        Activity question = startAfterConsent(validation(FriendValidatePresenter.VALIDATION_QUESTION).putExtra(FriendValidatePresenter.BUNDLE_QUESTION, "Q?"));
        assertNotNull(RouteStart.find(question.getWindow().getDecorView(), "问题验证"));
        assertNotNull(RouteStart.find(question.getWindow().getDecorView(), "问题:Q?"));
    }

    private static Intent validation(int type) {
        return new Intent(RuntimeEnvironment.getApplication(), FriendValidateActivity.class)
                .putExtra(FriendValidatePresenter.KEY_ADD_TYPE, FriendValidatePresenter.ADD_FRIEND)
                .putExtra(FriendValidatePresenter.KEY_VALIDATION_TYPE, type);
    }
}
