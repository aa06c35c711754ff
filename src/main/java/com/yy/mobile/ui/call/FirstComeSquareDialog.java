/*
 * Shows a dialog fragment with no title, a fixed message and a close button. Cancel is turned off,
 * so only the button's CloseClickListener dismisses it. newInstance gives it an empty arguments
 * bundle.
 */
package com.yy.mobile.ui.call;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duowan.sydedex.R;

public class FirstComeSquareDialog extends DialogFragment {

    TextView mBtnClose;
    private TextView mTvMessage;

    public static FirstComeSquareDialog newInstance() {
        Bundle args = new Bundle();
        FirstComeSquareDialog fragment = new FirstComeSquareDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Set before super creates the Dialog, because the base class builds it with the theme
        // chosen here.
        setStyle(STYLE_NO_TITLE, R.style.MyAlertDialogStyle);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Back press and outside touches no longer dismiss the dialog, which leaves the close
        // button as the only exit.
        setCancelable(false);
        View rootView = inflater.inflate(R.layout.dialog_first_com_call_square, container, false);
        mBtnClose = (TextView) rootView.findViewById(R.id.btn_close);
        mBtnClose.setOnClickListener(new CloseClickListener(this));
        // The message view id comes from a different R class than the layout and button ids.
        mTvMessage = (TextView) rootView.findViewById(com.prinoto.R.id.message);
        mTvMessage.setText("孤单一人打游戏？\n" +
                "找声音好听的TA一起连麦开黑打游戏吧~");
        return rootView;
    }

}
