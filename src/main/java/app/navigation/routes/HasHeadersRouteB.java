/*
 * Empty subtype of ValueMapBuilder that adds no members of its own.
 */
package app.navigation.routes;

import valuemap.ValueMapBuilder;

public interface HasHeadersRouteB extends ValueMapBuilder {
}
