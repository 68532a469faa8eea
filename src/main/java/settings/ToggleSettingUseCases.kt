package settings

/** Turns vibration on or off in the local settings. */
typealias ToggleVibrationSettingUseCase = app.setting.SettingRepositoryHolder

/** Turns the sound effects on or off in the local settings. */
typealias ToggleSoundEffectSettingUseCase = app.setting.SettingRepositoryWrapper
