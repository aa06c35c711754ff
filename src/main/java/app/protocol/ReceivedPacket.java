package app.protocol;

/**
 * A message that the RPC service delivered: how it came (1 one-way, 2 digit-group broadcast, 3 unicast),
 * its body, and the service, function and trace it came under.
 */
public class ReceivedPacket {
    public final int deliverType;
    public final byte[] data;
    public final String topic;
    public final String fn;
    public final String traceId;

    public ReceivedPacket(int deliverType, byte[] data, String topic, String fn, String traceId) {
        this.deliverType = deliverType;
        this.data = data;
        this.topic = topic;
        this.fn = fn;
        this.traceId = traceId;
    }
}
