package unnamed;

/**
 * Reads media bytes from memory. Peeks read ahead from the peek position without consuming
 * anything; a skip moves the read position on and starts the next peek there.
 */
public class MediaInput {
    private final byte[] data;
    private int position;
    private int peekPosition;

    public MediaInput(byte[] data) {
        this.data = data;
    }

    /** Copies the next len bytes after the peek position into dst from offset off. */
    public void peekFully(int off, int len, byte[] dst) {
        System.arraycopy(data, peekPosition, dst, off, len);
        peekPosition += len;
    }

    public void skipFully(int len) {
        position += len;
        peekPosition = position;
    }
}
