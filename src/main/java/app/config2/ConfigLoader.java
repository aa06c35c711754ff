/*
 * Returns the text of config.txt in a fixed folder under external storage, or an empty string.
 * loadConfig calls isUsable before it reads, then decodes the bytes from readFile as UTF-8. Any
 * Throwable thrown while reading is logged and not rethrown.
 */
package app.config2;

import android.os.Environment;
import android.util.Log;

import com.yy.mobile.util.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.apache.http.util.EncodingUtils;

public class ConfigLoader {
    public static String loadConfig() {
        String filepath = Environment.getExternalStorageDirectory().getPath() + "/yysdk/" + "config.txt";
        if(isUsable(filepath)) {
            try{
                return readFile(filepath);
            } catch (Throwable e) {
                Log.e("YYSDK", "loadConfig.readSDFile exception, " + e);
                // A failed read returns the same empty string as a missing file, so callers cannot
                // tell the two apart.
                return "";
            }
        } else {
            Log.i("YYSDK", "loadConfig.readSDFile file not exist");
            return "";
        }
    }

    /**
     * 读取SD卡中文件的方法
     */
    public static String readFile(String filepath) throws IOException {
        File file = new File(filepath);
        FileInputStream fis = new FileInputStream(file);
        // The buffer length comes from available(), and one read call fills it before the bytes
        // are decoded.
        int length = fis.available();
        byte[] buffer = new byte[length];
        fis.read(buffer);
        String res = EncodingUtils.getString(buffer, "UTF-8");
        fis.close();
        return res;
    }

    // True only for a path naming an existing, non-empty file.
    public static Boolean isUsable(String filepath){
        if (StringUtils.isEmpty(filepath)) {
            return false;
        }

        try {
            File file = new File(filepath);
            // An existing file of zero bytes also counts as unusable, so loadConfig logs it under
            // the "file not exist" message.
            return file.exists() && file.length() > 0;
        } catch (Exception e) {
            return false;
        }
    }
}
