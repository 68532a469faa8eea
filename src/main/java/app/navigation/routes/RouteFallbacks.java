/*
 * Singleton exposing DefaultRouteHandler.DEFAULT as a static field; the private constructor blocks
 * other instances.
 */
package app.navigation.routes;

public final class RouteFallbacks {
    public static final RouteFallbacks INSTANCE = new RouteFallbacks();
    public static final DefaultRouteHandler defaultHandler = DefaultRouteHandler.DEFAULT;

    private RouteFallbacks() {
    }
}
