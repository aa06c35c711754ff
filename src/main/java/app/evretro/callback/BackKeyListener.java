/*
 * Key listener for the face verification screen: a released hardware back key opens the fragment's
 * exit dialog with a back-key cancel reason instead of leaving the screen.
 */
package app.evretro.callback;

import android.view.KeyEvent;
import android.view.View;

import com.webank.facelight.ui.fragment.FaceVerifyFragment;

public class BackKeyListener implements View.OnKeyListener {
    public final FaceVerifyFragment fragment;

    public BackKeyListener(FaceVerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            FaceVerifyFragment.showExitDialog(fragment, "手机返回键：用户验证中取消");
            return true;
        }
        // Any other key, and the back key's press-down event, returns false so the event goes on
        // to normal handling.
        return false;
    }
}
