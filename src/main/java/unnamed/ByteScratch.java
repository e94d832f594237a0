package unnamed;

/** A fixed byte buffer with a read position, for decoding the bytes peeked into it. */
public class ByteScratch {
    public final byte[] data;
    private int position;

    public ByteScratch(int size, int position) {
        this.data = new byte[size];
        this.position = position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /** Reads four bytes as a big-endian int. */
    public int readInt() {
        return (data[position++] & 0xFF) << 24 | (data[position++] & 0xFF) << 16
                | (data[position++] & 0xFF) << 8 | (data[position++] & 0xFF);
    }

    /** Reads four bytes as a little-endian unsigned int. */
    public long readLittleEndianUnsignedInt() {
        return (data[position++] & 0xFFL) | (data[position++] & 0xFFL) << 8
                | (data[position++] & 0xFFL) << 16 | (data[position++] & 0xFFL) << 24;
    }
}
