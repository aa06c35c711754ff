package com.yy.mobile.util.javascript.apiModule;

/** A group of native methods that web pages call by module name and method name. */
public interface IApiModule {

    /** The name pages use for this module. */
    String moduleName();

    /** Runs the named method with the page's parameters (JSON text); the result goes back to the page as text. */
    String invoke(String method, String param, IJSCallback callback);

    /** Lets go of what the module holds when the page goes away. */
    void release();

    /** One method of a module. */
    interface IApiMethod {
        String invoke(String param, IJSCallback callback);

        /** The name pages call this method by (empty: the module dispatches by its own names). */
        default String methodName() {
            return "";
        }
    }

    /** Calls back into the page with a JavaScript value (e.g. a quoted JSON string). */
    interface IJSCallback {
        void invokeCallback(String result);

        /**
         * Answers a page's photo request of the given type: {"type":type,"data":[...]} with the
         * chosen pictures' JSON list, or data null when none was taken.
         */
        default void invokePicCallback(int type, String result) {
            invokeCallback("{\"type\":" + type + ",\"data\":" + (result == null || result.isEmpty() ? "null" : result) + "}");
        }
    }
}
