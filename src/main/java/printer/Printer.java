package printer;

import eu.ralsaren.posprinting.PrintException;

/**
 * Operations every printer returned by PrinterFactory supports. cut is the only one declaring a
 * checked PrintException. Call closeConnection when finished.
 */
abstract public interface Printer {

    /**
     * Initialize printer
     */
    void initialize();

    /**
     * Feed papers
     *
     * @param lines number of lines to feed
     */
    void feedLines(int lines);

    /**
     * Print text
     *
     * @param text    text to print
     */
    void printText(String text);

    /**
     * Generate barcode
     *
     * @param content content to encode
     * @param type    barcode type
     */
    void printBarcode(String content, int type);

    /**
     * Cut papers
     *
     * @throws PrintException
     */
    void cut() throws PrintException;

    /**
     * Close connection to printer
     */
    void closeConnection();
}
