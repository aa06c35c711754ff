/*
 * Unchecked exception whose errorMessage is also its RuntimeException message, and data-class
 * equality compares only that text.
 */
package tv.athena.streammanager.api.exception

data class StreamManagerException(val errorMessage: String) : RuntimeException(errorMessage)
