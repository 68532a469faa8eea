/*
 * Hands every annotation it receives to an AnnotationReader, together with one list kept for the
 * listener's lifetime, and returns the reader's visitor; visitEnd does nothing.
 */
package app.metadata;

import java.util.ArrayList;

public final class AnnotationCollectorImpl implements AnnotationListener {
    public final ArrayList annotations;
    public final AnnotationReader reader;

    public AnnotationCollectorImpl(AnnotationReader reader, ArrayList<Object> annotations) {
        this.reader = reader;
        this.annotations = annotations;
    }

    @Override // app.metadata.AnnotationListener
    public final void visitEnd() {
    }

    @Override // app.metadata.AnnotationListener
    public final AnnotationVisitor visitAnnotation(Ci.b_2 classId, ii.b_2 source) {
        // The same list instance goes to every readAnnotation call.
        return this.reader.readAnnotation(classId, source, this.annotations);
    }
}
