package com.yy.yycloud.bs2.utility;

import java.io.PrintWriter;
import java.io.StringWriter;

public class Utility {

    public static String getStackTrace(Throwable t) {
        StringWriter writer = new StringWriter();
        t.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
