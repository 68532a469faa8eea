/*
 * Holds fifteen arguments for one of two large screen-content composables and replays them when
 * invoked with a composer. classId 0 targets FullScreenContent and classId 1 targets LinkContent.
 * Because the two share most argument kinds, host, sheetOrSelection and trailingFunction are
 * stored under wide types and cast back in invoke. Both branches set the lowest bit of changed,
 * pass changed and changed1 through updateChangedFlags, and return Unit.
 */
package app.ui.compose;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import payment.PaymentSelection2;

public final class ContentLambda implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int classId;
    /**
     * Holds a Modifier for classId 0 and a NavHostController for classId 1; the cast in invoke
     * relies on the matching constructor having set it.
     */
    public final Object host;
    public final AyahDividers dividers;
    /**
     * Holds a PaymentSelection2 for classId 0 and a ModalBottomSheetState for classId 1.
     */
    public final Object sheetOrSelection;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function1 firstHandler;
    public final Function0 fourthAction;
    public final Function1 secondHandler;
    public final Function2 content;
    public final Function1 thirdHandler;
    public final Function0 fifthAction;
    /**
     * Holds a Function0 for classId 0; for classId 1 it holds the Nh.n_2 value, which is cast back
     * before use.
     */
    public final Function trailingFunction;
    public final int changed;
    public final int changed1;

    /**
     * FullScreenContent variant: fixes classId at 0 and takes its parameters in that composable's
     * order, with trailingFunction last among the callbacks.
     */
    public ContentLambda(Modifier host, AyahDividers dividers, PaymentSelection2 sheetOrSelection, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function1 firstHandler, Function0 fourthAction, Function1 secondHandler, Function2 content, Function1 thirdHandler, Function0 fifthAction, Function0 trailingFunction, int changed, int changed1) {
        this.classId = 0;
        this.host = host;
        this.dividers = dividers;
        this.sheetOrSelection = sheetOrSelection;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.firstHandler = firstHandler;
        this.fourthAction = fourthAction;
        this.secondHandler = secondHandler;
        this.content = content;
        this.thirdHandler = thirdHandler;
        this.fifthAction = fifthAction;
        this.trailingFunction = trailingFunction;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * LinkContent variant: fixes classId at 1. Its parameter order differs from the other
     * constructor, so the same field receives a different argument position; for example,
     * trailingFunction is the fourth parameter here rather than the thirteenth.
     */
    public ContentLambda(NavHostController host, AyahDividers dividers, ModalBottomSheetState sheetOrSelection, Nh.n_2 trailingFunction, Function1 firstHandler, Function1 secondHandler, Function2 content, Function1 thirdHandler, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, int changed, int changed1) {
        this.classId = 1;
        this.host = host;
        this.dividers = dividers;
        this.sheetOrSelection = sheetOrSelection;
        this.trailingFunction = trailingFunction;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.content = content;
        this.thirdHandler = thirdHandler;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // The constructors set only 0 or 1, so default serves classId 1. The incoming Integer is
        // unboxed but its value is not used.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Only the first flag word gets bit 0 set; changed1 goes through
                // updateChangedFlags without it.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                FullScreenGeneralErrorKt.FullScreenContent((Modifier) this.host, this.dividers, (PaymentSelection2) this.sheetOrSelection, this.firstAction, this.secondAction, this.thirdAction, this.firstHandler, this.fourthAction, this.secondHandler, this.content, this.thirdHandler, this.fifthAction, (Function0) this.trailingFunction, composer, updatedChanged, updatedChanged1);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updatedChanged3 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                // These casts assume the fields came from the NavHostController constructor, the
                // only one that leads here.
                LinkContent.LinkContent((NavHostController) this.host, this.dividers, (ModalBottomSheetState) this.sheetOrSelection, (Nh.n_2) this.trailingFunction, this.firstHandler, this.secondHandler, this.content, this.thirdHandler, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, composer2, updatedChanged2, updatedChanged3);
                return Unit.INSTANCE;
        }
    }
}
