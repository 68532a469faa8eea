/*
 * Fragment-level component that keeps its three parent components and the fragment it was built
 * for. It builds no view-model factory of its own and asks the activity component for one each
 * time, so a fragment's view models use the same key set and builder path as its activity. It
 * passes all four components, itself included, to view-with-fragment builders.
 */
package ai.melrorex.android;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The fragment component. The app's screens are composables, so no fragment is injected; it hands
 * on its activity's view-model factory and builds view components.
 */
public final class DaggerAyatApplication_HiltComponents_SingletonC$FragmentCImpl extends AyatApplication_HiltComponents$FragmentC {
  public final SingletonCImpl singletonCImpl;

  public final DaggerAyatApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  public final DaggerAyatApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  public final Fragment fragment;

  public DaggerAyatApplication_HiltComponents_SingletonC$FragmentCImpl(SingletonCImpl singletonCImpl,
      DaggerAyatApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerAyatApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl, Fragment fragment) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
    this.fragment = fragment;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Delegates on every call instead of storing the result, so each call returns the new factory
    // the activity component builds.
    return activityCImpl.getHiltInternalFactoryFactory();
  }

  @Override
  public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    // Passing this lets a view under the fragment reach the fragment component as well as the
    // activity component.
    return new ViewWithFragmentComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, this, 0);
  }
}
