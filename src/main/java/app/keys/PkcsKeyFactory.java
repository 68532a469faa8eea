/*
 * Key factory that builds PKCS#8 private keys and X.509 public keys from parsed key info, and
 * turns them back into encoded key specs. The no-argument constructor gives the base factory the
 * six parameter-set identifiers in SUPPORTED_OIDS; the other constructor passes a single type key
 * instead. generatePublic and generatePrivate wrap the parsed info in X509PublicKey or
 * PkcsPrivateKey. engineGetKeySpec and engineTranslateKey accept only those two classes.
 */
package app.keys;

import app.asn1.TypeKey;
import app.keyspi.BaseKeyFactory;
import app.oids.ObjectIdentifiers;
import app.pkcs.PrivateKeyInfo;
import app.x509.PublicKeyInfo;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashSet;

public class PkcsKeyFactory extends BaseKeyFactory {
    /**
     * Filled once by the static initializer below, which runs before any constructor; the
     * no-argument constructor hands this same set to the base class.
     */
    public static final HashSet SUPPORTED_OIDS = new HashSet();

    static {
        SUPPORTED_OIDS.add(ObjectIdentifiers.FIRST_KEY_PARAMETER_SET);
        SUPPORTED_OIDS.add(ObjectIdentifiers.SECOND_KEY_PARAMETER_SET);
        SUPPORTED_OIDS.add(ObjectIdentifiers.THIRD_KEY_PARAMETER_SET);
        SUPPORTED_OIDS.add(ObjectIdentifiers.FOURTH_KEY_PARAMETER_SET);
        SUPPORTED_OIDS.add(ObjectIdentifiers.FIFTH_KEY_PARAMETER_SET);
        SUPPORTED_OIDS.add(ObjectIdentifiers.SIXTH_KEY_PARAMETER_SET);
    }

    public PkcsKeyFactory() {
        super(SUPPORTED_OIDS);
    }

    public PkcsKeyFactory(TypeKey typeKey) {
        super(typeKey);
    }

    @Override
    public final PublicKey generatePublic(PublicKeyInfo publicKeyInfo) throws IOException {
        return new X509PublicKey(publicKeyInfo);
    }

    @Override
    public final PrivateKey generatePrivate(PrivateKeyInfo privateKeyInfo) throws IOException {
        return new PkcsPrivateKey(privateKeyInfo);
    }

    /**
     * A PkcsPrivateKey yields a PKCS8EncodedKeySpec and an X509PublicKey yields an
     * X509EncodedKeySpec, both made from getEncoded(). A private key asked for an X.509 spec, or a
     * public key asked for a PKCS#8 spec, falls through to the unknown-specification error. A key
     * of any other class fails earlier with the unsupported-type error.
     */
    @Override
    public final KeySpec engineGetKeySpec(Key key, Class cls) throws InvalidKeySpecException {
        if (key instanceof PkcsPrivateKey) {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        } else if (!(key instanceof X509PublicKey)) {
            StringBuilder stringBuilder = new StringBuilder("Unsupported key type: ");
            stringBuilder.append(key.getClass());
            stringBuilder.append(".");
            throw new InvalidKeySpecException(stringBuilder.toString());
        } else if (X509EncodedKeySpec.class.isAssignableFrom(cls)) {
            return new X509EncodedKeySpec(key.getEncoded());
        }
        StringBuilder stringBuilder2 = new StringBuilder("Unknown key specification: ");
        stringBuilder2.append(cls);
        stringBuilder2.append(".");
        throw new InvalidKeySpecException(stringBuilder2.toString());
    }

    @Override
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        // Keys of these two classes are returned unchanged; a key of any other class, even one
        // holding the same material, is rejected.
        if ((key instanceof PkcsPrivateKey) || (key instanceof X509PublicKey)) {
            return key;
        }
        throw new InvalidKeyException("Unsupported key type");
    }
}
