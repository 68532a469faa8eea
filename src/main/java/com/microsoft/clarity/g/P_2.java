/*
 * Reverses the timestamp order of session metadata by comparing right against left, so timestamps
 * 5 and 9 sort as 9 then 5.
 */
package com.microsoft.clarity.g;

import com.microsoft.clarity.models.SessionMetadata;

import java.util.Comparator;

import comparisons.ComparatorHelper;

public final class P_2 implements Comparator {
    // Newest session first
    @Override
    public final int compare(Object left, Object right) {
        return ComparatorHelper.compareValues(((SessionMetadata) right).getTimestamp(), ((SessionMetadata) left).getTimestamp());
    }
}
