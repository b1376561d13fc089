// Stand-in for the game's button: runs its action when clicked.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {

    private final Consumer<Button> onPress;

    private Button(Component message, Consumer<Button> onPress) {
        super(0, 0, 0, 0, message);
        this.onPress = onPress;
    }

    /**
     * The game returns a separate Button.Builder; here the button is its own builder.
     */
    public static Button builder(Component message, Consumer<Button> onPress) {
        return new Button(message, onPress);
    }

    public Button bounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        return this;
    }

    public Button build() {
        return this;
    }

    @Override
    public void onClick(double mouseX, double mouseY) {
        onPress.accept(this);
    }
}
