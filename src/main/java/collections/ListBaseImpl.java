package collections;

/**
 * An empty subclass of AbstractListBase that adds no members of its own.
 */
public class ListBaseImpl extends AbstractListBase {
}
