package app.showtask;

import android.annotation.SuppressLint;

import app.core.CoreBase;
import app.core.CoreManager;
import app.mapping.PbEvent;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.YypView;
import com.garvato.business.ent.pb.IPbServiceCore;
import com.garvato.business.sydedex.showtask.IAppScopeShowTaskCore;
import com.garvato.business.security.ISecurityCore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public class AppScopeShowTaskCoreImpl extends CoreBase implements IAppScopeShowTaskCore {
    public Disposable disposable;
    /**
     * Only the latest alert and web are kept. Each save replaces the previous one.
     */
    public final AtomicReference<YypView.Alert> cachedAlert = new AtomicReference<>();
    public final AtomicReference<YypView.Web> cachedGlobalWeb = new AtomicReference<>();


    @Override
    @SuppressLint("CheckResult")
    public void startBcObserver() {
        // The shared task queue is started only once. Later calls reuse it.
        if (!AppScopeShowTaskManager.getInstance().isStarted()) {
            AppScopeShowTaskManager.getInstance().startQueue();
            AppScopeShowTaskManager.getInstance().resumeQueue();
        }
        // The previous subscription is disposed, so repeated calls do not handle each push twice.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Pushes are ignored while parent mode is on
        disposable = CoreManager.getCore(IPbServiceCore.class)
                .addPushObserver(YypView.OpenViewBC.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(event -> CoreManager.getCore(ISecurityCore.class).getParentModeCache()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(model -> {
                            // The parent-mode cache is read again for every push, so a change
                            // applies to the next push without resubscribing.
                            if (!model.getState()) {
                                handlePush(event);
                            }
                        })
                ,  e -> MLog.info("AppScopeShowTaskCoreImp", "on Received server push error\n" + e));


    }

    /**
     * Only scene 1 pushes are handled. Type 1 toasts show at once and bypass the queue. All other
     * types become queued OpenViewTasks. A payload that fails to parse throws.
     */
    public final void handlePush(PbEvent event) throws InvalidProtocolBufferException {
        YypView.OpenViewBC pushData = (YypView.OpenViewBC) event.getMessage();
        if (pushData.getViewScene() == 1) {
            if (pushData.getViewType() == 1) {
                YypView.Toast toast = YypView.Toast.parseFrom(pushData.getData());
                Toast.makeText(getContext(), toast.getText(), Toast.LENGTH_SHORT).show();
            } else {
                MLog.info("AppScopeShowTaskCoreImp", "BC push received BC: " + pushData.toString());
                AppScopeShowTaskManager.getInstance().addTask(new OpenViewTask(pushData));
            }
        }
    }

    @Override
    public YypView.Alert getCachedAlert() {
        return cachedAlert.get();
    }

    @Override
    public void saveAlert(YypView.Alert alert) {
        cachedAlert.set(alert);
        MLog.info("AppScopeShowTaskCoreImp", "Alert saved");
    }

    @Override
    public void addAlertTask(YypView.Alert alert) {
        // A locally built alert is wrapped as a scene 1, type 2 push, so it follows the same
        // queued OpenViewTask path as server alerts.
        YypView.OpenViewBC openViewBc = YypView.OpenViewBC.newBuilder()
                .setData(alert.toByteString())
                .setViewScene(1)
                .setViewType(2)
                .build();
        AppScopeShowTaskManager.getInstance().addTask(new OpenViewTask(openViewBc));
    }

    @Override
    public YypView.Web getCachedGlobalWeb() {
        return cachedGlobalWeb.get();
    }

    @Override
    public void saveGlobalWeb(YypView.Web globalWeb) {
        cachedGlobalWeb.set(globalWeb);
        MLog.info("AppScopeShowTaskCoreImp", "GlobalWeb saved");
    }
}
