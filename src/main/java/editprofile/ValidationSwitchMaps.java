/*
 * Builds, once when the class is initialised, two int tables indexed by enum ordinal that give
 * each DisplayNameStatus and UsernameStatus constant a fixed case number. A switch that reads
 * table[status.ordinal()] then gets the same number even if the declaration order of the enums
 * changes.
 */
package editprofile;

import app.profile.edit.DisplayNameStatus;
import app.profile.edit.UsernameStatus;

// Ordinal lookup tables for switches over the validation status enums.
public abstract class ValidationSwitchMaps {
    public static final int[] $SwitchMap$app$profile$edit$DisplayNameStatus;
    public static final int[] $SwitchMap$app$profile$edit$UsernameStatus;

    static {
        // Sized from values(), so every constant has a slot; constants not assigned below keep 0,
        // which matches none of the numbered cases.
        int[] displayNameMap = new int[DisplayNameStatus.values().length];
        // Each assignment has its own try: if a constant no longer exists, the NoSuchFieldError is
        // swallowed and only that slot stays 0, while the rest are still filled.
        try {
            displayNameMap[DisplayNameStatus.INIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            displayNameMap[DisplayNameStatus.VALID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            displayNameMap[DisplayNameStatus.MAX_LENGTH_NOT_VALID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            displayNameMap[DisplayNameStatus.MIN_LENGTH_NOT_VALID.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$profile$edit$DisplayNameStatus = displayNameMap;
        // Numbers run from 1 to 8 in listing order; for example, whatever ordinal IS_TAKEN has,
        // its slot holds 4.
        int[] usernameMap = new int[UsernameStatus.values().length];
        try {
            usernameMap[UsernameStatus.INIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            usernameMap[UsernameStatus.VALID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            usernameMap[UsernameStatus.CHECKING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            usernameMap[UsernameStatus.IS_TAKEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            usernameMap[UsernameStatus.MAX_LENGTH_NOT_VALID.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            usernameMap[UsernameStatus.MIN_LENGTH_NOT_VALID.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            usernameMap[UsernameStatus.EMPTY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            usernameMap[UsernameStatus.CHARACTER_NOT_VALID.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$profile$edit$UsernameStatus = usernameMap;
    }
}
