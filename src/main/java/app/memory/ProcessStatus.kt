/*
 * Holds memory sizes in kB and a thread count for one process, prints the sizes in MB and decides
 * whether the virtual size exceeds a threshold.
 */
package app.memory

class ProcessStatus(
    var vssKb: Float = 0F,
    var rssKb: Float = 0F,
    var pssKb: Long = 0,
    var threadsCount: Int = 0
) {

    override fun toString(): String {
        return "ProcessStatus(vssKbSize=" + ProcStatusReader.kbToMb(vssKb) +
            "M, rssKbSize=" + ProcStatusReader.kbToMb(rssKb) +
            "M, pssKbSize=" + ProcStatusReader.kbToMb(pssKb) +
            "M, threadsCount=" + threadsCount + ")"
    }

    fun isDanger(thresholdMb: Float): Boolean {
        // A zero threshold disables the check.
        if (thresholdMb == 0F) {
            return false
        }
        return vssKb / (thresholdMb * 1024 * 1024) > 1
    }
}
