// Stand-in for the game's time packet: the times it carries.
package net.minecraft.network.protocol.game;

public record ClientboundSetTimePacket(long gameTime, long dayTime, boolean tickDayTime) {
}
