package com.syroren.im._internals.bridge.helper;

import com.syroren.im.Error;
import com.syroren.im.ErrorEnum;
import com.syroren.im.HMR;
import com.syroren.im._internals.utility.CompletionUtils;
import com.syroren.im._internals.utility.DispatchQueue;

import java.util.Map;

/**
 * Turns the engine's answers (a result code and description) into the caller's callbacks, and
 * runs listener notifications on the main queue.
 */
public final class HummerDispatch {
    private HummerDispatch() {
    }

    public interface RunOutActionVisitor {
        void visit();
    }

    public static void runOutAction(final RunOutActionVisitor visitor) {
        DispatchQueue.main.async(new Runnable() {
            @Override
            public void run() {
                visitor.visit();
            }
        });
    }

    /**
     * Code OK is a success; any other code fails with that code and description.
     */
    public static void dispatchCompletion(HMR.Completion completion, int code, String desc) {
        if (code == ErrorEnum.OK.getCode()) {
            CompletionUtils.dispatchSuccess(completion);
        } else {
            CompletionUtils.dispatchFailure(completion, new Error(code, desc));
        }
    }

    public static void dispatchCompletion(HMR.Completion completion, int code, String desc,
                                          Map<String, String> extraInfo) {
        if (code == ErrorEnum.OK.getCode()) {
            CompletionUtils.dispatchSuccess(completion);
        } else {
            CompletionUtils.dispatchFailure(completion, new Error(code, desc, extraInfo));
        }
    }

    public static <T> void dispatchCompletion(HMR.CompletionArg<T> completion, T value, int code, String desc) {
        if (code == ErrorEnum.OK.getCode()) {
            CompletionUtils.dispatchSuccess(completion, value);
        } else {
            CompletionUtils.dispatchFailure(completion, new Error(code, desc));
        }
    }
}
