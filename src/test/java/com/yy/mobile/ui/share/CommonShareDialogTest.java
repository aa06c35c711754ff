package com.yy.mobile.ui.share;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import tv.athena.share.api.model.ShareMediaContent;
import tv.athena.share.api.model.ShareMixContent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The share sheet lists its four channels under its default title; a tap on WeChat, which this device lacks, closes it and says so. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class CommonShareDialogTest extends StartedAppTestBase {

    @Test
    public void theSheetListsItsChannelsAndWeChatAnswersThatItIsNotInstalled() {
        Activity host = startAfterConsent(SettingActivity.class);
        ShareMediaContent content = new ShareMediaContent("Room 7", "come", new ShareMixContent("Room 7", Uri.parse("https://example.com/room/7"), Uri.parse("")));
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> ShareHelp.showCommonShareDialog(host, null, content, null));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        Dialog sheet = ((DialogFragment) ((FragmentActivity) host).getSupportFragmentManager().findFragmentByTag("CommonShareDialog")).getDialog();
        List<View> shown = new ArrayList<>();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> collect(sheet.getWindow().getDecorView(), shown));
        List<String> texts = new ArrayList<>();
        shown.forEach(v -> texts.add(((TextView) v).getText().toString()));
        assertEquals(List.of("分享App给朋友", "关闭", "微信", "朋友圈", "QQ", "QQ空间"), texts);

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> ((View) shown.get(2).getParent()).performClick());
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertFalse(sheet.isShowing());
        assertEquals(host.getString(com.duowan.sydedex.R.string.share_wechat_uninstall), ShadowToast.getTextOfLatestToast());
    }

    /** A sheet open when its screen is recreated (a rotation) closes, as the recreated sheet has lost what a tap shares. */
    @Test
    public void anOpenSheetClosesWhenItsScreenIsRecreated() {
        Activity host = startAfterConsent(SettingActivity.class);
        ShareMediaContent content = new ShareMediaContent("Room 7", "come", new ShareMixContent("Room 7", Uri.parse("https://example.com/room/7"), Uri.parse("")));
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> ShareHelp.showCommonShareDialog(host, null, content, null));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(host), "controller");

        InstrumentationRegistry.getInstrumentation().runOnMainSync(host::recreate);
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();

        assertNull(((FragmentActivity) controller.get()).getSupportFragmentManager().findFragmentByTag("CommonShareDialog"));
    }

    private static void collect(View view, List<View> shown) {
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            shown.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}
