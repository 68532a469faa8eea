package bike;

import java.util.HashMap;

public class PrecomputedTable
{
    public PrecomputedTable(int r)
    {
        HashMap<Integer, Integer> table = new HashMap<Integer, Integer>();

        // The modulus must be odd and below 2^16
        if ((~0xfffe & r) != 1)
        {
            throw new IllegalArgumentException();
        }

        int r2 = r - 2;
        // This is the bit count of r2; e.g. r = 12323 gives r2 = 12321, which has 14 bits.
        int r2BitLength = 32 - Integer.numberOfLeadingZeros(r2);

        // Newton iteration for the inverse of -r modulo 2^32
        int rModulus = -r;
        // x = -r is already correct to 3 bits because an odd square is 1 mod 8; each step doubles
        // that to 6, 12, 24 and then 48, so four steps cover all 32 bits, and int overflow is the
        // intended reduction mod 2^32.
        int rModulus2 = (2 - (rModulus * rModulus)) * rModulus;
        int rModulus3 = (2 - (rModulus * rModulus2)) * rModulus2;
        int rModulus4 = (2 - (rModulus * rModulus3)) * rModulus3;
        int rModulusI = (2 - (rModulus * rModulus4)) * rModulus4;

        // Iterate over the bits of r2, storing the values for each power of two
        // and for each lower part of r2 below a set bit
        for (int bit = 1; bit < r2BitLength; bit++)
        {
            // Powers of two below 64 are never stored.
            int foldedValue = 1 << (bit - 1);

            if (foldedValue >= 64 && !table.containsKey(foldedValue))
            {
                table.put(foldedValue, montgomeryPow(r, rModulusI, foldedValue));
            }

            if ((r2 & 1 << bit) == 0)
            {
                continue;
            }
            // Fold: the bits of r2 below the current one
            int foldIndex = r2 & ((1 << bit) - 1);

            // For r2 = 12321 (bits 13, 12, 5 and 0), bits 5 and 12 give folds 1 and 33; only the
            // fold at bit 13, 4129, reaches 64.
            if (foldIndex >= 64 && !table.containsKey(foldIndex))
            {
                table.put(foldIndex, montgomeryPow(r, rModulusI, foldIndex));
            }
        }

    }

    // Montgomery reduction of 1 by 2^expIn modulo msb
    public static int montgomeryPow(int msb, int rModulus, int expIn)
    {
        int exp = expIn;
        int acc = 1;
        // rModulus must satisfy rModulus * msb = -1 mod 2^32, so the low 32 bits of m cancel and
        // the shift divides exactly; e.g. expIn = 70 takes two full steps and then one 6-bit step.
        while (exp >= 32)
        {
            long m = ((((long)acc * (long)rModulus) & 0xffffffffL) * (long)msb) + (long)acc;
            acc = (int)(m >>> 32);
            exp -= 32;
        }

        if (exp > 0)
        {
            // The last 1 to 31 bits use the same cancellation modulo 2^exp; the mask has its top
            // bit clear, so widening it to long keeps it positive.
            int mask = 0xffffffff >>> (32 - exp);
            long m = ((((long)acc * (long)rModulus) & mask) * (long)msb) + (long)acc;
            acc = (int)(m >>> exp);
        }
        return acc;
    }

}
