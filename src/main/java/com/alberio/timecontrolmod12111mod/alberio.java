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

    /** The part of a tick that the clock has yet to take. */
    private static double carriedTicks = 0;
    /**
     * -1 marks "not yet synced"; the first tick adopts the level's own day time, and so
     * does a tick that finds the level moved off this clock (a command, another world).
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
        if (controlledTime < 0 || Math.abs(serverLevel.getDayTime() - controlledTime) > 1) {
            controlledTime = serverLevel.getDayTime();
        }

        // Ticks 0..11999 of each 24000-tick day count as day, the rest as night.
        long timeOfDay = controlledTime % 24000L;
        boolean isDay = timeOfDay < 12000L;

        double speed = isDay ? TimeControlConfig.daySpeed : TimeControlConfig.nightSpeed;

        // The whole ticks advance the clock; the fraction carries over, so 1.5x advances 1 then 2.
        carriedTicks += speed;
        controlledTime += (long) carriedTicks;
        carriedTicks %= 1.0;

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
