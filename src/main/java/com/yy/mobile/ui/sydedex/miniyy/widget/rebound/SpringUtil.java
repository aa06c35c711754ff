package com.yy.mobile.ui.sydedex.miniyy.widget.rebound;

public class SpringUtil {

  /**
   * Linearly maps a value from one range to another
   *
   * @param val input value
   * @param fromLow lower bound of the input range
   * @param fromHigh upper bound of the input range
   * @param toLow lower bound of the output range
   * @param toHigh upper bound of the output range
   * @return the mapped value in the output range
   */
  public static double mapValueFromRangeToRange(double val, double fromLow, double fromHigh, double toLow, double toHigh) {
    // For example, 5 in [0, 10] mapped to [100, 200] gives 150. Inputs outside the range
    // extrapolate rather than clamp. Equal fromLow and fromHigh divide by zero.
    double v = val - fromLow;
    double t = fromHigh - fromLow;
    return toLow + ((v / t) * (toHigh - toLow));
  }

  /**
   * Provides a bounding function that clamps any value to a min max range
   *
   * @param value input value
   * @param minValue lower bound
   * @param maxValue upper bound
   * @return the bounded value
   */
  public static int clamp(int value, int minValue, int maxValue) {
    // If minValue exceeds maxValue, the result is always maxValue.
    return java.lang.Math.min(java.lang.Math.max(value, minValue), maxValue);
  }

  /**
   * Provides a bounding function that clamps any value to a min max range
   *
   * @param value input value
   * @param minValue lower bound
   * @param maxValue upper bound
   * @return the bounded value
   */
  public static double clamp(double value, double minValue, double maxValue) {
    // A NaN value passes through unchanged, because Math.max and Math.min return NaN.
    return java.lang.Math.min(java.lang.Math.max(value, minValue), maxValue);
  }

}
