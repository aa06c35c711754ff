package app.media;

import app.signal.ProtoMgrImpl;
import app.signal.SdkModule;

import com.elretec.outlet.IQosReport;

/** The signal SDK's media (quality report) module, module type 7. */
public class MediaImpl extends SdkModule implements IQosReport {

    public MediaImpl(ProtoMgrImpl connection) {
        super(connection);
    }
}
