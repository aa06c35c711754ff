package tv.athena.util.permissions.request

/**
 * Handed to a rationale: it goes on with the permission request, or cancels it.
 */
interface IRequestExecutor {
    fun execute()

    fun cancel()
}
