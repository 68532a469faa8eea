package app.links.types;

/**
 * Enum-like class that implements the {@link LinkTypeStrategy} interface.
 *
 * <p>This class uses the Singleton pattern to ensure a single instance.
 */
public final class SingletonG implements LinkTypeStrategy {
  /** The single instance of this enum-like class. */
  public static final SingletonG INSTANCE = new SingletonG();

  /**
   * Private so INSTANCE, created when the class initializes, stays the only instance.
   */
  private SingletonG() {}
}
