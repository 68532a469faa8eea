/*
 * Implements mi.D_2 with an empty body, adding no state or behaviour.
 */
package app.metadata;

public final class EmptyVisitorAdapter implements mi.D_2 {
}
