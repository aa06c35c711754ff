/*
 * Builds an untitled dialog, three quarters of the screen width, that lists the non-empty strings
 * it is given as numbered rows under a single button that closes it. The button's click does not
 * dismiss directly: GirlReceptionDialogClickListener hands it to ClickEventHook wrapped in a
 * GirlReceptionDialogClickClosure, and the dismiss runs only when that closure is run.
 */
package com.yy.mobile.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.duowan.sydedex.R;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ResolutionUtils;

import java.util.List;

public class GirlReceptionDialog extends Dialog {

    public GirlReceptionDialog(@NonNull Context context, List<String> strings) {
        super(context);

        final LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // The no-title feature must be requested before content is set, since Android rejects
        // window features after setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        final Window window = getWindow();
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // For example, a screen 1080 pixels wide gives an 810 pixel dialog, and the cast drops any
        // fraction.
        layoutParams.width = (int) (0.75 * ResolutionUtils.getScreenWidth(context));
        window.setAttributes(layoutParams);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(R.layout.layout_girl_reception_dialog);

        final ViewGroup container = findViewById(com.ixnofen.R.id.container);

        int itemCount = FP.size(strings);
        if (itemCount > 0) {
            // The number counts only rows actually added, so input ["a", "", "b"] shows rows "1."
            // and "2." rather than jumping to "3.".
            int index = 1;
            for (int i = 0; i < itemCount; i++) {
                final String text = strings.get(i);
                if (FP.empty(text)) {
                    continue;
                }

                // Passing the container with attachToRoot false gives the row the container's
                // layout params without attaching it; it is added explicitly below.
                ViewGroup item = (ViewGroup) layoutInflater.inflate(R.layout.item_girl_reception, container, false);
                final TextView tvIndex = item.findViewById(R.id.tv_index);
                final TextView tvText = item.findViewById(com.prinoto.R.id.tv_text);

                tvIndex.setText(index + ".");
                tvText.setText(text);
                index++;

                // Adding at the current child count appends, so rows keep the input order.
                container.addView(item, container.getChildCount());
            }
        }

        // 确定
        final TextView tvOk = window.findViewById(com.prinoto.R.id.btn_ok);
        tvOk.setOnClickListener(new GirlReceptionDialogClickListener(this));
    }

}
