/*
 * Stores the arguments of one base-button call, plus three masks and a kind selector: label text,
 * callback, modifier, text style, four colors, the enabled flag, shape and border. invoke reads
 * kind and casts its first argument to a Composer. It then calls either
 * AyatBaseButtonKt.AyatBaseButton_3AnleE4 or ListeningButtons.ListeningBaseButton_3AnleE4 with the
 * same arguments; the two branches differ only in their target.
 */
package app.designsystem.icons;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import ui.listening.ListeningButtons;
import app.common.ui.J_2;

/**
 * Restart lambda that calls a base button composable again with its captured arguments;
 * {@code kind} 0 selects the Ayat base button, any other value the listening base button.
 */

public final
class ButtonComposable
implements Nh.m_2 {
	public final String text;
	public final Nh.a_2 onClick;
	public final Modifier modifier;
	public final TextStyle textStyle;
	public final long containerColor;
	public final long contentColor;
	public final long disabledContainerColor;
	public final long disabledContentColor;
	public final boolean enabled;
	public final Shape shape;
	public final BorderStroke border;
	/**
	 * $composer holds the int changedNext from the constructor and $changed1 holds defaults.
	 * invoke forwards them in the order $changed, $composer, $changed1.
	 */
	public final int $changed;
	public final int $composer;
	public final int $changed1;
	/**
	 * kind is not checked: 0 picks one branch and every other int, negative values included, falls
	 * to the default branch.
	 */
	public final int kind;

	/**
	 * kind is the last constructor parameter but is assigned first; the assignment order has no
	 * effect, since the fields are independent.
	 */
	public ButtonComposable(String text, Nh.a_2 onClick, Modifier modifier, TextStyle textStyle, long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, boolean enabled, Shape shape, BorderStroke border, int changed, int changedNext, int defaults, int kind) {
		this.kind = kind;
		this.text = text;
		this.onClick = onClick;
		this.modifier = modifier;
		this.textStyle = textStyle;
		this.containerColor = containerColor;
		this.contentColor = contentColor;
		this.disabledContainerColor = disabledContainerColor;
		this.disabledContentColor = disabledContentColor;
		this.enabled = enabled;
		this.shape = shape;
		this.border = border;
		this.$changed = changed;
		this.$composer = changedNext;
		this.$changed1 = defaults;
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		int selectedKind = this.kind;
		Composer composer = (Composer) object;
		switch (selectedKind) {
			case 0: {
				// OR-ing in 1 sets Compose's force bit so the replay does not skip; $changed1 is
				// forwarded without normalization.
				int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
				int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$composer);
				AyatBaseButtonKt.AyatBaseButton_3AnleE4(this.text, this.onClick, this.modifier, this.textStyle, this.containerColor, this.contentColor, this.disabledContainerColor, this.disabledContentColor, this.enabled, this.shape, this.border, composer, changedFlags, changedFlags1, this.$changed1);
				return J_2.a;
			}
			default: {
				// Flag handling matches the kind 0 branch exactly, so a change to one branch's
				// masks has to be repeated in the other.
				int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
				int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$composer);
				ListeningButtons.ListeningBaseButton_3AnleE4(this.text, this.onClick, this.modifier, this.textStyle, this.containerColor, this.contentColor, this.disabledContainerColor, this.disabledContentColor, this.enabled, this.shape, this.border, composer, changedFlags, changedFlags1, this.$changed1);
				return J_2.a;
			}
		}
	}
}
