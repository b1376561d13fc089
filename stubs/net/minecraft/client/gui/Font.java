// Stand-in for the game's font: every character is 6 pixels wide.
package net.minecraft.client.gui;

public class Font {

    public int width(Object text) {
        // Fixed width per character; the game's font measures each glyph.
        return text.toString().length() * 6;
    }
}
