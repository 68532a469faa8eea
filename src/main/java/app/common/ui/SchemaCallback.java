/*
 * An unchecked exception with the four usual RuntimeException constructors, each passing its
 * arguments straight to the superclass.
 */
package app.common.ui;

public final class SchemaCallback extends RuntimeException { public SchemaCallback() { super(); }

public SchemaCallback(String message) {
    super(message);
}

public SchemaCallback(String message, Throwable cause) {
    super(message, cause);
}

public SchemaCallback(Throwable cause) {
    super(cause);
}
}
