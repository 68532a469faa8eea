/*
 * Builds the service-level Hilt component from the singleton implementation and a Service.
 * service() must be called first, and build() then creates a new ServiceCImpl from both.
 */
package ai.melrorex.android;

import android.app.Service;

import dagger.internal.Preconditions;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import java.util.Objects;

public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
  public final SingletonCImpl singletonImpl;

  public Service service;

  /**
   * Ignores the int argument and keeps only the singleton implementation.
   */
  public ServiceComponentBuilderImpl(SingletonCImpl singletonImpl,
      int unused) {
    this(singletonImpl);
  }

  private ServiceComponentBuilderImpl(SingletonCImpl singletonImpl) {
    this.singletonImpl = singletonImpl;
  }

  @Override
  public ServiceComponentBuilder service(Service service) {
    // Null is rejected here, before build() can see it.
    this.service = Objects.requireNonNull(service);
    return this;
  }

  @Override
  public ServiceComponent build() {
    // Fails if no service was set, naming Service as the missing value.
    Preconditions.checkBuilderRequirement(service, Service.class);
    return new DaggerAyatApplication_HiltComponents_SingletonC$ServiceCImpl(singletonImpl, service);
  }
}
