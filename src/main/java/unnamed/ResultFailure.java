package unnamed;

import java.io.Serializable;

/**
 * A failed result, standing where a value would be.
 */
public final class ResultFailure implements Serializable {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
