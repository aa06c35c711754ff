package app.channel;

import app.signal.ProtoMgrImpl;
import app.signal.SdkModule;

import com.elretec.report.IReport;

/** The signal SDK's channel (report) module, module type 3. */
public class ChannelHandler extends SdkModule implements IReport {

    public ChannelHandler(ProtoMgrImpl connection) {
        super(connection);
    }
}
