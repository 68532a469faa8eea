/*
 * Singleton exposing DefaultTypeHandler.DEFAULT as a static field; the private constructor blocks
 * other instances.
 */
package app.navigation.routes;

public final class RouteDefaults {
    public static final RouteDefaults INSTANCE = new RouteDefaults();
    public static final DefaultTypeHandler defaultTypeHandler = DefaultTypeHandler.DEFAULT;

    private RouteDefaults() {
    }
}
