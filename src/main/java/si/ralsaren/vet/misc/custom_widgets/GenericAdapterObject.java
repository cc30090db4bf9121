package si.ralsaren.vet.misc.custom_widgets;

/**
 * interface for objects shown in an adapter
 */
public interface GenericAdapterObject {

    /**
     * describes object to be shown in adapter
     * @return String of object to be shown in adapter
     */
    String getDescription();
}
