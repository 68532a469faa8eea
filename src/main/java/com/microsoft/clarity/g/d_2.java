/*
 * Sorts b_2 values in ascending order of their d field.
 */
package com.microsoft.clarity.g;

import java.util.Comparator;

import comparisons.ComparatorHelper;

public final class d_2 implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        return ComparatorHelper.compareValues(((b_2) left).d, ((b_2) right).d);
    }
}
