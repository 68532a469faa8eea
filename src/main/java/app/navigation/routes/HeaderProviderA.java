/*
 * Single-method contract returning headers typed as a HasDefaultsRouteC value.
 */
package app.navigation.routes;

public interface HeaderProviderA {
    HasDefaultsRouteC getHeaders();
}
