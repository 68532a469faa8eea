/*
 * Holds every enclosing component, from the singleton down to the fragment, together with the
 * view. It declares no methods, so these fields are all that this component exposes.
 */
package ai.melrorex.android;

import android.view.View;

/**
 * The view-with-fragment component. No view of the app is injected; it only ties a view to its
 * fragment's components.
 */
public final class DaggerAyatApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl extends AyatApplication_HiltComponents$ViewWithFragmentC {
  public final SingletonCImpl singletonCImpl;

  public final DaggerAyatApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  public final DaggerAyatApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  public final DaggerAyatApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl;

  public final View view;

  /**
   * Only stores the references; all of them come from the caller, so this component shares its
   * parents' instances.
   */
  public DaggerAyatApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
      DaggerAyatApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerAyatApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      DaggerAyatApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl, View view) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
    this.fragmentCImpl = fragmentCImpl;
    this.view = view;
  }
}
