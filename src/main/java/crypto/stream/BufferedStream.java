/*
 * Keeps the given hk.a_2 object, which is also passed to the superclass, and answers a() by
 * delegating to that object's a().
 */
package crypto.stream;

import hk.n_2;

public class BufferedStream
extends n_2 {
	public final hk.a_2 cipher;

	public BufferedStream(hk.a_2 cipher) {
		super(cipher);
		this.cipher = cipher;
		int blockSize = cipher.a();
		byte[] ivBlock = new byte[blockSize];
		byte[] counterBlock = new byte[blockSize];
		byte[] outputBlock = new byte[blockSize];
	}

	@Override
	public final int a() {
		return this.cipher.a();
	}
}
