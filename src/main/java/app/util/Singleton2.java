/*
 * Class with no state, whose private constructor limits it to the single INSTANCE created eagerly
 * when the class loads.
 */
package app.util;

public final class Singleton2 {

  public static final Singleton2 INSTANCE = new Singleton2();

  private Singleton2() {}
}
