package app.crypto;

import android.util.Base64;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Opens the encrypted part (enMsg) of the verification server's replies: Base64 of the JSON result
 * encrypted with AES under the request's key, and reads the JSON into the result class.
 */
public class CryptoHelper {
    private static final CryptoHelper INSTANCE = new CryptoHelper();
    private final Gson gson = new Gson();

    public static CryptoHelper getInstance() {
        return INSTANCE;
    }

    public <T> T decrypt(String enMsg, Class<T> resultClass, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        byte[] plain = cipher.doFinal(Base64.decode(enMsg, Base64.NO_WRAP));
        return gson.fromJson(new String(plain, StandardCharsets.UTF_8), resultClass);
    }
}
