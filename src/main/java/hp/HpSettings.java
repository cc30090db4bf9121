package hp;

/**
 * PCL sequences for HP printers taking raw jobs (port 9100 or Bluetooth). The builder decodes them
 * with ByteString.decodeHex, so each needs an even number of hex digits.
 */
public class HpSettings {

    // ESC E: printer reset, ends any earlier job.
    public String initSequence = "1b45";
    // ESC &k2G: a line feed also returns the carriage.
    public String lineTerminationSequence = "1b266b3247";
    // ESC (2N: ISO 8859-2 (Latin 2) symbol set, for the Croatian and Slovenian letters.
    public String symbolSetSequence = "1b28324e";
    public String charset = "ISO-8859-2";
}
