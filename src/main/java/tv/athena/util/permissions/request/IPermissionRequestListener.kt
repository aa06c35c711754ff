/*
 * Receives the raw permission results, with grantResults aligned index by index with permissions.
 */
package tv.athena.util.permissions.request

interface IPermissionRequestListener {

    fun onRequestPermissionsResult(permissions: Array<out String>, grantResults: IntArray)

}
