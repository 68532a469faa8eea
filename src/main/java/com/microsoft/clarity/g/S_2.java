/*
 * Extends Q_2's page ordering: payloads on the same page fall back to ascending sequence, so page
 * 2 sequence 5 and page 2 sequence 3 sort as 3 then 5.
 */
package com.microsoft.clarity.g;

import com.microsoft.clarity.models.PayloadMetadata;

import java.util.Comparator;

import comparisons.ComparatorHelper;

public final class S_2 implements Comparator {
    public final Q_2 a;

    public S_2(Q_2 pageComparator) {
        this.a = pageComparator;
    }

    @Override
    public final int compare(Object left, Object right) {
        int compare = this.a.compare(left, right);
        if (compare == 0) {
            return ComparatorHelper.compareValues(Integer.valueOf(((PayloadMetadata) left).getSequence()), Integer.valueOf(((PayloadMetadata) right).getSequence()));
        }
        return compare;
    }
}
