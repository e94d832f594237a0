package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** The coroutine scope of one screen. Cancelling its job stops every coroutine launched in it. */
class ScreenScope(override val coroutineContext: CoroutineContext) : CoroutineScope
