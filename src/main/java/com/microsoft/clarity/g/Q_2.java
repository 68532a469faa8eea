package com.microsoft.clarity.g;

import com.microsoft.clarity.models.PayloadMetadata;

import java.util.Comparator;

import comparisons.ComparatorHelper;

/**
 * Orders payload metadata by page number, lowest first; S_2 uses this as its primary key.
 */
public final class Q_2 implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        return ComparatorHelper.compareValues(((PayloadMetadata) left).getPageNum(), ((PayloadMetadata) right).getPageNum());
    }
}
