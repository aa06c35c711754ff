/*
 * Marker view interface that adds nothing to IView.
 */
package com.yy.mobile.ui.im.addfriend;

import com.yy.mobile.ui.IView;

public interface IAddFriendGroupView extends IView {

}
