/*
 * Orders i0_2 values in descending order of field a by comparing right before left.
 */
package com.microsoft.clarity.g;

import java.util.Comparator;

import comparisons.ComparatorHelper;

public final class l0_2 implements Comparator {
    // Highest a first
    @Override
    public final int compare(Object left, Object right) {
        return ComparatorHelper.compareValues(((i0_2) right).a, ((i0_2) left).a);
    }
}
