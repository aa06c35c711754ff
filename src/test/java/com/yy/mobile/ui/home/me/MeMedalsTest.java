package com.yy.mobile.ui.home.me;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.garvato.business.user.IMedalCore;
import com.yy.lorranex.common.proto.YypNoble;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.image.RatioImageView;
import com.yy.mobile.ui.home.MainActivity;
import com.yy.mobile.ui.home.me.widgets.MeTopHeaderView;
import com.yy.mobile.ui.sydedex.SubChannelSettingsFromRoomTest;
import com.yy.mobile.ui.widget.HorizontalRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.CoreManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The me tab lists the user's medals, as the medal service answers them, in its header's medal row, each with its image;
 * the service answers each batch ask to its own caller.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class MeMedalsTest extends StartedAppTestBase {

    @Test
    public void theUsersMedalsShowInTheMeTabsHeader() throws Exception {
        MainActivity main = (MainActivity) startAfterConsent(MainActivity.class);
        logIn(777);
        SystemClock.sleep(1000);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> ((View) main.tabContainer.childTabs.get(3)).performClick());
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();

        SubChannelSettingsFromRoomTest.answer(YypNoble.PbYypUserMedalResp.newBuilder()
                .addUserMedal(YypNoble.UserMedal.newBuilder().setMedalId(5).setLogo("").setJumpUrl("")).build(),
                "PbYypUserMedalReq-");

        MeTopHeaderView header = main.getSupportFragmentManager().findFragmentByTag("myFragment").getView().findViewById(R.id.me_top_header);
        RecyclerView medals = null;
        for (Class<?> c = header.getMBinding().getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getType() == HorizontalRecyclerView.class) {
                    medals = (RecyclerView) f.get(header.getMBinding());
                }
            }
        }
        assertNotNull(medals);
        assertEquals(1, medals.getAdapter().getItemCount());
        // the medal's row as the list lays it out
        RecyclerView list = medals;
        View[] row = new View[1];
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            RecyclerView.Adapter adapter = list.getAdapter();
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
            adapter.bindViewHolder(holder, 0);
            row[0] = holder.itemView;
        });
        assertTrue(holdsImage(row[0]));
    }

    @Test
    public void twoBatchMedalAsksEachAnswerTheirOwnCaller() throws Exception {
        startAfterConsent(MainActivity.class);
        logIn(777);
        List<Object> first = new ArrayList<>();
        List<Object> second = new ArrayList<>();
        IMedalCore.MedalMultiDataCallBack one = first::add;
        IMedalCore.MedalMultiDataCallBack two = second::add;
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            CoreManager.getCore(IMedalCore.class).getUsersMedals(Collections.singletonList(1L), one);
            CoreManager.getCore(IMedalCore.class).getUsersMedals(Collections.singletonList(2L), two);
        });
        for (int i = 0; i < 2; i++) {
            SubChannelSettingsFromRoomTest.answer(YypNoble.PbYypMultiUserMedalResp.getDefaultInstance(), "PbYypMultiUserMedalReq-");
        }
        assertEquals(1, first.size());
        assertEquals(1, second.size());
    }

    private static boolean holdsImage(View view) {
        if (view instanceof RatioImageView) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holdsImage(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
