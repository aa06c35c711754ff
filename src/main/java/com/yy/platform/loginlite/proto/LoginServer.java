/*
 * Outer holder whose extension-registration hook adds nothing to the given registry.
 */
package com.yy.platform.loginlite.proto;

public final class LoginServer {
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
