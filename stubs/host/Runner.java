// The host's part, standing in for the mod loader and the game (see the README).
package host;

import com.alberio.timecontrolmod12111mod.alberio;
import java.util.Scanner;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Runner {

    public static final Screen MOD_LIST = new Screen(Component.literal("Mods")) {
    };

    // One server tick: the level's clock advances, the tick event is posted; returns how far it moved.
    public static long tick(ServerLevel level) {
        long before = level.getDayTime();
        level.tickTime();
        TickEvent.LevelTickEvent.Post.BUS.post(new TickEvent.LevelTickEvent.Post(level));
        return level.getDayTime() - before;
    }

    // Opens the mod's registered screen over the parent, as the mod list's Config button does.
    public static void openConfig(Minecraft minecraft, Screen parent) {
        minecraft.setScreen(ModLoadingContext.get().getExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class)
                .screenFunction().apply(minecraft, parent));
    }

    public static void main(String[] args) {
        new alberio(new FMLJavaModLoadingContext());
        ServerLevel overworld = new ServerLevel(Level.OVERWORLD);
        ServerLevel nether = new ServerLevel("minecraft:the_nether");
        overworld.players().add(new ServerPlayer());
        overworld.players().add(new ServerPlayer());
        Minecraft minecraft = new Minecraft();
        minecraft.setScreen(MOD_LIST);

        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().trim().split("\\s+");
            if (words[0].equals("tick")) {
                for (int i = Integer.parseInt(words[1]); i > 0; i--) {
                    tick(overworld);
                    tick(nether);
                }
                System.out.println("day time: overworld " + overworld.getDayTime() + ", nether " + nether.getDayTime());
                for (ServerPlayer player : overworld.players()) {
                    var sent = player.connection;
                    System.out.println("player got " + (sent.isEmpty() ? "nothing" : sent.get(sent.size() - 1)));
                }
                continue;
            }
            if (words[0].equals("config")) {
                openConfig(minecraft, MOD_LIST);
            } else if (words[0].equals("click")) {
                minecraft.screen.mouseClicked(Double.parseDouble(words[1]), Double.parseDouble(words[2]));
            }
            System.out.println("screen: " + minecraft.screen.title);
            minecraft.screen.render(new GuiGraphics(), 0, 0, 0);
        }
    }
}
