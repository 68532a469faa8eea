/*
 * Builds a ComposableDefaults from eight injected providers. Each get call pulls one value from
 * every provider, casts it to the type the constructor expects, and passes the values in a fixed
 * order. The factory holds only the providers, so every call constructs a new ComposableDefaults.
 */
package app.checkout.state;

import app.networking.continuations.ProgressLoader;

import android.app.Application;

import java.util.Locale;

import app.inject.Provider2;

import kotlin.jvm.functions.Function0;

import app.analytics.AnalyticsTracker;

import kotlin.coroutines.CoroutineContext;

import app.registry.SettingsRegistry;

/**
 * The fields keep the providers exactly as given and none is checked for null, so a null provider
 * fails only when get runs.
 */
public final class CheckoutViewModelFactory implements Provider2 {
    public final Provider2 applicationProvider;
    public final Provider2 dispatcherProvider;
    public final Provider2 ioDispatcherProvider;
    public final Provider2 configProvider;
    public final Provider2 analyticsProvider;
    public final Provider2 contextProvider;
    public final Provider2 localeProvider;
    public final Provider2 workspaceProvider;

    public CheckoutViewModelFactory(Provider2 application, Provider2 dispatcher,
                             Provider2 ioDispatcher, Provider2 config, Provider2 analytics,
                             Provider2 context, Provider2 locale, Provider2 workspace) {
        this.applicationProvider = application;
        this.dispatcherProvider = dispatcher;
        this.ioDispatcherProvider = ioDispatcher;
        this.configProvider = config;
        this.analyticsProvider = analytics;
        this.contextProvider = context;
        this.localeProvider = locale;
        this.workspaceProvider = workspace;
    }

    @Override
    public final Object get() {
        // Each cast must match what its provider supplies; a provider yielding another type throws
        // ClassCastException here, before any later provider is asked.
        Application application = (Application) this.applicationProvider.get();
        Function0 dispatcher = (Function0) this.dispatcherProvider.get();
        Function0 ioDispatcher = (Function0) this.ioDispatcherProvider.get();
        ProgressLoader config = (ProgressLoader) this.configProvider.get();
        AnalyticsTracker analytics = (AnalyticsTracker) this.analyticsProvider.get();
        CoroutineContext context = (CoroutineContext) this.contextProvider.get();
        Locale locale = (Locale) this.localeProvider.get();
        SettingsRegistry workspace = (SettingsRegistry) this.workspaceProvider.get();
        // Arguments are positional, so the order here must follow the ComposableDefaults
        // constructor; swapping the two Function0 values, dispatcher and ioDispatcher, would still
        // compile.
        return new ComposableDefaults(application, dispatcher, ioDispatcher, config, analytics, context, locale, workspace);
    }
}
