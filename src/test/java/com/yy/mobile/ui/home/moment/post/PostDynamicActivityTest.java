package com.yy.mobile.ui.home.moment.post;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mivero.ui.activity.VerifyActivity;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.sydedex.SubChannelSettingsFromRoomTest;
import com.yy.mobile.util.RxUtils;
import com.yy.spf.proto.SpfAsyncdynamic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ixroto.PbServiceCoreImpl;

import static com.yy.mobile.RouteStart.click;
import static com.yy.mobile.RouteStart.nextStarted;
import static com.yy.mobile.RouteStart.startByRoute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Posting a moment opens by route, visible to everybody; the visibility picker opens on a tap and makes the post private.
 * A text without photos is posted as it is; a blank one is refused. Photos or a recording keep the post releasable without text.
 * A post the server challenges opens the verification page, whose passed check answers the post with its token.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class PostDynamicActivityTest extends StartedAppTestBase {

    @Test
    public void newMomentOpensByRouteAndCanBeMadePrivate() throws InterruptedException {
        Activity post = startByRoute("/GVJump/Jump/moment/post");
        assertFalse(post.isFinishing());
        TextView visibility = post.findViewById(R.id.visibleSelect);
        assertEquals("所有人可见", visibility.getText().toString());
        View picker = post.findViewById(R.id.visibleLayout);
        assertEquals(View.GONE, picker.getVisibility());

        click(visibility);
        waitFor(() -> picker.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, picker.getVisibility());
        click(picker.findViewById(R.id.me_enable));
        assertEquals("仅自己可见", visibility.getText().toString());
    }

    @Test
    public void aCameraPhotoShowsInThePhotoListAndItsDeleteTakesItOff() throws InterruptedException {
        PostDynamicActivity post = (PostDynamicActivity) startByRoute("/GVJump/Jump/moment/post");
        Intent photo = new Intent().putExtra("portrait_clip_key", new String[]{"/sdcard/DCIM/p.jpg"});
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                post.onActivityResult(PostDynamicActivity.CAMERA_PHOTO_REQUEST_CODE, Activity.RESULT_OK, photo));
        RecyclerView list = post.findViewById(R.id.dynamicPhoto);
        DynamicPhotoAdapter adapter = (DynamicPhotoAdapter) list.getAdapter();
        assertEquals(1, adapter.getImageList().size());

        // the photo's row (after the add tile) as the list lays it out
        RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            row[0] = adapter.createViewHolder(list, adapter.getItemViewType(1));
            adapter.bindViewHolder(row[0], 1);
        });
        click(row[0].itemView.findViewById(R.id.imageDelete));
        assertTrue(adapter.getImageList().isEmpty());
    }

    @Test
    public void deletingAllTheTextLeavesAPostOfPhotosOrOfARecordingReleasable() throws Exception {
        PostDynamicActivity post = (PostDynamicActivity) startByRoute("/GVJump/Jump/moment/post");
        TextView text = post.findViewById(R.id.editView);
        View release = post.findViewById(R.id.btnReleaseDynamic);
        Intent photo = new Intent().putExtra("portrait_clip_key", new String[]{"/sdcard/DCIM/p.jpg"});
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            post.onActivityResult(PostDynamicActivity.CAMERA_PHOTO_REQUEST_CODE, Activity.RESULT_OK, photo);
            text.setText("hi");
            text.setText("");
        });
        assertTrue(release.isEnabled());

        PostDynamicViewModel viewModel = ReflectionHelpers.getField(post, "mViewModel");
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            ((DynamicPhotoAdapter) ((RecyclerView) post.findViewById(R.id.dynamicPhoto)).getAdapter()).clearImageList();
            viewModel.getRecordUIStatusLiveData().setValue(PostDynamicViewModel.RECORD_STOP);
            text.setText("hi");
            text.setText("");
        });
        assertTrue(release.isEnabled());
    }

    @Test
    @Config(qualifiers = "h1000dp") // room below the text for the photo list
    public void aDraggedPhotoLandsWhereItIsDropped() throws Exception {
        PostDynamicActivity post = (PostDynamicActivity) startByRoute("/GVJump/Jump/moment/post");
        RecyclerView list = post.findViewById(R.id.dynamicPhoto);
        DynamicPhotoAdapter adapter = (DynamicPhotoAdapter) list.getAdapter();
        ItemTouchHelper.Callback drag = ReflectionHelpers.getField(ReflectionHelpers.getField(post, "mItemTouchHelper"), "mCallback");

        // four photos (no add tile): the first one dragged over the second onto the third
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> adapter.setImageList(java.util.Arrays.asList("a", "b", "c", "d")));
        waitFor(() -> list.findViewHolderForAdapterPosition(3) != null);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            RecyclerView.ViewHolder a = list.findViewHolderForAdapterPosition(0);
            RecyclerView.ViewHolder b = list.findViewHolderForAdapterPosition(1);
            RecyclerView.ViewHolder c = list.findViewHolderForAdapterPosition(2);
            drag.onMove(list, a, b);
            drag.onMove(list, a, c);
            drag.onSelectedChanged(null, ItemTouchHelper.ACTION_STATE_IDLE);
        });
        assertEquals("[b, c, a, d]", paths(adapter));

        // three photos after the add tile: one dropped on the tile stays, and the next drag moves the photo it drags
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            adapter.clearImageList();
            adapter.setImageList(java.util.Arrays.asList("a", "b", "c"));
        });
        waitFor(() -> list.findViewHolderForAdapterPosition(3) != null);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            drag.onMove(list, list.findViewHolderForAdapterPosition(1), list.findViewHolderForAdapterPosition(0));
            drag.onSelectedChanged(null, ItemTouchHelper.ACTION_STATE_IDLE);
            drag.onMove(list, list.findViewHolderForAdapterPosition(3), list.findViewHolderForAdapterPosition(2));
            drag.onSelectedChanged(null, ItemTouchHelper.ACTION_STATE_IDLE);
        });
        assertEquals("[a, c, b]", paths(adapter));
    }

    private static String paths(DynamicPhotoAdapter adapter) {
        return adapter.getImageList().stream().map(PhotoInfo::getPath).collect(java.util.stream.Collectors.toList()).toString();
    }

    @Test
    public void aTextWithoutPhotosIsPostedAndABlankOneRefused() throws InterruptedException {
        Activity post = startByRoute("/GVJump/Jump/moment/post");
        TextView text = post.findViewById(R.id.editView);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> text.setText(" "));
        click(post.findViewById(R.id.btnReleaseDynamic));
        assertEquals("发布内容不能为空", ShadowToast.getTextOfLatestToast());

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> text.setText("今天天气不错"));
        Thread.sleep(1600); // the publish button drops a second tap within a second and a half
        click(post.findViewById(R.id.btnReleaseDynamic));
        waitFor(() -> PbServiceCoreImpl.pending.keySet().stream().anyMatch(ctx -> ctx.startsWith("PostDynamicReq-")));
    }

    @Test
    public void passedVerificationAnswersThePostWithItsToken() throws Exception {
        Activity post = startByRoute("/GVJump/Jump/moment/post");
        java.lang.reflect.Field model = PostDynamicActivity.class.getDeclaredField("mViewModel");
        model.setAccessible(true);
        PostDynamicViewModel viewModel = (PostDynamicViewModel) model.get(post);
        SpfAsyncdynamic.AuthInfo challenge = SpfAsyncdynamic.AuthInfo.newBuilder().setAuthTypeValue(2).setCaJS("check()").build();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> viewModel.getAuthInfoLiveData().setValue(challenge));
        Intent verifyIntent = nextStarted();
        assertEquals(VerifyActivity.class.getName(), verifyIntent.getComponent().getClassName());

        Activity verify = startAfterConsent(verifyIntent);
        VerifyActivity.JsBridge bridge = (VerifyActivity.JsBridge)
                shadowOf((WebView) verify.findViewById(R.id.webview)).getJavascriptInterface("WebBridge");
        bridge.onDrawVerifyResult("tok", true);
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertTrue(verify.isFinishing());
        Intent result = shadowOf(verify).getResultIntent();
        assertTrue(result.getBooleanExtra("verifyResult", false));
        assertEquals("tok", result.getStringExtra("verifyToken"));
        assertEquals(2, result.getIntExtra("verifyStrategy", -1));
    }

    @Test
    public void aPostTheServerChallengesIsNotAnnouncedAsPosted() throws InterruptedException {
        Activity post = startByRoute("/GVJump/Jump/moment/post");
        List<Object> announced = new CopyOnWriteArrayList<>();
        RxUtils.instance().addObserver("K_POST_DYNAMIC_SUC").subscribe(announced::add);
        TextView text = post.findViewById(R.id.editView);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> text.setText("今天天气不错"));
        // a post an earlier case left unanswered times out first, so the answer goes to this one
        waitFor(() -> PbServiceCoreImpl.pending.keySet().stream().noneMatch(ctx -> ctx.startsWith("PostDynamicReq-")));
        click(post.findViewById(R.id.btnReleaseDynamic));
        SubChannelSettingsFromRoomTest.answer(SpfAsyncdynamic.PostDynamicResp.newBuilder()
                .setAuthInfo(SpfAsyncdynamic.AuthInfo.newBuilder().setAuthTypeValue(2).setCaJS("check()")).build(), "PostDynamicReq-");
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(VerifyActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(announced.isEmpty());
    }

    @Test
    public void deletingAllTheTextDropsItsMention() throws InterruptedException {
        Activity post = startByRoute("/GVJump/Jump/moment/post");
        com.yy.mobile.ui.widget.MentionEditText text = post.findViewById(R.id.editView);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            text.addFilterRange(new java.util.ArrayList<>(java.util.Collections.singletonList(SpfAsyncdynamic.AtUserInfo.newBuilder()
                    .setNickName("Tom").setUid(7).setPosition(3).setLength(5).build())));
            text.setText("hi @Tom ");
            text.getText().delete(0, text.length());
        });
        assertTrue(text.getMentionList().isEmpty());
    }

    @Test
    public void friendsInsertedAfterAMentionLeaveThatMentionWhereItIs() throws InterruptedException {
        Activity post = startByRoute("/GVJump/Jump/moment/post");
        com.yy.mobile.ui.widget.MentionEditText text = post.findViewById(R.id.editView);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            text.addFilterRange(new java.util.ArrayList<>(java.util.Collections.singletonList(SpfAsyncdynamic.AtUserInfo.newBuilder()
                    .setNickName("Tom").setUid(7).setPosition(3).setLength(5).build())));
            text.setText("hi @Tom ok");
            text.setSelection(8);
            com.yy.mobile.RxBus.getDefault().post(new AtSubmitActionEvent(java.util.Collections.singletonList(
                    new com.yy.mobile.ui.component.MemberEntryItem(9L, "Al", "", 0))));
        });
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertEquals("hi @Tom @Al ok", text.getText().toString());
        assertEquals(2, text.getMentionList().size());
        for (SpfAsyncdynamic.AtUserInfo mention : text.getMentionList()) {
            assertEquals(mention.getNickName().equals("Tom") ? 3 : 8, mention.getPosition());
        }
    }

    @Test
    public void anUnansweredRealNameCheckRefusesThePostOnTheMainThread() throws InterruptedException {
        logIn(777);
        Activity post = startByRoute("/GVJump/Jump/moment/post");
        com.yy.mobile.util.pref.CommonPref.instance().putBoolean("KEY_DYNAMIC_VER_SWITCH", true);
        com.yy.mobile.util.pref.CommonPref.instance().putString("KEY_DYNAMIC_SWITCH_CONFIG", "bindIDCard");
        List<Boolean> onMain = new CopyOnWriteArrayList<>();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> PostDynamicActivityKt.postDynamicVerification(
                (com.yy.mobile.ui.BaseActivity) post, false, allowed -> {
                    onMain.add(!allowed && android.os.Looper.myLooper() == android.os.Looper.getMainLooper());
                    return kotlin.Unit.INSTANCE;
                }));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        waitFor(() -> !onMain.isEmpty());
        assertEquals(java.util.Collections.singletonList(true), onMain);
    }
}
