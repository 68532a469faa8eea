/*
 * Composer callback that replays one of six composables with stored arguments, chosen by a kind
 * that each constructor sets. Each constructor fills the shared generic fields with the types its
 * composable needs, and invoke casts them back in that callee's argument order. Kinds 0, 3 and 4
 * forward both masks unchanged and return the callee's result. Kinds 1, 2 and 5 adjust the first
 * mask and return Unit.
 */
package app.checkout.ui;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.answers.AnswerResult;
import feature.task.components.AnswerFeedbackBottomSheetKt;
import app.feedback.FeedbackOptions;
import app.googlepay.CardBrandPolicy;
import app.googlepay.GooglePayConfig;
import app.sheets.SheetOptions;
import app.login.SignInScreenKt;
import components2.SurahInfoKt;
import app.surah.model.SurahHeader;
import app.textinput.InputOptions;
import app.home.transition.TransitionBottomSheetKt;

import com.stripe.android.paymentsheet.model.GooglePayButtonType;
import com.stripe.android.paymentsheet.ui.GooglePayButtonKt;
import com.stripe.android.paymentsheet.ui.PrimaryButton;

import app.forms.SaveForFutureUseState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Function;
import kotlin.Unit;

public final class ComposeContentLambda implements Function2 {
    // selects which composable this lambda renders
    public final int kind;
    public final Modifier modifier;
    public final boolean flagB;
    public final boolean flagC;
    /**
     * stringD is a String in every kind but 2, where it holds a PrimaryButton.State.
     */
    public final Object stringD;
    /**
     * contentE varies the most: it is a String in kinds 0, 1 and 4, a GooglePayButtonType in 2, a
     * SurahHeader in 3 and a BoxScope in 5.
     */
    public final Object contentE;
    /**
     * stateF is a Function1 in kind 4 and a Function0 everywhere else; the field's Function type
     * covers both.
     */
    public final Function stateF;
    /**
     * contentJ and contentK also change type per kind; contentK, for example, is a
     * SaveForFutureUseState in kind 0 and a CardBrandPolicy in kind 2.
     */
    public final Object contentJ;
    public final Object contentK;
    /**
     * Both masks are stored as passed, and whether they are adjusted depends on the kind at invoke
     * time.
     */
    public final int changedFlags;
    public final int extraFlags;

