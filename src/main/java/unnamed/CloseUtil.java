/*
 * Closes the given Closeable and passes any IOException to the caller.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class CloseUtil {

    private CloseUtil() {
    }

    public static void close(Closeable closeable) throws IOException {
        closeable.close();
    }
}
