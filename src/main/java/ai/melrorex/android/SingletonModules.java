package ai.melrorex.android;

import api.ApiDispatchers;

import app.AppModule;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import database.DispatcherModule;

import firebase.FirebaseModule;

import network.NetworkModule;

import prefs.SharedPrefsModule;

import repository.GameRepositoryModule;

import storage.StorageModule;

import tracking.AnalyticsModule;

/**
 * One public field per module, with no setters. Fields that are never assigned stay null.
 */
public final class SingletonModules {
  public AnalyticsModule analyticsModule;

  public GameRepositoryModule gameRepositoryModule;

  public ApiDispatchers dispatcherModule;

  public DispatcherModule dispatchersModule;

  public FirebaseModule gameUseCaseModule;

  public NetworkModule gsonModule;

  public SharedPrefsModule prefsModule;

  public StorageModule storageModule;

  public AppModule appModule;

  public ApplicationContextModule applicationContextModule;

  /**
   * The int only selects this public constructor and is ignored. It delegates to the private one.
   */
  public SingletonModules(int unused) {
    this();
  }

  private SingletonModules() {
  }
}
