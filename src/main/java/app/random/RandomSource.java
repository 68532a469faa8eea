package app.random;

import java.util.Random;

public abstract class RandomSource extends BaseRandom {
    public abstract Random random();

    @Override
    public final int nextInt() {
        return random().nextInt();
    }

    @Override
    public final int nextBits(int bitCount) {
        // Upper bitCount bits of a random int, or 0 when bitCount is 0
        return -bitCount >> 31 & random().nextInt() >>> 32 - bitCount;
    }
}
