package effectusecase

/** Plays a sound effect when the user's settings allow it. */
typealias PlaySoundEffectUseCase = app.setting.SoundEffectPlayer

/** Vibrates when the user's settings allow it. */
typealias TriggerVibrateEffectUseCase = app.setting.VibrationPlayer
