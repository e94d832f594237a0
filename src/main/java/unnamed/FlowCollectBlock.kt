package unnamed

import kotlinx.coroutines.flow.collect
import kotlin.coroutines.Continuation

/** Collects the flow to its end. completion is the caller's continuation slot and is null for a new block. */
class FlowCollectBlock(private val flow: ValueFlow<*>, completion: Continuation<Unit>?) : suspend () -> Unit {
    override suspend fun invoke() = flow.collect()
}
