// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.resources;

/**
 * Drops namespace; no validation.
 */
public class ResourceLocation {
    private final String path;

    public ResourceLocation(String location) { path = location.substring(location.indexOf(':') + 1); }
    public String m_135815_() { return path; }
}
