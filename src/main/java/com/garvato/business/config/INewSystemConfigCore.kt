/*
 * Core interface combining IBaseCore and IIxroToRegister with a single init entry point.
 */
package com.garvato.business.config

import com.garvato.business.ent.pb.IIxroToRegister
import com.garvato.common.core.IBaseCore

interface INewSystemConfigCore : IBaseCore, IIxroToRegister {
    fun init()

}
