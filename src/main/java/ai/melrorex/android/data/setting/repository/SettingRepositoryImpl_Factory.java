/*
 * Builds SettingRepositoryImpl instances from four Provider2 sources stored at construction. Each
 * get call asks every provider for its value, casts the results to Context, SettingsFlowProvider,
 * Vibrator and MediaPlayer, and passes them to newInstance.
 */
package ai.melrorex.android.data.setting.repository;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;

import app.settings.flow.SettingsFlowProvider;

import inject.Provider2;

public final class SettingRepositoryImpl_Factory implements Provider2 {
    private final Provider2 contextProvider;

    private final Provider2 localProvider;

    private final Provider2 vibratorProvider;

    private final Provider2 mediaPlayerProvider;

    /**
     * The casts assume the constructor's first to fourth providers supply these four types in this
     * order. A swapped provider fails here with ClassCastException rather than at construction.
     */
    @Override
    public final SettingRepositoryImpl get() {
        Context companion = (Context) this.contextProvider.get();
        // Despite its name, localProvider supplies the SettingsFlowProvider.
        SettingsFlowProvider settingsFlowProvider = (SettingsFlowProvider) this.localProvider.get();
        Vibrator vibrator = (Vibrator) this.vibratorProvider.get();
        MediaPlayer mediaPlayer = (MediaPlayer) this.mediaPlayerProvider.get();
        return SettingRepositoryImpl_Factory.newInstance(companion, settingsFlowProvider, vibrator, mediaPlayer);
    }

    public SettingRepositoryImpl_Factory(Provider2 provider2, Provider2 provider22, Provider2 provider23, Provider2 provider24) {
        super();
        this.contextProvider = provider2;
        this.localProvider = provider22;
        this.vibratorProvider = provider23;
        this.mediaPlayerProvider = provider24;
    }

    public static SettingRepositoryImpl_Factory create(Provider2 provider2, Provider2 provider22, Provider2 provider23, Provider2 provider24) {
        return new SettingRepositoryImpl_Factory(provider2, provider22, provider23, provider24);
    }

    /**
     * Takes the four dependencies directly, without providers, and builds the repository from
     * them.
     */
    public static SettingRepositoryImpl newInstance(Context context, SettingsFlowProvider settingsFlowProvider, Vibrator vibrator, MediaPlayer mediaPlayer) {
        return new SettingRepositoryImpl(context, settingsFlowProvider, vibrator, mediaPlayer);
    }
}
