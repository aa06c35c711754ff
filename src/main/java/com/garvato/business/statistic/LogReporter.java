package com.garvato.business.statistic;

import app.statistic.wellato.LogPostTask;

import com.garvato.business.statistic.model.LogData;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends error logs ({@link LogData}) to the remote log store, one {@link LogPostTask} each, on a
 * background thread of its own.
 */
public class LogReporter {

    /**
     * Told whether the store took the log.
     */
    public interface Callback {
        void onSuccess();

        void onError(Exception e);
    }

    private static final LogReporter INSTANCE = new LogReporter();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static LogReporter getInstance() {
        return INSTANCE;
    }

    /**
     * Queues the log; {@code now} puts it before the ones still waiting.
     */
    public void report(boolean now, LogData data, Callback callback) {
        LogPostTask task = new LogPostTask(this, data, callback);
        if (now) {
            new Thread(task, "LogReporter-now").start();
        } else {
            executor.execute(task);
        }
    }

    public void reportLog(LogData data, Callback callback) {
        report(false, data, callback);
    }

    /**
     * Posts the JSON and returns the HTTP status; the callback hears of a 2xx as success, of any
     * other status as an error.
     */
    public static int post(String url, String json, Callback callback) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            if (callback != null) {
                if (code >= 200 && code < 300) {
                    callback.onSuccess();
                } else {
                    callback.onError(new IOException("log post failed: HTTP " + code));
                }
            }
            return code;
        } catch (IOException e) {
            if (callback != null) {
                callback.onError(e);
            }
            throw e;
        } finally {
            connection.disconnect();
        }
    }
}
