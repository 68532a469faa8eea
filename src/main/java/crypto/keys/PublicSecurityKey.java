/*
 * Checks that a key byte array has the exact length required for category 5 or 6, then stores the
 * level and ol.a_2.a of the bytes, passing false to the superclass.
 */
package crypto.keys;

public final
class PublicSecurityKey
extends mk.a_2 {

	public final int category;

	public final byte[] keyBytes;

	public PublicSecurityKey(int level, byte[] bytes) {
		super(false);
		int length = bytes.length;
		int expectedLength;
		switch (level) {
			case 5: {
				expectedLength = 14880;
				break;
			}
			case 6: {
				expectedLength = 38432;
				break;
			}
			default: {
				throw new IllegalArgumentException(j.a_2.i(level, "unknown security category: "));
			}
		}
		// Example: level 6 needs exactly 38432 bytes; any other length throws the size error, and
		// a null array fails earlier, at bytes.length.
		boolean sizeMatches = length == expectedLength;
		if (sizeMatches) {
			this.category = level;
			this.keyBytes = ol.a_2.a(bytes);
			return;
		}
		throw new IllegalArgumentException("invalid key size for security category");
	}
}
