/*
 * Holds a constant zero; the static block creates and discards one instance.
 */
package app.common.ui;

public final class EditProfileScreenKt {
    public static final int value;

    static {
        value = 0;
        new EditProfileScreenKt();
    }

    private EditProfileScreenKt() {}
}
