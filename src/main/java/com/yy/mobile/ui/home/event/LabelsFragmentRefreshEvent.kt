/*
 * Refresh message carrying one string content value to its receivers.
 */
package com.yy.mobile.ui.home.event

class LabelsFragmentRefreshEvent(val content: String)
