/*
 * Error codes for stream management: 0 is the default and 16001 marks an empty group name.
 */
package tv.athena.streammanager.api.constant

object StreamManageExpCode {
    const val SM_CODE_DEFAULT = 0
    const val ERR_GROUP_NAME_EMPTY = 16001
}
