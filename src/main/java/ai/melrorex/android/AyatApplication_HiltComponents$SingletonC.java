/*
 * Declares the application-wide Hilt component. It inherits the application injector, several app
 * entry points, and the library's entry points for building activity-retained and service
 * components, so the lower components are created from it. The abstract accessors let code outside
 * constructor injection fetch singleton-level objects such as the image loader, identity manager
 * and log-event use case. Bindings marked Singleton live as long as this component object.
 */
package ai.melrorex.android;

import domain.logging.PostLogEventUseCase;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import app.auth.FeedbackEffectPlayer;

import effects.di.EffectsEntryPoint;

import globalstate.GlobalStateEntryPoint;

import identity.GoogleIdentityManager;

import coil3.ImageLoader;

import app.imageloader.ImageLoaderEntryPoint;

import javax.inject.Singleton;

import search.GetSearchItemsUseCase;

import app.di.JuzListEntryPoint;

import fcm.di.LogEventEntryPoint;

@Singleton
public abstract class AyatApplication_HiltComponents$SingletonC implements
      AyatApplicationInjector,
      LogEventEntryPoint,
      EffectsEntryPoint,
      ImageLoaderEntryPoint,
      GlobalStateEntryPoint,
      JuzListEntryPoint,
  FragmentGetContextFix.FragmentGetContextFixEntryPoint,
  HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
  ServiceComponentManager.ServiceComponentBuilderEntryPoint,
  SingletonComponent,
  GeneratedComponent {
    @Override
    public abstract FeedbackEffectPlayer effectManager();

    /**
     * This accessor, named getJuzListUseCase, returns a GetSearchItemsUseCase, as the overridden
     * entry point declares.
     */
    @Override
    public abstract GetSearchItemsUseCase getJuzListUseCase();

    @Override
    public abstract GoogleIdentityManager googleIdentityManager();

    @Override
    public abstract ImageLoader imageLoader();

    @Override
    public abstract void injectAyatApplication(AyatApplication application);

    @Override
    public abstract PostLogEventUseCase postLogEventUseCase();
}
