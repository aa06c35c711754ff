/*
 * Shows a modal text-input dialog whose title, hint, button labels and error line live in a layout
 * inflated at construction but attached to the window only when show runs. Callers configure it
 * through the setters directly or through Builder, which collects values in AlertParams and
 * applies them in create. The confirm button hands the current text to an OnConfirmListener via
 * InputDialogConfirmListener. Neither button dismisses the dialog itself, so the listeners decide
 * that. Dismissal resets the error line and clears the input, so a reused instance reopens blank.
 */
package com.yy.mobile.ui.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.renvaza.R;
import com.yy.mobile.ui.widget.EasyClearEditText;
import com.yy.mobile.util.ResolutionUtils;

public class InputDialog extends AlertDialog {

    /**
     * Window width in pixels, fixed at construction to three quarters of the screen width and
     * applied in show.
     */
    public int mDialogWidth;

    public View mContentView;
    public TextView mTitle;
    public EasyClearEditText mEditText;
    public TextView mErrorText;
    public TextView mOk;
    public TextView mCancel;

    /**
     * The context exactly as the caller passed it, kept apart from getContext, which Dialog may
     * wrap with a theme.
     */
    public Context mOriginalContext;

    public interface OnConfirmListener {
        void onConfirm(String data);
    }

    public InputDialog(Context context) {
        super(context);
        init(context);
        mOriginalContext = context;
    }

    public InputDialog(Context context, int resId) {
        super(context, resId);
        init(context);
        mOriginalContext = context;
    }

    /**
     * Runs before any setter can be called, because every setter writes straight into these views.
     * The error text starts INVISIBLE so it keeps its space and the layout does not jump when
     * showErrorMsg reveals it.
     */
    private void init(Context ctx) {
        mContentView = LayoutInflater.from(ctx).inflate(R.layout.offical_dialog_input, null);
        mTitle = (TextView) mContentView.findViewById(R.id.title);
        mEditText = (EasyClearEditText) mContentView.findViewById(R.id.yy_input);
        mErrorText = (TextView) mContentView.findViewById(R.id.error_info);
        mOk = (TextView) mContentView.findViewById(com.yy.mobile.framework.R.id.btn_ok);
        mCancel = (TextView) mContentView.findViewById(com.yy.mobile.framework.R.id.btn_cancel);
        mErrorText.setVisibility(View.INVISIBLE);
        mEditText.setSmartIconClickListener(EasyClearEditText.getDefaultSmartIconClickListener());

        // For example, a 1080-pixel-wide screen gives (int)(1080 * 0.75) = 810 pixels.
        mDialogWidth = (int) (ResolutionUtils.getScreenWidth(ctx) * 0.75);

        // Resetting here means the next show starts with an empty field and no error, whatever the
        // previous session left.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mErrorText.setVisibility(View.INVISIBLE);
                mEditText.setText("");
            }
        });
    }

    public Context getOriginalContext() {
        return mOriginalContext;
    }

    public void hideErrorMsg() {
        mErrorText.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public void setHint(CharSequence hint) {
        mEditText.setHint(hint);
    }

    public void setConfirmText(CharSequence text) {
        mOk.setText(text);
    }

    public void setCancelText(CharSequence text) {
        mCancel.setText(text);
    }

    public void setOnCancel(View.OnClickListener l) {
        mCancel.setOnClickListener(l);
    }

    /**
     * A null listener removes the click handler, so the confirm button then does nothing. A
     * non-null one is wrapped so that clicks pass through the click hook before onConfirm gets the
     * text.
     */
    public void setOnConfirm(final OnConfirmListener l) {
        if (l != null) {
            mOk.setOnClickListener(new InputDialogConfirmListener(this, l));
        } else {
            mOk.setOnClickListener(null);
        }
    }

    /**
     * Both overloads make the error line visible before setting its text; it stays visible until
     * hideErrorMsg or a dismiss hides it.
     */
    public void showErrorMsg(int res) {
        mErrorText.setVisibility(View.VISIBLE);
        mErrorText.setText(res);
    }

    public void showErrorMsg(CharSequence info) {
        mErrorText.setVisibility(View.VISIBLE);
        mErrorText.setText(info);
    }

    @Override
    public void show() {
        // AlertDialog installs its own content during its first show, so the custom view is set
        // afterward to keep it from being replaced.
        super.show();
        Window window = getWindow();
        window.setContentView(mContentView);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the EditText raise the soft keyboard, and the input
        // mode asks for the keyboard as soon as the window appears.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        window.setLayout(mDialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Holds Builder values until create copies them into a new dialog; any field left unset is
     * passed on as null.
     */
    private static class AlertParams {
        public Context mContext;
        public CharSequence mTitle;
        public CharSequence mHint;
        public CharSequence mConfirm;
        public CharSequence mCancel;

        public View.OnClickListener mOnCancelListener;
        public OnConfirmListener mOnConfirmListener;
    }

    public static class Builder extends android.app.AlertDialog.Builder {
        public AlertParams P;

        public Builder(Context context) {
            super(context);
            P = new AlertParams();
            P.mContext = context;
        }

        public Builder(Context context, int theme) {
            super(context, theme);
            P = new AlertParams();
            P.mContext = context;
        }

        @Override
        public Builder setTitle(CharSequence title) {
            P.mTitle = title;
            return this;
        }

        @Override
        public Builder setTitle(int titleId) {
            P.mTitle = P.mContext.getText(titleId);
            return this;
        }

        public Builder setHint(CharSequence text) {
            P.mHint = text;
            return this;
        }

        public Builder setHint(int textId) {
            P.mHint = P.mContext.getText(textId);
            return this;
        }

        public Builder setConfirmText(CharSequence text) {
            P.mConfirm = text;
            return this;
        }

        public Builder setConfirmText(int textId) {
            P.mConfirm = P.mContext.getText(textId);
            return this;
        }

        public Builder setCancelText(CharSequence text) {
            P.mCancel = text;
            return this;
        }

        public Builder setCancelText(int textId) {
            P.mCancel = P.mContext.getText(textId);
            return this;
        }

        public Builder setCancelListener(View.OnClickListener listener) {
            P.mOnCancelListener = listener;
            return this;
        }

        public Builder setConfirmListener(OnConfirmListener listener) {
            P.mOnConfirmListener = listener;
            return this;
        }

        @Override
        public InputDialog create() {
            InputDialog dialog = new InputDialog(P.mContext);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);

            dialog.setOnCancel(P.mOnCancelListener);
            dialog.setOnConfirm(P.mOnConfirmListener);
            dialog.setTitle(P.mTitle);
            dialog.setHint(P.mHint);
            dialog.setConfirmText(P.mConfirm);
            dialog.setCancelText(P.mCancel);

            return dialog;
        }
    }
}
