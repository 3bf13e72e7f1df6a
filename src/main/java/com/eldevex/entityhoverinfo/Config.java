/*
 * Holds the mod's client-side settings. A Forge config spec and a matching ClientConfig instance
 * are built together in one static step, and EntityHoverInfo registers the spec as the CLIENT
 * config. Only one setting exists, renderEntityModel, which the overlay code reads on every draw.
 */
package com.eldevex.entityhoverinfo;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

import org.apache.commons.lang3.tuple.Pair;

@Mod.EventBusSubscriber(modid = EntityHoverInfo.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {

    // --- Client Config ---
    public static class ClientConfig {
        public final ForgeConfigSpec.BooleanValue renderEntityModel;

        public ClientConfig(ForgeConfigSpec.Builder builder) {
            // The push/pop pair puts the setting in a "general" section, so it is stored as
            // general.renderEntityModel and defaults to true.
            builder.push("general");
            renderEntityModel = builder.comment("Whether to render the entity model on the screen.")
                    .define("renderEntityModel", true);
            builder.pop();
        }
    }

    public static final ForgeConfigSpec CLIENT_SPEC;
    public static final ClientConfig CLIENT;

    static {
        // configure runs the ClientConfig constructor against the builder and returns both the
        // built spec and that instance. The instance's values are bound to this spec.
        final Pair<ClientConfig, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(ClientConfig::new);
        CLIENT_SPEC = specPair.getRight();
        CLIENT = specPair.getLeft();
    }

    @SubscribeEvent
    public static void onLoad(final ModConfigEvent event) {
    }
}
