package app.svga.loader

/**
 * Settings of the SVGA loading, set from the stored Glide config (YYAppGlideModule).
 */
class SvgaConfig private constructor() {

    /** Whether an animation clears its last frame when it ends (config "svga_clean_end", on by default). */
    var cleanEnd: Boolean = true
        private set

    fun setCleanEnd(cleanEnd: Boolean) {
        this.cleanEnd = cleanEnd
    }

    companion object {
        @JvmStatic
        val config = SvgaConfig()
    }
}
