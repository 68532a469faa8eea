/*
 * Singleton lookup result for the case with no account: equals accepts any NoLinkAccountFound,
 * hashCode is a fixed constant and toString gives the class name.
 */
package payments.link;

public final class NoLinkAccountFound implements LinkAccountLookupResult {

    public static final NoLinkAccountFound INSTANCE = new NoLinkAccountFound();
    private NoLinkAccountFound() {
    }
    @Override
    public final boolean equals(Object obj) {
        return this == obj ? true : obj instanceof NoLinkAccountFound;
    }
    @Override
    public final int hashCode() {
        return 1700315421;
    }
    @Override
    public final String toString() {
        return "NoLinkAccountFound";
    }
}
