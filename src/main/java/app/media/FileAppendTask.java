/*
 * Runnable that appends the content plus a line separator to a file.
 */
package app.media;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

public final class FileAppendTask implements Runnable {
    public final File file;
    public final String content;

    public FileAppendTask(File file, String content) {
        this.file = file;
        this.content = content;
    }

    @Override
    public void run() {
        PrintWriter out = null;
        try {
            // Passing true opens FileWriter in append mode, so earlier contents are kept and a
            // missing file is created. Any I/O exception is only printed, and the writer is closed
            // in finally.
            out = new PrintWriter(new BufferedWriter(new FileWriter(file, true)));
            out.println(content);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                out.close();
            }
        }
    }
}
