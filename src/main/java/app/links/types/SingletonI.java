package app.links.types;

/**
 * Enum-like class that implements the {@link LinkTypeStrategy} interface.
 *
 * <p>This class uses the Singleton pattern to ensure a single instance.
 */
public final class SingletonI implements LinkTypeStrategy {
  /** The single instance of this enum-like class. */
  public static final SingletonI INSTANCE = new SingletonI();

  /**
   * Private so INSTANCE, created when the class initializes, stays the only instance.
   */
  private SingletonI() {}
}
