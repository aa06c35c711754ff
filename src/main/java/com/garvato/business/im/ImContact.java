package com.garvato.business.im;

/**
 * An entry of the contact lists: a friend (ImFriendInfo) or a group (ImGroupInfo), which the
 * search and contact screens hold in one list.
 */
public class ImContact {
}
