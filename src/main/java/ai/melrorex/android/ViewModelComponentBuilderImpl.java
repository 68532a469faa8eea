/*
 * Builds the ViewModel-level component. The singleton and activity-retained components are fixed
 * at construction. Two values are required before build(): a SavedStateHandle and a
 * ViewModelLifecycle, each set by its own setter. Both setters return this, so they can be chained
 * in either order. build() checks both and passes them with the parent components to
 * ViewModelCImpl.
 */
package ai.melrorex.android;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Preconditions;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import java.util.Objects;

public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
  public final SingletonCImpl singletonCImpl;

  public final DaggerAyatApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  /**
   * Null until savedStateHandle() is called; a later call replaces it.
   */
  public SavedStateHandle savedStateHandle;

  /**
   * Null until viewModelLifecycle() is called; a later call replaces it.
   */
  public ViewModelLifecycle viewModelLifecycle;

  // The trailing int only distinguishes this overload from the private constructor.
  public ViewModelComponentBuilderImpl(
      SingletonCImpl singletonCImpl,
      DaggerAyatApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, int ignored) {
    this(singletonCImpl, activityRetainedCImpl);
  }

  private ViewModelComponentBuilderImpl(
      SingletonCImpl singletonCImpl,
      DaggerAyatApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    // Rejects null at once, so build() only sees a missing handle if this setter was never called.
    this.savedStateHandle = Objects.requireNonNull(handle);
    return this;
  }

  @Override
  public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    this.viewModelLifecycle = Objects.requireNonNull(viewModelLifecycle);
    return this;
  }

  @Override
  public final ViewModelComponent build() {
    // The handle is checked first, so if both values are missing the failure names
    // SavedStateHandle.
    Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
    // The constructor receives the parents first and then the two required values, in this order.
    return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
  }
}
