/*
 * Declares how to turn fk.b_2 and ek.b_2 inputs into JCA public and private keys, where either
 * conversion may fail with IOException.
 */
package crypto.keys2;

import java.io.IOException;
import java.security.PrivateKey;
import java.security.PublicKey;

public interface KeyDecoder
{
    public PublicKey decodePublicKey(fk.b_2 publicKeyInput) throws IOException;
    
    public PrivateKey decodePrivateKey(ek.b_2 privateKeyInput) throws IOException;
}
