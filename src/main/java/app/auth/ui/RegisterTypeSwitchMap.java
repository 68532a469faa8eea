/*
 * Builds a table indexed by RegisterType ordinal that maps GOOGLE to 1, FACEBOOK to 2 and every
 * other constant to 0, for use as switch case numbers.
 */
package app.auth.ui;

import ai.melrorex.android.domain.authentication.model.RegisterType;

public abstract class RegisterTypeSwitchMap {

    public static final int[] $SwitchMap$ai$melrorex$android$domain$authentication$model$RegisterType;

    static {
        int[] iArr = new int[RegisterType.values().length];
        try {
            iArr[RegisterType.GOOGLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[RegisterType.FACEBOOK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ai$melrorex$android$domain$authentication$model$RegisterType = iArr;
    }
}
