/*
 * Public key in X.509 form that wraps parsed public key parameters. It encodes them on the first
 * getEncoded call and caches the bytes. Equality and the hash code are computed from those encoded
 * bytes, and the algorithm name is the normalised name of the key's parameter set.
 */
package app.keys;

import app.keyfactory.ProviderRegistry;
import app.keyparams.PublicKeyParameters;
import app.keyspi.KeyInfoEncoder;
import app.util.ArrayUtils;
import app.util.StringUtils;
import app.x509.PublicKeyInfo;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

public class X509PublicKey implements PublicKey, Key {
    public final transient String algorithm;
    public transient byte[] encoded;
    public final transient PublicKeyParameters info;

    public X509PublicKey(PublicKeyParameters keyParameters) {
        this.info = keyParameters;
        this.algorithm = StringUtils.normalize(this.info.parameters.name);
    }

    public X509PublicKey(PublicKeyInfo publicKeyInfo) throws IOException {
        // Parsing goes through ProviderRegistry; the cast fails with ClassCastException if the
        // result is not PublicKeyParameters.
        this.info = (PublicKeyParameters) ProviderRegistry.createKey(publicKeyInfo);
        this.algorithm = StringUtils.normalize(this.info.parameters.name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof X509PublicKey)) {
            return false;
        }
        X509PublicKey x509PublicKey = (X509PublicKey) obj;
        return Arrays.equals(getEncoded(), x509PublicKey.getEncoded());
    }

    @Override
    public final String getAlgorithm() {
        return this.algorithm;
    }

    @Override
    public final byte[] getEncoded() {
        // The field is set on first use without locking, so concurrent first calls may each
        // encode.
        if (this.encoded == null) {
            this.encoded = KeyInfoEncoder.encodePublicKey(this.info);
        }
        return ArrayUtils.copy(this.encoded);
    }

    @Override
    public final String getFormat() {
        return "X.509";
    }

    @Override
    public final int hashCode() {
        return ArrayUtils.hash(getEncoded());
    }
}
