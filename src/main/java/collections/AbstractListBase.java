/*
 * An empty subclass of CollectionUtils that adds no members or behavior of its own.
 */
package collections;

public class AbstractListBase extends CollectionUtils {
}
