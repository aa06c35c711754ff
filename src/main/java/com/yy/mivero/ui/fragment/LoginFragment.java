/*
 * Drives the password login screen: it reads the username and password, validates them, and sends
 * a login request carrying AuthSDK.sha1 of the password. Replies come back as login and timeout
 * events, and each is matched against a per-attempt context string. On success it stores the
 * account, notifies AuthCallbackProxy and clears FragmentStack. When more verification is
 * required, it opens VerifyFragment for a result under request code 1110, and onActivityResult
 * either finishes the login or reports a cancel. Stored accounts from AccountStore prefill the
 * username and populate a dropdown popup. Button clicks pass through onClick and the click-filter
 * hook, and the static handleClick dispatches them by view id. The loggedIn flag decides whether
 * onDestroy reports a cancelled password login.
 */
package com.yy.mivero.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yy.android.mivero_ui.R;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mivero.AuthEvent;
import com.yy.mivero.AuthRequest;
import com.yy.mivero.AuthSDK;
import com.yy.mivero.ui.AuthCallbackProxy;
import com.yy.mivero.ui.UdbUiConfig;
import com.yy.mivero.ui.adapter.AccountListAdapter;
import com.yy.mivero.ui.info.UiStrings;
import com.yy.mivero.ui.tools.AccountStore;
import com.yy.mivero.ui.tools.FragmentStack;
import com.yy.mivero.ui.tools.MobileValidator;
import com.yy.mivero.ui.tools.OpreateType;
import com.yy.mivero.ui.tools.SessionCleaner;
import com.yy.mivero.ui.widget.UdbEditText;

import java.util.List;

