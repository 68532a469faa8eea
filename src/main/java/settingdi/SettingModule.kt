package settingdi

import ai.melrorex.android.data.setting.repository.SettingRepository
import ai.melrorex.android.data.setting.repository.SettingRepositoryImpl
import android.content.Context
import android.media.MediaPlayer
import android.os.Vibrator
import app.settings.flow.SettingsFlowProvider

/**
 * Builds the settings repository (sound and vibration settings, and the effects that follow them)
 * for the singleton component.
 */
internal object SettingRepositoryFactory {
    fun createSettingRepository(
        context: Context,
        local: SettingsFlowProvider,
        vibrator: Vibrator,
        mediaPlayer: MediaPlayer,
    ): SettingRepository = SettingRepositoryImpl(context, local, vibrator, mediaPlayer)
}

/** The system vibrator that the vibration effect uses. */
object VibratorFactory {
    @Suppress("DEPRECATION")
    fun createVibrator(context: Context): Vibrator =
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
}

/** Starts the shared sound-effect player once it has prepared its source. */
class MediaPlayerPreparedListener(private val player: MediaPlayer) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer?) {
        player.start()
    }
}
