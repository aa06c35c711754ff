/*
 * Plain mutable pair of a retry count and a time value. Both stay zero until their setters are
 * called, and toString prints both.
 */
package app.login.request;

public class Retry {

    public int count;
    public long time;

    public Retry() {
    }

    public int getCount() {
        return this.count;
    }

    public long getTime() {
        return this.time;
    }

    @Override
    public String toString() {
        return "Retry{" +
                "count=" + this.count +
                ", time=" + this.time +
                '}';
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
