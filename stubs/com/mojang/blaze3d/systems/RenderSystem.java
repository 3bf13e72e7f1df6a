// Stand-in for Minecraft's RenderSystem: no renderer, so these do nothing.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    public static void setShaderTexture(int unit, ResourceLocation texture) {}
    public static void setShaderColor(float red, float green, float blue, float alpha) {}
}
