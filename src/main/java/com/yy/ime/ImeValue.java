/*
 * Immutable phrase record holding an id, its text and a hot flag stored as an int.
 */
package com.yy.ime;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class ImeValue {

    public final long idMain;

    public final String text;

    public final int isHot;


    public ImeValue(long idMain, String text, int isHot) {
        this.idMain = idMain;
        this.text = text;
        this.isHot = isHot;
    }

    public ImeValue(long idMain, String text) {
        this(idMain, text, 0);
    }

    public boolean isHot() {
        // Any nonzero value counts as hot.
        return isHot != 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ImeValue imeValue = (ImeValue) o;

        // Equality and hash use only text, so values with the same text but different idMain or
        // isHot are equal.
        return text != null ? text.equals(imeValue.text) : imeValue.text == null;
    }

    @Override
    public int hashCode() {
        return text != null ? text.hashCode() : 0;
    }
}
