package app.protocol;

import app.request.Request2;

/** Logs the signal session out (login module); it carries no fields. */
public class LogoutRequest extends Request2 {

    @Override
    public int getModuleType() {
        return 0;
    }

    @Override
    public int getType() {
        return 2;
    }
}
