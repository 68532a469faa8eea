package ai.melrorex.android;

import android.view.View;

/**
 * The view component. No view of the app is injected; it only ties a view to its activity's
 * components.
 */
public final class DaggerAyatApplication_HiltComponents_SingletonC$ViewCImpl extends AyatApplication_HiltComponents$ViewC {
  public final SingletonCImpl singletonCImpl;

  public final DaggerAyatApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  public final DaggerAyatApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  public final View view;

  public DaggerAyatApplication_HiltComponents_SingletonC$ViewCImpl(SingletonCImpl singletonCImpl,
      DaggerAyatApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerAyatApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl, View view) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
    this.view = view;
  }
}
