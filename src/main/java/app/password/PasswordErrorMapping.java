/*
 * At class load, builds an int table indexed by PasswordError ordinal that maps eight constants to
 * 1 through 8 in the order listed. Any other constant stays 0. For example, PASSWORDS_DO_NOT_MATCH
 * maps to 5 and OLD_PASSWORD_IS_WRONG maps to 8.
 */
package app.password;

/**
 * Switch table from {@link PasswordError} ordinals to case numbers.
 */
public abstract class PasswordErrorMapping {
    public static final int[] $SwitchMap$app$password$PasswordError;

    static {
        int[] ordinals = new int[PasswordError.values().length];
        // Each assignment has its own try, so a constant missing at run time leaves only its own
        // slot at 0 and the later entries are still filled.
        try {
            ordinals[PasswordError.INVALID_PASSWORD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PasswordError.EMPTY_PASSWORD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PasswordError.INVALID_VERIFY_PASSWORD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PasswordError.EMPTY_VERIFY_PASSWORD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PasswordError.PASSWORDS_DO_NOT_MATCH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PasswordError.INVALID_EMAIL_OR_PASSWORD.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PasswordError.EMPTY_OLD_PASSWORD.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PasswordError.OLD_PASSWORD_IS_WRONG.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // The table is published even if some entries were skipped.
        $SwitchMap$app$password$PasswordError = ordinals;
    }
}
