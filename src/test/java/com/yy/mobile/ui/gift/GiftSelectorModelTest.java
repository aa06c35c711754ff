package com.yy.mobile.ui.gift;

import android.app.Application;

import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.revenue.RevenueUserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Who a gift goes to: everyone on the mic when "whole mic" is chosen (needs two), else the one chosen, else nobody. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GiftSelectorModelTest {

    @Test
    public void giftReceiversFollowTheChoice() {
        GiftSelectorModel model = new GiftSelectorModel();
        ChannelUserInfo ann = user(11, "ann");
        ChannelUserInfo bob = user(12, "bob");
        model.getMicUserList().setValue(List.of(ann, bob));
        assertTrue(model.getSendGiftUser().isEmpty());

        model.getCurChannelUserInfo().setValue(model.getAllMicInfo());
        List<RevenueUserInfo> all = model.getSendGiftUser();
        assertTrue(model.isCurAllMic());
        assertTrue(model.isAllMicEnough());
        assertEquals(2, all.size());
        assertEquals(12, all.get(1).uid);
        assertEquals("bob", all.get(1).nickName);

        model.getCurChannelUserInfo().setValue(ann);
        assertFalse(model.isCurAllMic());
        assertEquals(11, model.getSendGiftUser().get(0).uid);
        assertEquals(1, model.getSendGiftUser().size());

        model.getMicUserList().setValue(List.of(ann));
        assertFalse(model.isAllMicEnough());
        model.getChannelType().setValue(2);
        assertTrue(model.isSingleType());
    }

    private static ChannelUserInfo user(long uid, String name) {
        ChannelUserInfo user = new ChannelUserInfo();
        user.userId = uid;
        user.name = name;
        return user;
    }
}
