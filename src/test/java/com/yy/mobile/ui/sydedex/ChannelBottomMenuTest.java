package com.yy.mobile.ui.sydedex;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.garvato.business.security.ISecurityCore;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.yy.lorranex.common.proto.YypTemplateUser;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.sydedex.channelview.ChannelBroadCastInputDialog;
import com.yy.mobile.ui.sydedex.widget.ChannelBottomBar;
import com.yy.mobile.util.pref.CommonPref;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.channel.mapper.BaseTemplateCoreImpl;
import app.core.CoreManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The room's bottom menu for a room admin (the privileges the channel service gives one): its broadcast item opens the
 * broadcast input, whose send asks a user without a bound phone to bind one and sends a bound user's text through the
 * broadcast core; its heart-guard item asks to confirm the game; its background item opens the room backgrounds.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ChannelBottomMenuTest extends StartedAppTestBase {

    @After
    public void resetPrivileges() {
        BaseTemplateCoreImpl.Companion.setCachedPrivileges(null);
        CommonPref.instance().remove("k_need_bind_phone");
    }

    @Test
    public void anAdminsBroadcastAsksToBindAPhoneBeforeItIsSent() {
        Dialog input = tapAsAdmin("广播");

        assertTrue(input instanceof ChannelBroadCastInputDialog);
        EditText text = ReflectionHelpers.getField(input, "editText");
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> text.setText("hello room"));
        RouteStart.click(RouteStart.find(input.getWindow().getDecorView(), "发送"));

        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("绑定手机号后才可以发频道广播哟～", ((TextView) prompt.findViewById(R.id.message)).getText().toString());
    }

    @Test
    public void anAdminsBroadcastReachesTheBroadcastCoresRequestAndAnEmptyOneIsRefused() {
        Dialog input = tapAsAdmin("广播");
        MobileChannelInfo joined = new MobileChannelInfo();
        joined.topSid = "12345";
        joined.subSid = "12345";
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            // the bind-phone status a bound user gets, and the channel a join leaves current
            CoreManager.getCore(ISecurityCore.class).saveNeedBindPhone(false);
            ReflectionHelpers.setField(CoreManager.getSydeDexCore(), "mobileChannelInfo", joined);
        });
        EditText text = ReflectionHelpers.getField(input, "editText");
        RouteStart.click(RouteStart.find(input.getWindow().getDecorView(), "发送"));
        assertEquals("广播内容不能为空", ShadowToast.getTextOfLatestToast());

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> text.setText("周六晚8点家族战 全员上麦"));
        RouteStart.click(RouteStart.find(input.getWindow().getDecorView(), "发送"));

        assertTrue(ShadowLog.getLogsForTag("BroadCastCoreImplKt").stream()
                .anyMatch(l -> l.msg.startsWith("sendChannelBroadcast content:周六晚8点家族战 全员上麦 roleMask:1")));
    }

    @Test
    public void anAdminsHeartGuardAsksToConfirmTheGame() {
        Dialog confirm = tapAsAdmin("心动守护");

        assertTrue(RouteStart.shows(confirm.getWindow().getDecorView(), "开启心动守护玩法"));
        assertNotNull(RouteStart.find(confirm.getWindow().getDecorView(), "确定开启"));
    }

    @Test
    public void anAdminsBackgroundItemOpensTheBackgroundsWithNothingToConfirmYet() throws InterruptedException {
        Activity room = SydeDexChannelActivityTest.openRoom(12345L);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        tapAsAdmin(room, "频道背景");

        Activity backgrounds = startAfterConsent(RouteStart.nextStarted());

        assertTrue(backgrounds instanceof ChannelTemplateActivity);
        assertTrue(RouteStart.shows(backgrounds.getWindow().getDecorView(), "频道背景"));
        assertFalse(((ChannelTemplateActivity) backgrounds).mRightTv.isEnabled());
    }

    /** Opens the room as an admin, taps the more button and the menu item of the title; the dialog it shows. */
    private static Dialog tapAsAdmin(String title) {
        tapAsAdmin(SydeDexChannelActivityTest.openRoom(12345L), title);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        return shown;
    }

    private static void tapAsAdmin(Activity room, String title) {
        BaseTemplateCoreImpl.Companion.setCachedPrivileges(YypTemplateUser.ChannelUserPrivileges.newBuilder()
                .setAbleAdmin(true).setAbleBoardCast(true).setAbleBackground(true).build());
        SydeDexChannelActivityTest.clickBottomItem(room, ChannelBottomBar.ITEM_TYPE_SHOW_MORE);
        DialogFragment menu = (DialogFragment) ((FragmentActivity) room).getSupportFragmentManager().findFragmentByTag("ChannelBottomMenuDialog");
        RouteStart.click((View) RouteStart.find(menu.getView(), title).getParent());
    }
}
