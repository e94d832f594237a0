package unnamed;

/**
 * Told of every failure while a server payload is read.
 */
public interface PayloadErrorListener {
    void onError(Throwable th);
}
