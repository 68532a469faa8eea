/*
 * Declares how settings are read as a flow and how vibration and sound effects are switched on,
 * off or triggered.
 */
package ai.melrorex.android.data.setting.repository

import ai.melrorex.android.data.setting.model.SettingsDTO
import kotlinx.coroutines.flow.Flow

interface SettingRepository {
    suspend fun getSettings(): Flow<SettingsDTO>

    /**
     * Both toggles, like the effect calls, return Any?, so the result type is left to each
     * implementation.
     */
    suspend fun toggleVibration(isEnable: Boolean): Any?
    suspend fun toggleSoundEffect(isEnable: Boolean): Any?

    suspend fun triggerVibrateEffect(power: Long, isForce: Boolean = false): Any?

    suspend fun playSoundEffect(
        resId: Int,
        speed: Float = 1.0f,
        isForce: Boolean = false
    ): Any?
    suspend fun playSoundEffect(
        url: String,
        speed: Float = 1.0f,
        isForce: Boolean = false
    ): Any?
}
