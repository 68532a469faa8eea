/*
 * Holds integer identifiers for the backup-rules and data-extraction-rules XML resources.
 */
package ai.melrorex.android;

public final class R$xml {
    public static int backup_rules = 2132148224;

    public static int data_extraction_rules = 2132148225;

    private R$xml() {}
  }
