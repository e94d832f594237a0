package unnamed;

/** The kind of attachment a message carries. */
public enum AttachType {
    UNKNOWN, VIDEO, VIDEO_MSG, PHOTO, FILE, AUDIO, STICKER
}
