package com.yy.mobile.ui.accounts;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.widget.SimpleRightTextTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * A new skill needs a description and a skill picked from the list: the form refuses without one, the list refuses
 * to confirm with nothing picked, and the picked skill comes back to the form.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class AddSkillActivityTest extends StartedAppTestBase {

    @Test
    public void formNeedsAPickedSkillAndTheListHandsItBack() throws InterruptedException {
        // as the role list's "add skill" opens it: no extras
        AddSkillActivity form = (AddSkillActivity) startAfterConsent(AddSkillActivity.class);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> form.skillDesc.setText("plays well"));
        assertEquals("请补全信息", tapAndGetToast(form.findViewById(R.id.skill_btn_submit)));

        RouteStart.tap(form.findViewById(R.id.btn_picker));
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(SkillListActivity.class.getName(), pick.getComponent().getClassName());
        Activity list = startAfterConsent(pick);
        SimpleRightTextTitleBar bar = list.findViewById(R.id.title_bar);
        assertEquals("请选择游戏", tapAndGetToast(bar.getRightText()));
        assertFalse(list.isFinishing());

        // the list's answer to a confirmed pick
        Intent picked = new Intent().putExtra(SkillListActivity.K_SKILL_LIB_ID, "5").putExtra(SkillListActivity.K_SKILL_LIB_NAME, "Singing");
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> shadowOf(form).receiveResult(pick, 1, picked));
        assertEquals("Singing", form.skillName.getText().toString());
    }

    private static String tapAndGetToast(View view) throws InterruptedException {
        RouteStart.tap(view);
        return ShadowToast.getTextOfLatestToast();
    }
}
