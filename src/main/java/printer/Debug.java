package printer;

/**
 * Global switch for extra diagnostic logging, used by UsbDeviceLister.
 */
public abstract class Debug {

    /**
     * Nothing shown assigns this field, so isEnabled always returns true.
     */
    private static boolean enabled = true;

    /**
     * Is Debugging enabled?
     *
     * @return true if enabled
     */
    public static boolean isEnabled() {
        return enabled;
    }

}
