/*
 * Axis binding for IUploadMusicDbCore. Every buildAxisPoint call returns a new
 * UploadMusicInfoDbCore instance.
 */
package com.garvato.business.sydedex.upload;

import app.sydedex.upload.db.UploadMusicInfoDbCore;

import tv.athena.core.axis.AxisProvider;

public final class IUploadMusicDbCore$$AxisBinder implements AxisProvider<IUploadMusicDbCore> {
    @Override
    public IUploadMusicDbCore buildAxisPoint(Class<IUploadMusicDbCore> cls) {
        return new UploadMusicInfoDbCore();
    }
}
