/*
 * An empty subclass of DayLabelContentUpdate that declares no members of its own.
 */
package collections;

public class AbstractSizedList extends DayLabelContentUpdate {
}
