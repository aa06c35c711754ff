/*
 * Chainable pairing of a chat target identity with the latest timestamp read in that chat.
 */
package com.syroren.im.model.roaming;

import com.syroren.im.model.id.Identifiable;

public class RoamingChat {
    public Identifiable target;
    /**
     * 0 until set, since no default is assigned.
     */
    public long latestReadTimestamp;

    public long getLatestReadTimestamp() {
        return latestReadTimestamp;
    }

    public Identifiable getTarget() {
        return target;
    }

    public RoamingChat setLatestReadTimestamp(long latestReadTimestamp) {
        this.latestReadTimestamp = latestReadTimestamp;
        return this;
    }

    public RoamingChat setTarget(Identifiable target) {
        this.target = target;
        return this;
    }
}
