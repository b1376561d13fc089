// Stand-in for the game's slider: a click sets its 0..1 value from the mouse's x.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractSliderButton extends AbstractWidget {

    protected double value;

    public AbstractSliderButton(int x, int y, int width, int height, Component message, double value) {
        super(x, y, width, height, message);
        this.value = value;
    }

    protected abstract void updateMessage();

    protected abstract void applyValue();

    @Override
    public void onClick(double mouseX, double mouseY) {
        // Not clamped to 0..1 here, unlike the game's slider.
        value = (mouseX - x) / (width - 1);
        applyValue();
        updateMessage();
    }
}
