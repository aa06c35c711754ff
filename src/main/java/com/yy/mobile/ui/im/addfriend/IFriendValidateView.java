/*
 * View contract for setting the title and swapping in a validation view.
 */
package com.yy.mobile.ui.im.addfriend;

import com.yy.mobile.ui.IView;

public interface IFriendValidateView extends IView{

    public void setTitleText(String valid);

    public void replaceFragment(IValidationView validationView);

}
