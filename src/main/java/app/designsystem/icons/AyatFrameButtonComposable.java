/*
 * Stores every argument of one AyatFrameButton__ISPXt8 call, including the content lambda and
 * three int masks, so the call can be run again later with the same inputs. The constructor only
 * copies parameters into final fields. invoke takes the Composer from its first argument,
 * normalizes the first two masks and calls AyatButtonKt.AyatFrameButton__ISPXt8 with the fields in
 * declaration order. Every field is final, so each replay passes the same values.
 */
package app.designsystem.icons;

import ai.melrorex.android.common.model.SoundEffectType;
import ai.melrorex.android.common.model.VibrationPowerMode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.designsystem.buttons.ButtonDefaults2;
import app.designsystem.buttons.FrameCallback;
import app.designsystem.buttons.FrameConfig;
import app.common.ui.J_2;

/**
 * Restart lambda that calls {@code AyatFrameButton} with custom content again with its captured arguments.
 */

public final
class AyatFrameButtonComposable
implements Nh.m_2 {
	
	public final Nh.a_2 onClick;
	public final Modifier modifier;
	public final float strokeWidth;
	public final Alignment alignment;
	public final long backgroundColor;
	public final long contentColor;
	public final long borderColor;
	public final boolean enabled;
	public final VibrationPowerMode vibrationMode;
	public final SoundEffectType soundEffect;
	public final FrameConfig interactionSource;
	public final boolean pressed;
	public final long disabledColor;
	public final long disabledContentColor;
	public final ButtonDefaults2 colors;
	public final FrameCallback elevation;
	public final long shadowColor;
	public final Nh.m_2 content;
	/**
	 * flags and flags2 are rewritten through updateChangedFlags on every replay; flags3 is
	 * forwarded exactly as captured.
	 */
	public final int flags;
	public final int flags2;
	public final int flags3;

	/**
	 * Several neighbouring parameters share the type long, so a swapped pair of colors would still
	 * compile; callers must keep the order the replay call expects.
	 */
	public AyatFrameButtonComposable(Nh.a_2 onClick, Modifier modifier, float strokeWidth, Alignment alignment, long backgroundColor, long contentColor, long borderColor, boolean enabled, VibrationPowerMode vibrationMode, SoundEffectType soundEffect, FrameConfig interactionSource, boolean pressed, long disabledColor, long disabledContentColor, ButtonDefaults2 colors, FrameCallback elevation, long shadowColor, Nh.m_2 content, int flags, int flags2, int flags3) {
		this.onClick = onClick;
		this.modifier = modifier;
		this.strokeWidth = strokeWidth;
		this.alignment = alignment;
		this.backgroundColor = backgroundColor;
		this.contentColor = contentColor;
		this.borderColor = borderColor;
		this.enabled = enabled;
		this.vibrationMode = vibrationMode;
		this.soundEffect = soundEffect;
		this.interactionSource = interactionSource;
		this.pressed = pressed;
		this.disabledColor = disabledColor;
		this.disabledContentColor = disabledContentColor;
		this.colors = colors;
		this.elevation = elevation;
		this.shadowColor = shadowColor;
		this.content = content;
		this.flags = flags;
		this.flags2 = flags2;
		this.flags3 = flags3;
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		// The second invoke argument is not read; only the Composer is needed to replay.
		Composer composer = (Composer) object;
		// OR-ing in 1 sets the lowest bit, which Compose treats as a force flag, so the replayed
		// call runs instead of skipping on unchanged inputs.
		int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
		int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.flags2);
		// The Composer goes right after content and before the masks, matching the target's
		// trailing parameter order.
		AyatButtonKt.AyatFrameButton__ISPXt8(this.onClick, this.modifier, this.strokeWidth, this.alignment, this.backgroundColor, this.contentColor, this.borderColor, this.enabled, this.vibrationMode, this.soundEffect, this.interactionSource, this.pressed, this.disabledColor, this.disabledContentColor, this.colors, this.elevation, this.shadowColor, this.content, composer, changedFlags, changedFlags1, this.flags3);
		return J_2.a;
	}
}
