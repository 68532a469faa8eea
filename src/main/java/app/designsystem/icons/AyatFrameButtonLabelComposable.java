/*
 * Keeps the arguments of one AyatFrameButton_LP_dmCs call so the call can be replayed: an int
 * kind, a label, a callback, padding, colors, sound and vibration settings and a text style.
 * invoke casts its first argument to a Composer and normalizes flags and flags2 with
 * updateChangedFlags. It then forwards every stored field, the Composer and the three masks to
 * AyatButtonKt.AyatFrameButton_LP_dmCs.
 */
package app.designsystem.icons;

import ai.melrorex.android.common.model.SoundEffectType;
import ai.melrorex.android.common.model.VibrationPowerMode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import app.designsystem.buttons.ButtonDefaults2;
import app.designsystem.buttons.FrameCallback;
import app.common.ui.J_2;

/**
 * Restart lambda that calls {@code AyatFrameButton} with a kind and a label again with its captured arguments.
 */

public final
class AyatFrameButtonLabelComposable
implements Nh.m_2 {
	/**
	 * kind is stored and forwarded as the first argument without any range check here.
	 */
	public final int kind;
	public final String text;
	public final Nh.a_2 onClick;
	public final Modifier modifier;
	public final float paddingStart;
	public final float paddingTop;
	public final float paddingEnd;
	public final Alignment alignment;
	public final long backgroundColor;
	public final long contentColor;
	public final long borderColor;
	/**
	 * Unlike the text and icon-label variants, this one carries no FrameConfig and no disabled
	 * content color; disabledColor is the only disabled-state color passed on.
	 */
	public final long disabledColor;
	public final boolean enabled;
	public final VibrationPowerMode vibrationMode;
	public final SoundEffectType soundEffect;
	public final boolean pressed;
	public final ButtonDefaults2 colors;
	public final FrameCallback elevation;
	public final long shadowColor;
	public final TextStyle textStyle;
	/**
	 * flags3 skips normalization and is forwarded as captured, after the two rewritten masks.
	 */
	public final int flags;
	public final int flags2;
	public final int flags3;

	public AyatFrameButtonLabelComposable(int kind, String text, Nh.a_2 onClick, Modifier modifier, float paddingStart, float paddingTop, float paddingEnd, Alignment alignment, long backgroundColor, long contentColor, long borderColor, long disabledColor, boolean enabled, VibrationPowerMode vibrationMode, SoundEffectType soundEffect, boolean pressed, ButtonDefaults2 colors, FrameCallback elevation, long shadowColor, TextStyle textStyle, int flags, int flags2, int flags3) {
		this.kind = kind;
		this.text = text;
		this.onClick = onClick;
		this.modifier = modifier;
		this.paddingStart = paddingStart;
		this.paddingTop = paddingTop;
		this.paddingEnd = paddingEnd;
		this.alignment = alignment;
		this.backgroundColor = backgroundColor;
		this.contentColor = contentColor;
		this.borderColor = borderColor;
		this.disabledColor = disabledColor;
		this.enabled = enabled;
		this.vibrationMode = vibrationMode;
		this.soundEffect = soundEffect;
		this.pressed = pressed;
		this.colors = colors;
		this.elevation = elevation;
		this.shadowColor = shadowColor;
		this.textStyle = textStyle;
		this.flags = flags;
		this.flags2 = flags2;
		this.flags3 = flags3;
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		Composer composer = (Composer) object;
		// OR-ing in 1 sets the force bit Compose checks, so the restarted call does its work even
		// if nothing changed.
		int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
		int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.flags2);
		// The argument order mirrors the constructor; several neighbouring longs mean a swap would
		// compile yet send wrong colors.
		AyatButtonKt.AyatFrameButton_LP_dmCs(this.kind, this.text, this.onClick, this.modifier, this.paddingStart, this.paddingTop, this.paddingEnd, this.alignment, this.backgroundColor, this.contentColor, this.borderColor, this.disabledColor, this.enabled, this.vibrationMode, this.soundEffect, this.pressed, this.colors, this.elevation, this.shadowColor, this.textStyle, composer, changedFlags, changedFlags1, this.flags3);
		return J_2.a;
	}
}
