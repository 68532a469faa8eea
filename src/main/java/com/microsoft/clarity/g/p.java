/*
 * Orders windows by the Z value of their decor views, lowest first; q_2 builds on it to break
 * ties.
 */
package com.microsoft.clarity.g;

import android.view.Window;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class p implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        return ComparisonsKt.compareValues(((Window) left).getDecorView().getZ(), ((Window) right).getDecorView().getZ());
    }
}
