package com.yy.mobile.ui.widget.dialog.acgdialog;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.home.MainActivity;
import com.yy.mobile.ui.personaltag.bean.InterestAcg;
import com.yy.mobile.ui.personaltag.bean.InterestAcgSum;
import com.yy.mobile.ui.personaltag.viewmodel.WriteInterestAcgViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * The interest picker the app prompts a user with: it lists the hot interests by group (music ones with their actors)
 * above its footer, and a tap on an interest selects it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class WriteInterestAcgDialogTest extends StartedAppTestBase {

    @Test
    public void listsTheInterestsByGroupAndATapSelectsOne() {
        MainActivity main = (MainActivity) startAfterConsent(MainActivity.class);
        WriteInterestAcgDialog picker = WriteInterestAcgDialog.Companion.newInstance();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> picker.show(main.getSupportFragmentManager(), "PersonalTagShowManager"));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        // the hot interests as the service answers them: a group of games and a group of songs
        List<InterestAcgSum> hot = List.of(
                new InterestAcgSum(1, "games", new ArrayList<>(List.of(new InterestAcg(1L, "chess", "", null)))),
                new InterestAcgSum(2, "songs", new ArrayList<>(List.of(new InterestAcg(2L, "a ballad", "", "a singer")))));
        InstrumentationRegistry.getInstrumentation().runOnMainSync(
                () -> new ViewModelProvider(picker).get(WriteInterestAcgViewModel.class).getMInterestLiveData().setValue(hot));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();

        View list = picker.getView().findViewById(R.id.recyclerview);
        for (String shown : new String[] {"games", "chess", "songs", "a ballad", "a singer", "更多兴趣可以在编辑页选择"}) {
            assertTrue(shown, RouteStart.shows(list, shown));
        }
        View chess = (View) RouteStart.find(list, "chess").getParent();
        RouteStart.click((View) chess.getParent());
        assertTrue(chess.isSelected());
    }
}
