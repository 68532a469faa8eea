package com.microsoft.clarity.g;

import java.util.Comparator;
import java.util.Map;

import comparisons.ComparatorHelper;

/**
 * Passing right before left reverses the natural order; values that are not y_2 fail the cast.
 */
public final class A_2 implements Comparator {
    // Orders map entries by their value's c, highest first
    @Override
    public final int compare(Object left, Object right) {
        // A ClassCastException is thrown if an entry's value is not a y_2.
        return ComparatorHelper.compareValues(((y_2) ((Map.Entry) right).getValue()).c, ((y_2) ((Map.Entry) left).getValue()).c);
    }
}