public class LoginFragment extends MiveRoBaseFragment implements View.OnClickListener {
    /**
     * A static join point for this fragment's onClick; it is built once by the static initializer
     * and reused for every click.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart clickJoinPoint = null;

    private View rootView;
    private LinearLayout usernameLayout;
    UdbEditText usernameInput;
    UdbEditText passwordInput;
    private CheckBox showPasswordBox;
    private ImageButton showAccountsButton;
    private ImageButton clearUsernameButton;
    private TextView smsLoginView;
    private TextView findPasswordView;
    private Button registerButton;
    private Button loginButton;

    private ListView accountListView;
    private PopupWindow accountPopup;
    private AccountListAdapter accountAdapter;
    private List<String> accountNames;

    private String username;
    private String password;
    /**
     * Holds the context string of the login attempt in flight. While it is null, no reply is
     * awaited and every login and timeout event is ignored.
     */
    String loginContext = null;
    /**
     * Set to true only after a successful login, either directly or through verification;
     * onDestroy reads it.
     */
    boolean loggedIn = false;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("LoginFragment.java", LoginFragment.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mivero.ui.fragment.LoginFragment", "android.view.View", "v", "", "void"),
                204);
    }

    @Override
    public void onDestroy() {
        // A cancel is reported only when no login succeeded, isLastFragment() holds, and the
        // current operation is password login. A screen closed after success, or during another
        // operation type, reports nothing.
        if (!loggedIn && isLastFragment() && AuthCallbackProxy.getOpType() == OpreateType.PWD_LOGIN) {
            AuthCallbackProxy.notifyCancel(OpreateType.PWD_LOGIN);
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(UdbUiConfig.getInstance().getLayoutConfig().ua_fragment_login, container, false);
        usernameLayout = (LinearLayout) rootView.findViewById(R.id.ua_login_ll_username);
        usernameInput = (UdbEditText) rootView.findViewById(R.id.ua_login_et_username);
        passwordInput = (UdbEditText) rootView.findViewById(R.id.ua_login_et_password);

        showPasswordBox = (CheckBox) rootView.findViewById(R.id.ua_login_cb_show_password);
        showAccountsButton = (ImageButton) rootView.findViewById(R.id.ua_login_btn_show_accounts_list);
        clearUsernameButton = (ImageButton) rootView.findViewById(R.id.ua_login_btn_clear_username);
        smsLoginView = (TextView) rootView.findViewById(R.id.ua_login_btn_sms_login);
        findPasswordView = (TextView) rootView.findViewById(R.id.ua_login_btn_find_my_password);
        registerButton = (Button) rootView.findViewById(R.id.ua_login_btn_register);
        loginButton = (Button) rootView.findViewById(R.id.ua_login_btn_login);

        // The popup's list is inflated without being attached to the container; it becomes the
        // PopupWindow's content below.
        accountListView = (ListView) inflater.inflate(R.layout.ua_popun_window_account, container, false);

        showAccountsButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        smsLoginView.setOnClickListener(this);
        findPasswordView.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        showPasswordBox.setOnCheckedChangeListener(showPasswordListener);
        showPasswordBox.setChecked(false);
        accountPopup = new PopupWindow(accountListView);
        accountPopup.setFocusable(true);
        accountPopup.setOutsideTouchable(false);
        // ColorDrawable(0) is a fully transparent background for the popup.
        accountPopup.setBackgroundDrawable(new ColorDrawable(0));

        usernameInput.bindClearButton(R.id.ua_login_btn_clear_username);
        passwordInput.bindClearButton(R.id.ua_login_btn_clear_password);
        clearUsernameButton.setOnClickListener(new ClearUsernameClickListener(this));
        setTitle(R.string.ua_title_login);

        // The restored username goes into the field, not the input box. onActivityResult uses it
        // to save and report the account when a verification result arrives after recreation.
        if (savedInstanceState != null && savedInstanceState.containsKey("username")) {
            username = savedInstanceState.getString("username");
        }
        loadAccounts();
        applyTheme();
        // Missing "extra_left" or "extra_right" keys read as 0 through Bundle.getInt.
        setupTitleBar(getArguments().getInt("extra_left"), getArguments().getInt("extra_right"));
        return rootView;
    }

    private void applyTheme() {
        applyThemeColor(loginButton);
        applyThemeColor(findPasswordView);
        applyThemeColor(smsLoginView);
        applySecondaryTheme(registerButton);
        UiStrings strings = UdbUiConfig.getInstance().getUiStrings();
        applyViewText(rootView , R.id.ua_login_btn_find_my_password , strings.findPasswordText);
        applyViewText(rootView , R.id.ua_login_btn_register , strings.registerText);
        applyViewText(rootView , R.id.ua_login_btn_sms_login , strings.smsLoginText);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saving the last submitted username lets a verification result delivered after recreation
        // still save and report the right account.
        outState.putString("username", username);
        super.onSaveInstanceState(outState);
    }

    /**
     * Prefills the input box with the first stored account and always clears the password. With no
     * stored accounts, the dropdown button is hidden and both fields are emptied.
     */
    private void loadAccounts() {
        accountNames = AccountStore.getAccounts(getContext());
        if (accountNames.size() <= 0) {
            showAccountsButton.setVisibility(View.GONE);
            usernameInput.setText("");
            passwordInput.setText("");
            return;
        }
        showAccountsButton.setVisibility(View.VISIBLE);
        usernameInput.setText(accountNames.get(0));
        passwordInput.setText("");
        showAccountsButton.setVisibility(View.VISIBLE);
    }

    /**
     * Dispatches on the clicked view's id. An id that matches none of these branches does nothing.
     */
    static final void handleClick(LoginFragment fragment, View v, org.aspectj.lang.JoinPoint joinPoint) {
        int id = v.getId();
        if (id == R.id.ua_login_btn_show_accounts_list) {
            fragment.toggleAccountList(v);
            return;
        }
        if (id == R.id.ua_login_btn_register) {
            fragment.showFragment(RegisterFragment.class);
            return;
        }
        if (id == R.id.ua_login_btn_sms_login) {
            // When FragmentStack already finds an SmsLoginFragment, this fragment finishes instead
            // of opening another SmsLoginFragment.
            if(FragmentStack.findFragment(SmsLoginFragment.class) == null) {
                fragment.showFragment(SmsLoginFragment.class);
            } else {
                fragment.finish();
            }
            return;
        }
        if (id == R.id.ua_login_btn_find_my_password) {
            fragment.showFragment(FindMyPasswordFragment.class);
            return;
        }
        if (id == R.id.ua_login_btn_login) {
            fragment.doLogin(v);
            return;
        }
    }

    @Override
    public void onClick(View v) {
        // the click is passed through the click filter aspect before handleClick runs
        org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(clickJoinPoint, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] args = {this, v, joinPoint};
        hook.clickFilterHook(v, new LoginClickClosure(args).linkClosureAndJoinPoint(69648));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for request code 1110, the code handleNextVerify uses, are handled here.
        // With result code 345271 and a LoginEvent extra, the login completes as a direct success
        // does, but without SessionCleaner or the success toast. If that extra is missing, nothing
        // happens. Any other result code for 1110 calls onNextVerifyCancel.
        if(requestCode == 1110 && resultCode == 345271) {
            AuthEvent.LoginEvent event = (AuthEvent.LoginEvent) data.getSerializableExtra("extra_account_info");
            if(event != null) {
                AccountStore.saveAccount(getContext(), username);
                event.user = username;
                AuthCallbackProxy.notifySuccess(event, OpreateType.PWD_LOGIN);
                loggedIn = true;
                FragmentStack.clear();
            }
        } else if(requestCode == 1110) {
            UdbUiConfig.getInstance().onNextVerifyCancel();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A second tap while the popup is open only dismisses it. Otherwise the account list is
     * reloaded on each open and the popup is as wide as the username row. Its height wraps the
     * content, or is fixed at 40dp when the list is empty; at a display density of 2.0 that is 80
     * pixels.
     */
    public void toggleAccountList(View v) {
        if (accountPopup.isShowing()) {
            accountPopup.dismiss();
            return;
        }
        accountNames = AccountStore.getAccounts(getContext());
        accountAdapter = new AccountListAdapter(getContext(), accountNames, accountSelectListener);
        accountListView.setAdapter(accountAdapter);
        accountListView.setOnItemClickListener(accountItemListener);
        accountPopup.setWidth(usernameLayout.getWidth());
        accountPopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        if (accountAdapter.getCount() <= 0) {
            accountPopup.setHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, getResources().getDisplayMetrics()));
        }
        accountPopup.showAsDropDown(usernameLayout);
        showAccountsButton.setImageResource(R.drawable.ua_ic_shrink);
        // The stretch icon comes back however the popup closes: a toggle tap, an item pick, or an
        // account removal.
        accountPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                showAccountsButton.setImageResource(R.drawable.ua_ic_stretch);
            }
        });
    }

    /**
     * Checks run in a fixed order: empty username, then the mobile format, then empty password.
     * The first failure focuses the offending field, shows a toast and stops.
     */
    public void doLogin(View v) {
        username = usernameInput.getText().toString().trim();
        password = passwordInput.getText().toString();

        if (TextUtils.isEmpty(username)) {
            usernameInput.requestFocus();
            showToast(R.string.ua_empty_username);
            return;
        }
        // Only usernames that start with "00" are checked with MobileValidator. For example,
        // "0086…" is validated, while "alice" passes without this check.
        if(username.startsWith("00")) {
            if(!MobileValidator.isValid(username)) {
                usernameInput.requestFocus();
                showToast(R.string.ua_invalid_mobile);
                return;
            }
        }

        // The password is not trimmed, so surrounding spaces stay part of it and a password of
        // only spaces counts as non-empty.
        if (TextUtils.isEmpty(password)) {
            passwordInput.requestFocus();
            showToast(R.string.ua_empty_password);
            return;
        }
        String passwordSha1 = AuthSDK.sha1(password);
        // Each attempt gets a new context, so replies to earlier attempts no longer match
        // loginContext and are dropped.
        loginContext = Long.toString(System.currentTimeMillis());
        // The progress dialog appears only when sendRequest returns true. Cancelling the dialog
        // clears loginContext, so a late reply is ignored.
        if (sendRequest(new AuthRequest.LoginReq(username, passwordSha1, 0, null, loginContext))) {
            showProgressDialog(R.string.ua_logining, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    loginContext = null;
                }
            });
        }
    }

    @Override
    protected void onLoginEvent(AuthEvent.LoginEvent event) {
        // Ignores events that belong to another attempt or to a cancelled one.
        if (loginContext == null || !loginContext.equals(event.context)) {
            return;
        }
        showProgressDialog((String) null, null);
        // uiAction 0 completes the login, 2 starts further verification, and 3 shows the credit
        // message, clears the password and focuses it. Any other value shows the event's own
        // description.
        if (event.uiAction == 0) {
            SessionCleaner.clean();
            showToast(R.string.ua_login_success);
            AccountStore.saveAccount(getContext(), username);
            event.user = username;
            AuthCallbackProxy.notifySuccess(event, OpreateType.PWD_LOGIN);
            loggedIn = true;
            FragmentStack.clear();
        } else if(event.uiAction == 2) {
            handleNextVerify(event);
        } else if(event.uiAction == 3) {
            showToast(R.string.ua_credit_is_unavailable);
            passwordInput.setText("");
            passwordInput.requestFocus();
        } else {
            showToast(event.description);
        }
    }

    private void handleNextVerify(AuthEvent.LoginEvent event) {
        // A verification request with a null or empty strategy list cannot go on, so a message
        // dialog is shown instead of the verify screen.
        if(event.nextVerifies == null || event.nextVerifies.size() <= 0) {
            showMessageDialog(R.string.ua_login_failed_with_empty_verify);
            return;
        }

        // The hash is computed again from the password kept by doLogin, and matches what that
        // login request sent.
        Bundle args = new Bundle();
        args.putSerializable("extra_strategies", event.nextVerifies);
        args.putString("extra_username", username);
        args.putString("extra_password_sha1", AuthSDK.sha1(password));
        startFragmentForResult(VerifyFragment.class, 1110, args);
    }

    @Override
    protected void onTimeoutEvent(AuthEvent.TimeoutEvent event) {
        // Uses the same context match as onLoginEvent, so only a timeout for the current attempt
        // shows the toast.
        if (loginContext == null || !loginContext.equals(event.context)) {
            return;
        }
        showProgressDialog((String) null, null);
        showToast(R.string.ua_timeout_login);
    }

    /**
     * Switches the input type between the visible and masked password variations, then puts the
     * caret back at the end of the text.
     */
    CompoundButton.OnCheckedChangeListener showPasswordListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                passwordInput.setSelection(passwordInput.getText().length());
            } else {
                passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                passwordInput.setSelection(passwordInput.getText().length());
            }
        }
    };

    /**
     * Picking an account fills the username, clears the password and closes the popup.
     */
    AdapterView.OnItemClickListener accountItemListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            usernameInput.setText(accountNames.get(position));
            passwordInput.setText("");
            accountPopup.dismiss();
        }
    };

    /**
     * Called by the adapter with an account name. It removes that account from the store, closes
     * the popup and reloads; loadAccounts then hides the dropdown button if no accounts remain.
     */
    AccountListAdapter.AccountSelectListener accountSelectListener = new AccountListAdapter.AccountSelectListener() {
        @Override
        public void onAccountSelected(String username) {
            AccountStore.removeAccount(getContext(), username);
            accountPopup.dismiss();
            loadAccounts();
        }
    };

    /**
     * Clears both the username and the password when the username's clear button is tapped. Its
     * clicks also pass through the click-filter hook.
     */
    static class ClearUsernameClickListener
      implements View.OnClickListener
    {
      /**
       * A static join point for this listener's onClick, built once by the static initializer and
       * shared by every instance.
       */
      private static org.aspectj.lang.JoinPoint.StaticPart clickJoinPoint = null;
      final LoginFragment fragment;

      static
      {
        initJoinPoint();
      }

      ClearUsernameClickListener(LoginFragment fragment)
      {
        this.fragment = fragment;
      }

      private static void initJoinPoint()
      {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("LoginFragment.java", ClearUsernameClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mivero.ui.fragment.LoginFragment$ClearUsernameClickListener", "android.view.View", "v", "", "void"), 141);
      }

      static final void handleClick(ClearUsernameClickListener listener, View view, org.aspectj.lang.JoinPoint joinPoint)
      {
        listener.fragment.usernameInput.setText("");
        listener.fragment.passwordInput.setText("");
      }

      @Override
      public void onClick(View view)
      {
        // the click is passed through the click filter aspect before handleClick runs
        org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(clickJoinPoint, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = view;
        args[2] = joinPoint;
        hook.clickFilterHook(view, new ResetClickClosure(args).linkClosureAndJoinPoint(69648));
      }
    }
}
