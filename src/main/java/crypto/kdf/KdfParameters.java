/*
 * Defines twenty fixed KDF parameter sets, each with an id, a keyBits value, a cost and a digest
 * identifier, and indexes them by id in BY_ID. Static fields initialize in textual order, so the
 * presets must stay above BY_ID or its initializer would read null and throw. BY_ID.get returns
 * null for any id outside 5 to 24.
 */
package crypto.kdf;

import digests.DigestIds;

import identifiers.TypeKey;

import java.util.HashMap;

/**
 * KDF parameter presets.
 */
public class KdfParameters {

    /**
     * Ids 5 to 9 use DigestIds.PRIMARY with keyBits 32 and costs rising in steps of 5 from 5 to
     * 25; every later block of five repeats this cost ladder.
     */
    public static final KdfParameters PRESET_5 = new KdfParameters(5, 32, 5, DigestIds.PRIMARY);
    public static final KdfParameters PRESET_6 = new KdfParameters(6, 32, 10, DigestIds.PRIMARY);
    public static final KdfParameters PRESET_7 = new KdfParameters(7, 32, 15, DigestIds.PRIMARY);
    public static final KdfParameters PRESET_8 = new KdfParameters(8, 32, 20, DigestIds.PRIMARY);
    public static final KdfParameters PRESET_9 = new KdfParameters(9, 32, 25, DigestIds.PRIMARY);
    /**
     * Ids 10 to 14 keep PRIMARY but use keyBits 24.
     */
    public static final KdfParameters PRESET_10 = new KdfParameters(10, 24, 5, DigestIds.PRIMARY);
    public static final KdfParameters PRESET_11 = new KdfParameters(11, 24, 10, DigestIds.PRIMARY);
    public static final KdfParameters PRESET_12 = new KdfParameters(12, 24, 15, DigestIds.PRIMARY);
    public static final KdfParameters PRESET_13 = new KdfParameters(13, 24, 20, DigestIds.PRIMARY);
    public static final KdfParameters PRESET_14 = new KdfParameters(14, 24, 25, DigestIds.PRIMARY);
    /**
     * Ids 15 to 24 mirror ids 5 to 14 with DigestIds.SECONDARY, so subtracting 10 from an id gives
     * the PRIMARY preset with the same keyBits and cost; for example, PRESET_17 and PRESET_7 both
     * hold 32 and 15.
     */
    public static final KdfParameters PRESET_15 = new KdfParameters(15, 32, 5, DigestIds.SECONDARY);
    public static final KdfParameters PRESET_16 = new KdfParameters(16, 32, 10, DigestIds.SECONDARY);
    public static final KdfParameters PRESET_17 = new KdfParameters(17, 32, 15, DigestIds.SECONDARY);
    public static final KdfParameters PRESET_18 = new KdfParameters(18, 32, 20, DigestIds.SECONDARY);
    public static final KdfParameters PRESET_19 = new KdfParameters(19, 32, 25, DigestIds.SECONDARY);
    public static final KdfParameters PRESET_20 = new KdfParameters(20, 24, 5, DigestIds.SECONDARY);
    public static final KdfParameters PRESET_21 = new KdfParameters(21, 24, 10, DigestIds.SECONDARY);
    public static final KdfParameters PRESET_22 = new KdfParameters(22, 24, 15, DigestIds.SECONDARY);
    public static final KdfParameters PRESET_23 = new KdfParameters(23, 24, 20, DigestIds.SECONDARY);
    public static final KdfParameters PRESET_24 = new KdfParameters(24, 24, 25, DigestIds.SECONDARY);

    /**
     * The raw map is filled by an anonymous subclass's instance initializer; that class is
     * Serializable without a serialVersionUID, hence the suppressed warning. Keys are autoboxed
     * Integer ids, all distinct, so the map holds 20 entries.
     */
    @SuppressWarnings("serial")
    public static final HashMap BY_ID = new HashMap() {{
        put(PRESET_5.id, PRESET_5);
        put(PRESET_6.id, PRESET_6);
        put(PRESET_7.id, PRESET_7);
        put(PRESET_8.id, PRESET_8);
        put(PRESET_9.id, PRESET_9);
        put(PRESET_10.id, PRESET_10);
        put(PRESET_11.id, PRESET_11);
        put(PRESET_12.id, PRESET_12);
        put(PRESET_13.id, PRESET_13);
        put(PRESET_14.id, PRESET_14);
        put(PRESET_15.id, PRESET_15);
        put(PRESET_16.id, PRESET_16);
        put(PRESET_17.id, PRESET_17);
        put(PRESET_18.id, PRESET_18);
        put(PRESET_19.id, PRESET_19);
        put(PRESET_20.id, PRESET_20);
        put(PRESET_21.id, PRESET_21);
        put(PRESET_22.id, PRESET_22);
        put(PRESET_23.id, PRESET_23);
        put(PRESET_24.id, PRESET_24);
    }};

    public final int id;
    public final int keyBits;
    public final int cost;
    public final TypeKey hashAlgorithm;

    /**
     * Stores the values without checks, and instances built here are not added to BY_ID.
     */
    public KdfParameters(int id, int keyBits, int cost, TypeKey hashAlgorithm) {
        this.id = id;
        this.keyBits = keyBits;
        this.cost = cost;
        this.hashAlgorithm = hashAlgorithm;
    }
}
