/*
 * Heap-dump preference store that wraps the given SharedPreferences through YSharedPref and adds
 * nothing.
 */
package com.yy.mobile.report

import android.content.SharedPreferences

import com.yy.mobile.util.pref.YSharedPref

class HprofPref constructor(pref: SharedPreferences) : YSharedPref(pref) {
}
