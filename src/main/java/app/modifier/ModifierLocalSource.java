/*
 * Declares read, which returns the value visible to a node for a key.
 */
package app.modifier;

public interface ModifierLocalSource {
    Object read(ModifierLocalKey modifierLocalKey);
}
