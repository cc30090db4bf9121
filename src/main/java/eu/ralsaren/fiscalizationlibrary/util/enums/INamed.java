/*
 * Lets enums expose a short code and a display name through one shared type.
 */
package eu.ralsaren.fiscalizationlibrary.util.enums;

public interface INamed {
	String getCode();
	String getName();
}
