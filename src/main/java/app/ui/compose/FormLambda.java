/*
 * Stores seven arguments and replays them into one of two composables when invoked with a
 * composer: classId 0 calls AccountContent and classId 1 calls FormActivityUI. The loosely typed
 * fields are cast back to the types given by whichever constructor set them. The AccountContent
 * branch passes changed as stored and returns that call's result. The FormActivityUI branch sets
 * bit 0, runs updateChangedFlags and returns Unit.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.stripe.android.link.model.LinkAccount;
import app.flow.FormArguments;
import form.AccountUpdate;
import form.FormActivityComposables;
import payment.PaymentSelection2;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FormLambda implements Function2 {
    public final int changed;
    // Selects which composable this lambda forwards to.
    public final int classId;
    /**
     * Holds a LinkAccount for classId 0 and a FormArguments for classId 1.
     */
    public final Object source;
    /**
     * Holds a Function1 for classId 0 and a PaymentSelection2 for classId 1; extra likewise holds
     * either a Function1 or an AccountUpdate.
     */
    public final Object selection;
    public final Function0 callback;
    public final Function firstFunction;
    public final Object extra;
    public final Function secondFunction;

    /**
     * classId 0 variant: every function except callback is a Function1, and all of them are cast
     * back in the first branch.
     */
    public FormLambda(LinkAccount source, Function1 selection, Function1 firstFunction, Function1 extra, Function1 secondFunction, Function0 callback, int changed) {
        this.classId = 0;
        this.source = source;
        this.selection = selection;
        this.firstFunction = firstFunction;
        this.extra = extra;
        this.secondFunction = secondFunction;
        this.callback = callback;
        this.changed = changed;
    }

    public FormLambda(FormArguments source, PaymentSelection2 selection, Function0 callback, Function0 firstFunction, AccountUpdate extra, Function0 secondFunction, int changed) {
        this.classId = 1;
        this.source = source;
        this.selection = selection;
        this.callback = callback;
        this.firstFunction = firstFunction;
        this.extra = extra;
        this.secondFunction = secondFunction;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // default serves classId 1, the only other value a constructor sets.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                return LinkContent.AccountContent((LinkAccount) this.source, (Function1) this.selection, (Function1) this.firstFunction, (Function1) this.extra, (Function1) this.secondFunction, this.callback, composer, this.changed);
            default:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FormActivityComposables.FormActivityUI((FormArguments) this.source, (PaymentSelection2) this.selection, this.callback, (Function0) this.firstFunction, (AccountUpdate) this.extra, (Function0) this.secondFunction, composer2, updatedChanged);
                return Unit.INSTANCE;
        }
    }
}
