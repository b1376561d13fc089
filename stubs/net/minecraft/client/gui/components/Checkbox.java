// Stand-in for the game's checkbox: a click toggles it.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class Checkbox extends AbstractWidget {

    private boolean selected;

    private Checkbox(Component message, Font font) {
        super(0, 0, 24 + font.width(message), 20, message);
    }

    public static Checkbox builder(Component message, Font font) {
        return new Checkbox(message, font);
    }

    public Checkbox pos(int x, int y) {
        this.x = x;
        this.y = y;
        return this;
    }

    public Checkbox selected(boolean selected) {
        this.selected = selected;
        return this;
    }

    public Checkbox build() {
        return this;
    }

    public boolean selected() {
        return selected;
    }

    @Override
    public String label() {
        // The game draws a box for the state; this stub prefixes the label text instead.
        return (selected ? "[x] " : "[ ] ") + super.label();
    }

    @Override
    public void onClick(double mouseX, double mouseY) {
        selected = !selected;
    }
}
