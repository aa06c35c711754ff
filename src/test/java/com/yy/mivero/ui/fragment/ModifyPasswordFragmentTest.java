package com.yy.mivero.ui.fragment;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.yy.mivero.AuthEvent;
import com.yy.mivero.AuthRequest;
import com.yy.mivero.ui.AuthCallbackProxy;
import com.yy.mivero.ui.activity.MiveRoActivity;
import com.yy.mivero.ui.tools.AuthUiCallback;
import com.yy.mivero.ui.tools.OpreateType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The modify-password flow tells the app how it ended. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModifyPasswordFragmentTest {

    /** The screen as the auth SDK sees it: each request is taken, and its answer is handed in by the test. */
    public static class SentModifyPasswordFragment extends ModifyPasswordFragment {
        @Override
        protected boolean onAuthRequest(AuthRequest.AuthBaseReq request) {
            return true;
        }
    }

    /** Opens the flow with the app's callback, as the account UI does. */
    static class Flow extends AuthCallbackProxy {
        static void open(AuthUiCallback callback) {
            setCallbackState(callback, OpreateType.MODIFY_PWD, "modifyPwd");
        }
    }

    /** The user check fails with an error of its own: the flow ends and the app hears that error. */
    @Test
    public void aFailedUserCheckReportsItsError() {
        List<String> heard = new ArrayList<>();
        ModifyPasswordFragment screen = openScreen(heard);

        AuthEvent.CheckModPwdEvent answer = new AuthEvent.CheckModPwdEvent();
        answer.context = screen.checkModPwdContext;
        answer.uiAction = 1;
        answer.errCode = 7;
        answer.description = "user not found";
        screen.onCheckModPwdEvent(answer);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("error 7"), heard);
    }

    /** The user check times out: the flow ends and the app hears a cancel, as when the user cancels the check. */
    @Test
    public void aTimedOutUserCheckReportsACancel() {
        List<String> heard = new ArrayList<>();
        ModifyPasswordFragment screen = openScreen(heard);

        AuthEvent.TimeoutEvent timeout = new AuthEvent.TimeoutEvent();
        timeout.context = screen.checkModPwdContext;
        screen.onTimeoutEvent(timeout);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("cancel"), heard);
    }

    /** Opens the flow with a callback that writes down what it hears, and the screen for the user "someone". */
    private static ModifyPasswordFragment openScreen(List<String> heard) {
        Flow.open(new AuthUiCallback() {
            @Override
            public void onSuccess(AuthEvent.AuthBaseEvent event, OpreateType type) {
                heard.add("success");
            }

            @Override
            public void onCancel(OpreateType type) {
                heard.add("cancel");
            }

            @Override
            public void onError(int errorCode, OpreateType type) {
                heard.add("error " + errorCode);
            }
        });
        Bundle args = new Bundle();
        args.putString("extra_user", "someone");
        MiveRoActivity host = Robolectric.buildActivity(MiveRoActivity.class, MiveRoActivity.intentFor(
                RuntimeEnvironment.getApplication(), SentModifyPasswordFragment.class, args)).setup().get();
        return (ModifyPasswordFragment) host.mCurrFragment;
    }
}
