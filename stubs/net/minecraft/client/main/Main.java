// Stand-in for the game's start: shows the mod's panel for a zombie.
package net.minecraft.client.main;

import com.eldevex.entityhoverinfo.*;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.NamedGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;

/**
 * Unlike the game's launcher, main only loads the listed mod classes, adds a zombie and prints one
 * recorded frame.
 */
public class Main {
    public static void main(String[] args) throws Exception {
        ModLoadingContext.load(Path.of(args.length > 0 ? args[0] : "."), EntityHoverInfo.class, EntityHoverInfo.ClientEvents.class, Config.class);
        Minecraft.m_91087_().f_91073_.add(new LivingEntity("Zombie", new Vec3(0, 0, 4), 13.5F, 20, 2));
        frame("player_health", "hotbar").forEach(System.out::println);
    }

    public static List<String> frame(String... overlays) {
        GuiGraphics graphics = new GuiGraphics();
        for (String overlay : overlays) MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(graphics, new NamedGuiOverlay(new ResourceLocation("minecraft:" + overlay))));
        return graphics.lines;
    }
}
