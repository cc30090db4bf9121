/*
 * Holds an int and notifies java.util.Observable observers on every set, even when the value is
 * unchanged.
 */
package welnetro;

import java.util.Observable;

public class ObservableValue extends Observable {

    private int value;

    public ObservableValue(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
        setChanged();
        notifyObservers();
    }
}
