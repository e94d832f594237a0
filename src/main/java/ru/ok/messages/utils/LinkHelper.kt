package ru.ok.messages.utils

import android.net.Uri
import unnamed.Chat
import unnamed.ChatStore
import java.util.Locale

class LinkHelper {

    /** The link as it is handled: text around it, for example from a paste, is dropped. */
    fun resolve(uri: Uri): Uri = Uri.parse(uri.toString().trim())

    /** What identifies the link's target: host and path, put through [normalize]; scheme and query do not count. */
    fun linkKey(uri: Uri, normalize: (String) -> String): String = normalize((uri.host ?: "") + (uri.path ?: ""))

    /** Case and trailing slashes do not tell links apart. */
    fun normalize(key: String): String = key.lowercase(Locale.ROOT).trimEnd('/')

    /** The app's chats whose link leads where [uri] does; the store is loaded first, so chats added since count. */
    fun findChats(chatStore: ChatStore, uri: Uri): List<Chat> {
        chatStore.loadChats()
        val key = linkKey(uri, ::normalize)
        return chatStore.chats.values.filter { chat ->
            chat.data.link?.let { linkKey(Uri.parse(it), ::normalize) } == key
        }
    }
}
