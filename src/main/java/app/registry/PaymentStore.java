/*
 * Marker type: a Store subtype that adds no members of its own.
 */
package app.registry;

import app.core.Store;

public interface PaymentStore extends Store {
}
