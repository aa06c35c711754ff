/*
 * Hooks called before and after a spring system's integration step.
 */
package com.yy.mobile.ui.sydedex.miniyy.widget.rebound;

public interface SpringSystemListener {
  public void onBeforeIntegrate(final BaseSpringSystem springSystem);
  public void onAfterIntegrate(final BaseSpringSystem springSystem);
}
