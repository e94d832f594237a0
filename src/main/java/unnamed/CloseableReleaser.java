/*
 * Contract for releasing a resource given only as an Object.
 */
package unnamed;

public interface CloseableReleaser {
    void closeQuietly(Object resource);
}
