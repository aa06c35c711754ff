package com.yy.mobile.ui.channel;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The sign-in members screen: right after signing in it shows the sign-in result (a tip that then slides away) over the sign-in list, whose rank entry switches to the rank. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class SignInMembersActivityTest extends StartedAppTestBase {

    @Test
    public void showsTheSignInResultAndSwitchesToTheRank() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignInMembersActivity.class);
        intent.putExtra(SignInMembersActivity.KEY_TOP_SID, 12345L);
        intent.putExtra(SignInMembersActivity.KEY_SIGNED_RIGHT_NOW, true);
        intent.putExtra(SignInMembersActivity.KEY_SIGN_RESULT_MSG, "签到成功，经验+5");
        SignInMembersActivity members = (SignInMembersActivity) startAfterConsent(intent);

        TextView tip = members.findViewById(R.id.tip_view);
        assertEquals("签到成功，经验+5", tip.getText().toString());
        assertTrue(content(members) instanceof SignDetailFragment);

        InstrumentationRegistry.getInstrumentation().runOnMainSync(members.findViewById(R.id.btn_goto_sign_details)::performClick);
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertEquals(SignInMembersActivity.FRAGMENT_TYPE_SIGN_RANK, members.mStatus);
        assertTrue(content(members) instanceof SignRankFragment);
    }

    private static Fragment content(SignInMembersActivity members) {
        Fragment[] shown = new Fragment[1];
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                shown[0] = members.getSupportFragmentManager().findFragmentById(R.id.fr_fragment_content));
        return shown[0];
    }
}
