/*
 * Process-wide registry of login channels, backed by a static list shared by every caller.
 * Implementations are added through the static registerChannel and initialised together by
 * initChannels. A request goes to a channel picked by registration position, or a channel can be
 * looked up by type. The manager itself is a lazily created singleton.
 */
package app.login.channel;

import app.login.request.Request2;

import com.yy.platform.base.Callback;
import com.yy.platform.base.ChannelType;
import com.yy.platform.base.IYYLoginLiteChannel;

import java.util.LinkedList;
import java.util.List;

public class LoginChannelManager {

    //该对象用于管理实现类集合
    public static List<IYYLoginLiteChannel> channels = new LinkedList<>();

    /**
     * Uses double-checked locking; the volatile field makes the fully built instance visible to
     * threads that skip the lock.
     */
    public static LoginChannelManager getInstance() {
        if (mInstance == null) {
            synchronized (LoginChannelManager.class) {
                if (mInstance == null) {
                    mInstance = new LoginChannelManager();
                }
            }
        }
        return mInstance;
    }

    public static volatile LoginChannelManager mInstance;

    /**
     * Throws when nothing is registered, so registration must come first; channels are initialised
     * in registration order.
     */
    public void initChannels() {
        if (channels.isEmpty()) {
            throw new IllegalArgumentException("lack of IYYLoginLiteChannel");
        }
        for (IYYLoginLiteChannel channel : channels) {
            channel.init();
        }
    }

    /**
     * Ignores null and any channel already present by equals, so registering the same channel
     * twice keeps one entry.
     */
    public static void registerChannel(IYYLoginLiteChannel channel) {
        if (channel == null) {
            return;
        }
        if (channels.contains(channel)) {
            return;
        }
        channels.add(channel);
    }

    public long send(Request2 request, Callback callback) {
        return sendToChannel(0, request, callback);
    }

    public long sendToChannel(int channelPos, Request2 request, Callback callback) {
        if (channels.isEmpty()) {
            throw new IllegalArgumentException("lack of IYYLoginLiteChannel,please init one");
        }
        final IYYLoginLiteChannel iyyLoginLiteChannel = getChannelAt(channelPos);
        // Returns -1 instead of throwing when the position is past the end or the request or
        // callback is null.
        if (iyyLoginLiteChannel == null || callback == null || request == null) {
            return -1;
        }
        return iyyLoginLiteChannel.send(request, callback);
    }

    public IYYLoginLiteChannel getChannelAt(int pos) {
        // Only positions at or beyond the size give null; a negative one reaches LinkedList.get,
        // which throws IndexOutOfBoundsException.
        if (pos >= channels.size()) {
            return null;
        }
        return channels.get(pos);
    }

    public IYYLoginLiteChannel getChannelByType(ChannelType type) {
        if (type == null) {
            return null;
        }
        // Returns the earliest registered channel whose type matches by reference.
        for (IYYLoginLiteChannel channel : channels) {
            if (channel.getChannelType() == type) {
                return channel;
            }
        }
        return null;
    }
}
