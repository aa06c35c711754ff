/*
 * Holds one user's volume level along with the time the object was created, and accepts the uid
 * either as a number or as decimal text.
 */
package app.channel.permission;

public class AudioVolume {
    public long uid;
    public int volume;
    public long updateTime;

    public AudioVolume(long uid, int volume) {
        this.uid = uid;
        this.volume = volume;
        this.updateTime = System.currentTimeMillis();
    }
    /**
     * A text uid that is not a valid long, null included, makes this constructor throw
     * IllegalArgumentException.
     */
    public AudioVolume(String uid, int volume) {
        this.uid = parseUid(uid);
        this.volume = volume;
        this.updateTime = System.currentTimeMillis();
    }

    /**
     * Any parse failure is rethrown as IllegalArgumentException with a fixed message, and the
     * original exception is not attached.
     */
    public final long parseUid(String uid) throws IllegalArgumentException {
        try {
            return Long.parseLong(uid);
        } catch (Exception e) {
            throw new IllegalArgumentException("thunder audio callback uid event is not int");
        }
    }

    public int getVolume() {
        return volume;
    }

    @Override
    public String toString() {
        return "AudioVolume{" +
                "uid=" + uid +
                ", volume=" + volume +
                ", updateTime=" + updateTime +
                '}';
    }

    public long getUid() {
        return uid;
    }
}
