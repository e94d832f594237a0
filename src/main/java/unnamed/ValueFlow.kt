package unnamed

import kotlinx.coroutines.flow.Flow

/** A flow of values that a screen collects while it is shown. */
class ValueFlow<T>(source: Flow<T>) : Flow<T> by source
