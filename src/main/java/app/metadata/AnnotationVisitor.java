/*
 * Callbacks for one annotation's arguments, each keyed by name: values, constants, enum entries,
 * arrays and nested annotations, then visitEnd.
 */
package app.metadata;

public interface AnnotationVisitor {
    ArrayVisitor visitArray(Ci.f_2 name);

    AnnotationVisitor visitAnnotation(Ci.b_2 classId, Ci.f_2 name);

    void visitEnd();

    void visitEnumEntry(Ci.f_2 name, Ci.b_2 enumClassId, Ci.f_2 enumEntryName);

    void visitConstant(Ci.f_2 name, Object value);

    void visitValue(Ci.f_2 name, Ii.f_2 value);
}
