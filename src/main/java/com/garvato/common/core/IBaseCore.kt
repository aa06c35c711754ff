package com.garvato.common.core

/**
 * <p> 底层包的core </p>
 */
interface IBaseCore
