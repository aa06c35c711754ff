/*
 * Static helpers that draw random letters, integers and digit strings from a SHA1PRNG SecureRandom
 * created anew on each call. If that generator cannot be obtained, they fall back to an empty
 * string or zero instead of throwing.
 */
package app.util.random;

import java.security.SecureRandom;

public class RandomStrings {

    /**
     * 生成随机大小写字母
     *
     * @param length 长度
     * @return 随机字符串
     */
    public static String randomLetters(int length) {
        String randomStr;
        try {
            SecureRandom random = SecureRandom.getInstance("SHA1PRNG");
            StringBuffer buf = new StringBuffer();
            // A length of zero or less skips the loop and returns an empty string.
            for (int i = 0; i < length; i++) {
                // The remainder of nextInt by 52 lies between -51 and 51, so its absolute value is
                // always 0 to 51. For example, 30 takes the lowercase branch to 'e', and 3 takes
                // the uppercase branch to 'D'.
                int idx = Math.abs(random.nextInt() % 52);
                if (idx >= 26) {
                    buf.append(((char) ('a' + idx - 26)));
                } else {
                    buf.append(((char) ('A' + idx)));
                }
            }
            randomStr = buf.toString();
        } catch (Exception ignored) {
            ignored.printStackTrace();
            randomStr = "";
        }
        return randomStr;
    }

    /**
     * 随机数字
     *
     * @param max 最大值
     * @return 随机数字
     */
    public static int randomInt(int max) {
        int number;
        try {
            SecureRandom random = SecureRandom.getInstance("SHA1PRNG");
            // nextInt(max) returns 0 to max - 1, for example 0 to 9 for 10. A max of zero or less
            // throws IllegalArgumentException, which is caught and yields 0.
            number = random.nextInt(max);
        } catch (Exception ignored) {
            ignored.printStackTrace();
            number = 0;
        }
        return number;
    }

    /**
     * 随机数字
     *
     * @param length 长度
     * @return 字符串
     */
    public static String randomDigits(int length) {
        String randomStr = "";
        try {
            SecureRandom random = SecureRandom.getInstance("SHA1PRNG");
            for (int i = 0; i < length; i++)
            {
                // Each pass appends one digit from 0 to 9, so leading zeros are kept, for example
                // "0427" for length 4. The loop stops once length digits exist.
                randomStr = randomStr + new Integer(random.nextInt(10)).toString();

                if (randomStr.length() >= length) {
                    break;
                }
            }
            if (randomStr.length() > length) {
                randomStr = randomStr.substring(0, length);
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return randomStr;
    }

}
