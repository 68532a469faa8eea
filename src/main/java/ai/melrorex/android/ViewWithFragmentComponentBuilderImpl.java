/*
 * Builds the component for a View that belongs to a fragment. The singleton, activity-retained,
 * activity and fragment components are fixed at construction, one more parent than the plain view
 * builder takes. The View comes later through view(). build() checks the View is present and
 * passes all five to ViewWithFragmentCImpl, so view() must be called before build().
 */
package ai.melrorex.android;

import android.view.View;

import dagger.internal.Preconditions;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import java.util.Objects;

public final class ViewWithFragmentComponentBuilderImpl implements ViewWithFragmentComponentBuilder {
  public final SingletonCImpl singletonCImpl;

  public final DaggerAyatApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  public final DaggerAyatApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  public final DaggerAyatApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl;

  /**
   * Null until view() is called, and replaced by each later call.
   */
  public View view;

  // The trailing int only distinguishes this overload from the private constructor.
  public ViewWithFragmentComponentBuilderImpl(
      SingletonCImpl singletonCImpl,
      DaggerAyatApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerAyatApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      DaggerAyatApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl, int ignored) {
    this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
  }

  /**
   * The four parents are stored as given; nothing here checks them for null.
   */
  private ViewWithFragmentComponentBuilderImpl(
      SingletonCImpl singletonCImpl,
      DaggerAyatApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerAyatApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      DaggerAyatApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
    this.fragmentCImpl = fragmentCImpl;
  }

  @Override
  public final ViewWithFragmentComponentBuilder view(View view) {
    // Null is rejected at once with an exception, and the builder is returned for chaining.
    this.view = Objects.requireNonNull(view);
    return this;
  }

  @Override
  public final ViewWithFragmentComponent build() {
    // Stops build() when view() was never called, so every ViewWithFragmentCImpl gets a non-null
    // View.
    Preconditions.checkBuilderRequirement(view, View.class);
    // The fragment component is passed after the activity component, matching the constructor's
    // parameter order.
    return new DaggerAyatApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
  }
}
