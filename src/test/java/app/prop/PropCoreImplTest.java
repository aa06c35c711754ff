package app.prop;

import android.app.Application;

import com.garvato.business.prop.IPropCore.PropPagerType;
import com.garvato.business.prop.PropInfo;
import com.garvato.business.prop.PropsModel;
import com.garvato.business.revenue.PropsItem;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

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
