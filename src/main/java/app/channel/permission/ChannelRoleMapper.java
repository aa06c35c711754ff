/*
 * Translates numeric channel role codes into a MobileChannelRole and into two display names, a
 * role title and a horse name. All three methods are stateless static lookups. Codes not listed
 * fall back to the visitor role, the visitor title and the white horse name. The same code can be
 * grouped differently by each method; for example, 150 and 175 share a role and a title but have
 * different horse names.
 */
package app.channel.permission;

import com.garvato.business.sydedex.api.MobileChannelRole;

/**
 * 频道角色运营映射
 *
 */
@Deprecated
public class ChannelRoleMapper {

    /**
     * Codes 200 and 230 both map to Admin, and 100, 150 and 175 map to Member. Codes 25, 66, 88
     * and 400, and any other code such as 0, return JustVisitor.
     */
    public static MobileChannelRole getChannelRole(int role) {
        if (role == 255) {
            return MobileChannelRole.Chair;//频道会长
        } else if (role == 200) {
            return MobileChannelRole.Admin;//全频道管理
        } else if (role == 230) {
            return MobileChannelRole.Admin;//频道总管理
        } else if (role == 100) {
            return MobileChannelRole.Member;//频道会员
        } else if (role == 175 || role == 150) {
            return MobileChannelRole.Member;//子频道管理员
        } else {
            return MobileChannelRole.JustVisitor;//游客
        }
    }

    /**
     * The default equals the title for case 25, so 25 and any unlisted code, such as 20 or -1,
     * give the same name.
     */
    public static String getRoleName(int role) {
        String roleName = "游客";
        switch (role) {
            case 25:
                roleName = "游客";
                break;
            case 66:
                roleName = "临时嘉宾";
                break;
            case 88:
                roleName = "嘉宾";
                break;
            case 100:
                roleName = "频道会员";
                break;
            case 150:
            case 175:
                roleName = "子频道管理员";
                break;
            case 200:
                roleName = "全频道管理";
                break;
            case 230:
                roleName = "频道总管理";
                break;
            case 255:
                roleName = "频道会长";
                break;
            case 400:
                roleName = "网警";
                break;
        }
        return roleName;
    }

    /**
     * Codes 20, 25, 66 and 88, and any unlisted code, return the default name. Each of 100, 150,
     * 175, 200, 230, 255 and 400 has a name of its own.
     */
    public static String getHorseName(int role) {
        String roleName = "白马";
        switch (role) {
            case 20:
            case 25:
                roleName = "白马";
                break;
            case 66:
                roleName = "白马";
                break;
            case 88:
                roleName = "白马";
                break;
            case 100:
                roleName = "蓝马";
                break;
            case 150:
                roleName = "粉马";
                break;
            case 175:
                roleName = "红马";
                break;
            case 200:
                roleName = "黄马";
                break;
            case 230:
                roleName = "橙马";
                break;
            case 255:
                roleName = "紫马";
                break;
            case 400:
                roleName = "黑马";
                break;
        }
        return roleName;
    }
}
