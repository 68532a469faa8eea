/*
 * Keeps every argument of one annotated-text composable call and, when invoked with a Composer and
 * a boxed Integer, makes that call again from the stored final fields. The mode field picks one of
 * four targets: 0 and 1 call the two AyatTextViewKt functions, 2 calls
 * ListeningQuranTextView_pWT9dkc_2, and any other value calls ListeningTextView_pWT9dkc. All four
 * branches pass the same fields in the same order, so the field list has to line up with every
 * target's parameter list. No state changes after construction, so one instance can be invoked
 * again and again and repeats the same call each time.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;

import textview.ListeningTextViewKt;

import app.common.ui.J_2;

public final class AnnotatedTextComposable implements Nh.m_2 {
    // Selects which annotated text composable is restarted
    public final int mode;
    public final AnnotatedString annotatedText;
    public final Modifier modifier;
    public final String text;
    public final TextStyle textStyle;
    public final int maxLines;
    public final int minLines;
    public final Function1 onTextLayout;
    /**
     * changedFlags is passed as an ordinary int argument just before the composer; it never goes
     * through updateChangedFlags.
     */
    public final int changedFlags;
    public final int changedFlags1;
    /**
     * changedFlags2 is passed unchanged as the last argument of whichever target is chosen.
     */
    public final int changedFlags2;

    public AnnotatedTextComposable(AnnotatedString annotatedText, Modifier modifier, String text, TextStyle textStyle, int maxLines, int minLines, Function1 onTextLayout, int changedFlags, int changedFlags1, int changedFlags2, int mode) {
        this.mode = mode;
        this.annotatedText = annotatedText;
        this.modifier = modifier;
        this.text = text;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onTextLayout = onTextLayout;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A mode outside 0 to 2 does not fail; it falls to the default branch, so a new target
        // needs its own case above default.
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // OR-ing 1 sets bit 0, which Compose treats as the force bit, so the restarted
                // call runs instead of skipping. For example, a stored 0b0110 becomes 0b0111
                // before updateChangedFlags adjusts the rest of the word.
                AyatTextViewKt.AyatTextView_pWT9dkc(this.annotatedText, this.modifier, this.text, this.textStyle, this.maxLines, this.minLines, this.onTextLayout, this.changedFlags, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1 | 1), this.changedFlags2);
                // Every branch returns J_2.a and ignores whatever the target produces.
                return J_2.a;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AyatTextViewKt.AyatQuranTextView_pWT9dkc_2(this.annotatedText, this.modifier, this.text, this.textStyle, this.maxLines, this.minLines, this.onTextLayout, this.changedFlags, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1 | 1), this.changedFlags2);
                return J_2.a;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ListeningTextViewKt.ListeningQuranTextView_pWT9dkc_2(this.annotatedText, this.modifier, this.text, this.textStyle, this.maxLines, this.minLines, this.onTextLayout, this.changedFlags, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1 | 1), this.changedFlags2);
                return J_2.a;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ListeningTextViewKt.ListeningTextView_pWT9dkc(this.annotatedText, this.modifier, this.text, this.textStyle, this.maxLines, this.minLines, this.onTextLayout, this.changedFlags, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1 | 1), this.changedFlags2);
                return J_2.a;
            }
        }
    }
}
