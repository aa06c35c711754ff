package com.yy.mobile.ui.profile.user.item;

/**
 * The model of the profile row shown when the user is in no channel; the row binds no fields.
 */
public class NoChannelViewModel {
}
