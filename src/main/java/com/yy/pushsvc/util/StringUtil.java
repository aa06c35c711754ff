package com.yy.pushsvc.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

/**
 * The push service's string helpers: the empty check its callers use on nicknames, ids and intent
 * extras, a throwable's stack trace as text for the push log, and a response stream read as UTF-8.
 */
public class StringUtil {

    /** True for null and for "". */
    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** The throwable's full stack trace; "" for null. */
    public static String exception2String(Throwable t) {
        if (t == null) {
            return "";
        }
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        t.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

    /** Reads the stream to its end as UTF-8 text (the caller closes it); null for a null stream. */
    public static String inStream2String(InputStream in) throws IOException {
        if (in == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
