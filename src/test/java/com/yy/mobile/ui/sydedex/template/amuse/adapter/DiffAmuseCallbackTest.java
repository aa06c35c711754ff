package com.yy.mobile.ui.sydedex.template.amuse.adapter;

import com.yy.mobile.ui.sydedex.template.amuse.model.AmuseSeatModel;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The 1+8 room's seat list: a seat is the same row by its seat number, and is redrawn only when who sits there or how changes. */
public class DiffAmuseCallbackTest {

    @Test
    public void seatsMatchBySeatNumberAndRedrawOnlyOnSeatChanges() {
        AmuseEntity seat = seat(3, 100, 0);
        AmuseEntity sameWithGiftEffect = seat(3, 100, 0);
        sameWithGiftEffect.getAmuseSeatModel().setFullGiftPropUrl("gift.svga");
        AmuseEntity otherUser = seat(3, 200, 0);
        AmuseEntity otherSeat = seat(4, 100, 0);
        DiffAmuseCallback diff = new DiffAmuseCallback(List.of(sameWithGiftEffect));

        assertTrue(diff.areItemsTheSame(seat, sameWithGiftEffect));
        assertFalse(diff.areItemsTheSame(seat, otherSeat));
        assertTrue(diff.areContentsTheSame(seat, sameWithGiftEffect));
        assertTrue(diff.areItemsTheSame(seat, otherUser));
        assertFalse(diff.areContentsTheSame(seat, otherUser));
    }

    private static AmuseEntity seat(int mid, long uid, int index) {
        AmuseSeatModel model = new AmuseSeatModel();
        model.setMid(mid);
        model.setUserId(uid);
        model.setIndex(index);
        return new AmuseEntity(1, model);
    }
}
