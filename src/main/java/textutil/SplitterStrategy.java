/*
 * Holds the CharMatcher that CharSplitIterator reads to find separators.
 */
package textutil;

public class SplitterStrategy implements Strategy {
  public final CharMatcher matcher;

  public SplitterStrategy(CharMatcher matcher) {
    this.matcher = matcher;
  }
}
