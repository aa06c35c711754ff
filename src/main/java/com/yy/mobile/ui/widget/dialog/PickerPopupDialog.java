/*
 * Shows a bottom-anchored picker dialog on a transparent background, preselecting a string from
 * the list, and reports the chosen string through PickerListener when OK is tapped. The
 * constructor calls show before building the content, then inflates the layout and attaches it to
 * the window. PickerPopupDialogOkListener dismisses the dialog and reads the selection from
 * pickerView.
 */
package com.yy.mobile.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yy.mobile.framework.R;
import com.yy.mobile.ui.widget.PickerView;
import com.yy.mobile.util.FP;

import java.util.List;

public class PickerPopupDialog extends Dialog {

    public ViewGroup mRootView;
    public PickerView pickerView;
    public TextView btnOk;
    public PickerPopupDialog.PickerListener pickerListener;

    public interface PickerListener {
        void getSelectData(String selectStr);
    }

    public PickerPopupDialog(@NonNull Context context, List<String> list, String selectedString, PickerListener listener) {
        super(context, R.style.Dialog_Fullscreen);
        show();
        mRootView = (ViewGroup) View.inflate(getContext(), R.layout.dialog_popup, null);
        pickerView = mRootView.findViewById(R.id.pickerview);
        btnOk = mRootView.findViewById(R.id.btn_ok);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(params);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(mRootView);

        pickerListener = listener;

        // When FP.empty reports no items, the constructor returns before the picker gets data or
        // OK gets a click listener, so tapping OK then does nothing.
        if(FP.empty(list)) {
            return;
        }

        // The middle index is the fallback, and the loop replaces it with the first exact match.
        // For five items and no match, 5 / 2 = 2 is preselected.
        int selectIndex = list.size() / 2;
        for(int i = 0; i < list.size(); i++) {
            String str = list.get(i);
            if(str.equals(selectedString)) {
                selectIndex = i;
                break;
            }
        }

        pickerView.setData(list, selectIndex);

        btnOk.setOnClickListener(new PickerPopupDialogOkListener(this));
    }
}
