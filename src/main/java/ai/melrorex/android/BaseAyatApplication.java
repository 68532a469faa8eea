package ai.melrorex.android;

import android.app.Application;

import analytics.AnalyticsModule;
import api.ApiModule;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import database.DatabaseModule;
import database.DispatcherModule;
import network.NetworkModule;
import preferences.PreferencesModule;
import repository.RepositoryModule;
import resource.ResourceModule;
import util.UtilModule;

/**
 * Base for the application class. It owns the singleton component and injects the application at
 * most once, in onCreate().
 */
public abstract class BaseAyatApplication extends Application implements GeneratedComponentManagerHolder {
  public boolean injected = false;

  /**
   * The supplier runs when the component manager first needs the component. It is not run at field
   * initialisation.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public final Object get() {
      SingletonCBuilder builder = new SingletonCBuilder(0);
      // Always set from this instance, so the component's application context is this application.
      builder.applicationContextModule = new ApplicationContextModule(BaseAyatApplication.this);
      // Any module still unset gets a default instance, so the component constructor is never
      // given a null module.
      if (builder.networkModule == null) {
        builder.networkModule = new NetworkModule();
      }
      if (builder.databaseModule == null) {
        builder.databaseModule = new DatabaseModule();
      }
      if (builder.repositoryModule == null) {
        builder.repositoryModule = new RepositoryModule();
      }
      if (builder.dispatcherModule == null) {
        builder.dispatcherModule = new DispatcherModule();
      }
      if (builder.preferencesModule == null) {
        builder.preferencesModule = new PreferencesModule();
      }
      if (builder.apiModule == null) {
        builder.apiModule = new ApiModule();
      }
      if (builder.analyticsModule == null) {
        builder.analyticsModule = new AnalyticsModule();
      }
      if (builder.resourceModule == null) {
        builder.resourceModule = new ResourceModule();
      }
      if (builder.utilModule == null) {
        builder.utilModule = new UtilModule();
      }
      return new DaggerAyatApplication_HiltComponents_SingletonC$SingletonCImpl(builder.applicationContextModule,
          builder.networkModule, builder.databaseModule, builder.repositoryModule, builder.dispatcherModule,
          builder.preferencesModule, builder.apiModule, builder.analyticsModule, builder.resourceModule,
          builder.utilModule);
    }
  });

  @Override
  public final GeneratedComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // The first call goes through the supplier above. Later calls return what the manager holds.
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // Guards against injecting twice if onCreate() runs again on the same instance.
    if (!injected) {
      // The flag is set before injecting, so a re-entrant onCreate() during injection skips a
      // second pass.
      injected = true;
      ((AyatApplicationInjector) componentManager.generatedComponent()).injectAyatApplication(UnsafeCasts.<AyatApplication>unsafeCast(this));
    }
    // Injection runs before super.onCreate(), so injected fields are already set when the rest of
    // start-up runs.
    super.onCreate();
  }
}
