package com.yy.platform.loginlite;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Carries the verify dialog's answers to whoever waits for them: a dynamic code for the web
 * check (VerifyBean, code 0), a bound phone's account (BindPhoneBean, code 10), or a failure
 * when the dialog closes.
 */
public class Event {

    public static final int CODE_FAIL = -1;

    public static class Inform<T> {
        public int code;
        public T data;

        public static Inform failOf() {
            Inform inform = new Inform();
            inform.code = CODE_FAIL;
            return inform;
        }

        public boolean isFail() {
            return code == CODE_FAIL;
        }
    }

    public static class VerifyBean {
        public String dynCode;
    }

    public static class BindPhoneBean {
        public String uid;
        public String credit;
        public String json;
    }

    public interface IVerifyListener {
        void onResponse(Inform<VerifyBean> inform);
    }

    public interface IBindPhoneListener {
        void onResponse(Inform<BindPhoneBean> inform);
    }

    private static final Event INSTANCE = new Event();

    private final List<IVerifyListener> mVerifyListeners = new CopyOnWriteArrayList<>();
    private final List<IBindPhoneListener> mBindPhoneListeners = new CopyOnWriteArrayList<>();

    public static Event getInstance() {
        return INSTANCE;
    }

    public void registerVerifyListener(IVerifyListener listener) {
        if (listener != null) {
            mVerifyListeners.add(listener);
        }
    }

    public void unRegisterVerifyListener(IVerifyListener listener) {
        mVerifyListeners.remove(listener);
    }

    public void registerBindPhoneListener(IBindPhoneListener listener) {
        if (listener != null) {
            mBindPhoneListeners.add(listener);
        }
    }

    public void unRegisterBindPhoneListener(IBindPhoneListener listener) {
        mBindPhoneListeners.remove(listener);
    }

    /**
     * To the listeners of the answer's kind (by its data).
     */
    @SuppressWarnings("unchecked")
    public void send(Inform inform) {
        if (inform == null) {
            return;
        }
        if (inform.data instanceof VerifyBean) {
            for (IVerifyListener l : mVerifyListeners) {
                l.onResponse(inform);
            }
        } else if (inform.data instanceof BindPhoneBean) {
            for (IBindPhoneListener l : mBindPhoneListeners) {
                l.onResponse(inform);
            }
        }
    }

    /**
     * To every listener of both kinds.
     */
    @SuppressWarnings("unchecked")
    public void sendAll(Inform inform) {
        if (inform == null) {
            return;
        }
        for (IVerifyListener l : mVerifyListeners) {
            l.onResponse(inform);
        }
        for (IBindPhoneListener l : mBindPhoneListeners) {
            l.onResponse(inform);
        }
    }
}
