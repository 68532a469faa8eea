/*
 * Maps each OpenHelper.CallbackName ordinal to a fixed case number from 1 to 5, in the order
 * configure, create, upgrade, downgrade, open. Code that branches on these numbers therefore does
 * not depend on the enum's ordinal order.
 */
package sqlite;

public abstract class DatabaseEventSwitchMap {
    public static final int[] CALLBACK_NAME_SWITCH_MAP;

    static {
        // Any constant not assigned below keeps the value 0.
        int[] ordinals = new int[FrameworkSQLiteOpenHelper.OpenHelper.CallbackName.values().length];
        try {
            // If a constant is absent at run time, its NoSuchFieldError is swallowed and the slot
            // stays 0, so class initialization does not fail.
            ordinals[FrameworkSQLiteOpenHelper.OpenHelper.CallbackName.ON_CONFIGURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FrameworkSQLiteOpenHelper.OpenHelper.CallbackName.ON_CREATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FrameworkSQLiteOpenHelper.OpenHelper.CallbackName.ON_UPGRADE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FrameworkSQLiteOpenHelper.OpenHelper.CallbackName.ON_DOWNGRADE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FrameworkSQLiteOpenHelper.OpenHelper.CallbackName.ON_OPEN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        CALLBACK_NAME_SWITCH_MAP = ordinals;
    }
}
