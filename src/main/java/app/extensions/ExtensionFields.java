/*
 * Declares static extension descriptors, built once when the class is initialised, in textual
 * order. Each one ties a field number and FieldType to an extended type's DEFAULT_INSTANCE.
 * Singular ones pass a default value (a message default instance, 0 or false) and a message
 * prototype or null, while repeated ones pass the element's default instance. Field numbers run
 * from 100 to 104, and no extended type reuses a number.
 */
package app.extensions;

import proto.ExtensionFactory;
import proto.FieldType;

import descriptor.ExtensionTargetA;
import descriptor.ExtensionTargetB;
import descriptor.ExtensionTargetC;
import descriptor.ExtensionTargetD;
import descriptor.ExtensionTargetE;
import descriptor.ExtensionTargetF;
import descriptor.ExtensionTargetG;
import descriptor.ExtensionTargetH;

public abstract class ExtensionFields {

  /**
   * Singular message extension, number 100, on ExtensionTargetA; the default value and the
   * prototype are both ExtensionMessageA's default instance.
   */
  public static final ExtensionFactory.Extension messageExtOnD =
      ExtensionFactory.newSingularExtension(
          ExtensionTargetA.DEFAULT_INSTANCE,
          ExtensionMessageA.DEFAULT_INSTANCE,
          ExtensionMessageA.DEFAULT_INSTANCE,
          100,
          FieldType.MESSAGE,
          ExtensionMessageA.class);

  public static final ExtensionFactory.Extension messageExtOnG =
      ExtensionFactory.newSingularExtension(
          ExtensionTargetB.DEFAULT_INSTANCE,
          ExtensionMessageA.DEFAULT_INSTANCE,
          ExtensionMessageA.DEFAULT_INSTANCE,
          100,
          FieldType.MESSAGE,
          ExtensionMessageA.class);

  /**
   * Scalar extensions pass null as the prototype and 0 as the default, so an unset field reads as
   * 0.
   */
  public static final ExtensionFactory.Extension intExtOnI =
      ExtensionFactory.newSingularExtension(
          ExtensionTargetB.DEFAULT_INSTANCE, 0, null, 101, FieldType.INT32, Integer.class);

  /**
   * ExtensionTargetC uses 100 for this message extension and 101 for the int below; a new
   * extension on C needs another number.
   */
  public static final ExtensionFactory.Extension messageExtOnJ =
      ExtensionFactory.newSingularExtension(
          ExtensionTargetC.DEFAULT_INSTANCE,
          ExtensionMessageB.DEFAULT_INSTANCE,
          ExtensionMessageB.DEFAULT_INSTANCE,
          100,
          FieldType.MESSAGE,
          ExtensionMessageB.class);

  public static final ExtensionFactory.Extension intExtOnE =
      ExtensionFactory.newSingularExtension(
          ExtensionTargetC.DEFAULT_INSTANCE, 0, null, 101, FieldType.INT32, Integer.class);

  /**
   * Despite the Bool in its name, this registers a repeated MESSAGE extension whose elements are
   * ExtensionTargetE.
   */
  public static final ExtensionFactory.Extension boolExtOnF =
      ExtensionFactory.newRepeatedExtension(
          ExtensionTargetD.DEFAULT_INSTANCE,
          ExtensionTargetE.DEFAULT_INSTANCE,
          100,
          FieldType.MESSAGE,
          ExtensionTargetE.class);

  /**
   * Boolean.FALSE is the default for this singular BOOL extension, number 101, on
   * ExtensionTargetD.
   */
  public static final ExtensionFactory.Extension
      boolExtOnG =
          ExtensionFactory.newSingularExtension(
              ExtensionTargetD.DEFAULT_INSTANCE,
              Boolean.FALSE,
              null,
              101,
              FieldType.BOOL,
              Boolean.class);

  public static final ExtensionFactory.Extension boolExtOnH =
      ExtensionFactory.newRepeatedExtension(
          ExtensionTargetF.DEFAULT_INSTANCE,
          ExtensionTargetE.DEFAULT_INSTANCE,
          100,
          FieldType.MESSAGE,
          ExtensionTargetE.class);

  /**
   * ExtensionTargetG carries four extensions, numbered 101 to 104.
   */
  public static final ExtensionFactory.Extension intExtOnI2 =
      ExtensionFactory.newSingularExtension(
          ExtensionTargetG.DEFAULT_INSTANCE, 0, null, 101, FieldType.INT32, Integer.class);

  public static final ExtensionFactory.Extension messageExtOnJ2 =
      ExtensionFactory.newRepeatedExtension(
          ExtensionTargetG.DEFAULT_INSTANCE,
          ExtensionTargetC.DEFAULT_INSTANCE,
          102,
          FieldType.MESSAGE,
          ExtensionTargetC.class);

  public static final ExtensionFactory.Extension intExtOnK =
      ExtensionFactory.newSingularExtension(
          ExtensionTargetG.DEFAULT_INSTANCE, 0, null, 103, FieldType.INT32, Integer.class);

  public static final ExtensionFactory.Extension intExtOnL =
      ExtensionFactory.newSingularExtension(
          ExtensionTargetG.DEFAULT_INSTANCE, 0, null, 104, FieldType.INT32, Integer.class);

  public static final ExtensionFactory.Extension intExtOnM =
      ExtensionFactory.newSingularExtension(
          ExtensionTargetH.DEFAULT_INSTANCE, 0, null, 101, FieldType.INT32, Integer.class);

  /**
   * Repeated message extension, number 102, whose elements are ExtensionTargetC; the same pairing
   * is registered on ExtensionTargetG above.
   */
  public static final ExtensionFactory.Extension messageExtOnN =
      ExtensionFactory.newRepeatedExtension(
          ExtensionTargetH.DEFAULT_INSTANCE,
          ExtensionTargetC.DEFAULT_INSTANCE,
          102,
          FieldType.MESSAGE,
          ExtensionTargetC.class);
}
