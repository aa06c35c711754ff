/*
 * Message carrying one string content value for an add-refresh action.
 */
package com.yy.mobile.ui.home.event

class LabelsFragmentAddRefreshEvent(val content: String)
