/*
 * Captures the arguments of one lazy-column composable call and replays them when invoke runs,
 * choosing among four targets by kind. Two constructors differ only in whether the Modifier or the
 * LazyListState comes first. Both fill the same fields and take kind from their last int. invoke
 * reads kind, state, changed and modifier once, then forwards everything along with the Composer
 * taken from its first argument.
 */
package ui.lazylist;

import Nh.a_2;
import Nh.m_2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import z8.ListeningLazyColumnKt;

import app.common.ui.J_2;

public final class LazyColumnLambda implements m_2 {
    /**
     * 0 calls AyatLazyColumn, 1 calls recomposeBaseAyatLazyColumn, 2 calls
     * ListeningLazyColumnWithFlags, and any other value calls ListeningLazyColumn.
     */
    public final int kind;
    public final LazyListState state;
    public final Modifier modifier;
    public final PaddingValues contentPadding;
    public final Arrangement.Vertical verticalArrangement;
    public final Alignment.Horizontal horizontalAlignment;
    public final boolean flag1;
    public final boolean flag2;
    public final a_2 content;
    public final Function1 itemProvider;
    public final int changed;
    public final int changed2;

    /**
     * Takes the state before the Modifier; i and i2 become changed and changed2, and i3 becomes
     * kind.
     */
    public LazyColumnLambda(LazyListState lazyListState, Modifier modifier, PaddingValues paddingValues, Arrangement.Vertical vertical, Alignment.Horizontal horizontal, boolean z, boolean z2, a_2 composeNodeFactory, Function1 function1, int i, int i2, int i3) {
        this.kind = i3;
        this.state = lazyListState;
        this.modifier = modifier;
        this.contentPadding = paddingValues;
        this.verticalArrangement = vertical;
        this.horizontalAlignment = horizontal;
        this.flag1 = z;
        this.flag2 = z2;
        this.content = composeNodeFactory;
        this.itemProvider = function1;
        this.changed = i;
        this.changed2 = i2;
    }

    /**
     * Takes the Modifier before the state; apart from that order it fills the fields exactly as
     * the other constructor does.
     */
    public LazyColumnLambda(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, Arrangement.Vertical vertical, Alignment.Horizontal horizontal, boolean z, boolean z2, a_2 composeNodeFactory, Function1 function1, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier = modifier;
        this.state = lazyListState;
        this.contentPadding = paddingValues;
        this.verticalArrangement = vertical;
        this.horizontalAlignment = horizontal;
        this.flag1 = z;
        this.flag2 = z2;
        this.content = composeNodeFactory;
        this.itemProvider = function1;
        this.changed = i;
        this.changed2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        LazyListState lazyListState = this.state;
        int i2 = this.changed;
        Modifier modifier = this.modifier;
        switch (i) {
            // Every case unboxes the second argument and discards its value, so that cast only
            // throws on null or a non-Number.
            case 0:
                ((Number) obj2).intValue();
                // Sets bit 0 of changed, so 4 becomes 5, then runs it through updateChangedFlags;
                // changed2 is forwarded as stored.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                // This call takes the Modifier before the state, and invoke returns J_2.a instead
                // of any result from it.
                AyatLazyColumnKt.AyatLazyColumn(modifier, lazyListState, this.contentPadding, this.verticalArrangement, this.horizontalAlignment, this.flag1, this.flag2, this.content, this.itemProvider, (Composer) obj, iUpdateChangedFlags, this.changed2);
                return J_2.a;
            case 1:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Cases 1 and 2 pass the state before the Modifier and hand over changed and
                // changed2 exactly as stored, with no bit set and no update. The callee's return
                // value becomes the result of invoke.
                return AyatLazyColumnKt.recomposeBaseAyatLazyColumn(lazyListState, modifier, this.contentPadding, this.verticalArrangement, this.horizontalAlignment, this.flag1, this.flag2, this.content, this.itemProvider, composer, i2, this.changed2);
            case 2:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Forwards the raw masks in the same way as case 1, but to
                // ListeningLazyColumnWithFlags.
                return ListeningLazyColumnKt.ListeningLazyColumnWithFlags(lazyListState, modifier, this.contentPadding, this.verticalArrangement, this.horizontalAlignment, this.flag1, this.flag2, this.content, this.itemProvider, composer2, i2, this.changed2);
            default:
                ((Number) obj2).intValue();
                // Every kind other than 0, 1 and 2 lands here and repeats the mask handling of
                // case 0 for ListeningLazyColumn.
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                ListeningLazyColumnKt.ListeningLazyColumn(modifier, lazyListState, this.contentPadding, this.verticalArrangement, this.horizontalAlignment, this.flag1, this.flag2, this.content, this.itemProvider, (Composer) obj, iUpdateChangedFlags2, this.changed2);
                return J_2.a;
        }
    }
}
