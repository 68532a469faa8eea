/*
 * Picks a sound source, by URL or resource id, with speed defaulting to 1 and isForce to false.
 * None means no sound.
 */
package ai.melrorex.android.common.model

sealed class SoundEffectType {
    data class ByUrl(
        val url: String,
        val speed: Float = 1f,
        val isForce: Boolean = false
    ) : SoundEffectType()

    data class ByResource(
        val resId: Int,
        val speed: Float = 1f,
        val isForce: Boolean = false
    ) : SoundEffectType()

    data object None : SoundEffectType()
}
