/*
 * Captures every argument of one ListeningAsyncImage_wsei9IY call so that call can be run again
 * later with the same inputs. invoke takes a Composer and a boxed int, ignores the int's value,
 * and replays the call. The replay passes the stored changedFlags with bit 0 added, and the stored
 * flags as the last argument.
 */
package components3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;

public final class ListeningAsyncImageComposable implements Function2 {
    public final String model;
    public final Painter painter;
    public final Modifier modifier;
    public final ImageState state;
    public final ImageOptions options;
    public final long background;
    public final Function0 fallback;
    public final ColorFilter colorFilter;
    public final ContentScale contentScale;
    public final float alpha;
    public final int changedFlags;
    public final int flags;

    public ListeningAsyncImageComposable(String model, Painter painter, Modifier modifier, ImageState state, ImageOptions options, long background, Function0 fallback, ColorFilter colorFilter, ContentScale contentScale, float alpha, int changedFlags, int flags) {
        this.model = model;
        this.painter = painter;
        this.modifier = modifier;
        this.state = state;
        this.options = options;
        this.background = background;
        this.fallback = fallback;
        this.colorFilter = colorFilter;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // ORing in 1 sets bit 0 of the change mask, the same bit the dividers in this package test
        // before keeping earlier defaults instead of recomputing them; for example, stored 6
        // becomes 7 before updateChangedFlags.
        ListeningAsyncImageKt.ListeningAsyncImage_wsei9IY(this.model, this.painter, this.modifier, this.state, this.options, this.background, this.fallback, this.colorFilter, this.contentScale, this.alpha, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
        return Unit.INSTANCE;
    }
}
