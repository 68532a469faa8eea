/*
 * A suspend action that saves the sound-effect switch value to the repository reached through the
 * view model.
 */
package app.profile.preferences

class SoundToggleAction(
    val viewModel: SettingsViewModel,
    val soundEnabled: Boolean,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.toggleSoundEffectSettingUseCase.settingRepository.toggleSoundEffect(
            soundEnabled
        )
    }
}
