// Stand-in for the loader's mod annotation: marks a mod class with its id.
package net.minecraftforge.fml.common;

/**
 * No runtime retention, so unlike the loader's annotation it is not visible to reflection.
 */
public @interface Mod {
    String value();
}
