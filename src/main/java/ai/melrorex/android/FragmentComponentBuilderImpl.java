/*
 * Builds the fragment-level Hilt component. The three parent implementations (singleton,
 * activity-retained and activity) are fixed at construction, fragment() stores the Fragment, and
 * build() passes all four to a new FragmentCImpl. Calling build() before fragment() fails, and
 * each build() yields a separate component from the builder's current state.
 */
package ai.melrorex.android;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

import java.util.Objects;

public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
  public final SingletonCImpl singletonImpl;

  public final DaggerAyatApplication_HiltComponents_SingletonC$ActivityRetainedCImpl retainedImpl;

  public final DaggerAyatApplication_HiltComponents_SingletonC$ActivityCImpl activityImpl;

  public Fragment fragment;

  /**
   * The trailing int is ignored, and the three parents are handed to the private constructor
   * unchanged.
   */
  public FragmentComponentBuilderImpl(SingletonCImpl singletonImpl,
      DaggerAyatApplication_HiltComponents_SingletonC$ActivityRetainedCImpl retainedImpl,
      DaggerAyatApplication_HiltComponents_SingletonC$ActivityCImpl activityImpl, int unused) {
    this(singletonImpl, retainedImpl, activityImpl);
  }

  private FragmentComponentBuilderImpl(SingletonCImpl singletonImpl,
      DaggerAyatApplication_HiltComponents_SingletonC$ActivityRetainedCImpl retainedImpl,
      DaggerAyatApplication_HiltComponents_SingletonC$ActivityCImpl activityImpl) {
    this.singletonImpl = singletonImpl;
    this.retainedImpl = retainedImpl;
    this.activityImpl = activityImpl;
  }

  @Override
  public FragmentComponentBuilder fragment(Fragment fragment) {
    // Null is rejected immediately with a NullPointerException, so the stored fragment is never
    // null after this call succeeds.
    this.fragment = Objects.requireNonNull(fragment);
    return this;
  }

  @Override
  public FragmentComponent build() {
    // Throws when fragment() was never called, reporting Fragment as the missing requirement.
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    return new DaggerAyatApplication_HiltComponents_SingletonC$FragmentCImpl(singletonImpl, retainedImpl, activityImpl, fragment);
  }
}
