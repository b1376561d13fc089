package com.alberio.timecontrolmod12111mod;

import net.minecraft.network.protocol.game.ClientboundSetTimePacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("alberio")
public class alberio {

    private static int tickCounter = 0;
    /**
     * -1 marks "not yet synced"; the first tick adopts the level's own day time.
     */
    private static long controlledTime = -1;

    public alberio(FMLJavaModLoadingContext context) {
        System.out.println("[alberio] Mod Loaded!");

        TimeControlConfig.load();

        ModLoadingContext.get().registerExtensionPoint(
                ConfigScreenHandler.ConfigScreenFactory.class,
                () -> new ConfigScreenHandler.ConfigScreenFactory((mc, parent) -> new TimeControlConfigScreen(parent))
        );

        TickEvent.LevelTickEvent.Post.BUS.addListener(alberio::onLevelTick);
    }

    private static void onLevelTick(TickEvent.LevelTickEvent.Post event) {
        // Only the server-side overworld is driven; other dimensions and client levels are left
        // alone.
        if (!(event.level() instanceof ServerLevel serverLevel)) return;
        if (!serverLevel.dimension().equals(Level.OVERWORLD)) return;
        if (!TimeControlConfig.enabled) return;
        tick(serverLevel);
    }

    public static void tick(ServerLevel serverLevel) {
        if (controlledTime < 0) {
            controlledTime = serverLevel.getDayTime();
        }

        tickCounter++;

        // Ticks 0..11999 of each 24000-tick day count as day, the rest as night.
        long timeOfDay = controlledTime % 24000L;
        boolean isDay = timeOfDay < 12000L;

        double speed = isDay ? TimeControlConfig.daySpeed : TimeControlConfig.nightSpeed;

        if (speed >= 1.0) {
            // The cast truncates, so 1.9x advances 1 tick and 2.5x advances 2; only the whole part
            // of the speed counts.
            controlledTime += (long) speed;
        } else {
            // Below 1x, advance one tick every "interval" server ticks
            int interval = (int) Math.max(1, Math.round(1.0 / speed));
            if (tickCounter % interval == 0) {
                controlledTime += 1;
            }
        }

        serverLevel.setDayTime(controlledTime);

        // Sent every tick to all overworld players so clients follow the overridden clock; the
        // false flag asks clients not to run their own day cycle between updates.
        ClientboundSetTimePacket packet = new ClientboundSetTimePacket(
                serverLevel.getGameTime(),
                controlledTime,
                false
        );

        for (ServerPlayer player : serverLevel.players()) {
            player.connection.send(packet);
        }
    }
}
