/*
 * ValueMap subtype whose interface constant points at the RouteFallbacks singleton.
 */
package app.navigation.routes;

import valuemap.ValueMap;

public interface HasDefaultsRouteC extends ValueMap {
    public static final RouteFallbacks defaults = RouteFallbacks.INSTANCE;
}
