/*
 * Receives each annotation by class id and source, returning a visitor for its arguments, then
 * visitEnd.
 */
package app.metadata;

public interface AnnotationListener {
    AnnotationVisitor visitAnnotation(Ci.b_2 classId, ii.b_2 source);

    void visitEnd();
}
