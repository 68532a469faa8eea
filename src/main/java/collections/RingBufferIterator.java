/*
 * Reads a RingBuffer's elements in order from startIndex, wrapping around at capacity. It stops
 * after the number of elements that size() reported when the iterator was built.
 */
package collections;

public final class RingBufferIterator extends AbstractStateIterator {
  public final RingBuffer source;
  public int index;
  public int remaining;

  public RingBufferIterator(RingBuffer ringBuffer) {
    this.source = ringBuffer;
    this.remaining = ringBuffer.size();
    this.index = ringBuffer.startIndex;
  }

  @Override // collections.AbstractStateIterator
  public final void computeNext() {
    int i = this.remaining;
    if (i == 0) {
      this.state = 2;
      return;
    }
    RingBuffer ringBuffer = this.source;
    Object[] objArr = ringBuffer.buffer;
    int i2 = this.index;
    this.nextValue = objArr[i2];
    this.state = 1;
    // Wraps the slot: with capacity 4 and index 3, the next read is slot 0.
    this.index = (i2 + 1) % ringBuffer.capacity;
    this.remaining = i - 1;
  }
}
