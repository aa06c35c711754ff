/*
 * Bundles a block with a name, a privacy flag and a priority; tasks compare by priority alone, so
 * lower numbers sort first.
 */
package task.sifter

data class Task(
    val block: () -> Unit,
    val privacy: Boolean,
    val priority: Int,
    val name: String
) : Comparable<Task> {
    override fun compareTo(other: Task): Int {
        return priority.compareTo(other.priority)
    }

    override fun toString(): String {
        return "Task(block=$block, privacy=$privacy, priority=$priority, name='$name')"
    }
}
