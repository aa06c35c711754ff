package com.yy.mobile.ui.accounts;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;

import static com.yy.mobile.RouteStart.click;
import static com.yy.mobile.RouteStart.nextStarted;
import static com.yy.mobile.RouteStart.shows;
import static com.yy.mobile.RouteStart.startBy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A profile's favourite-games row opens the shown games by route, with the row's title; on my own list its add button
 * opens the picker of that kind (games) by route.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ACGShowActivityTest extends StartedAppTestBase {

    @Test
    public void myFavouriteGamesOpenByRouteAndTheirAddButtonOpensTheGamePicker() throws InterruptedException {
        Activity show = startBy(() -> ARouter.getInstance().build("/GVJump/Jump/user/acgShow")
                .withString("acgTitle", "喜欢的游戏")
                .withParcelableArrayList("acgData", new ArrayList<>())
                .withBoolean("isMe", true)
                .withInt("acgType", 0)
                .withLong("uid", 0L)
                .navigation());
        assertFalse(show.isFinishing());
        assertTrue(shows(show.findViewById(R.id.like_title_bar), "喜欢的游戏"));
        View add = show.findViewById(R.id.bottomLl);
        assertEquals(View.VISIBLE, add.getVisibility());
        assertTrue(shows(add, "添加游戏"));

        click(add);
        Intent picker = nextStarted();
        assertNotNull(picker);
        assertEquals(ACGManagerActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(0, picker.getIntExtra("acgType", -1));
        assertEquals("4", picker.getStringExtra("enterType"));
    }
}
