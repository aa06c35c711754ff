/*
 * Download callback for a voice file written to the given pathname. When the File arrives, it
 * posts a finish notice and then starts playback through CallCoreImpl; on error it only posts an
 * error notice. The notices run as DownloadFinishTask and DownloadErrorTask, which read
 * listenerRef, while playFile receives the listener field directly.
 */
package app.call.response;

import com.yy.mobile.http2.callback.FileCallback;
import com.garvato.business.call.OnPlayVoiceListener;
import com.garvato.common.utils.IHandlerCore;

import app.core.CoreManager;

import java.io.File;
import java.lang.ref.WeakReference;

import okhttp3.Call;

public class VoiceFileCallback extends FileCallback {
    
    public final CallCoreImpl player;
    public final WeakReference listenerRef;
    public final OnPlayVoiceListener listener;
    
    public VoiceFileCallback(CallCoreImpl player, String pathname, WeakReference listenerRef,
                      OnPlayVoiceListener listener) {
        super(pathname);
        this.player = player;
        this.listenerRef = listenerRef;
        this.listener = listener;
    }
    
    @Override
    public void onResponse(File response) {
        CoreManager.getCore(IHandlerCore.class)
                .performInMainThread(new DownloadFinishTask(this));
        // Despite its name, url holds the local file's absolute path, and that path is what
        // playFile receives.
        String url = response.getAbsolutePath();
        player.playFile(url, listener);
    }
    
    @Override
    public void onError(Call call, Exception e) {
        CoreManager.getCore(IHandlerCore.class)
                .performInMainThread(new DownloadErrorTask(this));
    }
}
