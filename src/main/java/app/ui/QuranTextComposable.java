/*
 * Captures a text, modifier, label, style, line limits and layout callback, and replays them into
 * one of two Quran-text calls when invoked with a Composer and a boxed Integer. Mode 0 goes to
 * AyatQuranTextView_pWT9dkc and every other value to ListeningQuranTextView_pWT9dkc. Both branches
 * force bit 0 of changedFlags1 through updateChangedFlags, forward changedFlags2 raw, and return
 * J_2.a.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;

import textview.ListeningTextViewKt;

import app.common.ui.J_2;

public final class QuranTextComposable implements Nh.m_2 {
    // 0 restarts the ayat variant, anything else the listening variant
    public final int mode;
    public final String text;
    public final Modifier modifier;
    public final String label;
    public final TextStyle textStyle;
    /**
     * maxLines and minLines are forwarded unchecked; nothing here enforces that minLines is at
     * most maxLines.
     */
    public final int maxLines;
    public final int minLines;
    public final Function1 onTextLayout;
    /**
     * This value travels as a plain argument before the composer, with no flag adjustment.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;

    public QuranTextComposable(String text, Modifier modifier, String label, TextStyle textStyle, int maxLines, int minLines, Function1 onTextLayout, int changedFlags, int changedFlags1, int changedFlags2, int mode) {
        this.mode = mode;
        this.text = text;
        this.modifier = modifier;
        this.label = label;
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
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Stored changedFlags1 of 2 reaches the callee as updateChangedFlags(3); bit 0 set
                // this way forces the restarted call to run.
                AyatTextViewKt.AyatQuranTextView_pWT9dkc(this.text, this.modifier, this.label, this.textStyle, this.maxLines, this.minLines, this.onTextLayout, this.changedFlags, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1 | 1), this.changedFlags2);
                return J_2.a;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The argument order matches the ayat branch exactly, so changing one callee's
                // parameters requires updating both calls.
                ListeningTextViewKt.ListeningQuranTextView_pWT9dkc(this.text, this.modifier, this.label, this.textStyle, this.maxLines, this.minLines, this.onTextLayout, this.changedFlags, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1 | 1), this.changedFlags2);
                return J_2.a;
            }
        }
    }
}
