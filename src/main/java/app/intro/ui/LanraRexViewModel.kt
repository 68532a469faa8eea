package app.intro.ui

import ai.melrorex.android.common.model.VibrationPowerMode
import ai.melrorex.android.domain.userInfo.model.UserProgressNotificationType
import analytics.AnalyticsEventBus
import androidx.lifecycle.viewModelScope
import app.audio.AudioSource
import app.events.NetworkEvent
import app.lorlatra.LorlaTraState
import app.progress.ProgressNotificationGate
import app.quran.listening.domain.lanrarex.model.progress.QuranProgressUpdate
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
) : EventViewModel(events), AudioSource {
    /** The reader's pager state, handed to the reader: what a reported ayah earned comes back to [onProgress]. */
    val mediaController = LorlaTraState(audioSource = this)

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

    /** Shows the notice of what listening earned (at most once a day of each kind), with a light vibration. */
    override fun onProgress(progress: QuranProgressUpdate) {
        val notification = progress.notification ?: return
        viewModelScope.launch {
            val type = UserProgressNotificationType.fromValue(notification.type)
            if (!checkShowProgressToastUseCase.checkShowUserProgressNotificationUseCase.shouldShowProgressNotification(type)) return@launch
            triggerVibrateEffectUseCase.vibrate(VibrationPowerMode.Weak())
            events.emit(viewModelScope, NetworkEvent.Message(notification.title, notification.desc, notification.icon, notification.time))
        }
    }
}
