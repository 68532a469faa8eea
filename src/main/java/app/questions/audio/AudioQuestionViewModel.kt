/*
 * Holds the display state for an audio question and plays its audio as a sound effect. On
 * construction it subscribes to TaskStateHolder, and bind maps each emitted task into the stream
 * link, slow-down flag and title fields of a copied AudioQuestionViewState. The composable reads
 * viewState and calls playSoundEffect, which uses whatever link the state holds at that moment, so
 * the link played depends on whether bind has already run.
 */
package app.questions.audio

import ai.melrorex.android.common.model.SoundEffectType
import ai.melrorex.android.domain.task.model.Task
import analytics.AnalyticsEventBus
import androidx.lifecycle.viewModelScope
import app.home.graph.orFalse
import app.setting.SoundEffectPlayer
import app.state.UiState
import app.state.onSuccessValue
import app.task.session.TaskStateHolder
import app.ui.base.EventViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AudioQuestionViewModel @Inject constructor(
    private val playSoundEffectUseCase: SoundEffectPlayer,
    eventHandler: AnalyticsEventBus,
    taskStateStore: TaskStateHolder,
) : EventViewModel(eventHandler) {
    /**
     * Starts as a success holding default values so that bind's first copy has a previous value to
     * build on.
     */
    val mutableViewState =
        MutableStateFlow<UiState<AudioQuestionViewState>>(UiState.Success(AudioQuestionViewState()))
    val viewState: StateFlow<UiState<AudioQuestionViewState>> = mutableViewState.asStateFlow()

    init {
        taskStateStore.collectTasks(viewModelScope, ::bind)
    }

    private fun bind(currentTask: Task) {
        with(currentTask.question.questionBody.detail) {
            val streamLink = audio?.streamLink.orEmpty()
            // A question without audio yields a blank link and no slow-down button.
            val canSlowDown = audio?.canSlowDown.orFalse()
            mutableViewState.update { preState ->
                UiState.Success(
                    preState.onSuccessValue()?.copy(
                        text = titleDetail.text,
                        textDirectionType = titleDetail.direction,
                        arabic = titleDetail.isArabic,
                        streamLink = streamLink,
                        canSlowDown = canSlowDown,
                    )
                )
            }
        }
    }

    fun playSoundEffect() {
        viewModelScope.launch {
            // Reads the current snapshot instead of waiting for a task, so a call made before bind
            // runs passes the default state's link.
            val value = viewState.value.onSuccessValue()
            playSoundEffectUseCase.playSoundEffect(
                SoundEffectType.ByUrl(
                    value?.streamLink ?: ""
                )
            )
        }
    }
}
