/*
 * Orders strings by length, shortest first; strings of equal length compare as equal regardless of
 * content.
 */
package com.microsoft.clarity.g;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class e_2 implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        return ComparisonsKt.compareValues(((String) left).length(), ((String) right).length());
    }
}
