package face.liveness.flow;

/**
 * Forwards process start and failure straight to the static handlers in b_2.
 */
public final class DetectProcessCallback implements com.webank.evretro.process.b_2.b_3 {

    @Override
    public void a() {
        com.webank.evretro.process.b_2.g();
    }


    @Override
    public void a(int errorCode, String errorMsg, String liveRate) {
        com.webank.evretro.process.b_2.a(errorCode, errorMsg, liveRate);
    }
}
