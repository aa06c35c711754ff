package ui.callback;

import android.widget.LinearLayout;

import com.platform.riskcontrol.sdk.core.ui.H5Activity;
import com.yy.mobile.util.log.Logger2;

/**
 * 动态更新windowsize的任务
 */
public class WindowSizeUpdater implements Runnable {

    public final int fontSize;
    public final int maxWidth;
    public final int textSize;
    public final H5Activity.JsBridge owner;
    public WindowSizeUpdater(H5Activity.JsBridge owner,int fontSize, int maxWidth, int textSize){
        this.owner = owner;
        this.fontSize = fontSize;
        this.maxWidth = maxWidth;
        this.textSize = textSize;
    }
    @Override
    public void run() {
        // Width is fontSize times density plus 1.2, then truncated. For example, 300 at density
        // 2.0 gives (int) 601.2 = 601.
        H5Activity.setDialogWidth(owner.activity, (int) ((fontSize * H5Activity.getDensity(owner.activity)) + 1.2));
        // maxWidth is compared after scaling, so it is already in pixels.
        if (H5Activity.getDialogWidth(owner.activity) > maxWidth) {
            H5Activity.setDialogWidth(owner.activity, maxWidth);
        }
        // A textSize of 40 or less keeps the previous dialog height.
        if (textSize > 40) {
            H5Activity.setDialogHeight(owner.activity, (int) (textSize * H5Activity.getDensity(owner.activity)));
        }
        if (H5Activity.getWebView(owner.activity) != null) {
            // The cast requires the WebView's layout params to be LinearLayout ones, otherwise it
            // throws.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) H5Activity.getWebView(owner.activity).getLayoutParams();
            layoutParams.height = H5Activity.getDialogHeight(owner.activity);
            layoutParams.width = H5Activity.getDialogWidth(owner.activity);
            H5Activity.getWebView(owner.activity).measure(0, 0);
            H5Activity.getWebView(owner.activity).setLayoutParams(layoutParams);
            Logger2.log("H5Activity", "windowWithAndHeightUpdate-----Width=" + layoutParams.width + " Height=" + layoutParams.height);
        }
    }
}
