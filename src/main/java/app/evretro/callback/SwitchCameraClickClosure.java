/*
 * AspectJ around-closure for the camera switch click: its state holds the ClickHandler, the view
 * and the join point.
 */
package app.evretro.callback;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class SwitchCameraClickClosure extends AroundClosure {
    public SwitchCameraClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Runs the click body only when the hook proceeds.
        ClickHandler.onClick_aroundBody1((ClickHandler) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
