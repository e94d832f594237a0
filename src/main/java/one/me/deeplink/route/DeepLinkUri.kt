package one.me.deeplink.route

import android.net.Uri

object DeepLinkUri {
    /** The route of an app screen link, a first path segment that starts with ':' (":current"); null for other links. */
    @JvmStatic
    fun route(uri: Uri): String? = uri.pathSegments.firstOrNull()?.takeIf { it.startsWith(":") }
}
