// Stand-in for the game's level: only its dimension.
package net.minecraft.world.level;

public class Level {

    /**
     * A string here; the game uses a resource key.
     */
    public static final String OVERWORLD = "minecraft:overworld";

    private final String dimension;

    public Level(String dimension) {
        this.dimension = dimension;
    }

    public String dimension() {
        return dimension;
    }
}
