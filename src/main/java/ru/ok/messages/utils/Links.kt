package ru.ok.messages.utils

import android.net.Uri

object Links {
    /**
     * What a link points to: a chat, a message in it, a contact or a sticker set (0 = none). The nested
     * kinds are links that need more than these ids.
     */
    open class DeepLinkData(val chatId: Long, val messageId: Long, val contactId: Long, val stickerSetId: Long) {

        class OpenApp : DeepLinkData(0, 0, 0, 0)

        class StartWebAppLink(val uri: Uri, val startParam: String) : DeepLinkData(0, 0, 0, 0)

        class FolderChatList(val folderId: String) : DeepLinkData(0, 0, 0, 0)

        class UnknownFolder(val folderId: String) : DeepLinkData(0, 0, 0, 0)

        class UnknownContact(chatId: Long, messageId: Long, contactId: Long, stickerSetId: Long) :
            DeepLinkData(chatId, messageId, contactId, stickerSetId)

        class StickerSet(chatId: Long, messageId: Long, contactId: Long, stickerSetId: Long) :
            DeepLinkData(chatId, messageId, contactId, stickerSetId)

        class CallJoinLink(val link: String) : DeepLinkData(0, 0, 0, 0)

        class ChannelPostLink(val postId: Long, val link: String) : DeepLinkData(0, 0, 0, 0)

        class JoinLink(chatId: Long, messageId: Long, contactId: Long, stickerSetId: Long) :
            DeepLinkData(chatId, messageId, contactId, stickerSetId)
    }
}
