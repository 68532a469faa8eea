/*
 * A Lazy whose value is supplied up front. isInitialized is always true, and toString prints a
 * null value as "null".
 */
package app.common.ui;

import java.io.Serializable;

public final class ComposableScreenI implements Lazy, Serializable { public final Object value;

public ComposableScreenI(Object value) {
    this.value = value;
}

@Override
public final Object getValue() {
    return this.value;
}

@Override
public final boolean isInitialized() {
    return true;
}

@Override
public final String toString() {
    return String.valueOf(this.value);
}
}
