/*
 * Holds a user's code and oib, set by the only constructor, beside constants naming the user
 * table, the username, id and uid, and two relation tables.
 */
package eu.ralsaren.fiscalizationlibrary.util.entity;

public class User {

    public static final String TABLE = "tRA_SetUser";
    public static final String USERNAME = "user_name";
    public static final String ID = "user_id";
    public static final String UID = "user_uid";

    public static final String USER_REL_TABLE = "tRA_SetUserUser";
    public static final String GROUP_REL_TABLE = "tRA_SetUserGroup";

    public String code;
    public String oib;

    public User(String code, String oib) {
        this.code = code;
        this.oib = oib;
    }

}
