/*
 * Groups one public field per module used by the singleton component, including two different
 * SettingPreferencesModule classes from separate packages. The constructor assigns nothing, so
 * every field stays null until some code sets it directly.
 */
package ai.melrorex.android;

import authprefs.AuthPreferencesModule;

import configprefs.ConfigPreferencesModule;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import database.DispatcherModule;

import eventhandle.EventHandleModule;

import listeningprefs.LanraRexPreferencesModule;

import paymentdi.PaymentModule;

import settingprefs.SettingPreferencesModule;

import userstateprefs.UserStatePreferencesModule;

public final class SingletonModules {
  public AuthPreferencesModule authPreferencesModule;

  public ConfigPreferencesModule configPreferencesModule;

  public EventHandleModule eventHandleModule;

  public DispatcherModule localModule;

  public PaymentModule paymentModule;

  public LanraRexPreferencesModule lanraRexPreferencesModule;

  /**
   * Fully qualified because settingprefs.SettingPreferencesModule already holds the short imported
   * name.
   */
  public listeningsettingprefs.SettingPreferencesModule settingPreferencesModule2;

  public SettingPreferencesModule settingPreferencesModule;

  public UserStatePreferencesModule userStatePreferencesModule;

  public ApplicationContextModule applicationContextModule;

  /**
   * The int argument is ignored, and the private constructor runs with no work.
   */
  public SingletonModules(int unused) {
    this();
  }

  private SingletonModules() {
  }
}
