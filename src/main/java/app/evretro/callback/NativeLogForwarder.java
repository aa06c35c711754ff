/*
 * Receives log lines from the native reflection liveness library. Each line goes to the debug log
 * and is also passed with its tag to the verify fragment's appendLog.
 */
package app.evretro.callback;

import com.tencent.youtu.ytagreflectlivecheck.jni.YTAGReflectLiveCheckJNIInterface;
import com.webank.facelight.ui.fragment.FaceVerifyFragment;
import com.webank.normal.tools.WLogger;

public class NativeLogForwarder
  implements YTAGReflectLiveCheckJNIInterface.IYtLoggerListener
{
  public final FaceVerifyFragment fragment;

    public NativeLogForwarder(FaceVerifyFragment faceVerifyFragment) {
        this.fragment = faceVerifyFragment;
    }

    @Override
    public void log(String tag, String message)
    {
      WLogger.d(tag, message);
      FaceVerifyFragment.appendLog(this.fragment, tag, message);
    }
}
