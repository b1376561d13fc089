// Stand-in for the game's player on the server: only its connection.
package net.minecraft.server.level;

import net.minecraft.network.Connection;

public class ServerPlayer {

    public final Connection connection = new Connection();
}
