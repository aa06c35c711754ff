/*
 * Titled entity whose parent is a GameClassify; the two-argument constructor sets source 0.
 */
package com.yy.ime;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class Category extends BaseImeEntity<GameClassify> {
    public static final String DEFAULT_TITLE = "默认";

    public Category(String title, GameClassify parent) {
        super(title, parent);
    }

    public Category(String title, int source, GameClassify mParent) {
        super(title, source, mParent);
    }
}
