package app.channel.permission;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.subscribers.TestSubscriber;

import static org.junit.Assert.assertEquals;

/** The room's speaking marks: speakers are gathered a second at a time and told only when the set changes, with those who just stopped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OnlineUserCoreImplTest {

    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    @Test
    public void speakersAreToldWhenTheSetChanges() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        OnlineUserCoreImpl core = new OnlineUserCoreImpl();
        TestSubscriber<Set<Long>> told = core.registerSpeakUsers().map(s -> (Set<Long>) new HashSet<>(s)).test();

        core.addSpeaker(1L);
        core.addSpeaker(2L);
        core.addSpeaker(1L);
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        core.addSpeaker(2L);
        core.addSpeaker(1L);
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        core.addSpeaker(3L);
        clock.advanceTimeBy(1, TimeUnit.SECONDS);

        told.assertValues(Set.of(1L, 2L), Set.of(1L, 2L, 3L));
        assertEquals(Set.of(3L), core.getSpeakerList());
    }
}
