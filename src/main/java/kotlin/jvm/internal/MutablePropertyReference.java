/*
 * Reference to a mutable Kotlin property. Its getter, setter and delegate all come from the
 * reflected KMutableProperty, which computeReflected obtains from Reflection.factory, and calling
 * the reference as a function reads the property through get.
 */
package kotlin.jvm.internal;

import reflect.Getter;
import reflect.KCallable;
import reflect.KMutableProperty;
import reflect.Setter;

public abstract class MutablePropertyReference extends PropertyReference implements KMutableProperty {
   public MutablePropertyReference() {
   }

   public MutablePropertyReference(Object receiver) {
      super(receiver);
   }

   @Override
   public Getter getGetter() {
      // Throws ClassCastException if the reflected object is not a KMutableProperty; the setter
      // and delegate lookups cast the same way.
      return ((KMutableProperty)this.getReflected()).getGetter();
   }

   @Override
   public Setter getSetter() {
      return ((KMutableProperty)this.getReflected()).getSetter();
   }

   public MutablePropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }

   @Override
   public KCallable computeReflected() {
      return Reflection.factory.mutableProperty(this);
   }

   @Override
   public Object getDelegate() {
      return ((KMutableProperty)this.getReflected()).getDelegate();
   }

   @Override
   public Object invoke() {
      return this.get();
   }
}
