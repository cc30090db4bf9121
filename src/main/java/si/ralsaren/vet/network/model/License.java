/*
 * Empty class with no fields or methods beyond those inherited from Object.
 */
package si.ralsaren.vet.network.model;

public class License {
}
