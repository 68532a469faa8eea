/*
 * Packages three Compose calls as two-argument functions taking a Composer and an Integer; each
 * constructor fixes kind (0, 1 or 2) and the content and action types that invoke later casts
 * back. Kind 0 draws EmailExist's third-party icon button from a String, kind 1 the resend-link
 * button from a ResendStatus, and kind 2 a survey pager item from an IntroQuestionItem.
 */
package app.auth.ui;

import functions.Function0;
import functions.Function2;

import ai.melrorex.android.domain.intro.model.IntroQuestionItem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.auth.verifyemail.ResendStatus;
import app.intro.SurveyQuestionsScreenKt;
import app.verify.ui.VerifyEmailScreenKt;

import kotlin.jvm.functions.Function1;

import stdlib.Function;
import app.common.ui.Unit;

public final class ScreenLambda implements Function2 {
    public final int kind;
    public final int screenFlag;
    public final Object content;
    /**
     * A Function0 for kinds 0 and 1 and a Function1 for kind 2, matching the casts in invoke.
     */
    public final Function onAction;
    public final Modifier modifier;
    public final int changedFlags;
    public final int extraFlags;

    /**
     * The String is the last argument here, and i2 and i3 become the changed and extra flags.
     */
    public ScreenLambda(int i, int i2, int i3, Function0 function0, Modifier modifier, String str) {
        this.kind = 0;
        this.screenFlag = i;
        this.content = str;
        this.onAction = function0;
        this.modifier = modifier;
        this.changedFlags = i2;
        this.extraFlags = i3;
    }

    public ScreenLambda(ResendStatus resendStatus, int i, Function0 function0, Modifier modifier, int i2, int i3) {
        this.kind = 1;
        this.content = resendStatus;
        this.screenFlag = i;
        this.onAction = function0;
        this.modifier = modifier;
        this.changedFlags = i2;
        this.extraFlags = i3;
    }

    public ScreenLambda(IntroQuestionItem introQuestionItem, Function1 function1, int i, Modifier modifier, int i2, int i3) {
        this.kind = 2;
        this.content = introQuestionItem;
        this.onAction = function1;
        this.screenFlag = i;
        this.modifier = modifier;
        this.changedFlags = i2;
        this.extraFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Only this branch sets bit 0 of changedFlags before updateChangedFlags and
                // returns Unit itself.
                EmailExistKt.ThirdPartyIconTextButton(this.screenFlag, (String) this.content, (Function0) this.onAction, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.extraFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i = this.changedFlags;
                // Flags pass through as captured, and the button function's own return value is
                // returned.
                return VerifyEmailScreenKt.restartResendLinkButton((ResendStatus) this.content, this.screenFlag, (Function0) this.onAction, this.modifier, composer2, i, this.extraFlags);
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i2 = this.changedFlags;
                return SurveyQuestionsScreenKt.renderPagerItemContent((IntroQuestionItem) this.content, (Function1) this.onAction, this.screenFlag, this.modifier, composer3, i2, this.extraFlags);
        }
    }
}
