/*
 * Exposes a code and a name; Format.sqlEnum stores the code.
 */
package renletix.si.custom;

public interface INamed {
	public String getCode();
	public String getName();
}
