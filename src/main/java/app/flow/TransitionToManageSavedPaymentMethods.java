/*
 * Singleton ScreenTransition that is compared by type alone: equals is true for any instance of
 * this class, hashCode is a fixed constant and toString returns the class name.
 */
package app.flow;

/**
 * Transition to the screen that displays the saved payment methods.
 */
public final class TransitionToManageSavedPaymentMethods implements ScreenTransition {
    /**
     * Use INSTANCE; the private constructor prevents other instances.
     */
    public static final TransitionToManageSavedPaymentMethods INSTANCE = new TransitionToManageSavedPaymentMethods();

    private TransitionToManageSavedPaymentMethods() {}

    @Override
    public final int hashCode() {
        return -1332425524;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TransitionToManageSavedPaymentMethods)) return false;
        return true;
    }

    @Override
    public final String toString() {
        return "TransitionToManageSavedPaymentMethods";
    }
}
