/*
 * Works out the device's carrier, network type, SIM state and phone number from the Android
 * TelephonyManager and connectivity helpers. It also provides an EncryptHelper that encrypts with
 * RSA using a public key read from a raw resource, and that generates and decrypts with 3DES keys.
 * getOperatorIdentifier reads the network operator code, and if that code fails the "460" test it
 * falls back to the SIM operator code. Both paths end in identifyOperator, which maps the code's
 * last two digits through three suffix arrays. The TelephonyManager is fetched when the object is
 * built, so AppContext must already hold a context.
 */
package com.garvato.core.operatorcus;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import com.yy.mobile.app.AppContext;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.log.Logger2;
import app.core.CoreBase;
import com.ixnofen.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class BaseOperatorCustomizationImpl extends CoreBase  {

    /**
     * If the service is absent, each telephony-based method returns a fallback instead: Unkonw, an
     * empty string or SIM_STATE_UNKNOWN.
     */
    private TelephonyManager telephonyManager =
            (TelephonyManager) AppContext.getInstance().getContext().getSystemService(Context.TELEPHONY_SERVICE);

    /**
     * identifyOperator matches these two-character endings against the end of the operator code.
     * The three arrays share no entry and all entries have the same length, so the order in which
     * they are checked never changes the result.
     */
    public static final String[] chinaUnicomSuffixes = {"01", "06"};
    public static final String[] chinaMobileSuffixes = {"00", "02", "07"};
    public static final String[] chinaTelecomSuffixes = {"03", "05"};

    private EncryptHelper encryptHelper;

    /**
     * Network state codes: 0 when no network is available, 1 for any available non-Wi-Fi
     * connection and 2 for Wi-Fi.
     */
    public enum NetType {
        PHONE(1),
        WIFI(2),
        UNAVAILABLE(0);

        private int type;

        NetType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Unkonw (0) means there was no TelephonyManager to ask. Otherwise (0xFFFF, 65535) means a
     * code was read but was empty, lacked "460" or matched no suffix.
     */
    public enum OperatorIdentifier {
        Unkonw(0),
        ChinaMobile(1),
        ChinaUnicom(2),
        ChinaTelecom(3),
        Otherwise(0xFFFF);

        private int identifier;

        public int getIdentifier() {
            return identifier;
        }

        OperatorIdentifier(int identifier) {
            this.identifier = identifier;
        }
    }

    /**
     * The registered network's code is tried first; for example, "46003" contains "460" and goes
     * straight to identifyOperator. An empty code, or one with no "460" anywhere in it, is logged
     * and the SIM's code is tried instead.
     */
    public OperatorIdentifier getOperatorIdentifier() {
        if (telephonyManager == null) {
            return OperatorIdentifier.Unkonw;
        }

        String operator = telephonyManager.getNetworkOperator();
        if (!StringUtils.isEmpty(operator) && operator.contains("460")) {
            return identifyOperator(operator);
        }

        Logger2.error(this, "unsupported MCC&MNC :" + operator);
        return getSimOperatorIdentifier();
    }

    /**
     * Returns "" only when there is no TelephonyManager. Otherwise it returns the reported line
     * number, which may be null, with a leading "+86" (its first three characters) cut off.
     */
    public String getPhoneNumber() {
        if (telephonyManager == null) {
            return "";
        }

        String phoneNumber = telephonyManager.getLine1Number();
        if (phoneNumber != null) {
            if (phoneNumber.startsWith("+86")) {
                phoneNumber = phoneNumber.substring(3);
            }
        }
        return phoneNumber;
    }

    public NetType getNetType() {
        if (NetworkUtils.isNetworkAvailable(AppContext.getInstance().getContext())) {
            if (NetworkUtils.getNetworkType(AppContext.getInstance().getContext()) == ConnectivityManager.TYPE_WIFI) {
                return NetType.WIFI;
            } else {
                return NetType.PHONE;
            }
        } else {
            return NetType.UNAVAILABLE;
        }
    }

    public int getSimState() {
        return telephonyManager != null ? telephonyManager.getSimState() : TelephonyManager.SIM_STATE_UNKNOWN;
    }

    /**
     * Synchronized so that concurrent first calls create only one helper for this instance. The
     * public key cache inside the helper is static and shared.
     */
    public synchronized EncryptHelper getEncryptHelper() {
        if (null == encryptHelper) {
            encryptHelper = new EncryptHelper();
        }
        return encryptHelper;
    }

    /**
     * Returns the constant of the first array with a matching suffix. For example, "46002" misses
     * "01" and "06" but ends with "02" from the second array, so that array's constant is
     * returned; "46011" matches nothing and gives Otherwise.
     */
    private OperatorIdentifier identifyOperator(String operator) {
        if (StringUtils.isEmpty(operator)) {
            return OperatorIdentifier.Otherwise;
        }

        for (String suffix : chinaUnicomSuffixes) {
            if (operator.endsWith(suffix)) {
                return OperatorIdentifier.ChinaUnicom;
            }
        }
        for (String suffix : chinaMobileSuffixes) {
            if (operator.endsWith(suffix)) {
                return OperatorIdentifier.ChinaMobile;
            }
        }
        for (String suffix : chinaTelecomSuffixes) {
            if (operator.endsWith(suffix)) {
                return OperatorIdentifier.ChinaTelecom;
            }
        }
        return OperatorIdentifier.Otherwise;
    }

    /**
     * Applies the same "460" test to the SIM's code, with no further fallback: a code that fails
     * gives Otherwise.
     */
    private OperatorIdentifier getSimOperatorIdentifier() {
        if (telephonyManager == null) {
            return OperatorIdentifier.Unkonw;
        }

        String operator = telephonyManager.getSimOperator();
        if (!StringUtils.isEmpty(operator) && operator.contains("460")) {
            return identifyOperator(operator);
        }

        Logger2.error(this, "unsupported MCC&MNC :" + operator);
        return OperatorIdentifier.Otherwise;
    }

    /**
     * 加密辅助类
     */
    public static class EncryptHelper {
        private static byte[] publicKeyBytes = null;
        private static byte[] iv = new byte[]{0, 0, 0, 0, 0, 0, 0, 0};

        /**
         * Synchronized on the class, so two threads never read the resource at once. The stream is
         * copied in 4096-byte chunks and the bytes are cached. If reading throws, the cache stays
         * null, the caller gets null, and the next call tries again.
         */
        private synchronized static byte[] loadPublicKey() {
            if (null == publicKeyBytes) {
                InputStream inputStream = AppContext.getInstance().getContext().getResources().openRawResource(R.raw.public_key);
                try {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    byte[] b = new byte[4096];
                    int i = -1;
                    while ((i = inputStream.read(b)) != -1) { //将数据用字节数组b保存起来，等待输出
                        byteArrayOutputStream.write(b, 0, i);
                    }
                    publicKeyBytes = byteArrayOutputStream.toByteArray();

                    //关闭文件输入流
                    inputStream.close();
                    byteArrayOutputStream.close();
                } catch (Exception e) {
                    Logger2.printException("com.yy2.mobile.BaseOperatorCustzModel.EncryptHelper", e);
                }
            }
            return publicKeyBytes;
        }

        /**
         * Scans back from the last byte and stops at index 1, so the first byte is always kept.
         * For example, {5, 0, 0} becomes {5} and {0, 0, 0} becomes {0}. An empty array, or one
         * with no trailing zero, is returned as the same object.
         */
        private static byte[] stripTrailingZeros(byte[] data) {
            //去掉末尾填充的0字节，至少保留第一个字节
            int realLen = data.length;
            for (int i = realLen - 1; i > 0; i--) {
                if ((data[i] & 0xFF) == 0) {
                    realLen--;
                } else {
                    break;
                }
            }
            if (realLen > 0 && realLen != data.length) {
                byte[] temp = new byte[realLen];
                System.arraycopy(data, 0, temp, 0, realLen);
                data = temp;
            }
            return data;
        }

        /**
         * Uses CBC mode without padding, so data must be a whole number of 8-byte blocks and key
         * must hold at least 24 bytes, or the JCE calls throw. Trailing zero bytes are stripped
         * afterwards, including any that belong to the plaintext itself.
         */
        public static byte[] decrypt3Des(byte[] key, byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
            //3des
            DESedeKeySpec spec = new DESedeKeySpec(key);
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("desede");
            SecretKey theKey = keyFactory.generateSecret(spec);
            Cipher desCipher = Cipher.getInstance("DESede/CBC/NoPadding");
            IvParameterSpec ips = new IvParameterSpec(iv);

            desCipher.init(Cipher.DECRYPT_MODE, theKey, ips);

            byte[] result = desCipher.doFinal(data);
            Logger2.debug("com.yy2.mobile.BaseOperatorCustzModel.EncryptHelper", "3DES Decrypted with CBC result length:" + result.length);

            result = stripTrailingZeros(result);
            Logger2.debug("com.yy2.mobile.BaseOperatorCustzModel.EncryptHelper", "3DES Decrypted with CBC result remove padding length:" + result.length);
            return result;
        }

        /**
         * Rebuilds the public key from the cached X.509 bytes on each call and encrypts in one
         * PKCS#1 block. This limits data to the modulus length minus 11 bytes.
         */
        public byte[] encryptRsa(byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
            //数据通过公钥来加密
            Cipher rsaCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            byte[] publicKey = loadPublicKey();

            //由资源中的公钥数据生成公钥
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKey);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey pubKey = keyFactory.generatePublic(keySpec);

            //加密
            rsaCipher.init(Cipher.ENCRYPT_MODE, pubKey);
            return rsaCipher.doFinal(data);
        }

        /**
         * Any exception, including one caused by a failed key load, is logged and turned into a
         * null result.
         */
        public byte[] encryptRsaOrNull(byte[] data) {
            byte[] ret = null;
            try {
                ret = encryptRsa(data);
            } catch (Exception e) {
                Logger2.printException(this, e);
            }
            return ret;
        }

        /**
         * A 168-bit DESede key encodes to 24 bytes including parity bits, which is the key length
         * decrypt3Des needs. Returns null if the provider cannot create the key.
         */
        public byte[] generate3DesKey() {
            try {
                KeyGenerator gen = KeyGenerator.getInstance("DESede");
                gen.init(168, new SecureRandom());
                SecretKey key = gen.generateKey();
                return key.getEncoded();
            } catch (Exception e) {
                Logger2.printException("com.yy2.mobile.BaseOperatorCustzModel.EncryptHelper", e);
            }
            return null;
        }
    }
}
