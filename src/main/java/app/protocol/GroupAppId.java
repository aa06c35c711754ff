package app.protocol;

import java.util.Arrays;

/**
 * Broadcast groups to subscribe or unsubscribe. The channel layer names one group (type and id) and the
 * service apps (svcTypes) it wants from it; SignalClient sends one app id with its group ids, each app id
 * and group id packed into one digit group (SvcImpl turns the first form into the second).
 */
public class GroupAppId {
    public long groupType;
    public long groupId;
    public int[] svcTypes;

    public long appId;
    public int[] groupIds;

    @Override
    public String toString() {
        return "GroupAppId{groupType=" + groupType + ", groupId=" + groupId + ", svcTypes=" + Arrays.toString(svcTypes)
                + ", appId=" + appId + ", groupIds=" + Arrays.toString(groupIds) + "}";
    }
}
