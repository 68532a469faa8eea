package crypto.kdf;

import hashing.Hasher;

/**
 * KDF counter-based key generator.
 */
public class KdfCounterGenerator {

    public int index;
    public int counter;

    public final byte[] prefix;
    public final byte[] label;
    public final Hasher digest;

    public KdfCounterGenerator(byte[] prefix, byte[] label, Hasher digest) {
        this.prefix = prefix;
        this.label = label;
        this.digest = digest;
    }

    /**
     * Hashes the prefix, counter, index, a 0xFF marker and the label into {@code targetKey}.
     *
     * @param offset start index in the targetKey array
     * @param createCopy whether to advance the index afterwards
     * @param targetKey the target key array
     */
    public final void generate(int offset, boolean createCopy, byte[] targetKey) {
        // Every digest output must fit from offset to the end of the array; a shorter tail throws
        // before anything is hashed.
        int targetLen = targetKey.length - offset;
        if (targetLen < digest.outputSize()) {
            throw new IllegalArgumentException("target length is less than digest size.");
        }

        digest.update(0, prefix.length, prefix);
        // Counter is hashed as four big-endian bytes, but only the low 16 bits of index are
        // hashed, so index 65536 hashes the same as 0.
        digest.update((byte) (counter >>> 24));
        digest.update((byte) (counter >>> 16));
        digest.update((byte) (counter >>> 8));
        digest.update((byte) counter);
        digest.update((byte) (index >>> 8));
        digest.update((byte) index);
        digest.update((byte) 255);
        digest.update(0, label.length, label);
        digest.finish(offset, targetKey);
        // Counter never changes here; only index advances, and only when createCopy is true.
        if (createCopy) {
            index++;
        }
    }
}
