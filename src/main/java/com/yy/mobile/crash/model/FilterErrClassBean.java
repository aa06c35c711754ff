package com.yy.mobile.crash.model;

import com.yy.mobile.util.DontProguardClass;

/**
 * A crash filter by exception class, given by simple name (one of the names ExceptionCatchHelper
 * knows) or by full class name, with the restart and upload options of FilterBean.
 */
@DontProguardClass
public class FilterErrClassBean extends FilterBean {
    public String classSimpleName;
    public String className;

    public String getClassSimpleName() {
        return classSimpleName;
    }

    public String getClassName() {
        return className;
    }
}
