/*
 * A single two-argument composable callback that serves three screens, with the variant fixed by
 * the constructor. The fields are typed Object and reused with a different type in each variant,
 * so their names describe only variant 0. invoke casts them back and forwards to one target per
 * variant: variant 0 to LearningPathScreenKt.showLearningPathContent, variant 1 to
 * LeaderboardScreenKt.renderEndedLeaderboardDialogContent and variant 2 to
 * LeaderboardRankItemKt.showLeaderboardRankUserDetails. In every case it returns the target's
 * result.
 */
package app.learningpath2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.leaderboard.components.LeaderboardRankItemKt;
import app.learningpath.state.LearningPathStatus;
import app.persistent.ImmutableList;

import functions.ComposeNodeFactory;
import functions.Function2;

import leaderboard.LeaderboardScreenKt;

import ranking.LeaderboardZone;

public final class RowContentLambda implements Function2 {
    /**
     * Set to 0, 1 or 2 by the matching constructor, and read only by invoke to choose its casts
     * and target.
     */
    public final int variant;
    public final int index;
    public final Object slot;
    public final Object trailing;
    public final Object content;
    public final Object items;
    public final Object header;
    public final Object padding;
    public final Object factory;
    public final Modifier modifier;
    public final int changed;
    public final int defaultFlags;

    public RowContentLambda(int index, LearningPathStatus slot, ComposeNodeFactory trailing, Function2 content,
            ImmutableList items, ComposeNodeFactory header, PaddingValues padding, Function2 factory, Modifier modifier,
            int changed, int defaultFlags) {
        // Variant 0: slot holds a LearningPathStatus, trailing and header hold ComposeNodeFactory
        // values, content and factory hold Function2 values, items holds an ImmutableList and
        // padding holds PaddingValues.
        variant = 0;
        this.index = index;
        this.slot = slot;
        this.trailing = trailing;
        this.content = content;
        this.items = items;
        this.header = header;
        this.padding = padding;
        this.factory = factory;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public RowContentLambda(ComposeNodeFactory trailing, ImmutableList items, int index, String slot, String header,
            String content, String factory, String padding, Modifier modifier, int changed, int defaultFlags) {
        // Variant 1: trailing holds a ComposeNodeFactory and items an ImmutableList. slot, header,
        // content, factory and padding hold Strings, which invoke passes in exactly that order.
        variant = 1;
        this.trailing = trailing;
        this.items = items;
        this.index = index;
        this.slot = slot;
        this.header = header;
        this.content = content;
        this.factory = factory;
        this.padding = padding;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public RowContentLambda(RowScope slot, LeaderboardZone trailing, int index, String header, String content,
            String factory, String items, String padding, Modifier modifier, int changed, int defaultFlags) {
        // Variant 2: slot holds a RowScope and trailing a LeaderboardZone. header, content,
        // factory, items and padding hold Strings, passed in that order.
        variant = 2;
        this.slot = slot;
        this.trailing = trailing;
        this.index = index;
        this.header = header;
        this.content = content;
        this.factory = factory;
        this.items = items;
        this.padding = padding;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object value, Object flags) {
        // Only constructors set variant, to 0, 1 or 2, so default is reached only by variant 2. A
        // changed constructor must keep its stored types matching these casts, or invoke throws
        // ClassCastException.
        switch (variant) {
            case 0:
                {
                    // From the call, only the Composer is used. The second argument is unboxed and
                    // dropped, and the captured changed and defaultFlags are forwarded.
                    Composer composer = (Composer) value;
                    ((Number) flags).intValue();
                    return LearningPathScreenKt.showLearningPathContent(index, (LearningPathStatus) slot,
                            (ComposeNodeFactory) trailing, (Function2) content, (ImmutableList) items,
                            (ComposeNodeFactory) header, (PaddingValues) padding, (Function2) factory, modifier,
                            composer, changed, defaultFlags);
                }
            case 1:
                {
                    Composer composer = (Composer) value;
                    ((Number) flags).intValue();
                    // index is the only int argument, and it sits third, after the factory and the
                    // list.
                    return LeaderboardScreenKt.renderEndedLeaderboardDialogContent((ComposeNodeFactory) trailing,
                            (ImmutableList) items, index, (String) slot, (String) header, (String) content,
                            (String) factory, (String) padding, modifier, composer, changed, defaultFlags);
                }
            default:
                {
                    Composer composer = (Composer) value;
                    ((Number) flags).intValue();
                    // Here index is passed after the LeaderboardZone, and items is forwarded as a
                    // String.
                    return LeaderboardRankItemKt.showLeaderboardRankUserDetails((RowScope) slot,
                            (LeaderboardZone) trailing, index, (String) header, (String) content, (String) factory,
                            (String) items, (String) padding, modifier, composer, changed, defaultFlags);
                }
        }
    }
}
