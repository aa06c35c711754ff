/*
 * Holds a byte payload and a ready flag; the static helpers read or set them on the instance they
 * are passed, and setReady returns the value it stored.
 */
package app.config2;

public class PayloadHolder {
    public boolean ready = false;
    public byte[] payload;

    public static boolean setReady(PayloadHolder p, boolean ready) {
        p.ready = ready;
        return ready;
    }

    public static void applyFlag(PayloadHolder p, boolean flag) {
        p.setFlag(flag);
    }

    public static byte[] getPayload(PayloadHolder p) {
        return p.payload;
    }

    public final void setFlag(boolean ready) {
        throw null;
    }
}
