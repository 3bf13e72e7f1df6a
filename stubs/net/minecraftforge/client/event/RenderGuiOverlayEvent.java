// Stand-in for Forge's RenderGuiOverlayEvent.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.gui.overlay.NamedGuiOverlay;

/**
 * Post omits the window and partial tick.
 */
public class RenderGuiOverlayEvent {
    public record Post(GuiGraphics getGuiGraphics, NamedGuiOverlay getOverlay) {}
}
