package services.utils;

/**
 * Declares no members, so a reference of this type exposes no callable methods.
 */
public interface Strings {
}
