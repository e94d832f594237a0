package unnamed;

/**
 * The case that mapMessageType takes for each message type code, with the code as the index:
 * 0 text and 9 location have no attach type (slot 0), 1 photo, 2 video, 3 audio, 4 file,
 * 5 sticker, 6 video message, 7 gif (shown as a photo), 8 unsupported.
 */
public final class AttachTypeMappings {
    public static final int[] caseByMessageType = {0, 4, 2, 7, 6, 8, 3, 5, 1, 0};

    private AttachTypeMappings() {
    }
}
