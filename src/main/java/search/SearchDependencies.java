/*
 * Stateless injectable type, used as the separator factory by SearchResultMapper.
 */
package search;

import javax.inject.Inject;

public final class SearchDependencies {
    @Inject
    public SearchDependencies() {
    }
}
