/*
 * Preference key for the flag that lets loadData send its request.
 */
package com.yy.mobile.lifecycle

val KEY = "req_and_show_jump_channel"
