/*
 * Builds, at class load, two lookups from enum ordinal to case number. EmailValidationState INIT,
 * CHECKING, VALID, IS_TAKEN and INVALID map to 1 through 5 in that order. ResendStatus RESEND maps
 * to 1 and INIT to 2. Any constant not listed, such as PENDING, stays 0.
 */
package app.verify.ui;

import app.auth.verifyemail.EmailValidationState;
import app.auth.verifyemail.ResendStatus;

public abstract class VerifyEmailWhenMappings {
    public static final int[] $SwitchMap$app$auth$verifyemail$EmailValidationState;
    public static final int[] $SwitchMap$app$auth$verifyemail$ResendStatus;

    static {
        int[] validationStates = new int[EmailValidationState.values().length];
        // A constant absent at run time throws NoSuchFieldError, which is caught so that entry
        // stays 0 and class initialization still succeeds.
        try {
            validationStates[EmailValidationState.INIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            validationStates[EmailValidationState.CHECKING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            validationStates[EmailValidationState.VALID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            validationStates[EmailValidationState.IS_TAKEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            validationStates[EmailValidationState.INVALID.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$auth$verifyemail$EmailValidationState = validationStates;
        // Sized by the count of ResendStatus constants, so unlisted ones keep the default 0.
        int[] resendStatuses = new int[ResendStatus.values().length];
        try {
            resendStatuses[ResendStatus.RESEND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            resendStatuses[ResendStatus.INIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$auth$verifyemail$ResendStatus = resendStatuses;
    }
}
