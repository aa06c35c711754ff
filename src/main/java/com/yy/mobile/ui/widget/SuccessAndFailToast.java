/*
 * Shows short custom toasts with an icon and message, sharing one Toast across most overloads
 * through the static weak reference toastRef. When the reference is empty or its Toast has been
 * collected, a new Toast is built with a layout inflated from the caller's context; otherwise the
 * existing Toast and its view are reused and only the icon and text are updated. A reused toast
 * keeps the layout, gravity and offsets chosen by whichever overload created it.
 */
package com.yy.mobile.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.mobile.framework.R;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.util.log.MLog;

import java.lang.ref.WeakReference;

/**
 * @see Toast 自定义toast:加了对勾，失败倒勾
 */
public class SuccessAndFailToast {
    /**
     * Weak, so the cached Toast can be collected once nothing else holds it, after which the next
     * call builds a new one.
     */
    public static WeakReference<Toast> toastRef;

    /**
     * 默认居中显示
     */
    public static void show(Context context, String text) {
        // Delegates to the gravity overload, so the tip layout is used if this call creates the
        // toast.
        show(context, text, Gravity.CENTER, 0, 0);
    }

    /**
     * 默认居中显示
     */
    public static void show(Context context, String text, boolean mSuccess) {
        Toast toast;
        View layout;
        if (toastRef == null || toastRef.get() == null) {
            // The Toast gets the application context; only the layout inflation uses the caller's
            // context.
            toast = new Toast(context.getApplicationContext());
            layout = View.inflate(context, R.layout.toast_layout, null);
            toast.setView(layout);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toastRef = new WeakReference<Toast>(toast);
        } else if (toastRef.get() != null) {
            MLog.debug("MyToast", "mytoast show");
            toast = toastRef.get();
            layout = toast.getView();
        } else {
            layout = null;
            toast = null;
        }

        // 设置布局文件
        if (layout != null) {
            ImageView iv_icon = (ImageView) layout.findViewById(R.id.iv_icon);
            TextView tv_text = (TextView) layout.findViewById(R.id.tv_text);

            // 只在未结束的 Activity 中设置图标
            if (context instanceof Activity && !((Activity) context).isFinishing()) {
                // A failure while setting the icon is logged and the toast is still shown.
                try {
                    if (mSuccess) {
                        iv_icon.setImageResource(R.drawable.icon_right);
                    } else {
                        iv_icon.setImageResource(R.drawable.icon_wrong);
                    }
                } catch (Exception e) {
                    MLog.error("SuccessAndFailToast", e);
                }
            }
            // A null or empty text leaves the previous text in place.
            if (!TextUtils.isEmpty(text)) {
                tv_text.setText(text);
            }
        }
        if (toast != null) {
            toast.show();
        }
    }

    /**
     * 默认居中显示
     */
    public static void show(Context context) {
        Toast toast;
        View layout;
        if (toastRef == null || toastRef.get() == null) {
            toast = new Toast(context.getApplicationContext());
            layout = View.inflate(context, R.layout.toast_layout_imvoice, null);
            toast.setView(layout);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toastRef = new WeakReference<Toast>(toast);
        } else if (toastRef.get() != null) {
            MLog.debug("MyToast", "mytoast show");
            toast = toastRef.get();
            layout = toast.getView();
        } else {
            layout = null;
            toast = null;
        }

        // 设置布局文件
        if (layout != null) {
            ImageView iv_icon = (ImageView) layout.findViewById(R.id.iv_icon);
            TextView tv_text = (TextView) layout.findViewById(R.id.tv_text);
            // This overload takes no message; it always shows the cancel-send icon and its fixed
            // prompt.
            ImageManager.instance().loadImage(context, R.drawable.cancel_send_icon, iv_icon);
            tv_text.setText("松手取消发送");
        }
        toast.show();
    }

    /**
     * @see Toast
     */
    public static void show(Context context, String text, int gravity, int xOffset, int yOffset) {
        Toast toast;
        View layout;
        if (toastRef == null || toastRef.get() == null) {
            toast = new Toast(context.getApplicationContext());
            layout = View.inflate(context, R.layout.toast_layout_imvoice_tip, null);
            toast.setView(layout);
            toast.setDuration(Toast.LENGTH_SHORT);
            // Gravity and offsets apply only when this call creates the toast; a reused toast
            // keeps its earlier placement.
            toast.setGravity(gravity, xOffset, yOffset);
            toastRef = new WeakReference<Toast>(toast);
        } else if (toastRef.get() != null) {
            toast = toastRef.get();
            layout = toast.getView();
        } else {
            layout = null;
            toast = null;
        }

        // 设置布局文件
        if (layout != null) {
            TextView tv_text = (TextView) layout.findViewById(R.id.tv_text);
            // Unlike the success/fail overload, a null or empty text is set as it is.
            tv_text.setText(text);
        }
        toast.show();
    }

    public static void show(Context context, String text, int gravity, int xOffset, int yOffset, boolean forceStayInScreen) {
        if (forceStayInScreen) {
            Toast toast;
            View layout;
            // A fresh Toast every time, never stored in toastRef, so it gets this call's gravity
            // and offsets even when a cached toast exists.
            toast = new Toast(context.getApplicationContext());
            layout = View.inflate(context, R.layout.toast_layout_imvoice_tip, null);
            toast.setView(layout);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(gravity, xOffset, yOffset);

            // 设置布局文件
            if (layout != null) {
                TextView tv_text = (TextView) layout.findViewById(R.id.tv_text);
                tv_text.setText(text);
            }
            toast.show();
        } else {
            // Without forceStayInScreen the gravity argument is replaced by Gravity.CENTER, while
            // the offsets are passed through.
            show(context, text, Gravity.CENTER, xOffset, yOffset);
        }
    }

}
