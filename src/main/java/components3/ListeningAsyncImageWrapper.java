/*
 * Stores the arguments of a ListeningAsyncImage call and replays them against a Composer, choosing
 * the target by mode. Mode 0 calls showBaseListeningAsyncImage with the stored change flags as
 * they are and returns whatever that call returns. Any other mode calls
 * ListeningAsyncImage_mxsUjTo with bit 0 added to the change flags and returns Unit. In both paths
 * the boxed int argument is only unboxed.
 */
package components3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;

public final class ListeningAsyncImageWrapper implements Function2 {
    public final String model;
    public final Modifier modifier;
    public final ImageState state;
    public final ImageOptions listener;
    public final long background;
    public final Function0 fallback;
    public final int flags;
    public final int changedFlags;
    public final ColorFilter colorFilter;
    public final ContentScale contentScale;
    public final Function2 placeholder;
    /**
     * Selects the branch in invoke: 0 goes to showBaseListeningAsyncImage, and every other value
     * goes to ListeningAsyncImage_mxsUjTo.
     */
    public final int mode;

    public ListeningAsyncImageWrapper(String model, Modifier modifier, ImageState state, ImageOptions listener, long background, Function0 fallback, ColorFilter colorFilter, ContentScale contentScale, Function2 placeholder, int changedFlags, int flags, int mode) {
        this.mode = mode;
        this.model = model;
        this.modifier = modifier;
        this.state = state;
        this.listener = listener;
        this.background = background;
        this.fallback = fallback;
        this.colorFilter = colorFilter;
        this.contentScale = contentScale;
        this.placeholder = placeholder;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (this.mode) {
            case 0: {
                ImageState imageState = this.state;
                ((Integer)changed).intValue();
                // changedFlags is passed as stored, without the bit 0 that the default branch
                // adds, and the callee's result is returned unchanged.
                return ListeningAsyncImageKt.showBaseListeningAsyncImage(this.model, this.modifier, imageState, this.listener, this.background, this.fallback, this.colorFilter, this.contentScale, this.placeholder, (Composer)composer, this.changedFlags, this.flags);
            }
            default: {
                ((Integer)changed).intValue();
                // For example, stored changedFlags 0 becomes 1 before updateChangedFlags, the same
                // rerun bit the dividers in this package check before keeping earlier defaults.
                ListeningAsyncImageKt.ListeningAsyncImage_mxsUjTo(this.model, this.modifier, this.state, this.listener, this.background, this.fallback, this.colorFilter, this.contentScale, this.placeholder, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
                return Unit.INSTANCE;
            }
        }
    }
}
