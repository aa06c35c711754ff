package com.yy.mobile.ui.gift;

import android.app.Activity;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

import androidx.test.platform.app.InstrumentationRegistry;

import com.garvato.business.prop.IPropCore;
import com.garvato.business.prop.PropInfo;
import com.garvato.business.prop.PropsModel;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.login.LoginActivity;
import com.yy.mobile.util.pref.CommonPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A gift panel's cell turns highlighted when its gift is the one chosen, and its icon scales in as it does. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class GiftItemAdapterTest extends StartedAppTestBase {

    @Test
    public void theChosenGiftsCellIsHighlightedWithItsIconScalingIn() {
        Activity screen = startAfterConsent(LoginActivity.class);
        PropInfo rose = new PropInfo();
        rose.propsId = 7L;
        rose.name = "rose";
        CommonPref.instance().putLong(ChannelGiftDialog.KEY_GIFT_PROP_ID, 8L);
        GiftItemAdapter cells = new GiftItemAdapter(screen, Collections.singletonList(new PropsModel(rose, null)), IPropCore.PropPagerType.NORMAL);
        View[] shown = new View[1];
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> shown[0] = cells.getView(0, null, new FrameLayout(screen)));
        GiftItemAdapter.ViewHolder cell = (GiftItemAdapter.ViewHolder) shown[0].getTag();
        assertEquals(View.INVISIBLE, cell.selectView.getVisibility());

        // another gift is chosen: the panel binds its cells again
        CommonPref.instance().putLong(ChannelGiftDialog.KEY_GIFT_PROP_ID, 7L);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> cells.getView(0, shown[0], new FrameLayout(screen)));
        assertEquals(View.VISIBLE, cell.selectView.getVisibility());
        assertTrue(cell.giftIcon.getAnimation() instanceof ScaleAnimation);
    }
}
