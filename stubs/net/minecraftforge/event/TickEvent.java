// Stand-in for the loader's tick events: the event posted after a level's tick.
package net.minecraftforge.event;

import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.EventBus;

public class TickEvent {

    public static class LevelTickEvent {

        public record Post(Level level) {
            public static final EventBus<Post> BUS = new EventBus<>();
        }
    }
}
