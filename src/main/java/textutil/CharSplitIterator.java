/*
 * Finds single-character separators for Splitter's iteration by asking the strategy's CharMatcher
 * for the next match and treating each match as one character wide.
 */
package textutil;

public class CharSplitIterator extends Splitter.SplitIterator {
  public final SplitterStrategy matcherStrategy;

  public CharSplitIterator(SplitterStrategy matcherStrategy, Splitter splitter, CharSequence toSplit) {
    super(splitter, toSplit);
    this.matcherStrategy = matcherStrategy;
  }

  @Override
  public final int separatorStart(int start) {
    SplitterStrategy matcher = matcherStrategy;
    // Example: on "a,b" with ',' from 0 this gives 1, and separatorEnd(1) gives 2, so the next
    // piece starts at 'b'.
    return matcher.matcher.indexIn(sequence, start);
  }

  @Override
  public final int separatorEnd(int separatorStart) {
    return separatorStart + 1;
  }
}
