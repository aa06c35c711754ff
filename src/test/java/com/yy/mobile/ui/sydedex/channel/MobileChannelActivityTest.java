package com.yy.mobile.ui.sydedex.channel;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.util.async.TaskExecutor;
import com.yy.mobile.ui.widget.SimpleRightTextTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The old create flow: the channel is named on its own screen, the local-game step asks the server to match the
 * installed games (with no server it says so), the area step hands the game and its areas back to the form, and a
 * guest who confirms is asked to log in. For a channel the area step sends the areas to the server.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class MobileChannelActivityTest extends StartedAppTestBase {

    @Test
    public void aNamedChannelWithAGameAsksAGuestToLogIn() throws InterruptedException {
        Activity form = startAfterConsent(MobileChannelActivity.class);

        RouteStart.click(form.findViewById(R.id.rl_fill_name));
        Intent naming = RouteStart.nextStarted();
        assertEquals(MobileChannelSetNameActivity.class.getName(), naming.getComponent().getClassName());
        Activity name = startAfterConsent(naming);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                ((EditText) name.findViewById(R.id.edit_channel_name)).setText("my channel"));
        RouteStart.click(((SimpleRightTextTitleBar) name.findViewById(R.id.title_bar)).getRightText());
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                shadowOf(form).receiveResult(naming, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent()));
        assertEquals("my channel", ((TextView) form.findViewById(R.id.mobile_channel_name)).getText().toString());

        RouteStart.click(form.findViewById(R.id.rl_add_game));
        Intent step1 = RouteStart.nextStarted();
        assertEquals(SelectLocalGameStep1Activity.class.getName(), step1.getComponent().getClassName());
        startAfterConsent(step1);
        // The step reads the installed apps on the task thread 100 ms later, then asks the server to match them.
        shadowOf(TaskExecutor.getInstance().getLooper()).idleFor(Duration.ofMillis(100));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertEquals("获取手频匹配游戏时发生异常,请稍后再试", ShadowToast.getTextOfLatestToast());

        // The game step 1 hands on once the server has matched the game.
        Activity areas = startAfterConsent(new Intent(RuntimeEnvironment.getApplication(), SelectLocalGameStep2Activity.class)
                .putExtra("gameName", "A game").putExtra("gamePackage", "com.example.game"));
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                ((EditText) areas.findViewById(R.id.edit_name)).setText("East"));
        RouteStart.click(((SimpleRightTextTitleBar) areas.findViewById(R.id.title_bar)).getRightText());
        Intent back = RouteStart.nextStarted();
        assertEquals(MobileChannelActivity.class.getName(), back.getComponent().getClassName());
        // The form is singleTop: the intent comes back to it.
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(form, back));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        ListView games = form.findViewById(R.id.listview);
        assertEquals(1, games.getAdapter().getCount());
        assertEquals("East", ((ChannelGameInfo) games.getAdapter().getItem(0)).areaList.get(0));

        RouteStart.tap(((SimpleRightTextTitleBar) form.findViewById(R.id.title_bar)).getRightText());
        assertEquals("请先登录再创建手频", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAreasOfAGameForAChannelGoToTheServer() throws InterruptedException {
        Activity areas = startAfterConsent(new Intent(RuntimeEnvironment.getApplication(), SelectLocalGameStep2Activity.class)
                .putExtra("REQUEST_PAGE", ChannelConstants.REQUEST_PAGE_MOBILE_CHANNEL_HALL).putExtra("channelId", "123")
                .putExtra("gameName", "A game").putExtra("gamePackage", "com.example.game"));
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                ((EditText) areas.findViewById(R.id.edit_name)).setText("East"));
        RouteStart.click(((SimpleRightTextTitleBar) areas.findViewById(R.id.title_bar)).getRightText());
        // With no server the request fails, and the step says so.
        assertEquals("修改区服信息时发生异常,请稍后再试", ShadowToast.getTextOfLatestToast());
    }
}
