/*
 * Captures every argument of one BottomSheetPreview.AudioFrameButtonChanged call, so the call can
 * be replayed later as a two-argument function.
 */
package feature.task.components;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import functions.ComposeFunction1;
import functions.ComposeFunction2;

public final class BottomSheetLambda implements ComposeFunction2 { public final String title;
public final Modifier modifier;
public final float gap;
public final PaddingValues contentPadding;
public final ComposeFunction1 content;
public final int changed;
public final int defaultFlags;

public BottomSheetLambda(String title, Modifier modifier, float gap, PaddingValues contentPadding, ComposeFunction1 content, int changed, int defaultFlags) {
    this.title = title;
    this.modifier = modifier;
    this.gap = gap;
    this.contentPadding = contentPadding;
    this.content = content;
    this.changed = changed;
    this.defaultFlags = defaultFlags;
}

@Override
public final Object invoke(Object o, Object o2) {
    // The first argument must be a Composer or the cast fails, and the second is ignored. The
    // stored flags go through unchanged, and the callee's result is returned.
    return BottomSheetPreview.AudioFrameButtonChanged(this.title, this.modifier, this.gap, this.contentPadding, this.content, (Composer) o, this.changed, this.defaultFlags);
}
}
