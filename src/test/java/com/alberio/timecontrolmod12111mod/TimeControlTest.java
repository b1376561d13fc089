/*
 * Tests the mod only through the host's Runner. Building alberio once, over a freshly written
 * config/alberio.properties, loads the static TimeControlConfig fields. Before each test those
 * fields are reset, the file is deleted and one tick is run on the shared overworld. Each test
 * then sets the fields, drives levels with Runner.tick (which returns how far day time moved), or
 * opens the config screen and clicks fixed points on the 400 x 240 window.
 */
package com.alberio.timecontrolmod12111mod;

import static org.junit.jupiter.api.Assertions.*;

import host.Runner;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.game.ClientboundSetTimePacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// The mod keeps its clock in static fields, so it is built once, over a settings file.
class TimeControlTest {

    /**
     * The path is relative to the working directory; deleting the file before each test means a
     * save by the screen shows up as the file reappearing.
     */
    static final Path CONFIG = Path.of("config/alberio.properties");
    /**
     * One overworld serves every test, so its day time carries over between tests, and tests read
     * it instead of assuming a start.
     */
    static final ServerLevel OVERWORLD = new ServerLevel(Level.OVERWORLD);

    @BeforeAll
    static void buildingTheModLoadsTheSettingsFile() throws Exception {
        Files.createDirectories(CONFIG.getParent());
        // The file is written before the mod is built, so the 3.0 asserted below can only come
        // from reading it.
        Files.writeString(CONFIG, "daySpeed=3.0\n");
        new alberio(new FMLJavaModLoadingContext());
        assertEquals(3.0, TimeControlConfig.daySpeed);
    }

    @BeforeEach
    void resetAndLetTheModTakeTheOverworldClock() throws Exception {
        TimeControlConfig.enabled = true;
        TimeControlConfig.daySpeed = TimeControlConfig.nightSpeed = 1.0;
        Files.deleteIfExists(CONFIG);
        Runner.tick(OVERWORLD);
    }

    @Test
    void theModDrivesTheOverworldAndSendsEachPlayerTheTime() {
        List<ServerPlayer> players = List.of(new ServerPlayer(), new ServerPlayer());
        OVERWORLD.players().addAll(players);
        // At speed 1.0 the clock moves one tick, and each player's connection then holds exactly
        // one packet.
        assertEquals(1, Runner.tick(OVERWORLD));
        for (ServerPlayer player : players) {
            // The packet must carry the level's game and day time after the tick, with tickDayTime
            // false.
            assertEquals(List.of(new ClientboundSetTimePacket(OVERWORLD.getGameTime(), OVERWORLD.getDayTime(), false)),
                    player.connection);
        }
        // The players are removed because the other tests share this level.
        OVERWORLD.players().clear();
    }

    @Test
    void daySpeedRunsByDayAndNightSpeedByNight() {
        TimeControlConfig.daySpeed = 50.0;
        TimeControlConfig.nightSpeed = 3.0;
        for (int i = 0; i < 5000; i++) {
            // Day is the first 12000 of each 24000 cycle, read before the tick; for example 11990
            // counts as day, so that tick must move 50, to 12040, and the ticks after it move 3.
            boolean day = OVERWORLD.getDayTime() % 24000 < 12000;
            assertEquals(day ? 50 : 3, Runner.tick(OVERWORLD));
        }
    }

    @Test
    void fractionalSpeedsCarryOverToTheNextTick() {
        long moved = 0;
        for (double speed : new double[] {1.5, 0.5}) {
            TimeControlConfig.daySpeed = TimeControlConfig.nightSpeed = speed;
            for (int i = 0; i < 10; i++) {
                moved += Runner.tick(OVERWORLD);
            }
        }
        // Ten ticks at 1.5 total 15 only if the half ticks add up across ticks; likewise ten ticks
        // at 0.5 give 5.
        assertEquals(15 + 5, moved);
    }

    @Test
    void leavesOtherDimensionsClientLevelsAndTheDisabledModAlone() {
        TimeControlConfig.daySpeed = TimeControlConfig.nightSpeed = 5.0;
        // The Nether moves only its own one tick from tickTime.
        assertEquals(1, Runner.tick(new ServerLevel("minecraft:the_nether")));
        // A plain overworld Level that is not a ServerLevel is posted; the next overworld tick,
        // still exactly 5, shows that the event changed nothing.
        TickEvent.LevelTickEvent.Post.BUS.post(new TickEvent.LevelTickEvent.Post(new Level(Level.OVERWORLD)));
        assertEquals(5, Runner.tick(OVERWORLD));

        TimeControlConfig.enabled = false;
        // While disabled, the overworld keeps its normal one tick per tick.
        assertEquals(1, Runner.tick(OVERWORLD));
        TimeControlConfig.enabled = true;
        // Day time that is set from outside must not stop the clock from moving on the next tick.
        OVERWORLD.setDayTime(OVERWORLD.getDayTime() + 1000);
        assertTrue(Runner.tick(OVERWORLD) > 0);
    }

    @Test
    void theScreenDropsChangesOnCancelAndSavesThemOnDone() throws Exception {
        Minecraft minecraft = new Minecraft();
        // The button at x 210 is clicked first and the one at x 50 second; the checks at the start
        // of the second pass show the first click neither applied nor saved anything.
        for (int button : new int[] {210, 50}) {
            Runner.openConfig(minecraft, Runner.MOD_LIST);
            // These two clicks become enabled false and daySpeed 50 once the changes are kept.
            minecraft.screen.mouseClicked(130, 65);
            minecraft.screen.mouseClicked(274, 95);
            assertTrue(TimeControlConfig.enabled);
            assertFalse(Files.exists(CONFIG));
            minecraft.screen.mouseClicked(button, 215);
            // Either button returns to the parent screen that was passed to openConfig.
            assertSame(Runner.MOD_LIST, minecraft.screen);
        }
        assertFalse(TimeControlConfig.enabled);
        assertEquals(50.0, TimeControlConfig.daySpeed);
        assertEquals(1.0, TimeControlConfig.nightSpeed);
        assertTrue(Files.readString(CONFIG).contains("daySpeed=50.0"));
    }

    @Test
    void loadingKeepsDefaultsWithoutAFileClampsSpeedsAndKeepsOneThatIsNotANumber() throws Exception {
        // With no file, load keeps the reset values and does not create one.
        TimeControlConfig.load();
        assertFalse(Files.exists(CONFIG));

        Files.writeString(CONFIG, "daySpeed=0.0\nnightSpeed=80\n");
        TimeControlConfig.load();
        // Out-of-range speeds are clamped: 0.0 rises to 0.1 and 80 falls to 50.0.
        assertEquals(0.1, TimeControlConfig.daySpeed);
        assertEquals(50.0, TimeControlConfig.nightSpeed);
        Files.writeString(CONFIG, "nightSpeed=fast\n");
        TimeControlConfig.load();
        // A value that is not a number leaves the earlier 50.0 in place.
        assertEquals(50.0, TimeControlConfig.nightSpeed);
    }
}
