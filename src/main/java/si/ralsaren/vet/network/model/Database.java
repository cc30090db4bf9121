package si.ralsaren.vet.network.model;

import java.io.Serializable;

/**
 * One of the practice's databases the server offers at sign-in (getDatabases). It travels in a
 * Bundle to DatabaseChoiceDialog, whose list shows toString().
 */
public class Database implements Serializable {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name == null ? "" : name;
    }
}
