/*
 * Unchecked exception carrying only a message, so throwing it needs no throws clause.
 */
package app.error;

public class InvalidStateException extends IllegalStateException {

  public InvalidStateException(String message) {
    super(message);
  }
}
