/*
 * Composer callback with two shapes chosen by constructor: kind 0 stores the arguments for
 * BankAccountFormKt.BankAccountForm, and kind 1 stores those for
 * LinkInlineSignupKt.LinkInlineSignupFields. Both shapes share the same generic fields, whose
 * types differ per kind, and invoke casts them back before the call. Each invocation recomputes
 * the first two changed masks and returns Unit.
 */
package app.checkout.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import app.bankaccount.BankAccountMandate;
import app.focus.FocusTarget;
import app.link.LinkSignupForm;
import app.linksignup.LinkInlineSignupKt;

import app.forms.SaveForFutureUseState;

import app.formfields.FieldLabel;
import app.formfields.FieldUpdater;
import app.formfields.FocusHandler;
import app.formfields.FieldHandler;
import app.formfields.FormState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class BankAccountContentLambda implements Function2 {
    // selects which composable this lambda renders
    public final int kind;
    /**
     * formArgN, formArgO, stateP and the focus fields hold different types per kind; for example,
     * formArgN is a BankAccountFormState in kind 0 and an Integer in kind 1.
     */
    public final Object formArgN;
    public final Object formArgO;
    public final boolean flagE;
    public final boolean flagF;
    public final boolean flagG;
    public final FieldLabel labelB;
    public final FieldLabel labelD;
    public final FieldUpdater updateC;
    public final Object stateP;
    public final Object focusQ;
    public final Object focusR;
    public final Object focusS;
    public final Modifier modifier;
    public final boolean flagH;
    public final Function0 handlerI;
    /**
     * The three int masks are stored raw; only the first two are run through updateChangedFlags at
     * invoke time.
     */
    public final int changedFlags;
    public final int extraFlags;
    public final int extraFlagsTwo;

    /**
     * Kind 0 constructor; its parameters follow the argument order of BankAccountForm.
     */
    public BankAccountContentLambda(BankAccountFormState formArgN, BankAccountMandate formArgO, boolean flagE, boolean flagF, boolean flagG, FieldLabel labelB, FieldLabel labelD, FieldUpdater updateC, FormState stateP, FocusHandler focusQ, FieldHandler focusR, SaveForFutureUseState focusS, Modifier modifier, boolean flagH, Function0 handlerI, int changedFlags, int extraFlags, int extraFlagsTwo) {
        this.kind = 0;
        this.formArgN = formArgN;
        this.formArgO = formArgO;
        this.flagE = flagE;
        this.flagF = flagF;
        this.flagG = flagG;
        this.labelB = labelB;
        this.labelD = labelD;
        this.updateC = updateC;
        this.stateP = stateP;
        this.focusQ = focusQ;
        this.focusR = focusR;
        this.focusS = focusS;
        this.modifier = modifier;
        this.flagH = flagH;
        this.handlerI = handlerI;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
        this.extraFlagsTwo = extraFlagsTwo;
    }

    /**
     * Kind 1 constructor, with parameters in LinkInlineSignupFields order; focusQ, focusR and
     * focusS hold FocusRequesters here rather than the handler and state types of kind 0.
     */
    public BankAccountContentLambda(Integer formArgN, FieldLabel labelB, FieldUpdater updateC, FieldLabel labelD, LinkSignupForm formArgO, boolean flagE, boolean flagF, boolean flagG, FocusTarget stateP, boolean flagH, Function0 handlerI, Modifier modifier, FocusRequester focusQ, FocusRequester focusR, FocusRequester focusS, int changedFlags, int extraFlags, int extraFlagsTwo) {
        this.kind = 1;
        this.formArgN = formArgN;
        this.labelB = labelB;
        this.updateC = updateC;
        this.labelD = labelD;
        this.formArgO = formArgO;
        this.flagE = flagE;
        this.flagF = flagF;
        this.flagG = flagG;
        this.stateP = stateP;
        this.flagH = flagH;
        this.handlerI = handlerI;
        this.modifier = modifier;
        this.focusQ = focusQ;
        this.focusR = focusR;
        this.focusS = focusS;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
        this.extraFlagsTwo = extraFlagsTwo;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int switchOn = this.kind;
        final Composer composerValue = (Composer) composerObject;

        switch (switchOn) {
            case 0: {
                ((Integer) changedObject).intValue();
                // The changed argument is only unboxed, so a null or non-Integer value throws
                // before rendering, and the stored mask is used instead. ORing in 1 sets its low
                // bit first, so 6 becomes 7 before updateChangedFlags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(((int) this.changedFlags) | 1);
                // extraFlags is adjusted without the extra bit, and extraFlagsTwo is forwarded
                // untouched.
                int extraChanged = RecomposeScopeImplKt.updateChangedFlags(this.extraFlags);
                // Passes the fifteen stored values, then the live composer and the three masks.
                BankAccountFormKt.BankAccountForm(
                        (BankAccountFormState) this.formArgN,
                        (BankAccountMandate) this.formArgO,
                        this.flagE,
                        this.flagF,
                        this.flagG,
                        this.labelB,
                        this.labelD,
                        this.updateC,
                        (FormState) this.stateP,
                        (FocusHandler) this.focusQ,
                        (FieldHandler) this.focusR,
                        (SaveForFutureUseState) this.focusS,
                        this.modifier,
                        this.flagH,
                        this.handlerI,
                        (Composer) composerValue, changed, extraChanged, this.extraFlagsTwo
                );
                return Unit.INSTANCE;
            }
            // Any kind other than 0 lands here, and the constructors only ever set 1.
            default: {
                ((Integer) changedObject).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(((int) this.changedFlags) | 1);
                int extraChanged = RecomposeScopeImplKt.updateChangedFlags(this.extraFlags);
                // Mask handling is the same as in kind 0; the stored values then go to
                // LinkInlineSignupFields in the kind 1 constructor's order.
                LinkInlineSignupKt.LinkInlineSignupFields(
                        (Integer) this.formArgN,
                        this.labelB,
                        this.updateC,
                        this.labelD,
                        (LinkSignupForm) this.formArgO,
                        this.flagE,
                        this.flagF,
                        this.flagG,
                        (FocusTarget) this.stateP,
                        this.flagH,
                        this.handlerI,
                        this.modifier,
                        (FocusRequester) this.focusQ,
                        (FocusRequester) this.focusR,
                        (FocusRequester) this.focusS,
                        (Composer) composerValue, changed, extraChanged, this.extraFlagsTwo
                );
                return Unit.INSTANCE;
            }
        }
    }
}
