package app.prop.turnover;

import android.app.Application;

import app.proto.event.PropUsedEvent;

import com.garvato.business.revenue.UsedMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A gift broadcast from the revenue server becomes the room's gift message, its combo and blank-gift details read from its expand JSON. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PropsResponseKtTest {

    @Test
    public void giftBroadcastBecomesAGiftMessage() {
        PropUsedEvent event = new PropUsedEvent();
        event.uid = 11;
        event.recvUid = 12;
        event.propsId = 7;
        event.propsCount = 2;
        event.expand = "{\"comboInfo\":{\"comboHits\":3},\"propsType\":14,\"real_props_id\":9,\"origin\":\"payoffer\"}";

        UsedMessage gift = PropsResponseKtKt.usedMessage(event);

        assertEquals(11, gift.uid);
        assertEquals(7, gift.propsId);
        assertEquals(3, gift.getComboNum());
        assertEquals(6, gift.getComboXCount());
        assertEquals(14, gift.mExpand.propsType);
        assertEquals(9, gift.mExpand.realPropsId);
        assertEquals("payoffer", gift.mExpand.origin);
        assertFalse(gift.isFromSytaTo);

        event.expand = "{}";
        assertEquals(0, PropsResponseKtKt.usedMessage(event).getComboNum());
        assertTrue(PropsResponseKtKt.sytaToUsedMessage(event).isFromSytaTo);
        assertNull(PropsResponseKtKt.usedMessage(null));
    }
}
