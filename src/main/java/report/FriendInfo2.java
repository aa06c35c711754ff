package report;

import android.content.Context;

import com.yy.hiidostatis.api.StatisContent;
import com.yy.hiidostatis.defs.obj.Act;
import com.yy.hiidostatis.inner.util.ArdUtil;

import java.util.concurrent.atomic.AtomicLong;

import stats.sdk.core.inner.content.ContentFiller;

/**
 * The statistics reporter of one app: the report tasks fill a report and hand it here, which adds
 * the common fields and passes it to the sender.
 */
public class FriendInfo2 implements ReportApi {
    private final Context context;
    private final StatisOption option;
    private final ContentSender sender;
    private final AtomicLong nextId = new AtomicLong();
    private volatile long runTime;

    public FriendInfo2(Context context, StatisOption option, ContentSender sender) {
        this.context = context;
        this.option = option;
        this.sender = sender;
    }

    public static Context getContext(FriendInfo2 reporter) {
        return reporter.context;
    }

    public static StatisOption getOption(FriendInfo2 reporter) {
        return reporter.option;
    }

    public static ContentSender getSender(FriendInfo2 reporter) {
        return reporter.sender;
    }

    /** When the app's run was last reported. */
    public static void setRunTime(FriendInfo2 reporter, long time) {
        reporter.runTime = time;
    }

    /** A copy of the report with the app's key and version, and the device's fields when asked. */
    public static StatisContent addCommonParams(FriendInfo2 reporter, StatisContent content, boolean withDevice) {
        StatisContent out = content.c();
        out.a("appkey", reporter.option.getAppKey());
        out.a("ver", ArdUtil.getVersionName(reporter.context));
        if (withDevice) {
            ContentFiller.fillExtra(reporter.context, out);
        }
        return out;
    }

    /** Reports one of the SDK's own acts; its act and time are filled first when the common fields are. */
    public static boolean reportAct(FriendInfo2 reporter, Act act, StatisContent content, boolean fillCommon,
                                    boolean encrypt, boolean async) {
        if (fillCommon) {
            ContentFiller.fillAct(content, act.toString());
        }
        return reportContent(reporter, act.toString(), content, fillCommon, encrypt, encrypt, async, null);
    }

    /**
     * Hands a report to the sender, with the common and device fields when {@code fillCommon}, and
     * a running report id when {@code id} is given.
     */
    public static boolean reportContent(FriendInfo2 reporter, String act, StatisContent content, boolean fillCommon,
                                        boolean encrypt, boolean encryptAll, boolean async, Long id) {
        StatisContent out = fillCommon ? addCommonParams(reporter, content, true) : content;
        if (id != null) {
            out.a("id", reporter.nextId.incrementAndGet());
        }
        return reporter.sender.send(reporter.context, act, out, encrypt, encryptAll, async);
    }

    @Override
    public void reportEvent(long uid, String json) {
        StatisContent content = new StatisContent();
        ContentFiller.fillAct(content, "mbsdkevent");
        content.a("uid", uid);
        content.a("event", json);
        reportContent(this, "mbsdkevent", content, true, false, false, true, null);
    }
}
