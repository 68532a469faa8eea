/*
 * Callbacks for the unnamed elements of one array argument, ending with visitEnd.
 */
package app.metadata;

public interface ArrayVisitor {
    AnnotationVisitor visitAnnotationElement(Ci.b_2 classId);

    void visitElement(Object value);

    void visitEnd();

    void visitEnumValue(Ci.b_2 enumClassId, Ci.f_2 enumEntryName);

    void visitPrimitive(Ii.f_2 value);
}
