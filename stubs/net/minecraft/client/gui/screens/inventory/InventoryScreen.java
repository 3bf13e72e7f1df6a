// Stand-in for Minecraft's InventoryScreen: writes the model and its pose down.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.LivingEntity;
import org.joml.Quaternionf;

public class InventoryScreen {
    public static void m_280432_(GuiGraphics graphics, int x, int y, int scale, Quaternionf pose, Quaternionf camera, LivingEntity entity) {
        graphics.lines.add("model " + entity.m_5446_() + " " + x + "," + y + " " + entity.f_20883_ + " " + entity.f_20885_ + " " + entity.m_146909_());
    }
}
