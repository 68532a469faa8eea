package constants;

public final class Constants {
    /**
     * Compile-time constant: callers inline 0, so changing it means recompiling them.
     */
    public static final int NONE = 0;

    // A single instance is created when the class loads.
    static {
        new Constants();
    }

    private Constants() {
    }
}
