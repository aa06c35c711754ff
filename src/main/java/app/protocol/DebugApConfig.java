package app.protocol;

/**
 * The test access point that a debug config file names: mode bit 1 for a signal address, bit 2 for a
 * service address, each with its ip and port as text bytes.
 */
public class DebugApConfig {
    public int mode;
    public byte[] signalIp = new byte[0];
    public byte[] signalPort = new byte[0];
    public byte[] svcIp = new byte[0];
    public byte[] svcPort = new byte[0];
    public boolean debug;

    public void setAp(byte apMode, byte[] ip, byte[] port) {
        mode |= apMode;
        if ((apMode & 2) == 2) {
            svcIp = ip;
            svcPort = port;
        } else if ((apMode & 1) == 1) {
            signalIp = ip;
            signalPort = port;
        }
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }
}
