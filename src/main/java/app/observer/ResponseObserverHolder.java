/*
 * Registers a plugin named ResponseObserver once, when the class is initialized. The plugin is
 * built from ConfigProvider.INSTANCE and an ActionDispatcher(3) and is exposed as a static
 * constant.
 */
package app.observer;

import app.compose.singletons.ActionDispatcher;
import app.plugin.PluginRegistration;
import feature.profile.graph.PluginFactory;

public abstract class ResponseObserverHolder {
    public static final PluginRegistration responseObserver;

    static {
        PluginRegistration factory = PluginFactory.create("ResponseObserver", ConfigProvider.INSTANCE, new ActionDispatcher(3));
        responseObserver = factory;
    }
}
