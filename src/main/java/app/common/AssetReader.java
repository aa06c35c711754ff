/*
 * Reads a text file from the app's assets into one string. Lines are joined with no separator,
 * because readLine strips line terminators.
 */
package app.common;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetReader {
    public static String readAssetText(Context context, String path) {
        StringBuilder text = new StringBuilder();
        try {
            AssetManager assets = context.getAssets();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(assets.open(path)))) {
                String str;
                while ((str = reader.readLine()) != null) {
                    text.append(str);
                }
            }
        } catch (IOException e) {
            // If opening or reading fails, the stack trace is printed and whatever text was read
            // so far is returned, which may be empty.
            e.printStackTrace();
        }
        return text.toString();
    }
    
}
