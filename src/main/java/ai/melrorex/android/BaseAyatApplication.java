/*
 * Builds the app-wide dependency component and injects the application into it once, before
 * Application.onCreate runs. The anonymous supplier gives ApplicationComponentManager a way to
 * make the component when it is first asked for one. It fills a SingletonModules holder: the
 * application-context module always wraps this instance, and every other module field left null
 * gets a default instance. All ten modules then go into SingletonCImpl. onCreate fetches that
 * component, casts it to AyatApplicationInjector and injects this object cast to AyatApplication.
 */
package ai.melrorex.android;

import android.app.Application;

import authprefs.AuthPreferencesModule;
import configprefs.ConfigPreferencesModule;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import eventhandle.EventHandleModule;
import database.DispatcherModule;
import listeningprefs.LanraRexPreferencesModule;
import paymentdi.PaymentModule;
import settingprefs.SettingPreferencesModule;
import userstateprefs.UserStatePreferencesModule;

public abstract class BaseAyatApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Public and mutable; set to true before injecting, so a repeated onCreate call skips injection.
   */
  public boolean injected = false;

  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public final Object get() {
      SingletonModules builder = new SingletonModules(0);
      // Always replaced, so the component's application context is this instance.
      builder.applicationContextModule = new ApplicationContextModule(BaseAyatApplication.this);
      // Each module below is created only when its field is still null, so no null module reaches
      // the SingletonCImpl constructor.
      if (builder.authPreferencesModule == null) {
        builder.authPreferencesModule = new AuthPreferencesModule();
      }
      if (builder.configPreferencesModule == null) {
        builder.configPreferencesModule = new ConfigPreferencesModule();
      }
      if (builder.eventHandleModule == null) {
        builder.eventHandleModule = new EventHandleModule();
      }
      if (builder.localModule == null) {
        builder.localModule = new DispatcherModule();
      }
      if (builder.paymentModule == null) {
        builder.paymentModule = new PaymentModule();
      }
      if (builder.lanraRexPreferencesModule == null) {
        builder.lanraRexPreferencesModule = new LanraRexPreferencesModule();
      }
      // Two different SettingPreferencesModule classes are in use: the listeningsettingprefs one
      // fills settingPreferencesModule2 and the imported one fills settingPreferencesModule, so
      // swapping them would hand each constructor slot the wrong type.
      if (builder.settingPreferencesModule2 == null) {
        builder.settingPreferencesModule2 = new listeningsettingprefs.SettingPreferencesModule();
      }
      if (builder.settingPreferencesModule == null) {
        builder.settingPreferencesModule = new SettingPreferencesModule();
      }
      if (builder.userStatePreferencesModule == null) {
        builder.userStatePreferencesModule = new UserStatePreferencesModule();
      }
      // Argument order must match the SingletonCImpl constructor's parameter order exactly.
      return new SingletonCImpl(builder.applicationContextModule,
          builder.authPreferencesModule, builder.configPreferencesModule, builder.eventHandleModule, builder.localModule,
          builder.paymentModule, builder.lanraRexPreferencesModule, builder.settingPreferencesModule2, builder.settingPreferencesModule,
          builder.userStatePreferencesModule);
    }
  });

  @Override
  public final GeneratedComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // Goes through the manager, which calls the supplier above to obtain the component.
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection happens before super.onCreate(), so injected fields are already set when the
    // framework's onCreate work and later subclass code run.
    if (!injected) {
      injected = true;
      ((AyatApplicationInjector) componentManager.generatedComponent()).injectAyatApplication(UnsafeCasts.<AyatApplication>unsafeCast(this));
    }
    super.onCreate();
  }
}