    /**
     * Kind 3: parameters follow renderSurahInfoHeader's order, with contentJ and contentK holding
     * Function0 callbacks.
     */
    public ComposeContentLambda(SurahHeader contentE, Function0 stateF, Function0 contentJ, String stringD, boolean flagB, boolean flagC, Function0 contentK, Modifier modifier, int changedFlags, int extraFlags) {
        this.kind = 3;
        this.contentE = contentE;
        this.stateF = stateF;
        this.contentJ = contentJ;
        this.stringD = stringD;
        this.flagB = flagB;
        this.flagC = flagC;
        this.contentK = contentK;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * Kind 0, for BankAccountDetails.
     */
    public ComposeContentLambda(Modifier modifier, boolean flagB, boolean flagC, String stringD, String contentE, BankAccountFormState.AyatFrameIconButtonUpdater contentJ, SaveForFutureUseState contentK, Function0 stateF, int changedFlags, int extraFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.flagB = flagB;
        this.flagC = flagC;
        this.stringD = stringD;
        this.contentE = contentE;
        this.contentJ = contentJ;
        this.contentK = contentK;
        this.stateF = stateF;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * Kind 2, for GooglePayButton; stringD carries the button state here.
     */
    public ComposeContentLambda(PrimaryButton.State stringD, boolean flagB, GooglePayButtonType contentE, GooglePayConfig.BillingAddress contentJ, boolean flagC, Function0 stateF, Modifier modifier, CardBrandPolicy contentK, int changedFlags, int extraFlags) {
        this.kind = 2;
        this.stringD = stringD;
        this.flagB = flagB;
        this.contentE = contentE;
        this.contentJ = contentJ;
        this.flagC = flagC;
        this.stateF = stateF;
        this.modifier = modifier;
        this.contentK = contentK;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * Kind 4, for showInputFields; both contentK and stateF are Function1.
     */
    public ComposeContentLambda(String stringD, String contentE, InputOptions contentJ, boolean flagB, boolean flagC, Function1 contentK, Function1 stateF, Modifier modifier, int changedFlags, int extraFlags) {
        this.kind = 4;
        this.stringD = stringD;
        this.contentE = contentE;
        this.contentJ = contentJ;
        this.flagB = flagB;
        this.flagC = flagC;
        this.contentK = contentK;
        this.stateF = stateF;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * Kind 5, for FeedbackBottomSheetModal, which invoke reaches through the default branch.
     */
    public ComposeContentLambda(BoxScope contentE, AnswerResult contentJ, boolean flagB, boolean flagC, String stringD, Function0 stateF, FeedbackOptions contentK, Modifier modifier, int changedFlags, int extraFlags) {
        this.kind = 5;
        this.contentE = contentE;
        this.contentJ = contentJ;
        this.flagB = flagB;
        this.flagC = flagC;
        this.stringD = stringD;
        this.stateF = stateF;
        this.contentK = contentK;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * Kind 1, for TransitionBottomSheet; stringD, contentE and contentJ are all Strings.
     */
    public ComposeContentLambda(boolean flagB, boolean flagC, String stringD, String contentE, String contentJ, Function0 stateF, Modifier modifier, SheetOptions contentK, int changedFlags, int extraFlags) {
        this.kind = 1;
        this.flagB = flagB;
        this.flagC = flagC;
        this.stringD = stringD;
        this.contentE = contentE;
        this.contentJ = contentJ;
        this.stateF = stateF;
        this.modifier = modifier;
        this.contentK = contentK;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int switchOn = this.kind;
        final Composer composerValue = (Composer) composerObject;

        switch (switchOn) {
            case 0: {
                ((Integer) changedObject).getClass();
                // The changed argument is only null-checked by getClass above, and the stored mask
                // is used in its place.
                int changed = this.changedFlags;
                int extraChanged = this.extraFlags;
                // The masks go through unchanged, and the value BankAccountDetails returns becomes
                // this call's result rather than Unit.
                return BankAccountFormKt.BankAccountDetails(
                        modifier,
                        this.flagB,
                        this.flagC,
                        (String) stringD,
                        (String) contentE,
                        (BankAccountFormState.AyatFrameIconButtonUpdater) contentJ,
                        (SaveForFutureUseState) contentK,
                        (Function0) stateF,
                        (Composer) composerValue,
                        changed,
                        extraChanged
                );
            }
            case 1: {
                ((Integer) changedObject).intValue();
                // ORing 1 into the first mask sets its low bit before updateChangedFlags, so 4
                // becomes 5; extraFlags is passed raw.
                int primaryChanged = RecomposeScopeImplKt.updateChangedFlags(((int) this.changedFlags) | 1);
                TransitionBottomSheetKt.TransitionBottomSheet(
                        this.flagB,
                        this.flagC,
                        (String) this.stringD,
                        (String) this.contentE,
                        (String) this.contentJ,
                        (Function0) this.stateF,
                        this.modifier,
                        (SheetOptions) this.contentK,
                        (Composer) composerValue,
                        primaryChanged,
                        this.extraFlags
                );
                return Unit.INSTANCE;
            }
            case 2: {
                ((Integer) changedObject).intValue();
                // Mask handling is the same as in kind 1; the button then takes its state, type,
                // billing address and brand policy from the generic fields.
                int primaryChanged = RecomposeScopeImplKt.updateChangedFlags(((int) this.changedFlags) | 1);
                GooglePayButtonKt.GooglePayButton(
                        (PrimaryButton.State) this.stringD,
                        this.flagB,
                        (GooglePayButtonType) this.contentE,
                        (GooglePayConfig.BillingAddress) this.contentJ,
                        this.flagC,
                        (Function0) this.stateF,
                        this.modifier,
                        (CardBrandPolicy) this.contentK,
                        (Composer) composerValue,
                        primaryChanged,
                        this.extraFlags
                );
                return Unit.INSTANCE;
            }
            case 3: {
                ((Integer) changedObject).getClass();
                int changed = this.changedFlags;
                int extraChanged = this.extraFlags;
                // As in kind 0, both masks pass through untouched and the callee's result is
                // returned.
                return SurahInfoKt.renderSurahInfoHeader(
                        (SurahHeader) this.contentE,
                        (Function0) this.stateF,
                        (Function0) this.contentJ,
                        (String) this.stringD,
                        this.flagB,
                        this.flagC,
                        (Function0) this.contentK,
                        this.modifier,
                        (Composer) composerValue, changed, extraChanged
                );
            }
            case 4: {
                ((Integer) changedObject).getClass();
                int changed = this.changedFlags;
                int extraChanged = this.extraFlags;
                // Kind 4 also forwards the masks raw, and it casts contentK and stateF to
                // Function1 for the callee's two Function1 parameters.
                return SignInScreenKt.showInputFields(
                        (String) this.stringD,
                        (String) this.contentE,
                        (InputOptions) this.contentJ,
                        this.flagB,
                        this.flagC,
                        (Function1) this.contentK,
                        (Function1) this.stateF,
                        this.modifier,
                        (Composer) composerValue, changed, extraChanged
                );
            }
            // Reached for kind 5 and for any kind no constructor sets; it adjusts the first mask
            // as kinds 1 and 2 do, then returns Unit.
            default: {
                ((Integer) changedObject).intValue();
                int primaryChanged = RecomposeScopeImplKt.updateChangedFlags(((int) this.changedFlags) | 1);
                AnswerFeedbackBottomSheetKt.FeedbackBottomSheetModal(
                        (BoxScope) this.contentE,
                        (AnswerResult) this.contentJ,
                        this.flagB,
                        this.flagC,
                        (String) this.stringD,
                        (Function0) this.stateF,
                        (FeedbackOptions) this.contentK,
                        this.modifier,
                        (Composer) composerValue,
                        primaryChanged,
                        this.extraFlags
                );
                return Unit.INSTANCE;
            }
        }
    }
}
