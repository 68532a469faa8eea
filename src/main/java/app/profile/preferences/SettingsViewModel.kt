package app.profile.preferences

import analytics.AnalyticsEventBus
import androidx.lifecycle.viewModelScope
import app.setting.SettingsObserver
import app.setting.ToggleSoundEffectSettingUseCase
import app.setting.ToggleVibrationSettingUseCase
import app.state.UiState
import app.ui.base.EventViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import feature.preferences.PreferencesViewState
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
     * Starts as Success with a default PreferencesViewState, so the screen renders before settings
     * first emit.
     */
    val mutableState =
        MutableStateFlow(
            UiState.Success(
                PreferencesViewState()
            )
        )
    val state = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            // distinctUntilChanged skips repeated identical settings, so the collector runs only
            // on real changes; launchIn(this) keeps collection inside viewModelScope, ending when
            // the ViewModel is cleared.
            getSettingsUseCase.observeSettings()
                .distinctUntilChanged()
                .onEach(SettingsCollector(this@SettingsViewModel))
                .launchIn(this)
        }
    }
}
