/*
 * Single-method contract returning headers typed as a RouteHeaders value.
 */
package app.navigation.routes;

public interface HeaderProviderB {
    RouteHeaders getHeaders();
}
