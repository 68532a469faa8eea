package app.designsystem.components;

public abstract class AlignmentSwitchMap {
   // Maps each alignment to the branch index used by switches over it.
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[Alignment.values().length];
      // Swallowing NoSuchFieldError leaves that entry at 0 instead of failing class
      // initialisation.
      try {
         mapping[Alignment.Center.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[Alignment.Start.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[Alignment.End.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      $EnumSwitchMapping$0 = mapping;
   }
}
