/*
 * Download callback for a third-party portrait: when the file arrives, its absolute path is passed
 * together with the user to the user core's reqUploadPortrait; onError takes no action.
 */
package app.download;

import app.core.CoreManager;

import com.yy.mobile.http2.callback.FileCallback;
import com.garvato.business.user.UserInfo;

import java.io.File;

import okhttp3.Call;

final public class ThirdPartyPortraitCallback extends FileCallback{

    public final UserInfo user;

    public ThirdPartyPortraitCallback(String uri, UserInfo user) {
        super(uri);
        this.user = user;
    }

    @Override
    public void onError(Call call, Exception e) {

    }

    @Override
    public void onResponse(File file) {
        String filePath = file.getAbsolutePath();
        CoreManager.getUserCore().reqUploadPortrait(filePath, user);
    }
}
