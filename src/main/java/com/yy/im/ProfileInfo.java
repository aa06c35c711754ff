package com.yy.im;

import android.os.Parcelable;

/**
 * What an IM profile (a group, ...) has in common: its shown name. Subclasses write and read it
 * with their own fields.
 */
public abstract class ProfileInfo implements Parcelable {

    public String mProfileName;
}
