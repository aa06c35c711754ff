package com.yy.mobile.ui.accounts;

import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.garvato.business.sydedex.api.GameNewInfo;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Adding a game role asks for the game first, then for a nick; the game comes back from the game picker. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class GameNickActivityTest extends StartedAppTestBase {

    @Test
    public void saveAsksForTheGameThenForTheNick() throws InterruptedException {
        // as the profile's "add role" opens it: no extras
        GameNickActivity screen = (GameNickActivity) startAfterConsent(GameNickActivity.class);
        assertEquals("请选择游戏", tapSureAndGetToast(screen));

        // the game picker hands the chosen game back (SelectBindGameActivity.saveChooseGame)
        Intent chosen = new Intent(RuntimeEnvironment.getApplication(), GameNickActivity.class)
                .putExtra("op", "choose").putExtra("gameId", "12").putExtra("gameName", "Chess").putExtra("gameIcon", "");
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> screen.onNewIntent(chosen));
        assertEquals("Chess", screen.gameNameText.getText().toString());
        assertEquals("请输入您的游戏昵称", tapSureAndGetToast(screen));
        assertFalse(screen.isFinishing());
    }

    /** The game chosen in the picker is the one the picker opens on again. */
    @Test
    public void thePickerOpensAgainOnTheGameChosen() throws InterruptedException {
        GameNickActivity screen = (GameNickActivity) startAfterConsent(GameNickActivity.class);
        Intent chosen = new Intent(RuntimeEnvironment.getApplication(), GameNickActivity.class)
                .putExtra("op", "choose").putExtra("gameId", "12").putExtra("gameName", "Chess").putExtra("gameIcon", "");
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> screen.onNewIntent(chosen));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        RouteStart.tap(screen.selectItem);
        Intent picker = RouteStart.nextStarted();
        assertNotNull(picker);
        ArrayList<GameNewInfo> selected = picker.getParcelableArrayListExtra("selectedGames");
        assertNotNull(selected);
        assertEquals(1, selected.size());
        assertEquals("12", selected.get(0).gamesLibraryId);
        assertEquals("Chess", selected.get(0).gameName);
    }

    /** Taps save as a person does and gives the toast it shows. */
    private static String tapSureAndGetToast(GameNickActivity screen) throws InterruptedException {
        RouteStart.tap(screen.sureBtn);
        return ShadowToast.getTextOfLatestToast();
    }
}
