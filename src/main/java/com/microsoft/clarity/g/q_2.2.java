package com.microsoft.clarity.g;

import android.view.Window;

import java.util.Comparator;

import comparisons.ComparatorHelper;

/**
 * Orders by Z first; on equal Z, non-floating windows sort before floating ones, because Boolean's
 * natural order puts false before true.
 */
public final class q_2 implements Comparator {
    public final p a;

    public q_2(p windowComparator) {
        this.a = windowComparator;
    }

    @Override
    public final int compare(Object left, Object right) {
        int compare = this.a.compare(left, right);
        if (compare == 0) {
            return ComparatorHelper.compareValues(Boolean.valueOf(((Window) left).isFloating()), Boolean.valueOf(((Window) right).isFloating()));
        }
        return compare;
    }
}
