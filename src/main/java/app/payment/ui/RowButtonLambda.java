/*
 * Captures the arguments of one RowButton call so that Compose can re-run it with a fresh
 * Composer. invoke unboxes p1 without using its value, sets bit 0 of changedFlags and normalises
 * it through updateChangedFlags, and passes defaultFlags unchanged. The call's result is not used,
 * and the lambda returns Unit.
 */
package app.payment.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.common.ui.Unit;

import functions.ComposableFunction3;
import functions.ComposeNodeFactory;
import functions.Function2;

public final class RowButtonLambda implements Function2 {
    public final boolean enabled;
    public final boolean loading;
    public final boolean selected;
    public final ComposeNodeFactory onClick;
    public final PaddingValues padding;
    public final Arrangement.Vertical arrangement;
    public final Modifier modifier;
    public final ComposableFunction3 content;
    public final int changedFlags;
    public final int defaultFlags;

    public RowButtonLambda(boolean enabled, boolean loading, boolean selected, ComposeNodeFactory onClick, PaddingValues padding, Arrangement.Vertical arrangement, Modifier modifier, ComposableFunction3 content, int changedFlags, int defaultFlags) {
        this.enabled = enabled;
        this.loading = loading;
        this.selected = selected;
        this.onClick = onClick;
        this.padding = padding;
        this.arrangement = arrangement;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ((Integer) p1).intValue();
        // The arguments are passed in the same order as the constructor stored them, with the
        // Composer inserted just before the two flag ints.
        RowButtonKt.RowButton(enabled, loading, selected, onClick, padding, arrangement, modifier, content, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
