package com.garvato.business.dalvemex;

import app.core.CoreManager;
import tv.athena.core.axis.AxisProvider;

/**
 * The heart core that the channel core holds (ISydeDexCore.getHeartCore), so both lookups give one instance.
 */
public final class IDalveMex$$AxisBinder implements AxisProvider<IDalveMex> {
    @Override
    public IDalveMex buildAxisPoint(Class<IDalveMex> clazz) {
        return CoreManager.getSydeDexCore().getHeartCore();
    }
}
