/*
 * Click callback that receives the clicked button's text.
 */
package com.yy.mobile.ui.home.square;

public interface OnFunBtnClicked {
    void onClicked(String btnText);
}
