/*
 * Supplies the IDownloadDbCore implementation, building a new DownloadInfoDb on every
 * buildAxisPoint call.
 */
package com.garvato.business.sydedex.download;

import app.download.DownloadInfoDb;

import tv.athena.core.axis.AxisProvider;

public final class IDownloadDbCore$$AxisBinder implements AxisProvider<IDownloadDbCore> {
  @Override
  public IDownloadDbCore buildAxisPoint(Class<IDownloadDbCore> axisPointClz) {
    return new DownloadInfoDb();
  }
}
