package com.yy.mobile.ui.sydedex.channelview;

import android.app.Activity;
import android.app.Application;
import android.util.AttributeSet;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** The sound-mix button reads its styleable by index and shows its shade by the selection it was given. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SoundMixButtonTest {

    @Test
    public void selectedAttributeShowsTheShadeAndSetSelectHidesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(com.duowan.sydedex.R.attr.isSelected, "true").build();
        SoundMixButton button = new SoundMixButton(activity, attrs);

        assertEquals(View.VISIBLE, button.findViewById(com.yy.pushsvc.R.id.selected_shade).getVisibility());
        button.setSelect(false);
        assertEquals(View.GONE, button.selectedShade.getVisibility());
        assertEquals(View.GONE, new SoundMixButton(activity).selectedShade.getVisibility());
    }
}
