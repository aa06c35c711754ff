/*
 * Shows app-level dialogs only while a screen is active, and holds them back while none is. The
 * single instance registers itself with CoreManager, so onChannelKickoff receives kick events. It
 * also observes the audit repository's unicast events for punishment popups. Both sources go
 * through receiveRespDialogTask. That method posts the task to the main handler when a
 * StateContext reports active, and otherwise queues it in a LimitQueue of MAX_LIMIT. onResume
 * installs the new context and drains the queue, and onPause clears the context.
 */
package com.yy.mobile.ui.app;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.channel.repo.AuditRepository;
import app.core.CoreClient;
import app.core.CoreManager;

import com.yy.lpfm2.clientproto.UserKickedUnicast;
import com.yy.mobile.R;
import com.yy.mobile.GarvaToApp;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.app.task.AudioPunishDialog;
import com.yy.mobile.ui.app.task.BaseDialogTask;
import com.yy.mobile.ui.app.task.KickedOffChannelTask;
import com.yy.mobile.ui.sydedex.ChannelUtils;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.queue.LimitQueue;
import com.garvato.business.sydedex.ISydeDexClient;

import java.util.Queue;

public class LifecycleClientsManager {

    /**
     * Created eagerly, so client registration and the observer are set up as soon as the class is
     * loaded.
     */
    public static LifecycleClientsManager instance = new LifecycleClientsManager();

    public AuditRepository mAuditRepository = new AuditRepository();

    public static LifecycleClientsManager getInstance() {
        return instance;
    }

    public LifecycleClientsManager() {
        CoreManager.addClient(this);
        // An empty title or content is replaced by a default string, read through getContext,
        // which falls back to the application context while paused.
        mAuditRepository.getUnicastEvent().observeForever(audioPunishPopUnicast -> {
            String titlesStr=audioPunishPopUnicast.getTitle();
            if(titlesStr.isEmpty())titlesStr=getContext().getResources().getString(R.string.str_audio_punish_default_tittle);
            String contentStr=audioPunishPopUnicast.getContent();
            if(contentStr.isEmpty())contentStr=getContext().getResources().getString(R.string.str_audio_punish_default_content);
            MLog.info("LifecycleClientsManager","秩序惩罚弹窗:title="+titlesStr+",content="+contentStr);
            showAudioPunishPopDialog(titlesStr,contentStr);
        });
    }

    public static final int MAX_LIMIT = 5;
    public interface StateContext {
        DialogManager getDialogManager();
        FragmentManager getFragmentManager();
        Context getContext();
        boolean isActive();
    }

    /**
     * Created lazily on the first task that arrives while inactive.
     */
    public Queue<BaseDialogTask> waitingTasks;

    public StateContext stateContext;

    public DialogManager getDialogManager() {
        if (stateContext != null) {
            return stateContext.getDialogManager();
        }
        return null;
    }

    @Nullable
    public FragmentManager getFragmentManager() {
        if (stateContext != null) {
            return stateContext.getFragmentManager();
        }
        return null;
    }

    /**
     * Tasks always run later on GarvaToApp.gHandler, never inline. A null task is ignored.
     */
    private void executeTask(Runnable runnable) {
        if (runnable != null) {
            GarvaToApp.gHandler.post(runnable);
        }
    }

    private Context getContext() {
        if (stateContext != null) {
            return stateContext.getContext();
        } else {
            return BasicConfig.getInstance().getAppContext();
        }
    }

    private boolean isActive() {
        return stateContext != null && stateContext.isActive();
    }

    /**
     * Tasks that arrive while paused are built with a null DialogManager or FragmentManager, which
     * is why onResume sets the managers again before running them.
     */
    private void receiveRespDialogTask(BaseDialogTask dialogTask) {
        if (getContext() == null) {
            MLog.error(this, "getContext() == null");
            return;
        }
        if (isActive()) {
            executeTask(dialogTask);
        } else {
            if (waitingTasks == null) {
                waitingTasks = new LimitQueue<>(MAX_LIMIT);
            }

            waitingTasks.offer(dialogTask);
        }
    }

    private void showAudioPunishPopDialog(String title, String content){
        receiveRespDialogTask(new AudioPunishDialog(getDialogManager(),title,content));
    }

    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onChannelKickoff(UserKickedUnicast userKickedUnicast) {
        receiveRespDialogTask(new KickedOffChannelTask(getDialogManager(), getFragmentManager(),
                ChannelUtils.parseKickReason(getContext(), userKickedUnicast)));
    }

    /**
     * After this, isActive is false, so new dialogs are queued instead of shown.
     */
    public void onPause() {
        stateContext = null;
    }

    /**
     * Drains every queued task without checking isActive. Each task gets the managers of the new
     * context before it is posted, and the queue object is kept for reuse.
     */
    public void onResume(StateContext context) {
        stateContext = context;
        if (waitingTasks != null) {
            while (waitingTasks.size() > 0) {
                BaseDialogTask task = waitingTasks.poll();
                task.setDialogManager(getDialogManager());
                task.setFragmentManager(getFragmentManager());
                executeTask(task);
            }
        }
    }

}
