package com.yy.mivero.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.yy.mivero.AuthEvent;
import com.yy.mivero.AuthRequest;
import com.yy.mivero.ui.tools.VerifyHost;

import java.util.ArrayList;

/**
 * The login's extra verification: shows the first step the server asks for (a picture code when
 * the step carries a picture, else a hardware token) and logs in again with the code typed there.
 * Arguments: "extra_strategies" (the steps), "extra_username", "extra_password_sha1". A passed
 * login finishes the screen with RESULT_VERIFIED; a wrong code is told to the step.
 */
public class VerifyFragment extends MiveRoBaseFragment implements VerifyHost {

    /** The result code of a login that passed its verification. */
    public static final int RESULT_VERIFIED = 345271;

    /** A verify step, told when its code did not pass. */
    public interface VerifyCallback {
        void onVerifyFailed();
    }

    private final int containerId = View.generateViewId();
    private String username;
    private String passwordSha1;
    private AuthEvent.NextVerify nextVerify;
    private String loginContext;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            username = args.getString("extra_username");
            passwordSha1 = args.getString("extra_password_sha1");
            ArrayList<AuthEvent.NextVerify> strategies = (ArrayList<AuthEvent.NextVerify>) args.getSerializable("extra_strategies");
            if (strategies != null && !strategies.isEmpty()) {
                nextVerify = strategies.get(0);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setId(containerId);
        if (nextVerify == null) {
            finish();
        } else if (savedInstanceState == null) {
            Fragment step;
            if (!TextUtils.isEmpty(nextVerify.data)) {
                PictureVerifyFragment picture = new PictureVerifyFragment();
                picture.putVerifyArguments(nextVerify, username);
                step = picture;
            } else {
                HardwareVerifyFragment hardware = new HardwareVerifyFragment();
                hardware.setNextVerify(nextVerify);
                step = hardware;
            }
            getChildFragmentManager().beginTransaction().replace(containerId, step).commitAllowingStateLoss();
        }
        return root;
    }

    @Override
    public void submitVerify(String token, int strategy) {
        loginContext = Long.toString(System.currentTimeMillis());
        sendRequest(new AuthRequest.LoginReq(username, passwordSha1, strategy, token, loginContext));
    }

    @Override
    protected void onLoginEvent(AuthEvent.LoginEvent event) {
        if (loginContext == null || !loginContext.equals(event.context)) {
            return;
        }
        loginContext = null;
        if (event.uiAction == 0) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.setResult(RESULT_VERIFIED);
            }
            finish();
        } else {
            Fragment step = getChildFragmentManager().findFragmentById(containerId);
            if (step instanceof VerifyCallback) {
                ((VerifyCallback) step).onVerifyFailed();
            }
        }
    }
}
