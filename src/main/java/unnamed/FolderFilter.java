package unnamed;

/**
 * A kind of chat that a folder takes in. The server sends these names.
 */
public enum FolderFilter {
    CONTACTS, NOT_CONTACTS, GROUPS, CHANNELS, BOTS, UNREAD
}
