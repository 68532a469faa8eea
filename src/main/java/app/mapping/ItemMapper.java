/*
 * Stateless function object, shared as INSTANCE, that casts its argument to RawItem and converts
 * it through ItemConverter.
 */
package app.mapping;

import app.items.ItemConverter;
import app.items.RawItem;

import kotlin.jvm.functions.Function1;

public class ItemMapper implements Function1 {
    public static final ItemMapper INSTANCE = new ItemMapper();

    @Override
    public final Object invoke(Object obj) {
        return ItemConverter.convert((RawItem) obj);
    }
}
