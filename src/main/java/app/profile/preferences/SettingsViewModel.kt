/*
 * Holds the preferences screen state and saves changes to its switches. On creation it starts
 * collecting the stored settings, drops repeats with distinctUntilChanged, and hands each new
 * value to SettingsCollector along with this view model. The toggle methods only write to the
 * repository, so the screen shows a change once the saved value comes back through that flow. The
 * state starts as a success holding a default PreferencesViewState, so the screen has content
 * before the first emission.
 */
package app.profile.preferences

import analytics.AnalyticsEventBus
import androidx.lifecycle.viewModelScope
import app.setting.SettingsObserver
import app.setting.SettingRepositoryWrapper as ToggleSoundEffectSettingUseCase
import app.setting.SettingRepositoryHolder as ToggleVibrationSettingUseCase
import app.state.UiState
import app.ui.base.EventViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import feature.preferences.PreferencesViewState
import lambdaadapter.asSuspend
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsViewModel @Inject constructor(
    event: AnalyticsEventBus,
    val getSettingsUseCase: SettingsObserver,
    val toggleVibrationSettingUseCase: ToggleVibrationSettingUseCase,
    val toggleSoundEffectSettingUseCase: ToggleSoundEffectSettingUseCase,
) : EventViewModel(event) {

    /**
     * Public and writable so code outside this class can set it; screens should read state
     * instead.
     */
    @JvmField
    val mutableState =
        MutableStateFlow<UiState<PreferencesViewState>>(
            UiState.Success(
                PreferencesViewState()
            )
        )
    @JvmField
    val state = mutableState.asStateFlow()

    init {
        // launchIn(this) runs the collection as a child of this viewModelScope coroutine, so it
        // stops when the view model is cleared.
        viewModelScope.launch {
            getSettingsUseCase.observeSettings()
                .distinctUntilChanged()
                .onEach(SettingsCollector(this@SettingsViewModel, null).asSuspend())
                .launchIn(this)
        }
    }

    /** Saves the vibration switch; the stored settings flow back into the state. */
    fun toggleVibrate(isEnabled: Boolean) {
        // The write goes through VibrationToggleAction, which reaches the use case through this
        // view model's public property.
        viewModelScope.launch { VibrationToggleAction(this@SettingsViewModel, isEnabled)() }
    }

    /** Saves the sound-effect switch; the stored settings flow back into the state. */
    fun toggleSoundEffect(isEnabled: Boolean) {
        // Same pattern as toggleVibrate, using SoundToggleAction.
        viewModelScope.launch { SoundToggleAction(this@SettingsViewModel, isEnabled)() }
    }
}
