/*
 * Lets the user set the reporter name. It shows the current reporter, and on confirm sends the
 * typed name to ReportUploader.verifyReporter behind a loading indicator. On success the name goes
 * into UserSession and shared preferences, and the host activity finishes; on error only a toast
 * appears. Toasts from the upload callbacks pass through messageHandler. Back presses are refused,
 * so cancel or a successful check is the only way out.
 */
package com.duowan.qa.ybug.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.duowan.qa.ybug.R;
import com.duowan.qa.ybug.util.PreferenceUtil;
import com.duowan.qa.ybug.util.ReportUploader;
import com.duowan.qa.ybug.util.UserSession;

public class LoginFragment extends BaseFragment {

    private static String TAG = LoginFragment.class.getSimpleName();
    private TextView reporterText;
    TextView usernameText;
    private Button cancelButton;
    private Button finishButton;

    @Override
    protected int getLayoutId() {
        return R.layout.btg_fragment_login;
    }

    @Override
    protected void initViews(ViewGroup container, Bundle savedInstanceState) {
        reporterText = (TextView) container.findViewById(R.id.reporter);
        cancelButton = (Button) container.findViewById(R.id.cancelButton);
        finishButton = (Button) container.findViewById(R.id.finishButton);
        reporterText.setText("当前报告人：" + UserSession.getInstance().getReporter());
        usernameText = (TextView) container.findViewById(R.id.usernameText);
        cancelButton.setOnClickListener(new CancelClickListener(this));
        finishButton.setOnClickListener(new OkClickListener(this));
    }

    @Override
    public void onBeforeShow(FragmentParams currentParams) {
        super.onBeforeShow(currentParams);
        // Saves this screen's state through the base class before another fragment is shown over
        // it.
        saveState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * A Handler built without a Looper is bound to the thread that creates the fragment, so toasts
     * posted from the upload callbacks appear on that thread. Only arg1 121 is handled; other
     * messages are dropped.
     */
    final Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.arg1) {
                case 121:
                    Toast.makeText(getContext(), msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    break;

            }
        }
    };

    class CancelClickListener implements View.OnClickListener {
        final LoginFragment owner;

        CancelClickListener(LoginFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View view) {
            // Finishes the whole host activity, not just this fragment.
            getHostActivity().finish();
        }
    }

    class OkClickListener implements View.OnClickListener {
        final LoginFragment owner;

        OkClickListener(LoginFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View view) {

            // The callbacks read the name field again when they run, so edits made while the check
            // is pending change what gets stored.
            showLoading(0);
            ReportUploader.getInstance().verifyReporter(LoginFragment.this.usernameText.getText().toString(), new ReportUploader.UploadCallback() {
                @Override
                public void onSuccess() {
                    Message msg = messageHandler.obtainMessage();
                    // 0x79 is 121, the one arg1 value messageHandler acts on.
                    msg.arg1 = 0x79;
                    msg.obj = getString(R.string.btg_set_reporter_success);
                    messageHandler.sendMessage(msg);
                    hideLoading();
                    UserSession.getInstance().setReporter(LoginFragment.this.usernameText.getText().toString());
                    // Stored in preferences as well as the session; commit writes before
                    // returning.
                    PreferenceUtil.edit(LoginFragment.this.getContext())
                            .putString("x-io.ybug.library-reporter", LoginFragment.this.usernameText.getText().toString()).commit();

                    getHostActivity().finish();

                }

                @Override
                public void onError(int code, String errMsg) {
                    Message msg = messageHandler.obtainMessage();
                    msg.arg1 = 0x79;
                    msg.obj = getString(R.string.btg_set_reporter_error);
                    messageHandler.sendMessage(msg);
                    // On failure the screen stays open for another attempt.
                    hideLoading();
                }
            });

        }
    }

    @Override
    public boolean canGoBack() {
        // Back never leaves this screen, because KFragmentActivity ignores the press when this
        // returns false.
        return false;
    }
}
