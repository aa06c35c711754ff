/*
 * Supplies the IAppScopeShowTaskCore implementation, building a new AppScopeShowTaskCoreImpl on
 * every buildAxisPoint call whatever class is passed.
 */
package com.garvato.business.sydedex.showtask;

import app.showtask.AppScopeShowTaskCoreImpl;

import tv.athena.core.axis.AxisProvider;

public final class IAppScopeShowTaskCore$$AxisBinder implements AxisProvider<IAppScopeShowTaskCore> {

    @Override
    public IAppScopeShowTaskCore buildAxisPoint(Class<IAppScopeShowTaskCore> axisPointClazz) {
        return new AppScopeShowTaskCoreImpl();
    }
}
