package com.yy.yycloud.bs2.event;

/**
 * <p>
 * Encapsulates progress information about a data transfer.
 * <p>
 * Each progress event has an associated ProgressEventType, which indicates the type of progress you are being updated
 * with. It also includes the number of bytes transferred.
 *
 */
public class ProgressEvent {

    /** This event's type; always non-null */
    private ProgressEventType eventType;

    /**
     * The number of bytes transferred since the last notification.
     */
    private long bytesTransferred;

    public ProgressEvent(ProgressEventType eventType, long bytesTransferred) {
        // Rejecting null here means getEventType and toString never see a null type.
        if (eventType == null)
            throw new IllegalArgumentException("eventType must not be null.");
        this.eventType = eventType;
        // A delta since the last notification, not a running total: events of 100 then 50 bytes
        // mean 150 bytes so far.
        this.bytesTransferred = bytesTransferred;
    }

    /**
     * Returns the number of raw bytes being transferred since the last notification was sent.
     *
     * @return The number of raw bytes being transferred since the last notification was sent.
     */
    public long getBytesTransferred() {
        return bytesTransferred;
    }

    /**
     * Returns the current type of this progress event.
     *
     * @return The current type of this progress event.
     */
    public ProgressEventType getEventType() {
        return eventType;
    }

    @Override
    public String toString() {
        // For example "TRANSFER_STARTED_EVENT, bytesTransfered: 0".
        return this.eventType + ", bytesTransfered: " + this.bytesTransferred;
    }
}
