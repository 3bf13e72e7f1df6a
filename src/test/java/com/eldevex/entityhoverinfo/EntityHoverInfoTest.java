/*
 * Checks the panel the mod draws for the looked-at mob: load boots the mod once via Main.main, and
 * look refills the shared client's entity list, sets the block distance and returns the hotbar
 * overlay's recorded draws. The player stands at the origin facing +z, so a mob's z is its
 * distance.
 */
package com.eldevex.entityhoverinfo;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import org.junit.*;

public class EntityHoverInfoTest {
    static final Minecraft mc = Minecraft.m_91087_();
    static Path config;

    @BeforeClass
    public static void load() throws Exception {
        Path game = Files.createTempDirectory("game");
        // Must match the path registerConfig builds from the mod id, or configure's file is never
        // parsed.
        config = Files.createDirectory(game.resolve("config")).resolve("entityhoverinfo-client.toml");
        Main.main(new String[] { game.toString() });
    }

    static LivingEntity mob(String name, double z) { return new LivingEntity(name, new Vec3(0, 0, z), 20, 20, 0); }

    static List<String> look(double blockDistance, LivingEntity... level) {
        mc.blockDistance = blockDistance;
        mc.f_91073_.clear();
        mc.f_91073_.addAll(List.of(level));
        return Main.frame("hotbar");
    }

    static void configure(String toml) throws Exception {
        Files.writeString(config, toml);
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, Config.CLIENT_SPEC);
    }

    @Test
    public void panel() {
        LivingEntity a = new LivingEntity("A", new Vec3(0, 0, 3), 0.4F, 20, 5);
        // Values 1 to 5 show the model drawn at 180, 180, 0 and all five restored afterwards.
        a.f_20883_ = 1; a.f_20884_ = 2; a.f_20885_ = 3; a.f_20886_ = 4; a.m_146926_(5);
        assertEquals(List.of("model A 25,50 180.0 180.0 0.0", "text A 50,10", "icon 16,0 50,22", "icon 52,0 50,22",
                "text 1 / 20 62,23", "icon 34,9 50,34", "text 5 62,35"), look(99, a));
        assertEquals("1.0 2.0 3.0 4.0 5.0", a.f_20883_ + " " + a.f_20884_ + " " + a.f_20885_ + " " + a.f_20886_ + " " + a.m_146909_());
        // Armor 0 drops the armor icon and number, leaving 5 lines.
        assertEquals(5, look(99, mob("B", 3)).size());
    }

    @Test
    public void pick() {
        LivingEntity spectator = mob("S", 2), far = mob("Far", 6);
        spectator.spectator = true;
        // The spectator at 2 is skipped; Near at 3 beats Far at 6.
        assertEquals("text Near 50,10", look(99, spectator, far, mob("Near", 3)).get(1));
        assertEquals(List.of(), Main.frame("player_health"));
        // A block at 4 hides Far at 6; one at 8 does not.
        assertFalse(look(4, far).contains("text Far 50,10"));
        assertTrue(look(8, far).contains("text Far 50,10"));
    }

    @Test
    public void hold() throws Exception {
        look(99, mob("Held", 3));
        assertEquals("text Held 50,10", look(99).get(1));
        Thread.sleep(3100);
        assertEquals(List.of(), look(99));
    }

    @Test
    public void config() throws Exception {
        configure("[general]\nrenderEntityModel = false");
        List<String> lines = look(99, mob("Plain", 3));
        // Reset before asserting so other tests get defaults even if this one fails.
        configure("");
        assertEquals("text Plain 5,5", lines.get(0));
    }
}
