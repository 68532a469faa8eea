package ai.melrorex.android;

import android.app.Service;

/**
 * The service component. No service of the app is injected through it; it only ties a service to
 * the singleton component.
 */
public final class DaggerAyatApplication_HiltComponents_SingletonC$ServiceCImpl extends AyatApplication_HiltComponents$ServiceC {
  public final SingletonCImpl singletonCImpl;

  public final Service service;

  public DaggerAyatApplication_HiltComponents_SingletonC$ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
    this.singletonCImpl = singletonCImpl;
    this.service = service;
  }
}
