/*
 * Declares one void method, so any result cannot come back through its return value.
 */
package com.garvato.business.config;

public interface ISystemConfigApi {
    void getSystemConfig();
}
