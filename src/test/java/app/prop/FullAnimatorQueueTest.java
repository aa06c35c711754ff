package app.prop;

import android.app.Application;
import android.os.Looper;

import com.garvato.business.prop.FullAnimatorTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Full-screen gift effects play one at a time; when one ends, the waiting effect of highest priority plays next. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FullAnimatorQueueTest {

    private final List<String> played = new ArrayList<>();

    @Test
    public void effectsPlayOneAtATimeByPriority() {
        FullAnimatorQueue queue = new FullAnimatorQueue("test");
        Effect low = new Effect("low", FullAnimatorTask.PRIORITY_LOW);
        Effect normal = new Effect("normal", FullAnimatorTask.PRIORITY_NORMAL);
        Effect high = new Effect("high", FullAnimatorTask.PRIORITY_HEIGHT);

        queue.addTask(low);
        idle();
        queue.addTask(normal);
        queue.addTask(high);
        idle();
        assertEquals(List.of("low"), played);

        low.finish();
        idle();
        assertEquals(List.of("low", "high"), played);
        high.finish();
        idle();
        normal.finish();
        idle();
        assertEquals(List.of("low", "high", "normal"), played);
        assertEquals(0, queue.getQueueSize());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private class Effect extends FullAnimatorTask {
        final String name;
        final int priority;

        Effect(String name, int priority) {
            this.name = name;
            this.priority = priority;
        }

        @Override
        public int getPriority() {
            return priority;
        }

        @Override
        public void start() {
            played.add(name);
        }
    }
}
