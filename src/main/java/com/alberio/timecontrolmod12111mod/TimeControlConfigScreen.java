/*
 * Shows an in-game settings screen that edits copies of the time-control values and commits them
 * only on Done. init copies the statics into fields and lays out a checkbox, two sliders and two
 * buttons. The sliders rewrite their field on each move. Done copies the checkbox and the fields
 * back, saves the file and returns to the parent screen.
 */
package com.alberio.timecontrolmod12111mod;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class TimeControlConfigScreen extends Screen {

    private final Screen parent;
    private boolean enabled;
    private double daySpeed;
    private double nightSpeed;
    /**
     * Kept so Done can read the box's current state; the enabled field only seeds its initial
     * selection.
     */
    private Checkbox cbEnabled;

    public TimeControlConfigScreen(Screen parent) {
        super(Component.literal("Time Control Settings"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        this.enabled = TimeControlConfig.enabled;
        this.daySpeed = TimeControlConfig.daySpeed;
        this.nightSpeed = TimeControlConfig.nightSpeed;

        // Centres the 150-pixel-wide widgets horizontally and starts them 60 pixels above the
        // middle.
        int leftX = this.width / 2 - 75;
        int topY = this.height / 2 - 60;

        this.cbEnabled = this.addRenderableWidget(Checkbox.builder(
                Component.literal("Enable Time Control"),
                this.font
        ).pos(leftX, topY).selected(this.enabled).build());

        int dayY = topY + 30;
        int nightY = topY + 60;

        this.addRenderableWidget(new DaySlider(leftX, dayY, this.daySpeed));
        this.addRenderableWidget(new NightSlider(leftX, nightY, this.nightSpeed));

        int bottomY = this.height - 28;
        this.addRenderableWidget(Button.builder(Component.literal("Done"), btn -> {
                    TimeControlConfig.enabled = this.cbEnabled.selected();
                    TimeControlConfig.daySpeed = this.daySpeed;
                    TimeControlConfig.nightSpeed = this.nightSpeed;
                    TimeControlConfig.save();
                    // The level tick reads these statics directly, so the new speeds apply from
                    // its next run without a restart.
                    this.minecraft.setScreen(parent);
                }).bounds(this.width / 2 - 155, bottomY, 150, 20).build());

        this.addRenderableWidget(Button.builder(Component.literal("Cancel"), btn -> {
                    // Discards the slider edits, which live only in this screen's fields.
                    this.minecraft.setScreen(parent);
                }).bounds(this.width / 2 + 5, bottomY, 150, 20).build());
    }

    @Override
    public void render(GuiGraphics g, int mouseX, int mouseY, float delta) {
        // Widgets are drawn first, so the title and hint are painted over them.
        super.render(g, mouseX, mouseY, delta);

        int titleW = this.font.width(this.title);
        g.drawString(this.font, this.title, this.width / 2 - titleW / 2, 20, 0xFFFFFFFF, true);

        String hint = "Adjust day/night speed multipliers. 1.0 = normal speed.";
        int hintW = this.font.width(hint);
        g.drawString(this.font, hint, this.width / 2 - hintW / 2, this.height / 2 + 80, 0xFFAAAAAA, false);
    }

    @Override
    public boolean isPauseScreen() {
        // Returning false keeps the game running while this screen is open.
        return false;
    }

    private class DaySlider extends AbstractSliderButton {
        public DaySlider(int x, int y, double value) {
            // Maps a speed in 0.1–50 to the slider's 0–1 position; the default 1.0 gives 0.9/49.9
            // ≈ 0.018.
            super(x, y, 150, 20, Component.literal(""), (value - 0.1) / 49.9);
            // The label passed to super is empty, so without this call it would stay blank until
            // the first move.
            this.updateMessage();
        }

        @Override
        protected void updateMessage() {
            this.setMessage(Component.literal(String.format("Day Speed: %.1fx", daySpeed)));
        }

        @Override
        protected void applyValue() {
            // This is the inverse of the constructor mapping: position 0.5 gives 0.1 + 24.95 =
            // 25.05x.
            daySpeed = 0.1 + this.value * 49.9;
        }
    }

    private class NightSlider extends AbstractSliderButton {
        public NightSlider(int x, int y, double value) {
            super(x, y, 150, 20, Component.literal(""), (value - 0.1) / 49.9);
            this.updateMessage();
        }

        @Override
        protected void updateMessage() {
            this.setMessage(Component.literal(String.format("Night Speed: %.1fx", nightSpeed)));
        }

        @Override
        protected void applyValue() {
            // Same mapping as the day slider, but it writes the night field.
            nightSpeed = 0.1 + this.value * 49.9;
        }
    }
}
