package payments.link;

// lookup result
public interface LinkAccountLookupResult {
}
