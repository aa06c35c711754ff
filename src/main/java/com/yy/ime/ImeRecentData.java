/*
 * Map from a classify key to an ImeValue list; legacy recent-data JSON is parsed into it.
 */
package com.yy.ime;

import android.support.v4.util.ArrayMap;

import java.util.List;

public class ImeRecentData extends ArrayMap<String, List<ImeValue>> {

}
