/*
 * Enum declaring three constants, SYNCHRONIZED, PUBLICATION and NONE, with no fields or methods.
 */
package d6;

public enum LazyThreadSafetyMode {

    SYNCHRONIZED,

    PUBLICATION,

    NONE
}
