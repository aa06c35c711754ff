package app.evretro.callback;

import com.webank.facelight.ui.fragment.b_2;
import com.webank.normal.tools.WLogger;

/**
 * Only logs on success; the three-argument a ignores its code, description and function arguments.
 */
public class StartSuccessCallback  implements com.webank.facelight.process.b_2.b_3 {
    public final b_2 fragment;
    public StartSuccessCallback(b_2 faceLiveFragment) {
        this.fragment = faceLiveFragment;
    }
    @Override
    public void a() {
        WLogger.d(b_2.T(),"start success!");
    }

    @Override
    public void a(int code, String des, String fun) {

    }
}
