/*
 * Builds the activity-level Hilt component. The singleton and activity-retained parent
 * implementations are fixed at construction, activity() stores the Activity, and build() passes
 * all three to a new ActivityCImpl. activity() must be called before build(), and each build()
 * makes a fresh component from the current state.
 */
package ai.melrorex.android;

import android.app.Activity;

import dagger.internal.Preconditions;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import java.util.Objects;

public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
  public final SingletonCImpl singletonImpl;

  public final DaggerAyatApplication_HiltComponents_SingletonC$ActivityRetainedCImpl retainedImpl;

  public Activity activity;

  /**
   * Public entry point that ignores its int argument and delegates to the private constructor,
   * which stores both parents unchanged.
   */
  public ActivityComponentBuilderImpl(SingletonCImpl singletonImpl,
      DaggerAyatApplication_HiltComponents_SingletonC$ActivityRetainedCImpl retainedImpl, int unused) {
    this(singletonImpl, retainedImpl);
  }

  private ActivityComponentBuilderImpl(SingletonCImpl singletonImpl,
      DaggerAyatApplication_HiltComponents_SingletonC$ActivityRetainedCImpl retainedImpl) {
    this.singletonImpl = singletonImpl;
    this.retainedImpl = retainedImpl;
  }

  @Override
  public ActivityComponentBuilder activity(Activity activity) {
    // Null is rejected here with a NullPointerException, so a bad argument fails at the call
    // rather than at build().
    this.activity = Objects.requireNonNull(activity);
    return this;
  }

  @Override
  public ActivityComponent build() {
    // Throws if activity() was never called, naming Activity as the missing requirement.
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new DaggerAyatApplication_HiltComponents_SingletonC$ActivityCImpl(singletonImpl, retainedImpl, activity);
  }
}
