// Stand-in for the game's client: a window of 400 x 240 that shows one screen.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;

public class Minecraft {

    public Screen screen;

    public void setScreen(Screen screen) {
        this.screen = screen;
        // A null screen throws here; the game's setScreen accepts null.
        screen.init(this, 400, 240);
    }
}
