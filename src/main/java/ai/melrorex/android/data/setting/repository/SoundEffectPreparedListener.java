/*
 * Adapts the MediaPlayer prepared callback so that one class can route to either of two static
 * onMediaPrepared handlers. Each handler gets the player and volume captured at construction plus
 * the player that became ready.
 */
package ai.melrorex.android.data.setting.repository;

import android.media.MediaPlayer;

public final class SoundEffectPreparedListener implements MediaPlayer.OnPreparedListener {
    // 0 forwards to the playSoundEffect lambda, anything else to the repository
    public final int variant;
    public final MediaPlayer player;
    public final float volume;

    public SoundEffectPreparedListener(MediaPlayer mediaPlayer, float f, int i) {
        this.variant = i;
        this.player = mediaPlayer;
        this.volume = f;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Any variant other than 0 takes the default branch, so 1, 2 and -1 all reach
        // SettingRepositoryImpl.
        switch (this.variant) {
            case 0:
                SettingRepositoryImpl$playSoundEffect$2.onMediaPrepared(this.player, this.volume, mediaPlayer);
                return;
            default:
                SettingRepositoryImpl.onMediaPrepared(this.player, this.volume, mediaPlayer);
                return;
        }
    }
}
