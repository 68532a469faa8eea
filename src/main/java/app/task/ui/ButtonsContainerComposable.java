/*
 * Captures the full argument list of TaskScreenKt.ButtonsContainer and replays that call when
 * invoked with a Composer. The list holds three callbacks, five boolean flags, a String, an
 * AnswerResult, a MediaType, a Modifier and the changed and default ints. The changed argument
 * given to invoke is unboxed but not used; the stored ints are passed instead.
 */
package app.task.ui;

import ai.melrorex.android.domain.task.model.MediaType;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.task.result.AnswerResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonsContainerComposable implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final int $default;
    public final Function0 $onFirstClick;
    public final Function0 $onSecondClick;
    public final boolean $primary;
    public final Function0 $secondary;
    public final boolean $showSecondButton;
    public final boolean $showThirdButton;
    public final boolean $skip;
    public final Modifier $style;
    public final String $tertiary;
    public final boolean $variant;
    public final MediaType $mediaType;
    public final AnswerResult outcomes;

    /**
     * Some fields differ in name from their parameters: secondButton lands in $secondary, type in
     * $tertiary, answerResult in outcomes and modifier in $style.
     */
    public ButtonsContainerComposable(Function0 onFirstClick, Function0 onSecondClick, boolean primary, Function0 secondButton, boolean showSecondButton, boolean showThirdButton, boolean skip, String type, AnswerResult answerResult, boolean variant, MediaType mediaType, Modifier modifier, int changed, int changed1, int defaults) {
        this.$onFirstClick = onFirstClick;
        this.$onSecondClick = onSecondClick;
        this.$primary = primary;
        this.$secondary = secondButton;
        this.$showSecondButton = showSecondButton;
        this.$showThirdButton = showThirdButton;
        this.$skip = skip;
        this.$tertiary = type;
        this.outcomes = answerResult;
        this.$variant = variant;
        this.$mediaType = mediaType;
        this.$style = modifier;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Argument order must match ButtonsContainer's parameters. $changed gets 1 ORed in before
        // updateChangedFlags, while $changed1 goes through updateChangedFlags unchanged.
        TaskScreenKt.ButtonsContainer(this.$onFirstClick, this.$onSecondClick, this.$primary, this.$secondary, this.$showSecondButton, this.$showThirdButton, this.$skip, this.$tertiary, this.outcomes, this.$variant, this.$mediaType, this.$style, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changed1), this.$default);
        return Unit.INSTANCE;
    }
}
