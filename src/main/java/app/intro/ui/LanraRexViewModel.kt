package app.intro.ui

import analytics.AnalyticsEventBus
import androidx.lifecycle.viewModelScope
import app.progress.ProgressNotificationGate
import app.quran.listening2.CheckIntroSeenUseCase
import app.quran.listening3.LanraRexViewState
import app.setting.VibrationPlayer
import app.state.UiState
import app.ui.base.EventViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The Quran tab's screen: shows the intro sheet on the first visit and carries the screen's events
 * (open search, connection and progress toasts).
 */
@HiltViewModel
class LanraRexViewModel @Inject constructor(
    private val isSeenIntroUseCase: CheckIntroSeenUseCase,
    val checkShowProgressToastUseCase: ProgressNotificationGate,
    val triggerVibrateEffectUseCase: VibrationPlayer,
    val events: AnalyticsEventBus,
) : EventViewModel(events) {
    val mutableUiState = MutableStateFlow<UiState<LanraRexViewState>>(UiState.Success(LanraRexViewState()))

    val uiState: StateFlow<UiState<LanraRexViewState>> = mutableUiState.asStateFlow()

    init {
        // The first call reports false and stores the flag, so the sheet shows once.
        viewModelScope.launch {
            if (!isSeenIntroUseCase.checkIntroSeen()) {
                mutableUiState.update { UiState.Success(it.value?.copy(isShouldShowIntro = true)) }
            }
        }
    }
}
