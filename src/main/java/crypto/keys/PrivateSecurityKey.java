/*
 * Validates and stores a key byte array for security category 5 or 6, passing true to the
 * superclass where the public key class passes false.
 */
package crypto.keys;

public final
class PrivateSecurityKey
extends mk.a_2 {

	public final int category;

	public final byte[] keyBytes;

	public PrivateSecurityKey(int level, byte[] bytes) {
		super(true);
		// Reading bytes.length first means a null array fails with NullPointerException before the
		// level is checked.
		int length = bytes.length;
		int expectedLength;
		switch (level) {
			case 5: {
				expectedLength = 5224;
				break;
			}
			case 6: {
				expectedLength = 12392;
				break;
			}
			default: {
				throw new IllegalArgumentException(j.a_2.i(level, "unknown security category: "));
			}
		}
		// Example: level 5 with 5224 bytes is accepted; 5223 bytes reaches the size error below.
		boolean sizeMatches = length == expectedLength;
		if (sizeMatches) {
			this.category = level;
			this.keyBytes = ol.a_2.a(bytes);
			return;
		}
		throw new IllegalArgumentException("invalid key size for security category");
	}
}
