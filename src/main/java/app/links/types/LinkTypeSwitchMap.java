package app.links.types;

import link.LinkType;

/** Maps {@link LinkType} ordinals to switch case labels. */
public abstract class LinkTypeSwitchMap {
  public static final int[] $SwitchMap$link$LinkType;

  static {
    int[] map = new int[LinkType.values().length];
    // NoSuchFieldError is swallowed so class setup survives a LinkType lacking EXTERNAL_LINK; that
    // slot stays 0.
    try {
      map[LinkType.EXTERNAL_LINK.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$link$LinkType = map;
  }
}
