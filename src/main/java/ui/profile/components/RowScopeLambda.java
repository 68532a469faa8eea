/*
 * Stores the receiver and arguments of one renderOverviewRowItem call so they can be replayed
 * against a later Composer. invoke casts the first argument to Composer and unboxes the second
 * only as an Integer check, then returns whatever renderOverviewRowItem returns.
 */
package ui.profile.components;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class RowScopeLambda implements Nh.m_2 {
    /**
     * The captured RowScope receiver is passed back as the first argument, so the replay runs in
     * the same RowScope.
     */
    public final RowScope $this_OverViewItemRow;
    public final Modifier $modifier;
    public final boolean $singleLine;
    public final int $maxLines;
    public final int $overflow;
    public final TextStyle $style;
    public final int $firstFlags;
    public final int $secondFlags;
    public final Nh.m_2 $leading;
    public final String $value;
    public final String $label;

    /**
     * Constructor order differs from field order; match arguments by name when adding one.
     */
    public RowScopeLambda(RowScope $receiver, Nh.m_2 leading, String value, String label, Modifier modifier, boolean singleLine, int maxLines, int overflow, TextStyle style, int firstFlags, int secondFlags) {
        this.$this_OverViewItemRow = $receiver;
        this.$leading = leading;
        this.$value = value;
        this.$label = label;
        this.$modifier = modifier;
        this.$singleLine = singleLine;
        this.$maxLines = maxLines;
        this.$overflow = overflow;
        this.$style = style;
        this.$firstFlags = firstFlags;
        this.$secondFlags = secondFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Both flag ints go through exactly as captured; unlike ProfileAvatarContentLambda, no bit
        // is ORed into them here.
        return ProfileOverviewContainerKt.renderOverviewRowItem(this.$this_OverViewItemRow, this.$leading, this.$value, this.$label, this.$modifier, this.$singleLine, this.$maxLines, this.$overflow, this.$style, composer, this.$firstFlags, this.$secondFlags);
    }
}
