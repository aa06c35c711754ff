package com.yy.mobile.file;

/** A file request's parsed answer, handed to its success listener. */
public class FileResponse<T> {
    public final T result;

    private FileResponse(T result) {
        this.result = result;
    }

    public static <T> FileResponse<T> success(T result) {
        return new FileResponse<>(result);
    }
}
