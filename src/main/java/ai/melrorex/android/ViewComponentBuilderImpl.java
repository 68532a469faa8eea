/*
 * Builds the view-level component for one View. The singleton, activity-retained and activity
 * components are fixed at construction. The View is supplied later through view(), and build()
 * checks it is present before passing all four to ViewCImpl. The calls must go in that order:
 * construct, then view(), then build().
 */
package ai.melrorex.android;

import android.view.View;

import dagger.internal.Preconditions;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import java.util.Objects;

public final class ViewComponentBuilderImpl implements ViewComponentBuilder {
  public final SingletonCImpl singletonCImpl;

  public final DaggerAyatApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  public final DaggerAyatApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  /**
   * Null until view() is called, and replaced by each later call.
   */
  public View view;

  // The trailing int only distinguishes this overload from the private constructor.
  public ViewComponentBuilderImpl(
      SingletonCImpl singletonCImpl,
      DaggerAyatApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerAyatApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl, int ignored) {
    this(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }

  private ViewComponentBuilderImpl(
      SingletonCImpl singletonCImpl,
      DaggerAyatApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerAyatApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public final ViewComponentBuilder view(View view) {
    // A null view fails at once here rather than later in build().
    this.view = Objects.requireNonNull(view);
    return this;
  }

  @Override
  public final ViewComponent build() {
    // Calling build() before view() fails at this check, so no component is created without a
    // View.
    Preconditions.checkBuilderRequirement(view, View.class);
    return new DaggerAyatApplication_HiltComponents_SingletonC$ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
  }
}
