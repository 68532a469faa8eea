/*
 * Abstract Content.Component subclass whose constructor passes a SingletonFactory to LazyKt.lazy.
 */
package app.base;

import app.common.ui.LazyKt;
import app.compose.singletons.SingletonFactory;

public abstract class BaseComponent extends content.Content.Component {
    public BaseComponent() {
        LazyKt.lazy(new SingletonFactory(17));
    }
}
