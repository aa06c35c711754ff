// Stand-in for the statistics SDK's report sender: the report server cannot be reached, so each report is only logged.
package report;

import android.content.Context;

import com.yy.hiidostatis.api.StatisContent;

import stats.sdk.core.inner.util.log.Logger;

/**
 * Sends a finished report under its act.
 */
public class ContentSender {

    /** Takes the report; true when it was taken. */
    public boolean send(Context context, String act, StatisContent content, boolean encrypt, boolean encryptAll,
                        boolean async) {
        Logger.debug(this, "report %s (encrypt %b/%b, async %b) not sent, no server: %s",
                act, encrypt, encryptAll, async, content);
        return true;
    }
}
