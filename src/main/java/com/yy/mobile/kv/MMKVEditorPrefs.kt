/*
 * Joins SharedPreferences reads and Editor writes into one interface, so one object serves both.
 */
package com.yy.mobile.kv

import android.content.SharedPreferences

interface MMKVEditorPrefs : SharedPreferences.Editor, SharedPreferences
