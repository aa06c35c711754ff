package app.prop;

import android.app.Application;

import com.garvato.business.revenue.UsedMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The room's gift banners: queued only while started, repeats of one gift merged to the higher combo, each shown once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StreamerProviderTest {

    @Test
    public void giftBannersAreMergedAndShownOnce() {
        StreamerProvider banners = new StreamerProvider();
        banners.produce(gift(1, 2));
        assertTrue(banners.streamerQueue.isEmpty());

        banners.onStart();
        banners.produce(gift(1, 2));
        banners.produce(gift(1, 4));
        banners.produce(gift(3, 2));
        banners.produce(gift(5, 1));
        assertEquals(2, banners.streamerQueue.size());
        assertEquals(4, banners.streamerQueue.get(0).resolveComboNum());

        StreamerInfo first = banners.consume(null, List.of());
        assertEquals(3, first.getUid());
        StreamerInfo next = banners.consume(first, List.of());
        assertEquals(1, next.getUid());
        assertEquals(4, next.resolveComboNum());
        assertEquals(1, banners.streamerQueue.size());
        assertNull(banners.consume(null, List.of(next)));

        banners.onStop();
        assertTrue(banners.streamerQueue.isEmpty());
    }

    private static UsedMessage gift(long uid, int combo) {
        UsedMessage message = new UsedMessage();
        message.uid = uid;
        message.recvUid = 9;
        message.propsId = 7;
        message.propsCount = 1;
        message.mComboNum = combo;
        return message;
    }
}
