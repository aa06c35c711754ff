/*
 * Builds an Intent from GameLinkInfo. It sets an explicit component when both package and target
 * class are given, and decodes extras from typed strings. Then it adds an optional action and data
 * URI, and returns null for null info.
 */
package app.gamelink;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.yy.mobile.util.FP;
import com.garvato.business.gamelink.GameLinkInfo;

import java.util.Set;

public class GameLinkIntents {

    public static Intent toIntent(GameLinkInfo info) {
        if (info == null) {
            return null;
        }
        Intent intent = new Intent();
        // Without both package and target the intent stays implicit, so the action or URL must
        // route it.
        if (FP.empty(info.appPkg) || FP.empty(info.targetApp)) {
            // error pkg name and app name
        } else {
            ComponentName cn = new ComponentName(info.appPkg, info.targetApp);
            intent.setComponent(cn);
        }
        if (!FP.empty(info.bundle)) {
            final Bundle bulundle = new Bundle();
            Set<String> keySet = info.bundle.keySet();
            for (String key : keySet) {
                String value = info.bundle.get(key);
                // Each value has the form type:value, split at the first colon, so "int:5" puts
                // int 5 and "Long:7" puts long 7. A value with no colon or a leading colon is
                // skipped. Unknown types are put as strings, and the literal null becomes a null
                // string.
                int index = value.indexOf(":");
                if (index > 0) {
                    String typeStr = value.substring(0, index);
                    String valStr = value.substring(index + 1);
                    if ("Integer".equals(typeStr) || "int".equals(typeStr)) {
                        // A non-numeric value makes valueOf throw NumberFormatException, which
                        // this method does not catch.
                        bulundle.putInt(key, Integer.valueOf(valStr));
                    } else if ("Float".equals(typeStr) || "float".equals(typeStr)) {
                        bulundle.putFloat(key, Float.valueOf(valStr));
                    } else if ("Boolean".equals(typeStr) || "boolean".equals(typeStr)) {
                        bulundle.putBoolean(key, Boolean.valueOf(valStr));
                    } else if ("Long".equals(typeStr) || "long".equals(typeStr)) {
                        bulundle.putLong(key, Long.valueOf(valStr));
                    } else if ("byteArray".equals(typeStr) || "ByteArray".equals(typeStr)) {
                        // The bytes are encoded with the platform default charset.
                        bulundle.putByteArray(key, valStr.getBytes());
                    } else {
                        if ("null".equals(valStr)) {
                            bulundle.putString(key, null);
                        } else {
                            bulundle.putString(key, valStr);
                        }
                    }
                }
            }
            intent.putExtras(bulundle);
        }
        if (!FP.empty(info.action)) {
            intent.setAction(info.action);
        }
        if (!FP.empty(info.url)) {
            // Parsed as the data URI that the action, if one is set, acts on.
            intent.setData(Uri.parse(info.url));
        }

        return intent;
    }
}
