/*
 * Single-method predicate over a ContentType; each implementation decides its own match rule.
 */
package app.navigation.routes;

public interface RouteMatcher {
    boolean matches(ContentType contentType);
}
