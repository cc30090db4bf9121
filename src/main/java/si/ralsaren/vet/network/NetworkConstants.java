/*
 * Holds three public string constants, shared by name with other code.
 */
package si.ralsaren.vet.network;

public class NetworkConstants {
    public static final String OPERATION = "operation";
    public static final String OPERATION_JSON = "json";
    public static final String OPERATION_SET_ANIMAL = "setAnimal";
}
