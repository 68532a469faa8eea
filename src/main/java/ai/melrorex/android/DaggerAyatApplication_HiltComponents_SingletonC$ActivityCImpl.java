/*
 * Dagger component for a single activity. It is built from the singleton and activity-retained
 * components and passes both to every child builder it creates. EntryActivity and MainActivity
 * each get their two fields set here, while the other three inject methods set nothing. Its
 * view-model factory is paired with a ViewModelComponentBuilderImpl made from the parent
 * components, so view-model dependencies come from those components rather than from this
 * activity.
 */
package ai.melrorex.android;

import ai.melrorex.android.activities.entry.EntryActivity;
import ai.melrorex.android.activities.main.MainActivity;
import ai.melrorex.android.activities.notification.NotificationRouteActivity;
import ai.melrorex.android.activities.splash.SplashActivity;
import ai.melrorex.android.feature.common.navigation.extensions.NavigationManager;

import android.app.Activity;

import app.links.types.DeepLinkHandler;

import base.BaseComponentActivity;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.HashMap;
import java.util.Map;

/**
 * The activity component: it fills the activities' injected fields (a new NavigationManager for
 * each activity, the deep-link handler) and hands Hilt the view-model factory with the keys of
 * every view model that ViewModelCImpl builds.
 */
public final class DaggerAyatApplication_HiltComponents_SingletonC$ActivityCImpl extends AyatApplication_HiltComponents$ActivityC {
  /**
   * The parent components are passed in rather than created here, so every child component of one
   * activity shares the same singleton and retained instances.
   */
  public final SingletonCImpl singletonCImpl;

  public final DaggerAyatApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  public final Activity activity;

  public DaggerAyatApplication_HiltComponents_SingletonC$ActivityCImpl(SingletonCImpl singletonCImpl,
      DaggerAyatApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      Activity activity) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activity = activity;
  }

  @Override
  public void injectBaseComponentActivity(BaseComponentActivity activity) {
  }

  @Override
  public void injectEntryActivity(EntryActivity activity) {
    // A new instance is made on each injection, so EntryActivity and MainActivity never share a
    // navController or motionState.
    activity.navigationManager = new NavigationManager();
    // INSTANCE is a static field, so every injected activity gets the same handler object.
    activity.routeManager = DeepLinkHandler.INSTANCE;
  }

  @Override
  public void injectMainActivity(MainActivity activity) {
    activity.navigationManager = new NavigationManager();
    activity.routeManager = DeepLinkHandler.INSTANCE;
  }

  @Override
  public void injectNotificationRouteActivity(NotificationRouteActivity activity) {
  }

  @Override
  public void injectSplashActivity(SplashActivity activity) {
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // A new factory and builder are created on each call; nothing is cached here.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
        new ViewModelComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, 0));
  }

  /**
   * The class names of the view models that ViewModelCImpl.getHiltViewModelMap holds; Hilt's
   * factory builds only these and leaves any other class to the default factory.
   */
  @Override
  public Map<Class<?>, Boolean> getViewModelKeys() {
    // Every value is TRUE, so only the key set matters. The keys are class names as strings, which
    // LazyClassKeyMap resolves to classes when they are looked up.
    Map<String, Boolean> keys = new HashMap<>();
    // A name that appears in NAMES more than once is stored only once.
    for (String name : ViewModelKeys.NAMES) {
      keys.put(name, Boolean.TRUE);
    }
    return LazyClassKeyMap.of(keys);
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    return new ViewModelComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, 0);
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // Passes this component along with its parents, so fragments reach the same activity
    // component.
    return new FragmentComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, this, 0);
  }

  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    return new ViewComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, this, 0);
  }
}
