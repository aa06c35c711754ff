/*
 * Full-screen FrameLayout for the multi-gift animation: it inflates its layout into itself and
 * keeps the gift image, the content row and the two name labels for the task to fill.
 */
package com.yy.mobile.ui.sydedex.channelmsg.showtask.tasks;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MultiGiftView extends FrameLayout {
    public ImageView imageView;
    public LinearLayout llContent;
    public TextView recvName;
    public TextView sendName;

    public MultiGiftView(@NonNull Context context) {
        this(context,null);
    }

    public MultiGiftView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Every constructor ends here, and the layout is attached to this view at once, so the four
     * children are found and cached before the view is handed out.
     */
    public MultiGiftView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_multi_gift_task, this, true);
        llContent = findViewById(R.id.ll_content);
        recvName = findViewById(R.id.recv_name);
        sendName = findViewById(R.id.send_name);
        imageView = findViewById(R.id.imageView);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public LinearLayout getLlContent() {
        return llContent;
    }

    public TextView getRecvName() {
        return recvName;
    }

    public TextView getSendName() {
        return sendName;
    }
}
