package app.links.types;

/**
 * Enum-like class that implements the {@link LinkTypeStrategy} interface.
 *
 * <p>This class uses the Singleton pattern to ensure a single instance.
 */
public final class SingletonH implements LinkTypeStrategy {
  /** The single instance of this enum-like class. */
  public static final SingletonH INSTANCE = new SingletonH();

  /**
   * Private so INSTANCE, created when the class initializes, stays the only instance.
   */
  private SingletonH() {}
}
