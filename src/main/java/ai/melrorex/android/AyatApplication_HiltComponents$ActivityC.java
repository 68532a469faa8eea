/*
 * Declares the activity-scoped Hilt component as one abstract type. It joins the injector
 * interfaces for five activity classes with the library's entry points for default view-model
 * factories and for building fragment and view components. The inject methods stay abstract, so an
 * implementing subclass supplies the field injection for each activity. A binding marked
 * ActivityScoped gets one instance per component object, which is shared by everything injected
 * through that component.
 */
package ai.melrorex.android;

import ai.melrorex.android.activities.entry.EntryActivity;
import ai.melrorex.android.activities.main.MainActivity;
import ai.melrorex.android.activities.notification.NotificationRouteActivity;
import ai.melrorex.android.activities.splash.SplashActivity;

import base.BaseComponentActivity;
import base.BaseComponentActivityInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.internal.GeneratedComponent;

import app.hilt.entry.EntryActivityInjector;

import main.MainActivityInjector;

import app.notification.NotificationActivityInjector;

import splash.SplashActivityInjector;

@ActivityScoped
public abstract class AyatApplication_HiltComponents$ActivityC implements
    EntryActivityInjector,
    NotificationActivityInjector,
    SplashActivityInjector,
    MainActivityInjector,
    BaseComponentActivityInjector,
  ActivityComponent,
  DefaultViewModelFactories.ActivityEntryPoint,
  HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
  FragmentComponentManager.FragmentComponentBuilderEntryPoint,
  ViewComponentManager.ViewComponentBuilderEntryPoint,
  GeneratedComponent {
    /**
     * Each override redeclares one injector interface method, so a single component object can
     * inject every listed activity type.
     */
    @Override
    public abstract void injectBaseComponentActivity(BaseComponentActivity activity);

    @Override
    public abstract void injectEntryActivity(EntryActivity activity);

    @Override
    public abstract void injectMainActivity(MainActivity activity);

    @Override
    public abstract void injectNotificationRouteActivity(NotificationRouteActivity activity);

    @Override
    public abstract void injectSplashActivity(SplashActivity activity);
}
