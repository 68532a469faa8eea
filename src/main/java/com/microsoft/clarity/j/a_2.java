/*
 * Forwards a float and two ints to NumberMath.combine and returns its result.
 */
package com.microsoft.clarity.j;

import numeric.NumberMath;

public abstract class a_2 {
    public static int a(float value, int first, int second) {
        return NumberMath.combine(value, first, second);
    }
}
