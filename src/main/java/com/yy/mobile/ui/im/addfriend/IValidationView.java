/*
 * View holding editable validation text, linked to a FriendValidatePresenter through its setter.
 */
package com.yy.mobile.ui.im.addfriend;

import com.yy.mobile.ui.IView;

public interface IValidationView extends IView {

    public void setValidatePresenter(FriendValidatePresenter validatePresenter);
    public String getText();
    public void setText(String validStr);

}
