/*
 * Holds a message text and shows it as a short toast through SingleToastUtil each time show is
 * called.
 */
package com.yy.mobile.ui.sydedex.channelmsg.showtask.tasks;

import android.widget.Toast;

import com.yy.mobile.ui.utils.SingleToastUtil;

public class ShowToastTask {

    public String mContent;

    public ShowToastTask(String content) {
        mContent = content;
    }

    public void show() {
        SingleToastUtil.showToast(mContent, Toast.LENGTH_SHORT);
    }
}
