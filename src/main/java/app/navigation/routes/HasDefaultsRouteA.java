/*
 * ValueMap subtype whose interface constant points at the RouteDefaults singleton.
 */
package app.navigation.routes;

import valuemap.ValueMap;

public interface HasDefaultsRouteA extends ValueMap {
    public static final RouteDefaults defaults = RouteDefaults.INSTANCE;
}
