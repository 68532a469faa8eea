/*
 * Orders payload metadata by ascending page number. In q_2, orders windows by p's decor-view Z
 * order, with a floating check as tie-breaker.
 */
package com.microsoft.clarity.g;

import android.view.Window;

import com.microsoft.clarity.models.PayloadMetadata;

import java.util.Comparator;

import comparisons.ComparatorHelper;

public final class Q_2 implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        return ComparatorHelper.compareValues(((PayloadMetadata) left).getPageNum(), ((PayloadMetadata) right).getPageNum());
    }
}

final class q_2 implements Comparator {
    public final p a;

    public q_2(p windowComparator) {
        this.a = windowComparator;
    }

    @Override
    public final int compare(Object left, Object right) {
        int compare = this.a.compare(left, right);
        // isFloating decides only when the Z values are equal. false sorts before true, so a
        // non-floating window comes before a floating one at the same depth.
        if (compare == 0) {
            return ComparatorHelper.compareValues(Boolean.valueOf(((Window) left).isFloating()), Boolean.valueOf(((Window) right).isFloating()));
        }
        return compare;
    }
}
