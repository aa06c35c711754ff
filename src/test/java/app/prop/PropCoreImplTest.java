package app.prop;

import android.app.Application;

import com.garvato.business.prop.IPropCore.PropPagerType;
import com.garvato.business.prop.PropInfo;
import com.garvato.business.prop.PropsModel;
import com.garvato.business.revenue.PropsItem;

import com.garvato.business.revenue.UsedMessage;
import com.yy.mobile.config.BasicConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.observers.TestObserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The gift panel's pages (available gifts eight a page by kind, package and privilege gifts apart) and the gifts the room receives. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PropCoreImplTest {

    @Test
    public void giftListIsPagedByKind() {
        PropCoreImpl core = new PropCoreImpl();
        List<PropsModel> list = new ArrayList<>();
        for (int i = 0; i < 9; i++) list.add(model(i, 0, true, null));
        PropsModel magic = model(20, 14, true, null);
        PropsModel hidden = model(21, 0, false, null);
        PropsItem held = new PropsItem(22, 3);
        PropsModel inPackage = model(22, 0, false, held);
        PropsModel privilege = model(23, 0, true, null);
        privilege.props.desc.propsSubType = "1001";
        privilege.props.desc.validChannel = "10002";
        privilege.props.desc.privilegeStartTime = "2000-01-01 00:00:00";
        privilege.props.desc.privilegeEndTime = "2999-01-01 00:00:00";
        list.add(magic);
        list.add(hidden);
        list.add(inPackage);
        list.add(privilege);

        core.setPropList(list);

        assertSame(list, core.propList);
        assertEquals(2, core.normalPages.size());
        assertEquals(8, core.normalPages.get(0).propInfoList.size());
        assertEquals(2, core.normalPages.get(1).pageIndex);
        assertEquals(1, core.normalPages.get(1).propInfoList.size());
        assertSame(magic, core.magicPages.get(0).propInfoList.get(0));
        assertEquals(1, core.packagePages.size());
        assertSame(inPackage, core.packagePages.get(0).propInfoList.get(0));
        assertSame(privilege, core.privilegePages.get(0).propInfoList.get(0));
        assertSame(core.normalPages, core.getPropPageInfoMap().get(PropPagerType.NORMAL));
        assertSame(hidden, core.findPropModel(21));
    }

    @Test
    public void receivedGiftTakesItsCatalogNameAndUnknownGiftWaitsForReload() {
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        PropCoreImpl core = new PropCoreImpl();
        PropsModel rose = model(5, 0, true, null);
        rose.props.name = "rose";
        rose.props.desc.staticIcon = "rose.png";
        core.setPropList(new ArrayList<>(List.of(rose)));
        TestObserver<Object> shown = core.getEmitterRelay().test();

        UsedMessage known = gift(5);
        UsedMessage unknown = gift(9);
        UsedMessage unknownAgain = gift(9);
        core.onReceiveGift(known);
        core.onReceiveGift(unknown);
        core.onReceiveGift(unknownAgain);

        assertEquals("rose", known.propName);
        assertEquals("rose.png", known.propUrl);
        assertNull(unknownAgain.propName);
        assertEquals(List.of(known, unknownAgain), core.giftBroadcastList);
        shown.assertValues(known, unknownAgain);
        core.onLeaveChannel();
        assertTrue(core.giftBroadcastList.isEmpty());
    }

    private static UsedMessage gift(long propsId) {
        UsedMessage message = new UsedMessage();
        message.propsId = propsId;
        message.mComboNum = 2;
        return message;
    }

    private static PropsModel model(long id, int type, boolean visible, PropsItem item) {
        PropInfo info = new PropInfo();
        info.propsId = id;
        info.type = type;
        info.usable = true;
        info.visible = visible;
        info.desc = new PropInfo.PropDesc();
        return new PropsModel(info, item);
    }
}
