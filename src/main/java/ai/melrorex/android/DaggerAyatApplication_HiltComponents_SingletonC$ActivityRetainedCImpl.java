package ai.melrorex.android;

import app.task.session.TaskStateHolder;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * The activity-retained component: it lives as long as the activity's view models, across
 * configuration changes. It holds the lesson's task session store, which the task screens' view
 * models share, and builds the activity components.
 */
public final class DaggerAyatApplication_HiltComponents_SingletonC$ActivityRetainedCImpl extends AyatApplication_HiltComponents$ActivityRetainedC {
  public final SingletonCImpl singletonCImpl;

  public final SavedStateHandleHolder savedStateHandleHolder;

  public final Provider<Object> provideActivityRetainedLifecycleProvider;

  /**
   * One TaskStateHolder per retained component, so every task view model of one activity sees the
   * same session.
   */
  public final Provider<Object> provideTaskSessionStoreProvider;

  public DaggerAyatApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
      SavedStateHandleHolder savedStateHandleHolder) {
    this.singletonCImpl = singletonCImpl;
    this.savedStateHandleHolder = savedStateHandleHolder;
    this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider((Provider<Object>) () ->
        ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle());
    this.provideTaskSessionStoreProvider = DoubleCheck.provider((Provider<Object>) TaskStateHolder::new);
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilderImpl(singletonCImpl, this, 0);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
  }
}
