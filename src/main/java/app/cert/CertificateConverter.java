/*
 * Declares one operation that turns an X.509 certificate into another X.509 certificate.
 */
package app.cert;

import java.security.cert.X509Certificate;

public interface CertificateConverter {
    X509Certificate convert(X509Certificate x509Certificate);
}
