/*
 * Checked exception built from an integer error code, optionally wrapping the exception that
 * caused it.
 */
package media.http;

public final class ErrorCodeException extends Exception {
    public ErrorCodeException(int errorCode) {
    }

    public ErrorCodeException(int errorCode, Exception cause) {
        super(cause);
    }
}
