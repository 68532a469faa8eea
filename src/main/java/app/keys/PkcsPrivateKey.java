/*
 * Private key in PKCS#8 form that wraps parsed key parameters and, when built from key info, that
 * info's attributes. The encoding is built on the first getEncoded call and cached in a field.
 * Equality and the hash code both come from the encoded bytes, so keys with identical encodings
 * compare equal.
 */
package app.keys;

import app.asn1.AttributeSet;
import app.keyfactory.PrivateKeyParametersFactory;
import app.keyparams.PrivateKeyParameters;
import app.keyspi.KeyInfoEncoder;
import app.pkcs.PrivateKeyInfo;
import app.util.ArrayUtils;
import app.util.StringUtils;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

public class PkcsPrivateKey implements PrivateKey, Key {
    /**
     * Every field is transient, so default Java serialization writes none of them.
     */
    public final transient String algorithm;
    public transient byte[] encoded;
    public final transient PrivateKeyParameters keyInfo;
    public final transient AttributeSet parameters;

    public PkcsPrivateKey(PrivateKeyParameters keyParameters) {
        // Keys built straight from parameters have no attributes, so the encoder receives null for
        // them.
        this.parameters = null;
        this.keyInfo = keyParameters;
        this.algorithm = StringUtils.normalize(keyParameters.parameters.name);
    }

    public PkcsPrivateKey(PrivateKeyInfo privateKeyInfo) throws IOException {
        // The factory result is cast to PrivateKeyParameters; any other result type fails here
        // with ClassCastException.
        this.keyInfo = (PrivateKeyParameters) PrivateKeyParametersFactory.createKey(privateKeyInfo);
        this.parameters = privateKeyInfo.attributes;
        this.algorithm = StringUtils.normalize(this.keyInfo.parameters.name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PkcsPrivateKey)) {
            return false;
        }
        PkcsPrivateKey pkcsPrivateKey = (PkcsPrivateKey) obj;
        return Arrays.equals(getEncoded(), pkcsPrivateKey.getEncoded());
    }

    @Override
    public final String getAlgorithm() {
        return this.algorithm;
    }

    @Override
    public final byte[] getEncoded() {
        // The cache is filled without locking, so concurrent first calls may each run the encoder
        // and assign the field.
        if (this.encoded == null) {
            this.encoded = KeyInfoEncoder.encodePrivateKey(this.keyInfo, this.parameters);
        }
        return ArrayUtils.copy(this.encoded);
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        return ArrayUtils.hash(getEncoded());
    }
}
