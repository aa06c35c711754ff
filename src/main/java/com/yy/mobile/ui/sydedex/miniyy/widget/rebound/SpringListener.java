/*
 * Callbacks for a Spring's updates, coming to rest, activation and end-state changes.
 */
package com.yy.mobile.ui.sydedex.miniyy.widget.rebound;

abstract public interface SpringListener {
  public void onSpringUpdate(Spring spring);
  public void onSpringAtRest(Spring spring);
  public void onSpringActivate(Spring spring);
  public void onSpringEndStateChange(Spring spring);
}
