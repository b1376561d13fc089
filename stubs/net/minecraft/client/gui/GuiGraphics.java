// Stand-in for the game's drawing surface: prints each text with its position.
package net.minecraft.client.gui;

public class GuiGraphics {

    public void drawString(Font font, Object text, int x, int y, int colour, boolean shadow) {
        System.out.println("  (" + x + ", " + y + ") " + text);
    }
}
