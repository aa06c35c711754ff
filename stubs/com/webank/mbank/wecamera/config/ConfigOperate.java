// Stand-in for the WeBank camera library WeCamera (com.webank.mbank.wecamera, vendor only): only the members the app calls.
package com.webank.mbank.wecamera.config;

/** An extra step that configures the camera; the V1 camera applies the ones that are V1ParameterOperator. */
public interface ConfigOperate {
}
