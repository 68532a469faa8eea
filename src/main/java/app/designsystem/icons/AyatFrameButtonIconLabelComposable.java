/*
 * Captures all arguments of one AyatFrameButton_3fX75JU call, so the call can be repeated: the
 * label text, the click callback, three padding floats, colors, sizes and the text style. invoke
 * casts its first argument to a Composer and passes flags, flags2 and flags3 through
 * updateChangedFlags. It then calls AyatButtonKt.AyatFrameButton_3fX75JU with the stored fields
 * followed by the Composer. The fields are final and set only in the constructor, so every replay
 * uses the arguments of the first call.
 */
package app.designsystem.icons;

import ai.melrorex.android.common.model.VibrationPowerMode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import app.designsystem.buttons.ButtonDefaults2;
import app.designsystem.buttons.FrameCallback;
import app.designsystem.buttons.FrameConfig;
import app.common.ui.J_2;

/**
 * Restart lambda that calls the widest {@code AyatFrameButton} overload again with its captured arguments,
 * passing three sets of changed flags.
 */

public final
class AyatFrameButtonIconLabelComposable
implements Nh.m_2 {
	/**
	 * text is forwarded as the first argument with no check here, so a null label reaches the
	 * target unchanged.
	 */
	public final String text;
	public final Nh.a_2 onClick;
	public final Modifier modifier;
	/**
	 * The three padding floats keep the order start, top, end in both the constructor and the
	 * replay call.
	 */
	public final float paddingStart;
	public final float paddingTop;
	public final float paddingEnd;
	public final Alignment alignment;
	public final VibrationPowerMode vibrationMode;
	public final long backgroundColor;
	public final long contentColor;
	public final long borderColor;
	public final long disabledColor;
	public final long disabledContentColor;
	public final long shadowColor;
	public final boolean enabled;
	public final long iconSize;
	public final long iconTint;
	public final boolean pressed;
	public final FrameConfig interactionSource;
	public final boolean ripple;
	public final ButtonDefaults2 colors;
	public final FrameCallback elevation;
	public final long labelSize;
	public final TextStyle textStyle;
	/**
	 * flags through flags3 are normalized on each replay, while flags4 is forwarded unchanged
	 * after them.
	 */
	public final int flags;
	public final int flags2;
	public final int flags3;
	public final int flags4;

	public AyatFrameButtonIconLabelComposable(String text, Nh.a_2 onClick, Modifier modifier, float paddingStart, float paddingTop, float paddingEnd, Alignment alignment, VibrationPowerMode vibrationMode, long backgroundColor, long contentColor, long borderColor, long disabledColor, long disabledContentColor, long shadowColor, boolean enabled, long iconSize, long iconTint, boolean pressed, FrameConfig interactionSource, boolean ripple, ButtonDefaults2 colors, FrameCallback elevation, long labelSize, TextStyle textStyle, int flags, int flags2, int flags3, int flags4) {
		this.text = text;
		this.onClick = onClick;
		this.modifier = modifier;
		this.paddingStart = paddingStart;
		this.paddingTop = paddingTop;
		this.paddingEnd = paddingEnd;
		this.alignment = alignment;
		this.vibrationMode = vibrationMode;
		this.backgroundColor = backgroundColor;
		this.contentColor = contentColor;
		this.borderColor = borderColor;
		this.disabledColor = disabledColor;
		this.disabledContentColor = disabledContentColor;
		this.shadowColor = shadowColor;
		this.enabled = enabled;
		this.iconSize = iconSize;
		this.iconTint = iconTint;
		this.pressed = pressed;
		this.interactionSource = interactionSource;
		this.ripple = ripple;
		this.colors = colors;
		this.elevation = elevation;
		this.labelSize = labelSize;
		this.textStyle = textStyle;
		this.flags = flags;
		this.flags2 = flags2;
		this.flags3 = flags3;
		this.flags4 = flags4;
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		// The second invoke argument is ignored.
		Composer composer = (Composer) object;
		// Only the first mask gets the lowest bit set, the Compose force flag that makes the
		// replayed call run even when no input changed.
		int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
		int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.flags2);
		int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags3);
		// Twenty-four stored values precede the Composer here. This list must stay in step with
		// the constructor, because several adjacent longs and booleans would accept a swapped
		// order without a compile error.
		AyatButtonKt.AyatFrameButton_3fX75JU(this.text, this.onClick, this.modifier, this.paddingStart, this.paddingTop, this.paddingEnd, this.alignment, this.vibrationMode, this.backgroundColor, this.contentColor, this.borderColor, this.disabledColor, this.disabledContentColor, this.shadowColor, this.enabled, this.iconSize, this.iconTint, this.pressed, this.interactionSource, this.ripple, this.colors, this.elevation, this.labelSize, this.textStyle, composer, changedFlags, changedFlags1, changedFlags2, this.flags4);
		return J_2.a;
	}
}
