/*
 * An empty view that reports a rich-text exposure when it is attached to a window. It reports only
 * if a sequence id and a message type were set beforehand, either through the setters or through
 * the public fields; otherwise attaching does nothing.
 */
package com.yy.mobile.ui.im.chat.team;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.yy.mobile.ui.utils.RichTextExposureReport;

public class BlankView extends View {
    public String mSeqId;
    public String msgType;

    public BlankView(Context context) {
        super(context);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Both values must be non-empty. The check runs on every attach, so a view that is
        // detached and attached again reports again.
        if (!TextUtils.isEmpty(mSeqId) && !TextUtils.isEmpty(msgType)) {
            RichTextExposureReport.Companion.get().reportRichTextExposure(mSeqId,msgType);
        }
    }

    public BlankView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BlankView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BlankView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setSeqId(String seqId) {
        this.mSeqId = seqId;
    }
}
