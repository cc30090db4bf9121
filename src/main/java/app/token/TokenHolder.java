/*
 * Keeps the string passed to its constructor and returns it unchanged from getValue.
 */
package app.token;

public class TokenHolder {

    private String value;

    public TokenHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
