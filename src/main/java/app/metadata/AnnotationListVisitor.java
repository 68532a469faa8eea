/*
 * Wraps an annotation visitor used for an annotation inside an array argument. Every visit call
 * goes straight to the wrapped visitor. visitEnd ends that visitor and then adds one Ii.a_2, built
 * from L_2.p0 over the annotation list, to the array collector's elements.
 */
package app.metadata;

import java.util.ArrayList;

public final class AnnotationListVisitor implements AnnotationVisitor {
    /**
     * Holds the same object as delegate; the forwarding methods use this field and visitEnd uses
     * delegate.
     */
    public final AnnotationVisitor delegateCopy;
    public final AnnotationVisitor delegate;
    public final ArrayArgumentCollector sink;
    public final ArrayList annotations;

    public AnnotationListVisitor(AnnotationVisitor delegate, ArrayArgumentCollector sink, ArrayList<ei.c_2> annotations) {
        this.delegate = delegate;
        this.sink = sink;
        this.annotations = annotations;
        this.delegateCopy = delegate;
    }

    @Override // app.metadata.AnnotationVisitor
    public final void visitEnd() {
        // The wrapped visitor ends before the list is read, so anything it does at its end is in
        // place when L_2.p0 reads the list.
        this.delegate.visitEnd();
        // Each visitEnd call adds exactly one element, so calling it twice adds two.
        this.sink.elements.add(new Ii.a_2((ei.c_2) collections.L_2.p0(this.annotations)));
    }

    @Override // app.metadata.AnnotationVisitor
    public final void visitValue(Ci.f_2 name, Ii.f_2 value) {
        this.delegateCopy.visitValue(name, value);
    }

    @Override // app.metadata.AnnotationVisitor
    public final void visitConstant(Ci.f_2 name, Object value) {
        this.delegateCopy.visitConstant(name, value);
    }

    @Override // app.metadata.AnnotationVisitor
    public final ArrayVisitor visitArray(Ci.f_2 name) {
        return this.delegateCopy.visitArray(name);
    }

    @Override // app.metadata.AnnotationVisitor
    public final void visitEnumEntry(Ci.f_2 name, Ci.b_2 enumClassId, Ci.f_2 enumEntryName) {
        this.delegateCopy.visitEnumEntry(name, enumClassId, enumEntryName);
    }

    @Override // app.metadata.AnnotationVisitor
    public final AnnotationVisitor visitAnnotation(Ci.b_2 classId, Ci.f_2 name) {
        return this.delegateCopy.visitAnnotation(classId, name);
    }
}
