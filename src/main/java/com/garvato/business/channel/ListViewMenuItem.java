/*
 * Pairs a menu title with a no-argument click callback; both are public fields, replaceable
 * through the setters, and the constructor stores whatever it is given.
 */
package com.garvato.business.channel;

public class ListViewMenuItem {
    public String mTitle;
    public OnClickListener mClickListener;

    public ListViewMenuItem(String title, OnClickListener clickListener) {
        mTitle = title;
        mClickListener = clickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mClickListener = onClickListener;
    }

    public void setTitle(String title) {
        mTitle = title;
    }


    public interface OnClickListener {
        void onClick();
    }


}
