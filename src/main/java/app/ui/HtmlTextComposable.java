/*
 * Stores a string, a modifier and a style, and replays one of three calls when invoked. Modes 0
 * and 1 call AyatHtmlTextView and ListeningHtmlTextView, force bit 0 of changedFlags and return
 * J_2.a. The second constructor fixes the mode at 2, which reaches the default branch; that branch
 * calls AyatTopbarKt.showTitle and returns its result unchanged.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import app.designsystem.components.AyatTopbarKt;

import textview.ListeningTextViewKt;

import app.common.ui.J_2;

public final class HtmlTextComposable implements Nh.m_2 {
    // 0: ayat html text, 1: listening html text, otherwise the top bar title
    public final int mode;
    public final String text;
    public final Modifier modifier;
    public final TextStyle textStyle;
    public final int changedFlags;
    public final int changedFlags1;

    public HtmlTextComposable(String text, Modifier modifier, TextStyle textStyle, int changedFlags, int changedFlags1, int mode) {
        this.mode = mode;
        this.text = text;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    /**
     * The parameter types come in a different order from the first constructor (style before
     * modifier) and there is no mode argument. Overload resolution therefore picks this one
     * whenever the style is given second, and the object always takes the showTitle branch.
     */
    public HtmlTextComposable(String text, TextStyle textStyle, Modifier modifier, int changedFlags, int changedFlags1) {
        this.mode = 2;
        this.text = text;
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // changedFlags | 1 forces the restart, for example stored 4 becomes
                // updateChangedFlags(5), while changedFlags1 goes through raw.
                AyatTextViewKt.AyatHtmlTextView(this.text, this.modifier, this.textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags1);
                return J_2.a;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ListeningTextViewKt.ListeningHtmlTextView(this.text, this.modifier, this.textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags1);
                return J_2.a;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // In this branch both flag words reach showTitle unmodified, with no bit 0
                // forcing, and its return value becomes the result of invoke.
                return AyatTopbarKt.showTitle(this.text, this.modifier, this.textStyle, composer, this.changedFlags, this.changedFlags1);
            }
        }
    }
}
