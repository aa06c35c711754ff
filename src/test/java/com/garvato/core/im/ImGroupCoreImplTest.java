package com.garvato.core.im;

import android.app.Activity;
import android.os.Message;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.garvato.business.im.IImGroupCore;
import com.garvato.business.im.SysMessageInfo;
import com.im.data.group.GroupListRes;
import com.im.data.group.GroupProperty;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.login.LoginActivity;
import com.yy.mobile.ui.utils.NavigationUtils;

import app.core.CoreLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The user's groups as the IM server sends them (its group list, then the groups' properties): the group core keeps
 * them, and the group's detail screen shows its name with the quit button of a member.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ImGroupCoreImplTest extends StartedAppTestBase {

    /** Hands the IM SDK's event to the group core's handler, as the SDK does, and waits until it is handled. */
    public static void serverSends(int eventId, Object arg) {
        ImGroupCoreImpl core = (ImGroupCoreImpl) CoreLocator.getCore(IImGroupCore.class);
        core.handler.sendMessage(Message.obtain(core.handler, eventId, arg));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
    }

    /** The server's group list holds the group (no folder), then the group's properties name it. */
    public static void joinedGroup(int groupId, String name) {
        GroupListRes group = new GroupListRes();
        group.folderRcvModes.put(groupId, 1);
        Map<Integer, GroupListRes> list = new HashMap<>();
        list.put(groupId, group);
        serverSends(43004, list);
        GroupProperty property = new GroupProperty();
        property.groupId = groupId;
        property.groupName = name;
        property.aliasId = 5678;
        Map<Integer, GroupProperty> properties = new HashMap<>();
        properties.put(groupId, property);
        serverSends(43001, properties);
    }

    @Test
    public void aGroupTheServerListsIsShownInItsDetailsAsJoined() throws InterruptedException {
        Activity login = startAfterConsent(LoginActivity.class);
        joinedGroup(100, "Hiking club");
        IImGroupCore core = CoreLocator.getCore(IImGroupCore.class);
        assertEquals(1, core.getGroupList().size());
        assertEquals("Hiking club", core.getGroupList().get(0).groupName);

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> NavigationUtils.toGroupDetailInfo(login,
                100, 100, 0, 0, 0, 0, SysMessageInfo.SysMsgStatus.PASSED, 0));
        Activity details = startAfterConsent(RouteStart.nextStarted());
        View decor = details.getWindow().getDecorView();
        assertNotNull(RouteStart.find(decor, "Hiking club"));
        assertTrue(details.findViewById(R.id.quit_group).getVisibility() == View.VISIBLE);
        assertTrue(details.findViewById(R.id.add_group).getVisibility() != View.VISIBLE);
    }

    /** The server tells that the user left the whole group: the group and its folders leave the user's groups. */
    @Test
    public void aGroupTheUserQuitsLeavesTheList() {
        startAfterConsent(LoginActivity.class);
        joinedGroup(100, "Hiking club");
        IImGroupCore core = CoreLocator.getCore(IImGroupCore.class);
        assertTrue(core.isGroupMember(100, 100));
        serverSends(43013, new Object[]{200, 100, 100, ((ImGroupCoreImpl) core).myUid, false});
        assertTrue(core.getGroupList().isEmpty());
        assertFalse(core.isGroupMember(100, 100));
    }
}
