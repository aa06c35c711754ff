/*
 * Provider that answers every IChargeCore lookup with a new ChargeCoreImpl and ignores the class
 * argument.
 */
package com.garvato.business.revenue;

import app.charge.ChargeCoreImpl;

import tv.athena.core.axis.AxisProvider;

public final class IChargeCore$$AxisBinder implements AxisProvider<IChargeCore> {
    @Override
    public IChargeCore buildAxisPoint(Class<IChargeCore> clazz) {
        return new ChargeCoreImpl();
    }
}
