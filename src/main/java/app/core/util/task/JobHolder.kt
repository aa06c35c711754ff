/*
 * Mutable holder for a launched coroutine Job; it is null when launching threw.
 */
package app.core.util.task

import kotlinx.coroutines.Job

class JobHolder(var job: Job? = null)
