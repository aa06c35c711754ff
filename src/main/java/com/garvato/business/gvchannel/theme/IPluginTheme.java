/*
 * Declares no members, so it works only as a type marker.
 */
package com.garvato.business.gvchannel.theme;

public interface IPluginTheme {
}
