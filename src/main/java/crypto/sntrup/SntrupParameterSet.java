/*
 * Fixed catalogue of six named parameter sets, each built from a name string and eight integers
 * given in the constructor's parameter order. The constructor is private, so code outside this
 * class can use only these constants and can compare them by identity.
 */
package crypto.sntrup;

public class SntrupParameterSet {

    /**
     * Each constant's name string is the constant name in lower case; for example, SNTRUP761 uses
     * "sntrup761".
     */
    public static final SntrupParameterSet SNTRUP653 = new SntrupParameterSet("sntrup653", 653, 4621, 288, 994, 865, 994, 1518, 32);

    public static final SntrupParameterSet SNTRUP761 = new SntrupParameterSet("sntrup761", 761, 4591, 286, 1158, 1007, 1158, 1763, 32);

    public static final SntrupParameterSet SNTRUP857 = new SntrupParameterSet("sntrup857", 857, 5167, 322, 1322, 1152, 1322, 1999, 32);

    public static final SntrupParameterSet SNTRUP953 = new SntrupParameterSet("sntrup953", 953, 6343, 396, 1505, 1317, 1505, 2254, 32);

    public static final SntrupParameterSet SNTRUP1013 = new SntrupParameterSet("sntrup1013", 1013, 7177, 448, 1623, 1423, 1623, 2417, 32);

    public static final SntrupParameterSet SNTRUP1277 = new SntrupParameterSet("sntrup1277", 1277, 7879, 492, 2067, 1815, 2067, 3059, 32);


    private SntrupParameterSet(
            String name,
            int n,
            int q,
            int weight,
            int noisespace,
            int InputPrivateKeysCount,
            int KeyToCiphertextCount,
            int CiphertextCount,
            int SharedSecretCount
            ) {

    }

}
