/*
 * Shows a picture code to the user and passes the typed answer, together with the verify strategy,
 * up to a parent fragment that implements VerifyHost. putVerifyArguments must run before the
 * fragment is created, because onCreate reads nextVerify and the username from the arguments and
 * onCreateView uses nextVerify directly. The first picture comes from the Base64 data in
 * nextVerify. A tap on the image or the refresh text sends RefreshPicReq, and only the event whose
 * context matches the latest request loads a new picture. onVerifyFailed clears the input after
 * the parent reports a wrong answer.
 */
package com.yy.mivero.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.android.mivero_ui.R;
import com.yy.mivero.AuthEvent;
import com.yy.mivero.AuthRequest;
import com.yy.mivero.ui.UdbUiConfig;
import com.yy.mivero.ui.tools.VerifyHost;
import com.yy.mivero.ui.widget.UdbEditText;

public class PictureVerifyFragment extends MiveRoBaseFragment implements VerifyFragment.VerifyCallback {

    View rootView;
    ImageView imageView;
    UdbEditText tokenEdit;
    TextView titleText;
    TextView refreshText;
    Button okButton;

    // 请求上下文，用于流程控制
    String refreshContext = null;

    // 一些参数
    AuthEvent.NextVerify nextVerify;
    String username;
    String verifyData;

    /**
     * 设置校验参数，用户名用于刷新图片.
     */
    public void putVerifyArguments(AuthEvent.NextVerify aVerify, String username) {
        // Keeping the values in the arguments Bundle lets them survive when the system rebuilds
        // the fragment. Fields set directly would be lost.
        Bundle arguments = new Bundle(); // 用于缓存该Fragment参数，以便系统重建Fragment
        arguments.putSerializable("nextVerify", aVerify); // 校验下一步参数
        arguments.putString("username", username); // 必须，刷新图片时使用的参数
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments(); // 恢复参数
        if (arguments != null) {
            nextVerify = (AuthEvent.NextVerify) arguments.getSerializable("nextVerify");
            username = arguments.getString("username");
            // Reads nextVerify.data without a null check, so the arguments must hold a non-null
            // nextVerify.
            verifyData = nextVerify.data;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(UdbUiConfig.getInstance().getLayoutConfig().ua_fragment_picture_verify, container, false);
        imageView = (ImageView) rootView.findViewById(R.id.ua_fragment_verify_img);
        okButton = (Button) rootView.findViewById(R.id.ua_fragment_verify_btn_ok);
        refreshText = (TextView) rootView.findViewById(R.id.ua_fragment_verify_btn_refresh_pic);
        tokenEdit = (UdbEditText) rootView.findViewById(R.id.ua_fragment_verify_et_token);
        titleText = (TextView) rootView.findViewById(R.id.ua_fragment_verify_txt_title);
        titleText.setText(nextVerify.promptTitle + " " + nextVerify.promptContent);

        imageView.setOnClickListener(refreshListener);
        refreshText.setOnClickListener(refreshListener);
        okButton.setOnClickListener(okListener);
        tokenEdit.bindClearButton(R.id.ua_fragment_verify_btn_clear_token);
        tokenEdit.setHint(nextVerify.selectTitle);
        setTitle(R.string.ua_title_second_verify);

        // 显示图片
        loadPicture(verifyData);

        setupButtons();
        return rootView;
    }

    private void setupButtons() {
        applyThemeColor(okButton);
        applyThemeColor(refreshText);
        applyThemeColor(titleText);
    }

    View.OnClickListener refreshListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each tap creates a new context, so only the reply to the latest tap is handled. No
            // progress dialog is shown, and repeated taps are not blocked.
            refreshContext = Long.toString(System.currentTimeMillis());
            AuthRequest.RefreshPicReq req = new AuthRequest.RefreshPicReq(username, refreshContext);
            sendRequest(req);
        }
    };

    View.OnClickListener okListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String selectCode = tokenEdit.getText().toString().trim();
            if (TextUtils.isEmpty(selectCode)) {
                showToast(R.string.ua_empty_picture_token);
            } else {
                // The code is submitted only when the parent fragment is a VerifyHost. With any
                // other parent, the tap does nothing once the input is not empty.
                if (getParentFragment() instanceof VerifyHost) {
                    ((VerifyHost) getParentFragment()).submitVerify(selectCode, nextVerify.strategy);
                }
            }
        }
    };

    /**
     * 初次进入时，直接调用.
     */
    public void loadPicture(String base64Pic) {
        // A null picture shows the error placeholder at once and starts no task. onRefreshPicEvent
        // can pass a null event.pic here, which takes this path.
        if (base64Pic == null) {
            showToast(R.string.ua_refresh_picture_failed_with_error);
            imageView.setImageResource(R.drawable.ua_shape_rectangle);
        } else {

            // Decoding runs on a background AsyncTask, and the result is applied on the main
            // thread in onPostExecute. The String[] given to execute arrives in doInBackground as
            // its varargs array, so params[0] is the Base64 text.
            new AsyncTask() {

                @Override
                protected Object doInBackground(Object[] arg0) {
                    return decodeBitmap((String[]) arg0);
                }

                @Override
                protected void onPostExecute(Object result) {
                    showBitmap((Bitmap) result);
                    super.onPostExecute(result);
                }

                protected Bitmap decodeBitmap(String... params) {
                    Bitmap bitmap = null;
                    // A decoding exception is caught and the bitmap stays null. BitmapFactory also
                    // returns null for bytes it cannot decode. Either way showBitmap shows the
                    // placeholder.
                    try {
                        byte[] bitmapArray = Base64.decode(params[0], Base64.DEFAULT);
                        bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return bitmap;
                }

                protected void showBitmap(Bitmap bitmap) {
                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap);
                    } else {
                        showToast(R.string.ua_refresh_picture_failed_when_decode);
                        imageView.setImageResource(R.drawable.ua_shape_rectangle);
                    }
                }
            }.execute(new String[]{base64Pic});
        }
    }

    @Override
    protected void onRefreshPicEvent(AuthEvent.RefreshPicEvent event) {
        if (refreshContext == null || !refreshContext.equals(event.context)) {
            // 不认识的返回，通常由于不是当前请求，直接忽略
            return;
        }

        // Success passes event.pic to loadPicture. Any other uiAction leaves the current picture
        // in place and only shows the description.
        if (event.uiAction == 0) {
            // 成功拿到验证码
            loadPicture(event.pic);

        } else {
            // 节点返回的错误
            showToast(event.description);
        }
    }

    @Override
    protected void onTimeoutEvent(AuthEvent.TimeoutEvent event) {
        if (refreshContext == null || !refreshContext.equals(event.context)) {
            // 不认识的返回，通常由于不是当前请求，直接忽略
            return;
        }

        // The current picture is kept. The user can tap refresh again, which creates a new
        // context.
        showToast(R.string.ua_timeout_refresh_picture);
    }

    @Override
    public void onVerifyFailed() {
        showToast(R.string.ua_login_failed_with_err_piccode);
        tokenEdit.setText("");
        tokenEdit.requestFocus();
    }
}
