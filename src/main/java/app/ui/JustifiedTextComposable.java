/*
 * Holds the arguments of a text call that also takes a label, alignment, soft-wrap switch and
 * layout callback, and replays them when invoked with a Composer and a boxed Integer. The mode
 * chooses between AyatTextView_Q46TSU8 and ListeningTextView_Q46TSU8, which receive the same
 * arguments in the same order. Each branch forces bit 0 of changedFlags1, forwards changedFlags2
 * as is, and returns J_2.a. All fields are final, so every invoke reproduces the same call.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.functions.Function1;

import textview.ListeningTextViewKt;

import app.common.ui.J_2;

public final class JustifiedTextComposable implements Nh.m_2 {
    // 0 restarts the ayat variant, anything else the listening variant
    public final int mode;
    public final String text;
    public final Modifier modifier;
    public final String label;
    public final TextStyle textStyle;
    public final int maxLines;
    public final int minLines;
    /**
     * textAlign is a Compose TextAlign value, forwarded as stored; no default is applied here.
     */
    public final TextAlign textAlign;
    /**
     * softWrap is passed straight through; this class never reads or changes it.
     */
    public final boolean softWrap;
    public final Function1 onTextLayout;
    /**
     * This is an ordinary positional argument placed just before the composer, not passed through
     * updateChangedFlags.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;

    public JustifiedTextComposable(String text, Modifier modifier, String label, TextStyle textStyle, int maxLines, int minLines, TextAlign textAlign, boolean softWrap, Function1 onTextLayout, int changedFlags, int changedFlags1, int changedFlags2, int mode) {
        this.mode = mode;
        this.text = text;
        this.modifier = modifier;
        this.label = label;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.textAlign = textAlign;
        this.softWrap = softWrap;
        this.onTextLayout = onTextLayout;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any mode other than 0, such as 1 or -1, selects the listening variant.
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // changedFlags1 | 1 forces the restart, for example stored 0 becomes
                // updateChangedFlags(1), while changedFlags2 goes unmodified as the final
                // argument.
                AyatTextViewKt.AyatTextView_Q46TSU8(this.text, this.modifier, this.label, this.textStyle, this.maxLines, this.minLines, this.textAlign, this.softWrap, this.onTextLayout, this.changedFlags, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1 | 1), this.changedFlags2);
                return J_2.a;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // This mirrors the ayat call argument for argument, so the two Q46TSU8 signatures
                // have to stay aligned.
                ListeningTextViewKt.ListeningTextView_Q46TSU8(this.text, this.modifier, this.label, this.textStyle, this.maxLines, this.minLines, this.textAlign, this.softWrap, this.onTextLayout, this.changedFlags, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1 | 1), this.changedFlags2);
                return J_2.a;
            }
        }
    }
}
