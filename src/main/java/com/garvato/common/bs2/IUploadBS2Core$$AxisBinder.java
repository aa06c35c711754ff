/*
 * Supplies IUploadBS2Core to the axis framework by constructing a new UploadOssCoreImpl on each
 * buildAxisPoint call.
 */
package com.garvato.common.bs2;

import app.oss.UploadOssCoreImpl;

import tv.athena.core.axis.AxisProvider;

public final class IUploadBS2Core$$AxisBinder implements AxisProvider<IUploadBS2Core> {
    @Override
    public IUploadBS2Core buildAxisPoint(Class<IUploadBS2Core> axisPoint) {
        return new UploadOssCoreImpl();
    }
}
