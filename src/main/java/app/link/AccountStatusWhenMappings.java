/*
 * Fills a lookup table once, at class initialization, from each Stripe Link AccountStatus ordinal
 * to a small case number that switch code can branch on.
 */
package app.link;

import com.stripe.android.link.model.AccountStatus;

// Maps each account status to its branch index in switch statements.
public abstract class AccountStatusWhenMappings {
    public static final int[] $SwitchMap$com$stripe$android$link$model$AccountStatus;

    static {
        // Sized by the enum's constant count at run time, and slots left unset stay 0. For
        // example, Verified's ordinal slot gets 1 and Error's gets 5.
        int[] mapping = new int[AccountStatus.values().length];
        // Each assignment has its own guard, so a constant missing at run time leaves only its own
        // slot 0 and the others still fill.
        try {
            mapping[AccountStatus.Verified.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountStatus.VerificationStarted.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountStatus.NeedsVerification.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountStatus.SignedOut.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountStatus.Error.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$stripe$android$link$model$AccountStatus = mapping;
    }
}
