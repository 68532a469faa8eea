/*
 * Contract for a component's environment: a Message and CoroutineScope that also exposes a
 * Repository, a Router and session RequestHeaders.
 */
package app.base;

import app.navigation.routes.Message;
import app.navigation.routes.RequestHeaders;
import app.navigation.routes.Router;
import coroutines.CoroutineContext;
import data.Repository;
import errors.CoroutineScope;

public interface ComponentScope extends Message, CoroutineScope {
    Repository getRepository();

    Router getRouter();

    @Override
    CoroutineContext getCoroutineContext();

    RequestHeaders getSession();
}
