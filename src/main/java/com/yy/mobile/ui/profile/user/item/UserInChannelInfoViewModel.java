package com.yy.mobile.ui.profile.user.item;

/**
 * The model of the profile row for the channel the user is in, which InChannelBindingItem hands
 * to its row's binding; nothing reads a field of it yet.
 */
public class UserInChannelInfoViewModel {
}
