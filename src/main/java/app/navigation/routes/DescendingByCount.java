package app.navigation.routes;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DescendingByCount implements Comparator {
    // arguments swapped so that higher counts come first
    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments must be CountedEntry or the cast throws. For example, counts 3 and 7 sort
        // as 7, 3.
        return ComparisonsKt.compareValues(((CountedEntry) obj2).count, ((CountedEntry) obj).count);
    }
}
