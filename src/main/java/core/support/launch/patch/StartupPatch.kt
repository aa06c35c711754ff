package core.support.launch.patch

/**
 * The step where App.onCreate applies start-up patches; the tree holds no patch, so applying only
 * marks the step as done.
 */
object StartupPatch {
    @Volatile
    var applied = false
        private set

    @JvmStatic
    fun apply() {
        applied = true
    }
}
