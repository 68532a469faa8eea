/*
 * Builds the activity-retained Hilt component from the singleton implementation and a
 * SavedStateHandleHolder. savedStateHandleHolder() must be called before build(), which passes
 * both to a new ActivityRetainedCImpl. The builder stays mutable, so a later call replaces the
 * stored holder.
 */
package ai.melrorex.android;

import dagger.internal.Preconditions;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import java.util.Objects;

public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
  public final SingletonCImpl singletonImpl;

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * The int argument is ignored, and only the singleton implementation is kept.
   */
  public ActivityRetainedComponentBuilderImpl(SingletonCImpl singletonImpl,
      int unused) {
    this(singletonImpl);
  }

  private ActivityRetainedComponentBuilderImpl(SingletonCImpl singletonImpl) {
    this.singletonImpl = singletonImpl;
  }

  @Override
  public ActivityRetainedComponentBuilder savedStateHandleHolder(
      SavedStateHandleHolder savedStateHandleHolder) {
    // Null is refused immediately with a NullPointerException.
    this.savedStateHandleHolder = Objects.requireNonNull(savedStateHandleHolder);
    return this;
  }

  @Override
  public ActivityRetainedComponent build() {
    // Fails when no holder was set, naming SavedStateHandleHolder as the missing value.
    Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
    return new DaggerAyatApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(singletonImpl, savedStateHandleHolder);
  }
}
