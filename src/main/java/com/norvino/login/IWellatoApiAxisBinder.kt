package com.norvino.login

import app.identity.IdentityWellatoApi

import tv.athena.core.axis.AxisProvider

class `IWellatoApi$$AxisBinder` :AxisProvider<IWellatoApi>{
    /**
     * Builds a new IdentityWellatoApi on every call; the clazz argument is not used.
     */
    override fun buildAxisPoint(clazz: Class<IWellatoApi>): IWellatoApi {
        return IdentityWellatoApi()
    }
}
