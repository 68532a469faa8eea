/*
 * Saves the arguments of one AyatFrameIconButton_pugxO7E call so the call can be replayed: an int
 * kind, a callback, colors, an icon size, two PaddingValues and feedback settings. invoke casts
 * its first argument to a Composer and runs flags and flags2 through updateChangedFlags. It then
 * calls AyatButtonKt.AyatFrameIconButton_pugxO7E with the fields in constructor order, followed by
 * the Composer and the masks.
 */
package app.designsystem.icons;

import ai.melrorex.android.common.model.SoundEffectType;
import ai.melrorex.android.common.model.VibrationPowerMode;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.designsystem.buttons.ButtonDefaults2;
import app.designsystem.buttons.FrameCallback;
import app.designsystem.buttons.FrameConfig;
import app.common.ui.J_2;

/**
 * Restart lambda that calls {@code AyatFrameIconButton} again with its captured arguments.
 */

public final
class AyatFrameIconButtonComposable
implements Nh.m_2 {
	public final int kind;
	public final Nh.a_2 onClick;
	public final Modifier modifier;
	public final long backgroundColor;
	public final Alignment alignment;
	public final long contentColor;
	public final long disabledColor;
	public final boolean enabled;
	public final VibrationPowerMode vibrationMode;
	public final SoundEffectType soundEffect;
	/**
	 * iconSize is a float here, while the icon-label variant keeps its icon size as a long.
	 */
	public final float iconSize;
	/**
	 * paddingValues and contentPadding have the same type, so swapping them in the constructor or
	 * the replay call would compile unnoticed.
	 */
	public final PaddingValues paddingValues;
	public final PaddingValues contentPadding;
	public final FrameConfig interactionSource;
	public final boolean pressed;
	public final ButtonDefaults2 colors;
	public final FrameCallback elevation;
	public final long iconColor;
	public final int flags;
	public final int flags2;
	public final int flags3;
	/**
	 * borderColor is declared last, but the constructor and invoke both take it between
	 * disabledColor and enabled; keep those two orders in step, not the field order.
	 */
	public final long borderColor;

	/**
	 * kind is stored without validation and passed first to the target.
	 */
	public AyatFrameIconButtonComposable(int kind, Nh.a_2 onClick, Modifier modifier, long backgroundColor, Alignment alignment, long contentColor, long disabledColor, long borderColor, boolean enabled, VibrationPowerMode vibrationMode, SoundEffectType soundEffect, float iconSize, PaddingValues paddingValues, PaddingValues contentPadding, FrameConfig interactionSource, boolean pressed, ButtonDefaults2 colors, FrameCallback elevation, long iconColor, int flags, int flags2, int flags3) {
		this.kind = kind;
		this.onClick = onClick;
		this.modifier = modifier;
		this.backgroundColor = backgroundColor;
		this.alignment = alignment;
		this.contentColor = contentColor;
		this.borderColor = borderColor;
		this.disabledColor = disabledColor;
		this.enabled = enabled;
		this.vibrationMode = vibrationMode;
		this.soundEffect = soundEffect;
		this.iconSize = iconSize;
		this.paddingValues = paddingValues;
		this.contentPadding = contentPadding;
		this.interactionSource = interactionSource;
		this.pressed = pressed;
		this.colors = colors;
		this.elevation = elevation;
		this.iconColor = iconColor;
		this.flags = flags;
		this.flags2 = flags2;
		this.flags3 = flags3;
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		Composer composer = (Composer) object;
		// The lowest bit added to flags is Compose's force flag, which makes the replay run its
		// body rather than skip.
		int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
		int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.flags2);
		// flags3 goes over unnormalized as the final argument.
		AyatButtonKt.AyatFrameIconButton_pugxO7E(this.kind, this.onClick, this.modifier, this.backgroundColor, this.alignment, this.contentColor, this.disabledColor, this.borderColor, this.enabled, this.vibrationMode, this.soundEffect, this.iconSize, this.paddingValues, this.contentPadding, this.interactionSource, this.pressed, this.colors, this.elevation, this.iconColor, composer, changedFlags, changedFlags1, this.flags3);
		return J_2.a;
	}
}
