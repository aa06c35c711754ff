package app.sydedex.core.common

/**
 * The low-priority start step that AppInitManager runs after the directories are set up; the tree
 * names nothing for it to start, so init only marks the step as done.
 */
object CommonBootstrap {
    @Volatile
    var initialized = false
        private set

    @JvmStatic
    fun init() {
        initialized = true
    }
}
