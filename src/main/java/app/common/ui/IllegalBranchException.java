package app.common.ui;

/**
 * Non-final unchecked exception; constructors forward message and cause to RuntimeException
 * unchanged.
 */
public class IllegalBranchException extends RuntimeException {
    /** Creates an instance of the exception without a message or cause. */
    public IllegalBranchException() { super(); }
    public IllegalBranchException(String message) { super(message); }
    public IllegalBranchException(String message, Throwable cause) { super(message, cause); }
    public IllegalBranchException(Throwable cause) { super(cause); }
}
