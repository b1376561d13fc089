// Stand-in for the game's server level: its clock and its players.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {

    private final List<ServerPlayer> players = new ArrayList<>();
    private long gameTime, dayTime;

    public ServerLevel(String dimension) {
        super(dimension);
    }

    /**
     * Unlike the game, day time here ignores the daylight-cycle game rule.
     */
    public void tickTime() {
        gameTime++;
        dayTime++;
    }

    public long getGameTime() {
        return gameTime;
    }

    public long getDayTime() {
        return dayTime;
    }

    public void setDayTime(long dayTime) {
        this.dayTime = dayTime;
    }

    public List<ServerPlayer> players() {
        return players;
    }
}
