/*
 * Captures the arguments of one lazy-grid composable call and replays that call when invoke runs.
 * There is no kind field. invoke always casts its first argument to a Composer and recomputes the
 * first two changed masks. It then forwards every stored value, in constructor order, to
 * AyatLazyGrid and returns J_2.a.
 */
package ui.lazylist;

import Nh.a_2;
import Nh.m_2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import app.common.ui.J_2;

public final class LazyGridLambda implements m_2 {
    public final GridCells gridCells;
    public final LazyGridState gridState;
    public final Modifier modifier;
    public final PaddingValues contentPadding;
    public final Arrangement.Vertical verticalArrangement;
    public final Arrangement.Horizontal horizontalArrangement;
    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;
    public final a_2 content;
    public final Function1 itemProvider;
    /**
     * changed gets bit 0 set before updateChangedFlags, changed2 goes through updateChangedFlags
     * alone, and changed3 is passed on as stored.
     */
    public final int changed;
    public final int changed2;
    public final int changed3;

    public LazyGridLambda(GridCells gridCells, LazyGridState lazyGridState, Modifier modifier, PaddingValues paddingValues, Arrangement.Vertical vertical, Arrangement.Horizontal horizontal, boolean z, boolean z2, boolean z3, a_2 composeNodeFactory, Function1 function1, int i, int i2, int i3) {
        this.gridCells = gridCells;
        this.gridState = lazyGridState;
        this.modifier = modifier;
        this.contentPadding = paddingValues;
        this.verticalArrangement = vertical;
        this.horizontalArrangement = horizontal;
        this.flag1 = z;
        this.flag2 = z2;
        this.flag3 = z3;
        this.content = composeNodeFactory;
        this.itemProvider = function1;
        this.changed = i;
        this.changed2 = i2;
        this.changed3 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The unbox just above discards its value and only throws on a null or non-Number second
        // argument. With bit 0 set here, a stored changed of 0 reaches updateChangedFlags as 1.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        // The arguments follow the constructor order exactly, so a new parameter has to go into
        // both at the same position.
        AyatLazyGridKt.AyatLazyGrid(this.gridCells, this.gridState, this.modifier, this.contentPadding, this.verticalArrangement, this.horizontalArrangement, this.flag1, this.flag2, this.flag3, this.content, this.itemProvider, (Composer) obj, iUpdateChangedFlags, iUpdateChangedFlags2, this.changed3);
        return J_2.a;
    }
}
