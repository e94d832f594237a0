package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The app's background scope: a failed job does not cancel the others. */
private val jobScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

/** Runs [block] in the background; the caller may join the returned job. */
fun launchJob(block: suspend () -> Unit): Job = jobScope.launch { block() }
