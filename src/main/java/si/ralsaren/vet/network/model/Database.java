package si.ralsaren.vet.network.model;

import java.io.Serializable;

/**
 * One of the practice's databases the backend lists at sign-in (api databases). The id is sent back
 * in the dbid header of every request once the user has chosen it.
 */
public class Database implements Serializable {

    private String id;

    private String name;

    private String anBuildNo;

    private String acServerVersion;

    /**
     * The lowest version code of the app this database accepts (sign-in checks it).
     */
    private Integer minMobileVersionCode;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAnBuildNo() {
        return anBuildNo;
    }

    public String getAcServerVersion() {
        return acServerVersion;
    }

    public Integer getMinMobileVersionCode() {
        return minMobileVersionCode;
    }

    /**
     * The name, as the database choice list shows it.
     */
    @Override
    public String toString() {
        return name;
    }
}
