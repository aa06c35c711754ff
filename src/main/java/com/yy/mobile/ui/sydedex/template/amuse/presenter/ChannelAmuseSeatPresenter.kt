package com.yy.mobile.ui.sydedex.template.amuse.presenter

/**
 * A private top-level const is file-scoped, so this does not clash with the TAG declared in other
 * files of the same package.
 */
private const val TAG = "ChannelAmuseSeatPresenter"
