package com.garvato.core.medals;

import android.app.Application;

import com.garvato.common.core.CoreError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Set;

import io.reactivex.subscribers.TestSubscriber;

/** The medal streams of single users, as the store feeds them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MedalStoreTest {

    @Test
    public void aFailedLoadEndsOnlyTheStreamOfItsUser() {
        TestSubscriber<Set<GmMedal>> failed = MedalStore.INSTANCE.getMedalFlowable(1L).test();
        TestSubscriber<Set<GmMedal>> other = MedalStore.INSTANCE.getMedalFlowable(2L).test();

        MedalStore.INSTANCE.setMedalsError(1L, new CoreError(CoreError.Domain.User, 1));

        failed.assertError(MedalsException.class);
        other.assertNoErrors();
        other.assertNotComplete();
    }
}
