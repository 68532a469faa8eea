package app.links.types;

/**
 * Enum-like class that implements the {@link LinkTypeStrategy} interface.
 *
 * <p>This class uses the Singleton pattern to ensure a single instance.
 */
public final class SingletonJ implements LinkTypeStrategy {
  /** The single instance of this enum-like class. */
  public static final SingletonJ INSTANCE = new SingletonJ();

  /**
   * Private so INSTANCE, created when the class initializes, stays the only instance.
   */
  private SingletonJ() {}
}
