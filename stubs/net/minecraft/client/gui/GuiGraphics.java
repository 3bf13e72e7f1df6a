// Stand-in for Minecraft's GuiGraphics: writes each draw down as a line.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

/**
 * Records draws as text lines, drawing nothing and dropping colors.
 */
public class GuiGraphics {
    public final List<String> lines = new ArrayList<>();

    public void m_280430_(Object font, String text, int x, int y, int color) { lines.add("text " + text + " " + x + "," + y); }
    public void m_280488_(Object font, String text, int x, int y, int color) { m_280430_(font, text, x, y, color); }
    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) { lines.add("icon " + u + "," + v + " " + x + "," + y); }
    public void m_280246_(float red, float green, float blue, float alpha) {}
}
