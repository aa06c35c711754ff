package app.feedback2;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Pulling logs for feedback takes the log files stamped at or before the asked time, compared part by part. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedbackSuggesterTest {

    @Test
    public void logFilesAreTakenWhenStampedAtOrBeforeTheEndTime() {
        String end = "2024_03_10_09_30";
        assertTrue(FeedbackSuggester.isAtOrBefore("KLog__com-duowan-sydedex_2024_03_10_09_30.txt", end));
        assertTrue(FeedbackSuggester.isAtOrBefore("KLog__com-duowan-sydedex_2024_02_28_23_59.txt", end));
        assertFalse(FeedbackSuggester.isAtOrBefore("KLog__com-duowan-sydedex_2024_03_10_10_05.txt", end));
        assertFalse(FeedbackSuggester.isAtOrBefore("KLog__com-duowan-sydedex.txt", end));

        assertEquals(1, FeedbackSuggester.compareVersions("2024_10", "2024_9"));
        assertEquals(-1, FeedbackSuggester.compareVersions("2024", "2024_1"));
        assertEquals(0, FeedbackSuggester.compareVersions("2024_0", "2024"));
        assertEquals(0, FeedbackSuggester.compareVersions(null, "2024"));
    }
}
