package eu.ralsaren.posprinting;

/**
 * The device has no Bluetooth adapter (BluetoothConnector.checkBluetoothEnabled). A disabled
 * adapter is not this: it is reported as false.
 */
public class NoBluetoothException extends Exception {

    public NoBluetoothException(String message) {
        super(message);
    }
}
