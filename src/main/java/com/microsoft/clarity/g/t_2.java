/*
 * Orders views by their Z value, ascending, so a view with lower Z comes first.
 */
package com.microsoft.clarity.g;

import android.view.View;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class t_2 implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        return ComparisonsKt.compareValues(((View) left).getZ(), ((View) right).getZ());
    }
}
