package unnamed;

import java.io.Serializable;

/**
 * A result is a value, or a ResultFailure in its place.
 */
public final class Results {

    private Results() {
    }

    public static boolean isFailure(Serializable result) {
        return result instanceof ResultFailure;
    }

    public static boolean isSuccess(Serializable result) {
        return !(result instanceof ResultFailure);
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof ResultFailure ? ((ResultFailure) result).exception : null;
    }
}
