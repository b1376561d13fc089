// Stand-in for a player's network connection: keeps every packet it is sent.
package net.minecraft.network;

import java.util.ArrayList;

public class Connection extends ArrayList<Object> {

    public void send(Object packet) {
        add(packet);
    }
}
