/*
 * Static helpers that wrap Method payloads into GVP message strings and read them back. Outgoing
 * text is built by createMethodMessage. buildMethodProtocol gets an empty Method from the handler
 * singleton and attaches the params, then toGvpMessage serializes the protocol and wraps it.
 * Incoming text goes through extractMethod, which hands the first GVP segment to parseMethod.
 * resolveShowText and isAtMembersMessage build on extractMethod to single out atMembers messages.
 */
package app.im.gvp.util;

import androidx.annotation.Nullable;

import app.im.gvp.handler.MethodGvpHandler;

import com.yy.mobile.richtext.media.GvpProtocolFilter;
import com.yy.mobile.richtext.media.MediaFilter;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.garvato.business.im.gvpprotocol.base.AtMemberMsgMethod;
import com.garvato.business.im.gvpprotocol.base.GvpProtocol;
import com.garvato.business.im.gvpprotocol.base.Method;
import com.garvato.business.im.gvpprotocol.base.MethodProtocolV1;
import com.garvato.business.im.gvpprotocol.base.Params;

import java.util.List;

public final class GvpMessageUtil {

    public static final String toGvpMessage(GvpProtocol message) {
        return GvpProtocolFilter.createGvpMessage(message.toJson());
    }

    public static final <T extends Params> MethodProtocolV1<Method<T>> buildMethodProtocol(String method, Params params) {
        // The name must also be registered in MethodClassRegistry, because the payload returned by
        // newMethod is used without a null check.
        if (StringUtils.isEmpty(method) || params == null) {
            throw new IllegalArgumentException("methodName or params should not be null");
        }

        MethodProtocolV1<Method<T>> methodProtocol = new MethodProtocolV1<>();
        Method payload = MethodGvpHandler.getInstance().newMethod(method);
        payload.setParams(params);
        methodProtocol.payload = payload;

        return methodProtocol;
    }

    /**
     * 从消息中解析 gvp 方法
     */
    @Nullable
    public static final Method extractMethod(String message) {
        List<MediaFilter.MediaInfo> gvpInfo = GvpProtocolFilter.getGvpInfo(message);
        if (!FP.empty(gvpInfo)) {
            // Only the first GVP segment is parsed; any later segments in the same message are
            // ignored.
            MediaFilter.MediaInfo mediaInfo = gvpInfo.get(0);
            String gvpMessage = mediaInfo.content;
            if (!StringUtils.isEmpty(gvpMessage)) {
                //过滤gvp协议中2行的问题
                gvpMessage = StringUtils.replaceLine(gvpMessage);
                return MethodGvpHandler.getInstance().parseMethod(gvpMessage);
            }
        }
        return null;
    }

    /**
     * 创建gvp消息内容
     *
     * @param method 名称
     * @param params 参数
     */
    public static final String createMethodMessage(String method, Params params) {
        return toGvpMessage(buildMethodProtocol(method, params));
    }

    /**
     * 解析消息的实际显示
     */
    public static String resolveShowText(String messageContent) {
        String message = "";
        // Plain text, GVP text that fails to parse, and methods other than atMembers are all
        // returned unchanged; only atMembers is replaced by its display text.
        if (GvpProtocolFilter.isGvpMessage(messageContent)) {
            Method method = extractMethod(messageContent);
            if (method != null && "atMembers".equals(method.getName())) {
                AtMemberMsgMethod msgMethod = (AtMemberMsgMethod) (method);
                message = msgMethod.getShowText();
            } else {
                message = messageContent;
            }
        } else {
            message = messageContent;
        }
        return message;
    }

    /**
     * 判断内容是否为@消息
     *
     * @param content im中的消息
     */
    public static boolean isAtMembersMessage(String content) {
        // The content is parsed again on every call; plain text and GVP content that fails to
        // parse both give false.
        if (GvpProtocolFilter.isGvpMessage(content)) {
            Method method = extractMethod(content);
            if (method != null) {
                return "atMembers".equals(method.getName());
            }
        }
        return false;
    }
}
