package app.prop.turnover;

import app.proto.scene.ExpireProto;
import app.proto.scene.PropInfoProto;
import app.proto.scene.PropPriceProto;
import app.proto.scene.PropsItemProto;

import com.garvato.business.prop.PropInfo;
import com.garvato.business.revenue.PropsItem;
import com.garvato.business.revenue.UserPropsAppId;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The revenue server's gift list and package replies become the app's gift and package items. */
public class RevenueConverterTest {

    @Test
    public void giftReplyBecomesPropInfo() {
        PropInfoProto proto = new PropInfoProto();
        proto.propsId = 7;
        proto.name = "rose";
        proto.type = 14;
        proto.visible = "true";
        proto.usable = "True";
        Map<String, String> desc = new HashMap<>();
        desc.put("micUrl", "a.svga");
        desc.put("confessionProp", "TRUE");
        proto.desc = desc;
        PropPriceProto price = new PropPriceProto();
        price.amount = 520;
        price.currencyType = 3;
        proto.pricingList = new PropPriceProto[]{price, null};

        List<PropInfo> infos = RevenueConverterKt.toPropInfos(new PropInfoProto[]{proto, null});

        assertEquals(1, infos.size());
        PropInfo info = infos.get(0);
        assertEquals(7, info.propsId);
        assertTrue(info.visible);
        assertFalse(info.usable);
        assertEquals("a.svga", info.desc.interactSvgaUrl);
        assertEquals("", info.desc.tag);
        assertTrue(info.desc.confessionProp);
        assertEquals(1, info.pricingList.size());
        assertEquals(520, info.pricingList.get(0).currencyAmount);
        assertEquals(3, info.pricingList.get(0).currencyType);
        assertNull(RevenueConverterKt.toPropDesc(null));
        assertTrue(RevenueConverterKt.toPropInfos(null).isEmpty());
    }

    @Test
    public void packageReplyIsOneGroupOfApp27() {
        ExpireProto expire = new ExpireProto();
        expire.expireTime = 1700000000L;
        expire.count = 3;
        PropsItemProto item = new PropsItemProto();
        item.propsId = 9;
        item.propName = 5;
        item.expireCount = 3;
        item.expireList = new ExpireProto[]{expire};

        List<UserPropsAppId> groups = RevenueConverterKt.toUserPropsAppIds(new PropsItemProto[]{item, null});

        assertEquals(1, groups.size());
        assertEquals(27, groups.get(0).appId);
        PropsItem props = groups.get(0).userPropsList.get(0);
        assertEquals(1, groups.get(0).userPropsList.size());
        assertEquals(9, props.propsId);
        assertEquals(5, props.count);
        assertEquals("1700000000", props.expireList.get(0).expireTime);
        assertEquals("3", props.expireList.get(0).expireCount);
        assertEquals(1, RevenueConverterKt.toUserPropsAppIds(new PropsItemProto[0]).size());
        assertTrue(RevenueConverterKt.toUserPropsAppIds(null).isEmpty());
    }
}
