/*
 * Keeps a process-wide map from the method names found in GVP JSON payloads to the Method
 * subclasses that represent them. Lookups and registrations all go through one static
 * ConcurrentHashMap, so they can run from several threads. registerDefaults fills in the built-in
 * names; running it again overwrites the same entries with the same classes.
 */
package app.im.gvp.handler;

import com.yy.mobile.util.StringUtils;
import com.garvato.business.im.gvpprotocol.base.AtMemberMsgMethod;
import com.garvato.business.im.gvpprotocol.base.Method;
import com.garvato.business.im.gvpprotocol.method.CommonTipMethod;
import com.garvato.business.im.gvpprotocol.method.InviteAmuseMethod;
import com.garvato.business.im.gvpprotocol.method.InviteGameLinkMethod;
import com.garvato.business.im.gvpprotocol.method.InviteJoinChannelMethod;
import com.garvato.business.im.gvpprotocol.method.InviteJoinTeamMethod;
import com.garvato.business.im.gvpprotocol.method.RichTextMethod;
import com.garvato.business.im.gvpprotocol.method.ShowSystemMsgMethod;
import com.garvato.business.im.gvpprotocol.method.WelcomeNewUserMethod;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MethodClassRegistry {
    public static final Map<String, Class<? extends Method>> methodClasses = new ConcurrentHashMap<>();

    public static final Class<? extends Method> getMethodClass(String methodName) {
        // Returns null for a name that was never registered; ConcurrentHashMap throws
        // NullPointerException for a null key.
        return methodClasses.get(methodName);
    }

    public static final void registerMethod(String methodName, Class<? extends Method> methodClass) {
        // Bad input throws here, unlike registerClass in the typed handler, which silently ignores
        // it.
        if (StringUtils.isEmpty(methodName) || methodClass == null) {
            throw new IllegalArgumentException("name or methodClass should not be null");
        }

        // A later registration under the same name replaces the earlier class.
        methodClasses.put(methodName, methodClass);
    }

    public static final void registerDefaults() {
        registerMethod("inviteJoinTeam", InviteJoinTeamMethod.class);
        registerMethod("showSystemMsg", ShowSystemMsgMethod.class);
        registerMethod("inviteJoinChannel", InviteJoinChannelMethod.class);
        registerMethod("atMembers", AtMemberMsgMethod.class);  //@消息
        registerMethod("gameLink", InviteGameLinkMethod.class);
        registerMethod("welcomeNewMember",WelcomeNewUserMethod.class);  //欢迎新用户
        registerMethod("inviteAmuse", InviteAmuseMethod.class);
        registerMethod("richText", RichTextMethod.class);
        registerMethod("commonTip", CommonTipMethod.class);
    }

}
