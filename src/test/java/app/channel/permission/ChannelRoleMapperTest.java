package app.channel.permission;

import com.garvato.business.sydedex.api.MobileChannelRole;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** A member's channel role code becomes the role the room acts on, its name and its horse badge. */
public class ChannelRoleMapperTest {

    @Test
    public void roleCodesMapToRolesNamesAndBadges() {
        assertEquals(MobileChannelRole.Chair, ChannelRoleMapper.getChannelRole(255));
        assertEquals(MobileChannelRole.Admin, ChannelRoleMapper.getChannelRole(230));
        assertEquals(MobileChannelRole.Admin, ChannelRoleMapper.getChannelRole(200));
        assertEquals(MobileChannelRole.Member, ChannelRoleMapper.getChannelRole(175));
        assertEquals(MobileChannelRole.Member, ChannelRoleMapper.getChannelRole(100));
        assertEquals(MobileChannelRole.JustVisitor, ChannelRoleMapper.getChannelRole(88));
        assertEquals(MobileChannelRole.JustVisitor, ChannelRoleMapper.getChannelRole(400));

        assertEquals("子频道管理员", ChannelRoleMapper.getRoleName(150));
        assertEquals("网警", ChannelRoleMapper.getRoleName(400));
        assertEquals("游客", ChannelRoleMapper.getRoleName(20));

        assertEquals("粉马", ChannelRoleMapper.getHorseName(150));
        assertEquals("红马", ChannelRoleMapper.getHorseName(175));
        assertEquals("白马", ChannelRoleMapper.getHorseName(66));
        assertEquals("白马", ChannelRoleMapper.getHorseName(1));
    }
}
