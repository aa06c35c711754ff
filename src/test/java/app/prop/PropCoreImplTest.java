package app.prop;

import androidx.test.platform.app.InstrumentationRegistry;

import app.core.CoreManager;

import com.garvato.business.prop.IPropCore;
import com.garvato.business.prop.PropInfo;
import com.garvato.business.prop.PropsModel;
import com.garvato.business.revenue.UsedMessage;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.TestObserver;

import static com.yy.mobile.ui.sydedex.SydeDexChannelActivityTest.openRoom;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The gifts the room receives, with the app's own prop core: a known gift takes its catalog name and icon and is listed
 * and shown; a gift the catalog does not know is first dropped while the gift list is reloaded for the current channel,
 * then, seen again, kept as it is; leaving the channel clears the list.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class PropCoreImplTest extends StartedAppTestBase {

    @Test
    public void receivedGiftTakesItsCatalogNameAndAnUnknownGiftReloadsTheGiftList() throws InterruptedException {
        openRoom(12345L);
        PropCoreImpl core = (PropCoreImpl) CoreManager.getCore(IPropCore.class);
        // The gift list the room loads on opening gets no answer here; a reload is refused until its 5 s timeout ends it.
        waitFor(() -> !core.loadingProps.get());
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        PropsModel rose = model(5);
        rose.props.name = "rose";
        rose.props.desc.staticIcon = "rose.png";
        UsedMessage known = gift(5);
        UsedMessage unknown = gift(9);
        UsedMessage unknownAgain = gift(9);
        TestObserver<Object> shown = new TestObserver<>();
        Disposable[] reloads = new Disposable[3];
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            core.setPropList(new ArrayList<>(List.of(rose)));
            core.giftBroadcastList.clear();
            core.getEmitterRelay().subscribe(shown);
            reloads[0] = core.propLoadDisposable;
            core.onReceiveGift(known);
            reloads[1] = core.propLoadDisposable;
            core.onReceiveGift(unknown);
            reloads[2] = core.propLoadDisposable;
            core.onReceiveGift(unknownAgain);
        });

        assertEquals("rose", known.propName);
        assertEquals("rose.png", known.propUrl);
        assertSame(reloads[0], reloads[1]);
        assertNotSame(reloads[1], reloads[2]);
        assertNull(unknownAgain.propName);
        assertEquals(List.of(known, unknownAgain), core.giftBroadcastList);
        shown.assertValues(known, unknownAgain);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(core::onLeaveChannel);
        assertTrue(core.giftBroadcastList.isEmpty());
    }

    private static UsedMessage gift(long propsId) {
        UsedMessage message = new UsedMessage();
        message.propsId = propsId;
        message.mComboNum = 2;
        return message;
    }

    private static PropsModel model(long id) {
        PropInfo info = new PropInfo();
        info.propsId = id;
        info.usable = true;
        info.visible = true;
        info.desc = new PropInfo.PropDesc();
        return new PropsModel(info, null);
    }
}
