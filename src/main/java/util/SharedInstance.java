/*
 * Hands out one SharedInstance through getInstance, and the private constructor blocks creation
 * elsewhere.
 */
package util;

// Lazily created shared instance.
public class SharedInstance implements ComposableDefaults {

    public static SharedInstance instance;

    private SharedInstance() {
    }

    /**
     * Creates the object on the first call and returns that same object afterwards, unless the
     * public field is reassigned.
     */
    public static SharedInstance getInstance() {
        if (SharedInstance.instance == null) SharedInstance.instance = new SharedInstance();
        return SharedInstance.instance;
    }
}
