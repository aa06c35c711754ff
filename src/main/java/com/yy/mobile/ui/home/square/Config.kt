/*
 * Bundles an optional ActivityInfo, title and URL lists, and a teenagerEntrance flag that defaults
 * to false.
 */
package com.yy.mobile.ui.home.square

import com.yy.mobile.ui.home.square.h5activity.ActivityInfo

class Config constructor(val info: ActivityInfo?, val titles: List<String>, val urls: List<String>, val teenagerEntrance: Boolean = false) {

}
