package app.core;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import tv.athena.core.axis.AxisProvider;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/**
 * The app's start: the main thread's first use of the channel holder (its static init locates a service) while a
 * worker builds the room core, whose build reads that holder. Each lookup waits only for the core it asks for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoreLocatorTest {

    public interface RoomCore {
    }

    public interface SvcService {
    }

    private static final CountDownLatch roomBuildStarted = new CountDownLatch(1);

    /** As the room core's build reads the channel holder. */
    public static class RoomCore$$AxisBinder implements AxisProvider<RoomCore> {
        @Override
        public RoomCore buildAxisPoint(Class<RoomCore> cls) {
            roomBuildStarted.countDown();
            assertNotNull(Holder.SVC);
            return new RoomCore() { };
        }
    }

    public static class SvcService$$AxisBinder implements AxisProvider<SvcService> {
        @Override
        public SvcService buildAxisPoint(Class<SvcService> cls) {
            return new SvcService() { };
        }
    }

    /** As the channel holder, whose static init locates a service. */
    static class Holder {
        static final SvcService SVC;

        static {
            try {
                roomBuildStarted.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            SVC = CoreLocator.locate(SvcService.class);
        }
    }

    @Test
    public void aCoreBuiltOnOneThreadDoesNotHoldAnotherThreadsLookup() throws InterruptedException {
        Thread main = new Thread(() -> assertNotNull(Holder.SVC));
        Thread worker = new Thread(() -> assertNotNull(CoreLocator.locate(RoomCore.class)));
        main.setDaemon(true);
        worker.setDaemon(true);
        main.start();
        worker.start();
        main.join(10_000);
        worker.join(10_000);
        assertFalse("the lookups wait for each other", main.isAlive() || worker.isAlive());
    }
}
