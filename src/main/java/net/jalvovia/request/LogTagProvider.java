/*
 * Produces the log label for a request: the text of an existing tag, or else an id in brackets.
 */
package net.jalvovia.request;

import okhttp3.HttpUrl;

import com.webank.mbank.wehttp2.WeLog;

import java.util.List;

public class LogTagProvider implements WeLog.ILogTag {
    public final RequestContext context;

    public LogTagProvider(RequestContext context) {
        this.context = context;
    }

    @Override
    public String tag(HttpUrl url, Object tag) {
        if (tag != null) {
            return tag.toString();
        } else {
            List<String> ps = url.pathSegments();
            String iden = "";
            if (ps != null && ps.size() > 0) {
                iden = ps.get(ps.size() - 1);
            } else {
                iden = "req" + RequestContext.nextRequestId(context);
            }
            return "[" + iden + "] ";
        }
    }

}
