// Stand-in for the RPC service SDK's numeric broadcast group (com.irpcservice): only the members this app calls.
package com.irpcservice;

public class DigitGroup {
    private final long type;
    private final long id;

    public DigitGroup(long type, long id) {
        this.type = type;
        this.id = id;
    }

    public long getType() {
        return type;
    }

    public long getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DigitGroup && ((DigitGroup) o).type == type && ((DigitGroup) o).id == id;
    }

    @Override
    public int hashCode() {
        return (int) (type * 31 + id);
    }

    @Override
    public String toString() {
        return type + ":" + id;
    }
}
