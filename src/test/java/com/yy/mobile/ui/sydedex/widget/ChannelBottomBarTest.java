package com.yy.mobile.ui.sydedex.widget;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** The channel's bottom bar changes only the item of the type asked for. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChannelBottomBarTest {

    @Test
    public void aChatRedDotOnABarWithoutAChatItemMarksNoOtherItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChannelBottomBar bar = new ChannelBottomBar(activity);
        bar.addBottomItem(ChannelBottomBar.ITEM_TYPE_MESSAGE);
        bar.addBottomItem(ChannelBottomBar.ITEM_TYPE_MUTE);

        bar.showChatRedDot(true);

        ChannelBottomBar.BottomImageItem mute = (ChannelBottomBar.BottomImageItem) bar.getChildAt(1).getTag();
        assertEquals(View.GONE, mute.mRedDot.getVisibility());
    }

    @Test
    public void aDownMicStatusOnABarWithoutAnOnMicItemLeavesTheBarAsItIs() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChannelBottomBar bar = new ChannelBottomBar(activity);
        bar.addBottomItem(ChannelBottomBar.ITEM_TYPE_MESSAGE);

        bar.updateOnMicBtn(ChannelBottomBar.ON_MIC_BTN_STATUS_DOWN_MIC);

        assertEquals(View.VISIBLE, bar.getChildAt(0).getVisibility());
    }
}
