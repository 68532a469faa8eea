/*
 * Builds a SettingRepositoryImpl from four injected providers. Each get() call asks every provider
 * for its instance and passes the results to the companion factory, which can also be called
 * directly when the dependencies are already at hand.
 */
package di.providers

import ai.melrorex.android.data.setting.repository.SettingRepositoryImpl
import android.content.Context
import android.media.MediaPlayer
import android.os.Vibrator
import app.settings.flow.SettingsFlowProvider
import inject.InstanceProvider

class SettingRepositoryProvider(
    private val contextProvider: InstanceProvider<Context>,
    private val localProvider: InstanceProvider<SettingsFlowProvider>,
    private val vibratorProvider: InstanceProvider<Vibrator>,
    private val mediaPlayerProvider: InstanceProvider<MediaPlayer>,
) : InstanceProvider<SettingRepositoryImpl> {

    companion object {
        fun createSettingRepository(
            context: Context, local: SettingsFlowProvider, vibrator: Vibrator, mediaPlayer: MediaPlayer
        ): SettingRepositoryImpl = SettingRepositoryImpl(
            context = context, local =  local, vibrator =  vibrator, mediaPlayer =  mediaPlayer
        )
    }

    /**
     * Each call constructs a new repository, and whether its dependencies are shared depends on
     * the providers.
     */
    override fun get(): SettingRepositoryImpl = createSettingRepository(
        context = contextProvider.get(), local = localProvider.get(), vibrator = vibratorProvider.get(),
        mediaPlayer = mediaPlayerProvider.get()

    )
}
