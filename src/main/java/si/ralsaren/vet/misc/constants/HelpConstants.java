/*
 * Holds the pieces of a help page address: a base ending in an id query parameter, a language
 * parameter prefix, and a default id value.
 */
package si.ralsaren.vet.misc.constants;

public class HelpConstants {
    public static final String URL_FIRST_PART = "https://help.example/DesktopModules/Wiki/mobile.aspx?htmlid=";
    public static final String URL_SECOND_PART = "&language=";
    public static final String DEFAULT_ID = "1003696";
}
