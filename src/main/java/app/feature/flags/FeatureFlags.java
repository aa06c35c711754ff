/*
 * Holds one global mutable switch, false until a caller sets it.
 */
package app.feature.flags;

public class FeatureFlags {

    public static boolean enabled = false;

}
