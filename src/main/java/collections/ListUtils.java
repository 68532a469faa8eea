package collections;

/**
 * An empty subclass of ListIndices that adds no members of its own.
 */
public class ListUtils extends ListIndices {
}
