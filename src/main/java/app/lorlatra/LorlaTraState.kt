/*
 * Holds mutable Compose state for a screen: optional audio and ayah-selection callbacks plus
 * observable selection and playback fields, whose -1 defaults hold until they are set.
 */
package app.lorlatra

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.audio.AudioSource
import app.ayahselection.AyahSelectionListener
import listening.ViewModelRef

@Stable
class LorlaTraState(
    var audioSource: AudioSource? = null,
    var ayahSelectionListener: AyahSelectionListener? = null
) {
    var controller: ViewModelRef? = null
    val isPreparing = mutableStateOf(false)

    val selectedIndex: MutableIntState = mutableIntStateOf(-1)

    val selectedItem: MutableState<Any?> = mutableStateOf(null)

    /**
     * PlaybackListener and PlayerViewModel write ayahId, surahId and isAudioReady from a media
     * item's mediaId parsed as Int and from the shown page's surah.
     */
    val ayahId: MutableIntState = mutableIntStateOf(-1)
    val surahId: MutableIntState = mutableIntStateOf(-1)
    val isAudioReady: MutableState<Boolean> = mutableStateOf(false)
}
