package app.im.chat2;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Hands out ids that are unique within the process: each call returns a value above the previous
 * one, starting from the time the generator was created.
 */
public class UniqueIdGenerator {
    private static final UniqueIdGenerator INSTANCE = new UniqueIdGenerator();

    private final AtomicLong lastId = new AtomicLong(System.currentTimeMillis());

    public static UniqueIdGenerator getInstance() {
        return INSTANCE;
    }

    public long nextUniqueId() {
        return lastId.incrementAndGet();
    }
}
