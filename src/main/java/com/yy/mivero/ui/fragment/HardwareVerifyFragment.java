/*
 * Collects a hardware token for a second login verification step and passes it to the enclosing
 * verification fragment. setNextVerify stores the verification descriptor in the arguments bundle.
 * onCreate reads it back into nextVerify, and onCreateView uses its prompt and select titles for
 * the title text and the input hint, so setNextVerify has to run before the fragment is created. A
 * tap on OK goes to SubmitTokenClickListener, which hands the listener, the view and an AspectJ
 * join point to the click-filter hook. handleClick trims the token and rejects empty input with a
 * toast; otherwise it submits the token and the descriptor's strategy to the parent fragment when
 * that parent is a VerifyHost.
 */
package com.yy.mivero.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.yy.android.mivero_ui.R;
import com.yy.mivero.AuthEvent;
import com.yy.mivero.ui.UdbUiConfig;
import com.yy.mivero.ui.widget.UdbEditText;
import android.text.TextUtils;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mivero.ui.tools.VerifyHost;

public class HardwareVerifyFragment extends MiveRoBaseFragment implements VerifyFragment.VerifyCallback {
    View rootView;
    Button okButton;
    UdbEditText tokenInput;
    AuthEvent.NextVerify nextVerify;
    TextView titleView;

    /**
     * Keeping the descriptor in the arguments bundle rather than only in a field lets onCreate
     * restore it after the fragment is recreated; any arguments set earlier are replaced.
     */
    public void setNextVerify(AuthEvent.NextVerify nextVerify) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("nextVerify", nextVerify);
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, nextVerify is not assigned here and keeps its default of null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            nextVerify = (AuthEvent.NextVerify) bundle.getSerializable("nextVerify");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(UdbUiConfig.getInstance().getLayoutConfig().ua_fragment_hardware_verify, container, false);
        okButton = (Button) rootView.findViewById(R.id.ua_fragment_verify_btn_ok);
        tokenInput = (UdbEditText) rootView.findViewById(R.id.ua_fragment_verify_et_token);
        titleView = (TextView) rootView.findViewById(R.id.ua_fragment_verify_txt_title);
        // The prompt title and content are joined with no separator.
        titleView.setText(nextVerify.promptTitle + nextVerify.promptContent);

        okButton.setOnClickListener(clickListener);
        tokenInput.bindClearButton(R.id.ua_fragment_verify_btn_clear_token);
        tokenInput.setHint(nextVerify.selectTitle);
        setTitle(R.string.ua_title_second_verify);
        applyTheme();

        return rootView;
    }

    private void applyTheme() {
        applyThemeColor(okButton);
        applyThemeColor(titleView);
    }

    /**
     * A single listener is built when the fragment is constructed; it holds this fragment so that
     * the static handleClick can reach tokenInput and nextVerify.
     */
    View.OnClickListener clickListener = new SubmitTokenClickListener(this);

    @Override
    public void onVerifyFailed() {
        showToast(R.string.ua_login_failed_with_err_hcode);
    }

    static class SubmitTokenClickListener
      implements View.OnClickListener
    {
      /**
       * One static join point description is shared by every listener instance; it is filled once
       * by the static initializer.
       */
      private static org.aspectj.lang.JoinPoint.StaticPart clickJoinPoint = null;
      final HardwareVerifyFragment fragment;

      static
      {
        initJoinPoint();
      }

      SubmitTokenClickListener(HardwareVerifyFragment fragment)
      {
        this.fragment = fragment;
      }

      private static void initJoinPoint()
      {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("HardwareVerifyFragment.java", SubmitTokenClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mivero.ui.fragment.HardwareVerifyFragment$SubmitTokenClickListener", "android.view.View", "v", "", "void"), 92);
      }

      static final void handleClick(SubmitTokenClickListener listener, View view, org.aspectj.lang.JoinPoint joinPoint)
      {
        // Trimming makes whitespace-only input count as empty, so "   " triggers the empty-token
        // toast.
        String token = listener.fragment.tokenInput.getText().toString().trim();
        if (TextUtils.isEmpty(token))
        {
          listener.fragment.showToast(R.string.ua_empty_hardware_token);
          return;
        }
        // If the parent fragment is not a VerifyHost, the tap has no effect beyond the trim and
        // the empty check.
        if ((listener.fragment.getParentFragment() instanceof VerifyHost)) {
          ((VerifyHost)listener.fragment.getParentFragment()).submitVerify(token, listener.fragment.nextVerify.strategy);
        }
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
        hook.clickFilterHook(view, new HardwareClickClosure(args).linkClosureAndJoinPoint(69648));
      }
    }
}
