package com.yy.mobile.ui.home;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Base64;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.component.IEntryItem;
import com.yy.mobile.ui.component.MemberEntryItem;
import com.yy.mobile.ui.component.action.fetcher.RecentChatMixedMemberFetcher;
import com.yy.mobile.ui.component.builder.Builder;
import com.yy.mobile.ui.login.LoginActivity;
import com.yy.mobile.ui.sydedex.SubmitQQGameLinkAction;
import com.yy.mobile.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.im.gvp.util.GvpMessageUtil;
import app.im.model.ImMsgListResult;
import com.garvato.business.im.gvpprotocol.method.InviteGameLinkMethod;
import io.reactivex.disposables.Disposable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A game shared from another app through the mqqapi scheme: the screen sends a logged-out user to the login screen; a
 * logged-in user's share asks the server for the link's id and the screen closes when that fails; a share without a
 * name is refused. The picker it opens sends the game link to the picked friends as a chat message.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ThirdAppActivityTest extends StartedAppTestBase {

    @Test
    public void aSharedGameNeedsLoginAsksTheServerAndIsRefusedWithoutAName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent share = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqapi://share/to_fri?src_type=app&url="
                + b64("https://game.example/room") + "&app_name=" + b64("Game") + "&description=" + b64("come")));
        ResolveInfo handler = app.getPackageManager().resolveActivity(share, 0);
        assertEquals(ThirdAppActivity.class.getName(), handler.activityInfo.name);
        share.setClassName(app, handler.activityInfo.name);

        Activity loggedOut = startAfterConsent(share);
        assertEquals(LoginActivity.class.getName(), RouteStart.nextStarted().getComponent().getClassName());
        assertFalse(loggedOut.isFinishing());

        logIn(777);
        // the stand-in server fails the link id request: the screen closes at once, with nothing opened
        Activity shared = startAfterConsent(share);
        assertTrue(shared.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());

        Activity unnamed = startAfterConsent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("mqqapi://share/to_fri?url=" + b64("https://game.example/room"))).setClass(app, ThirdAppActivity.class));
        assertEquals("抱歉，暂不支持该类型分享..", ShadowToast.getTextOfLatestToast());
        assertTrue(unnamed.isFinishing());
    }

    @Test
    public void aShareWhoseNameIsNotBase64IsRefusedOnceLoggedIn() {
        Activity shared = startAfterConsent(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqapi://share/to_fri?url="
                + b64("https://game.example/room") + "&app_name=Games")).setClass(RuntimeEnvironment.getApplication(), ThirdAppActivity.class));
        logIn(777);
        assertEquals("抱歉，暂不支持该类型分享..", ShadowToast.getTextOfLatestToast());
        assertTrue(shared.isFinishing());
    }

    @Test
    public void thePickerSendsTheGameLinkToThePickedFriend() {
        logIn(777);
        List<ImMsgListResult> sent = new ArrayList<>();
        Disposable listening = RxBus.getDefault().register(ImMsgListResult.class).subscribe(sent::add);
        ArrayList<IEntryItem> picked = new ArrayList<>();
        picked.add(new MemberEntryItem(42L, "friend", "", 0, 4200L, 0));
        Activity picker = startAfterConsent(Builder.getBuilder().setContext(RuntimeEnvironment.getApplication())
                .setCenterTitle("分享游戏链接").setLeftTitle("取消").setRightTitle("确定")
                .setResultFetcher(new RecentChatMixedMemberFetcher())
                .setConfirmAction(new SubmitQQGameLinkAction("code7", "https://game.example/logo.png", "Game",
                        "https://game.example/room", "come"))
                .setSelectedSource(picked)
                .setMemberMaxLimit(20)
                .buildIntent());
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> picker.findViewById(R.id.group_name_textview).performClick());
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        listening.dispose();

        assertEquals(1, sent.size());
        assertEquals(42L, sent.get(0).getSessionId());
        InviteGameLinkMethod invite = (InviteGameLinkMethod) GvpMessageUtil.extractMethod(sent.get(0).getMessages().get(0).msgText);
        assertEquals("code7", invite.getParams().secretCode);
        assertEquals("https://game.example/room", invite.getParams().url);
        assertEquals("Game", invite.getParams().appName);
        assertTrue(picker.isFinishing());
    }

    private static String b64(String text) {
        return Base64.encodeToString(text.getBytes(), Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
