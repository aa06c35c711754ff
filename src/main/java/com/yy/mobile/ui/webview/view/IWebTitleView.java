/*
 * Declares the title-bar operations a web screen offers: title text, back and close button state,
 * replacing or restoring the back and right-button actions, adding right buttons, and hiding the
 * bar. Action bundles one button's title, id, enabled and hidden flags, and click listener.
 */
package com.yy.mobile.ui.webview.view;

import android.view.View;

import com.yy.mobile.ui.utils.js.v2.v2ApiModule.RightBtnInfo;

public interface IWebTitleView {

    void setTitleText(String text);

    void setBackBtnState(int visible);

    void setBackBtnEnableState(boolean isEnable);

    void setCloseBtnState(int visible);

    void overrideBackAction(Action action);

    void backDefaultAction(Action action);

    void overrideRightAction(Action action);

    void rightDefaultAction(Action action);

    void addNewRightBtn(RightBtnInfo rightBtnInfo, View.OnClickListener onClickListener);

    void hideWebTitle();

    /**
     * All fields are public and mutable; only title and clickListener have setters.
     */
    class Action {

        public String title;
        public int id;
        public boolean enable;
        public boolean hidden;
        public View.OnClickListener clickListener;

        /**
         * The parameter order (title, enable, id, hidden, listener) differs from the field order,
         * so check argument positions when calling it.
         */
        public Action(String title, boolean enable, int id, boolean hidden,
                      View.OnClickListener clickListener) {
            this.title = title;
            this.id = id;
            this.enable = enable;
            this.hidden = hidden;
            this.clickListener = clickListener;
        }

        public int getId() {
            return id;
        }

        public boolean isEnable() {
            return enable;
        }

        public boolean isHidden() {
            return hidden;
        }

        public String getTitle() {
            return title;
        }

        public View.OnClickListener getClickListener() {
            return clickListener;
        }

        public void setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
