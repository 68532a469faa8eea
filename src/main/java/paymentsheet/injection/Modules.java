/*
 * An interface exposing the shared NoOpModule instance as a constant.
 */
package paymentsheet.injection;

public interface Modules {
  public static final NoOpModule instance = NoOpModule.instance;
}
