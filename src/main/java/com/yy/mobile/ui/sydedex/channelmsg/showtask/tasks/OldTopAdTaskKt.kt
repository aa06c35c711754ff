/*
 * Holds the log tag that OldTopAdTask's finish uses for debug output.
 */
package com.yy.mobile.ui.sydedex.channelmsg.showtask.tasks

const val TAG = "OldTopAdTask"
