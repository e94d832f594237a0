package unnamed

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** Whether the app handles links itself. */
class AppSettings(var linksHandled: Boolean = true) {
    fun handlesLinks(): Boolean = linksHandled
}

/** Remote config: with [openApp] set, incoming links only open the app. */
class AppConfig(var openApp: Boolean = false) {
    fun shouldOpenApp(): Boolean = openApp
}

class FeatureFlags(var contentLevel: Boolean = false) {
    fun isContentLevelEnabled(): Boolean = contentLevel
}

/** Whether the current user is barred from content-level restricted chats. */
class AccessChecker(var restricted: Boolean = false) {
    fun isRestricted(): Boolean = restricted
}

class DispatcherProvider(private val io: CoroutineContext = Dispatchers.IO) {
    fun io(): CoroutineContext = io
}

/** The signed-in user, as the account provider has it. */
class CurrentUser(private val accounts: AccountProvider) {
    fun userId(): Long = accounts.currentAccount().userId
}
