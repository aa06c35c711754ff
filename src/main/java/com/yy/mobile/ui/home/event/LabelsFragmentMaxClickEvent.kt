/*
 * Click message carrying a single boolean isMax flag to its receivers.
 */
package com.yy.mobile.ui.home.event

class LabelsFragmentMaxClickEvent(val isMax: Boolean)
