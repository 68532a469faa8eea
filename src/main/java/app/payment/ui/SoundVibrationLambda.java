/*
 * Holds the values for one of two deferred calls, a labeled box or a press effect with sound and
 * vibration, which run when invoke gets a Composer and an Integer. Both branches pass the raw
 * changed mask and return the helper's result rather than a fixed value.
 */
package app.payment.ui;

import ai.melrorex.android.common.model.SoundEffectType;
import ai.melrorex.android.common.model.VibrationPowerMode;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import app.designsystem.buttons.AyatBorderFrame;

public final class SoundVibrationLambda implements Nh.m_2 {
    public final /* synthetic */ int variant;
    /**
     * A BoxScope in variant 0 and a SoundEffectType in variant 1.
     */
    public final /* synthetic */ Object first;
    /**
     * A String label in variant 0 and a VibrationPowerMode in variant 1; invoke casts by variant,
     * so a mismatch throws ClassCastException.
     */
    public final /* synthetic */ Object second;
    public final /* synthetic */ boolean firstFlag;
    public final /* synthetic */ boolean secondFlag;
    public final /* synthetic */ int changed;

    public /* synthetic */ SoundVibrationLambda(boolean firstFlag, boolean secondFlag, SoundEffectType soundEffectType, VibrationPowerMode vibrationPowerMode, int changed) {
        this.variant = 1;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.first = soundEffectType;
        this.second = vibrationPowerMode;
        this.changed = changed;
    }

    public /* synthetic */ SoundVibrationLambda(BoxScope boxScope, String text, boolean firstFlag, boolean secondFlag, int changed) {
        this.variant = 0;
        this.first = boxScope;
        this.second = text;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.changed = changed;
    }

    @Override // Nh.m_2
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                return AnimationSpecs.boxLabel((BoxScope) this.first, (String) this.second, this.firstFlag, this.secondFlag, composer, this.changed);
            // Any variant other than 0 takes the press effect branch, with firstFlag passed as the
            // enabled flag.
            default:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                boolean enabled = this.firstFlag;
                return AyatBorderFrame.invokePreparePressEffect(enabled, this.secondFlag, (SoundEffectType) this.first, (VibrationPowerMode) this.second, composer2, this.changed);
        }
    }
}
