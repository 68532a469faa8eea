/*
 * Builds two int tables, indexed by enum ordinal, that turn AccountStatus and ConsentAction
 * constants into fixed case numbers from 1 to 5. Each table is sized from values(), so a slot that
 * is not assigned below stays 0. Each assignment has its own try, so a constant missing at run
 * time throws NoSuchFieldError, which only leaves that slot at 0 while the rest are still filled.
 */
package payments.link;

import com.stripe.android.link.model.AccountStatus;
import consent.ConsentAction;

// Ordinal lookup tables used by switches over AccountStatus and ConsentAction
public abstract class AccountStatusSwitchMaps {
    public static final int[] $SwitchMap$com$stripe$android$link$model$AccountStatus;
    public static final int[] $SwitchMap$consent$ConsentAction;

    static {
        // The case numbers follow the order written here, not the ordinals: if Verified has
        // ordinal 0, statuses[0] becomes 1.
        int[] statuses = new int[AccountStatus.values().length];
        try {
            statuses[AccountStatus.Verified.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[AccountStatus.NeedsVerification.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[AccountStatus.VerificationStarted.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[AccountStatus.SignedOut.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[AccountStatus.Error.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$stripe$android$link$model$AccountStatus = statuses;
        int[] actions = new int[ConsentAction.values().length];
        try {
            actions[ConsentAction.Checkbox.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actions[ConsentAction.CheckboxWithPrefilledEmail.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actions[ConsentAction.CheckboxWithPrefilledEmailAndPhone.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            actions[ConsentAction.Implied.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            actions[ConsentAction.ImpliedWithPrefilledEmail.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$consent$ConsentAction = actions;
    }
}
