/*
 * A stateless singleton: the private constructor leaves the instance field as the only way to
 * obtain an object.
 */
package paymentsheet.injection;

public final class NoOpModule {
  public static final NoOpModule instance = new NoOpModule();

  private NoOpModule() {
  }
}
