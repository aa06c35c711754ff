package com.yy.mobile.ui.sydedex.template.amuse

/**
 * The string value matches the constant's own name.
 */
const val SHOW_ACTION_SHEET = "SHOW_ACTION_SHEET"
