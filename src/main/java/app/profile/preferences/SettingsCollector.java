/*
 * Reacts to each emitted SettingsModel by copying its vibration and sound-effect flags into
 * SettingsViewModel's preferences state. The coroutine machinery calls invoke, which builds a
 * fresh instance through create so the incoming model lands in the settings field, and then runs
 * invokeSuspend. That body reads the current flags from the view model's state, treating a missing
 * view state or a null flag as true. It then writes each flag that differs into mutableState with
 * a compare-and-set retry loop. There are no suspension points, so each call completes in one
 * step.
 */
package app.profile.preferences;

import ai.melrorex.android.domain.setting.model.SettingsModel;

import app.state.UiState;

import feature.preferences.PreferencesViewState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SettingsCollector extends SuspendLambda implements Function2<SettingsModel, Continuation<? super Unit>, Object> {
    /**
     * Set by create to the SettingsModel being handled, and read back at the start of
     * invokeSuspend.
     */
    public Object settings;

    public final SettingsViewModel this$0;

    public SettingsCollector(SettingsViewModel settingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = settingsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        SettingsCollector settingsCollector = new SettingsCollector(this.this$0, continuation);
        settingsCollector.settings = obj;
        return settingsCollector;
    }

    @Override
    public final Object invoke(SettingsModel settingsModel, Continuation<? super Unit> continuation) {
        return ((SettingsCollector) create(settingsModel, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        Object value2;
        Boolean bool;
        Boolean bool2;
        PreferencesViewState updated;
        PreferencesViewState updated2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure result, before any state is read or written.
        ResultKt.throwOnFailure(obj);
        SettingsModel settingsModel = (SettingsModel) this.settings;
        SettingsViewModel settingsViewModel = this.this$0;
        PreferencesViewState preferencesViewState = (PreferencesViewState) ((UiState) settingsViewModel.state.getValue()).value;
        if (preferencesViewState != null) {
            bool = preferencesViewState.isEnabledSoundEffect;
        } else {
            bool = null;
        }
        // Example: with no view state yet, soundEffectEnabled is true, so a model with sound
        // effects off still triggers the write below.
        boolean soundEffectEnabled = bool != null ? bool.booleanValue() : true;
        PreferencesViewState preferencesViewState2 = (PreferencesViewState) ((UiState) settingsViewModel.state.getValue()).value;
        if (preferencesViewState2 != null) {
            bool2 = preferencesViewState2.isEnabledVibrate;
        } else {
            bool2 = null;
        }
        boolean vibrationEnabled = bool2 != null ? bool2.booleanValue() : true;
        boolean enableVibration = settingsModel.isEnableVibration();
        MutableStateFlow mutableStateFlow = settingsViewModel.mutableState;
        // Writes only when the model disagrees with the value read above.
        if (enableVibration != vibrationEnabled) {
            // Rereads and retries until compareAndSet succeeds, so a concurrent change made
            // between getValue and compareAndSet is not lost. The sound-effect flag is carried
            // over from the freshly read value.
            do {
                value2 = mutableStateFlow.getValue();
                PreferencesViewState preferencesViewState3 = (PreferencesViewState) ((UiState) value2).value;
                if (preferencesViewState3 != null) {
                    updated = new PreferencesViewState(settingsModel.isEnableVibration(), preferencesViewState3.isEnabledSoundEffect);
                } else {
                    // With no view state present, the loop still stores a Success that wraps null.
                    updated = null;
                }
            } while (!mutableStateFlow.compareAndSet(value2, new UiState.Success(updated)));
        }
        // Runs after the vibration write, so the reread here keeps the new vibration flag. The
        // comparison itself still uses the sound flag captured before either write.
        if (settingsModel.isEnableSoundEffect() != soundEffectEnabled) {
            do {
                value = mutableStateFlow.getValue();
                PreferencesViewState preferencesViewState4 = (PreferencesViewState) ((UiState) value).value;
                if (preferencesViewState4 != null) {
                    // Keeps the vibrate flag from the latest value and replaces only the
                    // sound-effect flag.
                    updated2 = new PreferencesViewState(preferencesViewState4.isEnabledVibrate, settingsModel.isEnableSoundEffect());
                } else {
                    updated2 = null;
                }
            } while (!mutableStateFlow.compareAndSet(value, new UiState.Success(updated2)));
        }
        return Unit.INSTANCE;
    }
}
