package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object Launcher {
    /**
     * Launches block in scope. A set bit of mask takes the default for its argument instead:
     * bit 1 the empty context, bit 2 CoroutineStart.DEFAULT, so mask 3 ignores both.
     */
    @JvmStatic
    fun launch(
        scope: ScreenScope, context: CoroutineContext?, start: CoroutineStart?, block: ScopeLaunchBlock, mask: Int,
    ): LaunchedJob =
        LaunchedJob(scope.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
            block,
        ))
}
