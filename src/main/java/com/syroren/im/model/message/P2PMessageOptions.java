/*
 * Options for a point-to-point message, holding a single offline flag that defaults to false. The
 * setter returns this so that calls can be chained.
 */
package com.syroren.im.model.message;

public class P2PMessageOptions {
    public boolean isOffline = false;

    public boolean getOffline() {
        return isOffline;
    }

    public P2PMessageOptions setOffline(boolean offline) {
        isOffline = offline;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Exact class match is required, so an instance of a subclass never equals a
        // P2PMessageOptions.
        if (o == null || P2PMessageOptions.class != o.getClass())
            return false;
        P2PMessageOptions p2PMessageOptions = (P2PMessageOptions) o;
        return isOffline == p2PMessageOptions.isOffline;
    }

    @Override
    public int hashCode() {
        // Two possible hash values, 1 for offline and 0 otherwise, which stays consistent with
        // equals.
        return isOffline ? 1 : 0;
    }

    @Override
    public String toString() {
        return "P2PMessageOptions{" +
                "isOffline=" + isOffline +
                '}';
    }
}
