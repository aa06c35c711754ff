package com.yy.mivero.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.yy.android.mivero_ui.R;
import com.yy.mivero.AuthEvent;
import com.yy.mivero.AuthRequest;
import com.yy.mivero.AuthSDK;
import com.yy.mivero.ui.UdbUiConfig;
import com.yy.mivero.ui.activity.MiveRoActivity;
import com.yy.mivero.ui.style.PageStyle;
import com.yy.mivero.ui.tools.FragmentStack;
import com.yy.mivero.ui.widget.UdbDialog;

/**
 * Base of the account screens' fragments, each shown alone in its hosting activity: the title is
 * the activity's title, and finishing the screen finishes that activity. Another screen opens in a
 * new MiveRoActivity; its result comes back to onActivityResult. Requests go to the auth SDK
 * through sendRequest; its answers come to the on...Event methods, which a screen overrides for
 * the answers it waits for (matched by the request's context).
 */
public class MiveRoBaseFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentStack.push(this);
    }

    @Override
    public void onDestroy() {
        FragmentStack.remove(this);
        super.onDestroy();
    }

    public void setTitle(int titleResId) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.setTitle(titleResId);
        }
    }

    public void finish() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /** Leaves this screen, back to the one beneath it. */
    public void goBack() {
        finish();
    }

    /** Opens another screen on top of this one. */
    public void showFragment(Class<? extends Fragment> fragmentClass) {
        startFragment(fragmentClass, null);
    }

    public void startFragment(Class<? extends Fragment> fragmentClass, Bundle args) {
        if (getActivity() != null) {
            startActivity(MiveRoActivity.intentFor(getActivity(), fragmentClass, args));
        }
    }

    /** Opens another screen whose result comes back to onActivityResult with the request code. */
    public void startFragmentForResult(Class<? extends Fragment> fragmentClass, int requestCode, Bundle args) {
        if (getActivity() != null) {
            startActivityForResult(MiveRoActivity.intentFor(getActivity(), fragmentClass, args), requestCode);
        }
    }

    /** Sends a request to the auth SDK; false when it was not sent. */
    public boolean sendRequest(AuthRequest.AuthBaseReq request) {
        return onAuthRequest(request);
    }

    /** Every request of this screen passes here on its way to the auth SDK; false: not sent. */
    protected boolean onAuthRequest(AuthRequest.AuthBaseReq request) {
        return AuthSDK.sendRequest(request);
    }

    /** The hosting activity's back key; true when this screen took it. */
    public boolean onBackPressed() {
        return false;
    }

    /** Whether this is the only account screen still open. */
    public boolean isLastFragment() {
        return FragmentStack.size() <= 1;
    }

    /**
     * Shows the hosting activity's progress dialog with the message (cancelable when a cancel
     * listener is given), or hides it when the message is null.
     */
    public void showProgressDialog(String message, DialogInterface.OnCancelListener onCancel) {
        if (!(getActivity() instanceof MiveRoActivity)) {
            return;
        }
        MiveRoActivity host = (MiveRoActivity) getActivity();
        if (message == null) {
            if (host.mProgressDialog != null) {
                host.mProgressDialog.dismiss();
            }
            return;
        }
        if (host.mProgressDialog == null) {
            host.mProgressDialog = new ProgressDialog(host);
        }
        host.mProgressDialog.setMessage(message);
        host.mProgressDialog.setCancelable(onCancel != null);
        host.mProgressDialog.setOnCancelListener(onCancel);
        host.mProgressDialog.show();
    }

    public void showProgressDialog(int messageId, DialogInterface.OnCancelListener onCancel) {
        showProgressDialog(getString(messageId), onCancel);
    }

    protected void onLoginEvent(AuthEvent.LoginEvent event) {
    }

    protected void onTimeoutEvent(AuthEvent.TimeoutEvent event) {
    }

    protected void onSendSmsEvent(AuthEvent.SendSmsEvent event) {
    }

    protected void onCheckRegisterEvent(AuthEvent.CheckRegisterEvent event) {
    }

    protected void onVerifySmsCodeEvent(AuthEvent.VerifySmsCodeEvent event) {
    }

    protected void onRegisterEvent(AuthEvent.RegisterEvent event) {
    }

    protected void onCheckModPwdEvent(AuthEvent.CheckModPwdEvent event) {
    }

    protected void onSmsModPwdEvent(AuthEvent.SmsModPwdEvent event) {
    }

    protected void onRefreshPicEvent(AuthEvent.RefreshPicEvent event) {
    }

    public void showToast(int resId) {
        if (getContext() != null) {
            Toast.makeText(getContext(), resId, Toast.LENGTH_SHORT).show();
        }
    }

    public void showToast(String text) {
        if (getContext() != null && text != null) {
            Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
        }
    }

    /** Tells the user something in a dialog with a confirm button. */
    public void showMessageDialog(String message) {
        if (getActivity() == null) {
            return;
        }
        UdbDialog.Builder builder = new UdbDialog.Builder(getActivity());
        builder.setTitle(R.string.ua_a_tip);
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.setPositiveButton(R.string.ua_dialog_ok, null);
        builder.create().show();
    }

    public void showMessageDialog(int messageId) {
        showMessageDialog(getString(messageId));
    }

    /** Sets the text of the view with the id under root; a null text keeps the view's own. */
    public void applyViewText(View root, int viewId, String text) {
        View view = root == null ? null : root.findViewById(viewId);
        if (text != null && view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    /**
     * Puts the given icons on the hosting activity's title bar buttons (0: the button's own); the
     * host's title bar has the back button on the left and no right button.
     */
    public void setupTitleBar(int leftIconResId, int rightIconResId) {
        View back = getActivity() == null ? null : getActivity().findViewById(R.id.ua_titlebar_back);
        if (leftIconResId != 0 && back instanceof android.widget.ImageView) {
            ((android.widget.ImageView) back).setImageResource(leftIconResId);
        }
    }

    /** Colours a less important control (text only) in the theme's striking colour. */
    public void applySecondaryTheme(TextView view) {
        PageStyle style = UdbUiConfig.getInstance().getPageStyle();
        if (view != null && style != null) {
            view.setTextColor(style.textStrikingColor);
        }
    }

    /**
     * Colours a control in the account screens' theme: a button's text in the theme's button
     * colour over its button drawable, other text in the striking colour.
     */
    public void applyThemeColor(TextView view) {
        PageStyle style = UdbUiConfig.getInstance().getPageStyle();
        if (view == null || style == null) {
            return;
        }
        if (view instanceof android.widget.Button) {
            view.setTextColor(style.buttonTextColor);
            if (style.buttonBackgroundResId != 0) {
                view.setBackgroundResource(style.buttonBackgroundResId);
            }
        } else {
            view.setTextColor(style.textStrikingColor);
        }
    }
}
