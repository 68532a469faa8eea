/*
 * Zero-argument function that reads one of two fields of a CardMetadataSource on each call: index
 * 0 gives source.first, and any other index, such as 1 or -3, gives source.second.
 */
package app.flow2;

import cards.CardMetadataSource;
import functions.Function0;

public final class ValueSupplier implements Function0 {
    public final int index;
    public final CardMetadataSource source;

    public ValueSupplier(CardMetadataSource source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return source.first;
            default:
                return source.second;
        }
    }
}
