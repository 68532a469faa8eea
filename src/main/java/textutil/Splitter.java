package textutil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Splits text on one separator character. The defaults keep empty pieces and set no practical
 * limit on the number of pieces.
 */
public final class Splitter {
  public final Strategy strategy;
  public final boolean omitEmptyStrings;
  public final CharMatcher trimmer;
  public final int limit;

  private Splitter (Strategy strategy, boolean omitEmptyStrings, CharMatcher trimmer, int limit) {
    this.strategy = strategy;
    this.omitEmptyStrings = omitEmptyStrings;
    this.trimmer = trimmer;
    this.limit = limit;
  }

  private Splitter (Strategy strategy) {
    this(strategy, false, CharMatcher.Any.NONE, Integer.MAX_VALUE);
  }

  public static Splitter on(char separator) {
    return new Splitter(new SplitterStrategy(new CharMatcher.Is(separator)));
  }

  public List<String> split(CharSequence sequence) {
    Objects.requireNonNull(sequence);

    // The cast needs a SplitterStrategy, which is the only strategy on() creates.
    Iterator<String> iterator = new CharSplitIterator((SplitterStrategy) strategy, this, sequence);
    List<String> result = new ArrayList<String>();
    while (iterator.hasNext()) {
      result.add(iterator.next());
    }
    // Example: "a,,b" on ',' gives ["a", "", "b"], "a," gives ["a", ""], and "" gives [""]. The
    // returned list cannot be modified.
    return Collections.unmodifiableList(result);
  }

  /**
   * Yields the pieces between separators. offset becomes -1 once no separator remains, and limit
   * counts how many more pieces may still be split off.
   */
  public abstract static class SplitIterator extends AbstractIterator<String> {
    public int offset = 0;
    public final CharMatcher trimmer;
    public final boolean omitEmpty;
    public int limit;
    public final CharSequence sequence;

    public SplitIterator(Splitter splitter, CharSequence sequence) {
      this.trimmer = splitter.trimmer;
      this.omitEmpty = splitter.omitEmptyStrings;
      this.limit = splitter.limit;
      this.sequence = sequence;
    }

    @Override
    public final String computeNext() {
      /*
       * The returned string will be from the end of the last match to the beginning of the next
       * one. nextStart is the start position of the returned substring, while offset is the place
       * to start looking for a separator.
       */
      int nextStart = offset;
      while (offset != -1) {
        int start = nextStart;
        int end;

        int separatorPosition = separatorStart(offset);
        if (separatorPosition == -1) {
          end = sequence.length();
          // No separator is left, so this piece runs to the end and is the last one.
          offset = -1;
        } else {
          end = separatorPosition;
          offset = separatorEnd(separatorPosition);
        }
        if (offset == nextStart) {
          /*
           * This occurs when some pattern has an empty match, even if it doesn't match the empty
           * string -- for example, if it requires lookahead or the like. The offset must be
           * increased to look for separators beyond this point, without changing the start position
           * of the next returned substring -- so nextStart stays the same.
           */
          offset++;
          if (offset > sequence.length()) {
            offset = -1;
          }
          continue;
        }

        // Trimming happens before the empty check, so a piece made only of trimmed characters
        // counts as empty.
        while (start < end && trimmer.matches(sequence.charAt(start))) {
          start++;
        }
        while (end > start && trimmer.matches(sequence.charAt(end - 1))) {
          end--;
        }

        if (omitEmpty && start == end) {
          // Don't include the (unused) separator in next split string.
          nextStart = offset;
          continue;
        }

        // At limit 1 the rest of the input becomes the final piece, inner separators included;
        // only its two ends are trimmed.
        if (limit == 1) {
          // The limit has been reached, return the rest of the sequence as is.
          end = sequence.length();
          offset = -1;
          // Since end is now sequence.length(), we have to trim the end again.
          while (end > start && trimmer.matches(sequence.charAt(end - 1))) {
            end--;
          }
        } else {
          limit--;
        }

        return sequence.subSequence(start, end).toString();
      }
      // Nothing left to split: mark the iteration as finished.
      state = AbstractIterator.State.DONE;
      return null;
    }

    public abstract int separatorStart(int start);
    public abstract int separatorEnd(int separatorPosition);
  }
}
