package unnamed

import kotlinx.coroutines.Job

/** The job of a coroutine that Launcher started. */
class LaunchedJob(val job: Job)
