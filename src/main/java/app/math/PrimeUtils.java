/*
 * Holds shared BigInteger constants and a guard for values that must be at least 2.
 */
package app.math;

import java.math.BigInteger;

public abstract class PrimeUtils {
    public static final BigInteger ONE;
    public static final BigInteger TWO;

    static {
        ONE = BigInteger.valueOf(1L);
        TWO = BigInteger.valueOf(2L);
        BigInteger.valueOf(3L);
    }

    public static void checkCandidate(BigInteger candidate) {
        // signum rejects zero and negatives, and bitLength rejects 1, whose bitLength is 1; 2
        // (binary 10) has bitLength 2 and passes.
        if (candidate == null || candidate.signum() < 1 || candidate.bitLength() < 2) {
            throw new IllegalArgumentException("'candidate' must be non-null and >= 2");
        }
    }
}
