// Stand-in for the athena klog SDK's binder of its log service (found by ServiceLocator): it builds the stand-in LogService.
package tv.athena.klog.api;

import tv.athena.core.axis.AxisProvider;
import tv.athena.klog.hide.LogService;

public final class ILogService$$AxisBinder implements AxisProvider<ILogService> {
    @Override
    public ILogService buildAxisPoint(Class<ILogService> clazz) {
        return new LogService();
    }
}
