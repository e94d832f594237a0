package unnamed

import android.net.Uri
import one.me.deeplink.route.DeepLinkUri
import java.util.concurrent.ConcurrentHashMap

/** The app's screens reached by a deep-link route (DeepLinkUri.route), each with its handler. */
class DeepLinkRouter {
    private val routes = ConcurrentHashMap<String, Any>()

    fun register(route: String, handler: Any) {
        routes[route] = handler
    }

    /** The handler of the link's route; null when the link has no route or the route is not registered. */
    fun match(uri: Uri): Any? = DeepLinkUri.route(uri)?.let { routes[it] }
}

class DeepLinkRegistry(val router: Lazy<DeepLinkRouter> = lazy { DeepLinkRouter() })
