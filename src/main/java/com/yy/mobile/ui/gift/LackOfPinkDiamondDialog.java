/*
 * A DialogFragment shown at the bottom of the screen at full width, on a transparent background,
 * holding a single charge button. A click on it goes through ClickEventHook.clickFilterHook
 * together with an AspectJ closure. When that closure runs, onClickImpl opens the web page through
 * toMyPinkDiamondPage and then dismisses the dialog.
 */
package com.yy.mobile.ui.gift;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.config.ApiUrls;

import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.pushsvc.R;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class LackOfPinkDiamondDialog extends DialogFragment {
    public static final String TAG = "LackOfPinkDiamondDialog";
    public View rootView;
    public View mChargeBtn;

    public static LackOfPinkDiamondDialog newInstance() {
        return new LackOfPinkDiamondDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before onCreateDialog builds the dialog, so the dialog is created with
        // this no-title theme.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A touch outside the content cancels the dialog.
        dialog.setCanceledOnTouchOutside(true);
        // Android requires window features to be requested before content is added. The dialog
        // returned by super.onCreateDialog has no content yet, so this call is still allowed here.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().setWindowAnimations(2131821388);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        // Full width with wrapped height, together with BOTTOM gravity, gives a bottom sheet.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(2131493105, container, false);
        mChargeBtn = rootView.findViewById(2131296715);
        // The listener keeps a reference to this fragment so its handler can navigate and dismiss.
        mChargeBtn.setOnClickListener(new ChargeClickListener(this));
        return rootView;
    }

    /**
     * Opens ApiUrls.freeCoinUrl in the JS-enabled web view with the given title, rather than the
     * page's own title.
     */
    public void toMyPinkDiamondPage() {
        Intent intent = new Intent();
        intent.putExtra("yywebtitle", "我的粉钻");
        intent.putExtra("usepagetitle", false);
        NavigationUtils.toJSSupportedWebView(getActivity(), ApiUrls.freeCoinUrl, intent);
    }

    public static class ChargeClickListener implements View.OnClickListener {
          /**
           * Filled once by the static block when the class initializes, and shared by every
           * onClick.
           */
          public static JoinPoint.StaticPart onClickJoinPoint = null;
          public final LackOfPinkDiamondDialog dialog;

          public ChargeClickListener(LackOfPinkDiamondDialog dialog) {
              this.dialog = dialog;
          }

          public static void initJoinPoint() {
            Factory factory = new Factory("LackOfPinkDiamondDialog.java", ChargeClickListener.class);
            // Describes onClick's signature (public, one View parameter named v, void return) as
            // method-execution metadata for the join point.
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.gift.LackOfPinkDiamondDialog$ChargeClickListener", "android.view.View", "v", "", "void"), 70);
          }

          static {
            initJoinPoint();
          }

          /**
           * The page is opened through getActivity() before dismiss removes the fragment.
           */
          public static final void onClickImpl(ChargeClickListener listener, View v, JoinPoint joinPoint) {
            listener.dialog.toMyPinkDiamondPage();
                  listener.dialog.dismiss();
          }

          @Override
          public void onClick(View v) {
            // Builds a join point describing this call, with this listener and the clicked view.
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            View view = v;
            ClickEventHook clickEventHook = ClickEventHook.aspectOf();
            Object[] closureState = new Object[]{this, view, linkClosureAndJoinPoint};
            // onClick never calls onClickImpl itself. The closure handed to clickFilterHook does,
            // so whether and when the page opens is decided inside the hook.
            clickEventHook.clickFilterHook(view, new ChargeClickListener.OnClickClosure(closureState).linkClosureAndJoinPoint(69648));
          }

        /**
         * The closure state must be ordered listener, view, join point, to match the casts in run.
         */
        public static class OnClickClosure extends AroundClosure  {
          public OnClickClosure(Object[] args) {
            super(args);
          }

          public Object run(Object[] args) {
            Object[] state = this.state;
            ChargeClickListener.onClickImpl(((ChargeClickListener) state[0]), ((View) state[1]), ((JoinPoint) state[2]));
            return null;
          }

        }
    }
}
