/*
 * Vibration presets, each carrying a duration in time and a force flag: Weak is 50, Medium 60 and
 * Strong 150. None is 0 and never forced.
 */
package ai.melrorex.android.common.model

sealed class VibrationPowerMode(val time: Long, val force: Boolean) {
    data class Weak(val isForce: Boolean = false) : VibrationPowerMode(
        time = 50,
        force = isForce
    )

    data class Medium(val isForce: Boolean = false) : VibrationPowerMode(
        time = 60,
        force = isForce
    )

    data class Strong(val isForce: Boolean = false) : VibrationPowerMode(
        time = 150,
        force = isForce
    )

    /**
     * Custom passes power straight through as time, so Custom(200) has time 200.
     */
    data class Custom(val power: Long, val isForce: Boolean = false) : VibrationPowerMode(
        time = power,
        force = isForce
    )

    data object None : VibrationPowerMode(time = 0, force = false)
}
