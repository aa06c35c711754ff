/*
 * Declares a chainable settings request: onReturn registers a Unit action, and start launches the
 * request.
 */
package tv.athena.util.permissions.setting

import tv.athena.util.permissions.helper.Action

interface ISettingRequest {

    fun onReturn(returnAction: Action<Unit>): ISettingRequest

    fun start()

}
