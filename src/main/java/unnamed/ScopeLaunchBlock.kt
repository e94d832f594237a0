package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The body of a coroutine launched in a screen's scope: it runs the collect block. scope is the
 * screen it was made for, and completion the caller's continuation slot (null for a new block).
 */
class ScopeLaunchBlock(scope: ScreenScope, private val block: FlowCollectBlock, completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launched: CoroutineScope) = block()
}
