package unnamed;

/** The 8-byte header of a WAV chunk: a big-endian id such as "RIFF" and the little-endian size of its body. */
public class WavChunk {
    public final int id;
    public final long size;

    public WavChunk(int id, long size) {
        this.id = id;
        this.size = size;
    }

    /** Peeks the next chunk header through the scratch buffer without consuming it. */
    public static WavChunk peek(MediaInput input, ByteScratch scratch) {
        input.peekFully(0, 8, scratch.data);
        scratch.setPosition(0);
        int id = scratch.readInt();
        return new WavChunk(id, scratch.readLittleEndianUnsignedInt());
    }
}
