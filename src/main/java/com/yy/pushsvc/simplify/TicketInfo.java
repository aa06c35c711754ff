package com.yy.pushsvc.simplify;

/** The account last bound to the push connection: its uid, the ticket's type and the ticket. */
public class TicketInfo {
    public String uid;
    public int tickType;
    public String appTicket;

    public TicketInfo(String uid, int tickType, String appTicket) {
        this.uid = uid;
        this.tickType = tickType;
        this.appTicket = appTicket;
    }

    @Override
    public String toString() {
        return "TicketInfo{uid=" + uid + ", tickType=" + tickType + "}";
    }
}
