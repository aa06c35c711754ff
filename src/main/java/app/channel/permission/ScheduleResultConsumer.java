/*
 * Consumer of a scheduling result that shows a success toast for Result.Success and a failure
 * toast for anything else.
 */
package app.channel.permission;

import androidx.core.util.Consumer;

import com.garvato.business.sydedex.SydeDexCoreImpl;

import kotlin.Unit;

import app.util2.ToastUtil;

import tv.athena.live.base.Result;

public class ScheduleResultConsumer implements Consumer<Result<Unit>> {
    public final SydeDexCoreImpl core;

    public ScheduleResultConsumer(SydeDexCoreImpl core) {
        this.core = core;
    }

    @Override
    public void accept(Result<Unit> requestSubscribeTimeTaskResult) {
        // Any other result, null included, takes the failure branch, because instanceof is false
        // for null.
        if (requestSubscribeTimeTaskResult instanceof Result.Success)
            ToastUtil.showToast("调度成功");
        else
            ToastUtil.showToast("调度失败");
    }
}
