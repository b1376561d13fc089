// Stand-in for the game's screen: draws its widgets' labels and hands them clicks.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {

    public final Component title;
    protected int width, height;
    protected Font font = new Font();
    protected Minecraft minecraft;
    private final List<AbstractWidget> widgets = new ArrayList<>();

    protected Screen(Component title) {
        this.title = title;
    }

    public void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.width = width;
        this.height = height;
        widgets.clear();
        init();
    }

    protected void init() {
    }

    protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
        widgets.add(widget);
        return widget;
    }

    public void render(GuiGraphics g, int mouseX, int mouseY, float delta) {
        widgets.forEach(widget -> widget.render(g, font));
    }

    /**
     * The game's version also takes a button and returns whether the click was handled; here the
     * first widget under the point gets onClick.
     */
    public void mouseClicked(double mouseX, double mouseY) {
        widgets.stream().filter(widget -> widget.isMouseOver(mouseX, mouseY)).findFirst()
                .ifPresent(widget -> widget.onClick(mouseX, mouseY));
    }

    public boolean isPauseScreen() {
        return true;
    }
}
