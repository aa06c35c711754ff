/*
 * Holds one public, non-final static key string named firstUseKey.
 */
package app.config;

public class SplashPrefs {

    public static String firstUseKey = "splash_first_use";
}
