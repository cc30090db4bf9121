/*
 * Declares a public class that has no fields or methods.
 */
package si.ralsaren.vet.invoice;

public class MoveCalculationsUtil {
}
