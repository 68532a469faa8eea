/*
 * A suspend action that saves the vibration switch value to the settings repository reached
 * through the view model.
 */
package app.profile.preferences

class VibrationToggleAction(
    val viewModel: SettingsViewModel,
    val vibrationEnabled: Boolean,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.toggleVibrationSettingUseCase.settingRepository.toggleVibration(
            vibrationEnabled
        )
    }
}
