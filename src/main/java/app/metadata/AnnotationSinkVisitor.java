/*
 * Wraps an annotation visitor used for an annotation that is the value of a named argument. Every
 * visit call goes straight to the wrapped visitor. visitEnd ends that visitor and then stores one
 * Ii.a_2, built from L_2.p0 over the annotation list, in the sink under the stored name.
 */
package app.metadata;

import java.util.ArrayList;

public final class AnnotationSinkVisitor implements AnnotationVisitor {
    /**
     * Holds the same object as delegate; the forwarding methods use this field and visitEnd uses
     * delegate.
     */
    public final AnnotationVisitor delegateCopy;
    public final AnnotationVisitor delegate;
    /**
     * Argument name used by visitEnd's putArgument, separate from the name parameters of the
     * forwarding methods.
     */
    public final Ci.f_2 name;
    public final ArgumentCollector.Sink sink;
    public final ArrayList annotations;

    public AnnotationSinkVisitor(AnnotationVisitor delegate, ArgumentCollector.Sink sink, Ci.f_2 name, ArrayList<ei.c_2> annotations) {
        this.delegate = delegate;
        this.sink = sink;
        this.name = name;
        this.annotations = annotations;
        this.delegateCopy = delegate;
    }

    @Override // app.metadata.AnnotationVisitor
    public final void visitEnd() {
        // Ending the wrapped visitor first means the list is read only after its end step has run.
        this.delegate.visitEnd();
        // Each visitEnd call stores one argument under the same name, so a second call puts that
        // name again.
        this.sink.putArgument(this.name, new Ii.a_2((ei.c_2) collections.L_2.p0(this.annotations)));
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
