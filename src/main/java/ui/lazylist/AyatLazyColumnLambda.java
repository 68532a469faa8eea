/*
 * Captures every argument of one lazy-column composable call and replays that call when the
 * two-argument invoke runs. The constructor stores its arguments unchanged, and its last int
 * becomes kind. invoke casts its first argument to a Composer and recomputes the first two changed
 * masks. It then forwards all stored values, in constructor order, to one of two column
 * composables. No field changes after construction.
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

public final class AyatLazyColumnLambda implements m_2 {
    /**
     * Chooses the target in invoke: 0 calls AyatLazyColumn, and any other value calls
     * ListeningLazyColumn.
     */
    public final int kind;
    public final a_2 content;
    public final boolean flag1;
    public final Modifier modifier;
    public final LazyListState state;
    public final PaddingValues contentPadding;
    public final Arrangement.Vertical verticalArrangement;
    public final Alignment.Horizontal horizontalAlignment;
    public final boolean flag2;
    public final boolean flag3;
    public final boolean flag4;
    public final a_2 content2;
    public final Function1 itemProvider;
    /**
     * invoke ORs 1 into changed and passes both changed and changed2 through updateChangedFlags,
     * while changed3 is forwarded exactly as stored.
     */
    public final int changed;
    public final int changed2;
    public final int changed3;

    public AyatLazyColumnLambda(a_2 composeNodeFactory, boolean z, Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, Arrangement.Vertical vertical, Alignment.Horizontal horizontal, boolean z2, boolean z3, boolean z4, a_2 composeNodeFactory2, Function1 function1, int i, int i2, int i3, int i4) {
        this.kind = i4;
        this.content = composeNodeFactory;
        this.flag1 = z;
        this.modifier = modifier;
        this.state = lazyListState;
        this.contentPadding = paddingValues;
        this.verticalArrangement = vertical;
        this.horizontalAlignment = horizontal;
        this.flag2 = z2;
        this.flag3 = z3;
        this.flag4 = z4;
        this.content2 = composeNodeFactory2;
        this.itemProvider = function1;
        this.changed = i;
        this.changed2 = i2;
        this.changed3 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int i2 = this.changed;
        int i3 = this.changed2;
        // Both branches unbox the second argument and throw its value away, so the cast only
        // matters by throwing when that argument is null or not a Number. The branches differ only
        // in which composable receives the forwarded values.
        switch (i) {
            case 0:
                ((Number) obj2).intValue();
                // ORing 1 sets the lowest bit, so a stored changed of 6 becomes 7 before
                // updateChangedFlags adjusts it; changed2 is adjusted without that bit.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i3);
                AyatLazyColumnKt.AyatLazyColumn(this.content, this.flag1, this.modifier, this.state, this.contentPadding, this.verticalArrangement, this.horizontalAlignment, this.flag2, this.flag3, this.flag4, this.content2, this.itemProvider, (Composer) obj, iUpdateChangedFlags, iUpdateChangedFlags2, this.changed3);
                // J_2.a is returned whatever the column call produced.
                return J_2.a;
            default:
                ((Number) obj2).intValue();
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(i3);
                // Uses the same forwarding as case 0, aimed at ListeningLazyColumn for every kind
                // other than 0, negative values included.
                ListeningLazyColumnKt.ListeningLazyColumn(this.content, this.flag1, this.modifier, this.state, this.contentPadding, this.verticalArrangement, this.horizontalAlignment, this.flag2, this.flag3, this.flag4, this.content2, this.itemProvider, (Composer) obj, iUpdateChangedFlags3, iUpdateChangedFlags4, this.changed3);
                return J_2.a;
        }
    }
}
