/*
 * Forge mod entry point plus a client-only HUD panel for the living entity the player last aimed
 * at. Each frame, after the hotbar overlay, onRenderGuiOverlay finds the aimed-at entity up to 256
 * blocks away and remembers it with a timestamp in shared static fields. While that timestamp is
 * at most three seconds old, renderEntityInfo draws a panel in the top-left corner. The panel
 * holds an optional posed model of the entity, its name, a health row and, when non-zero, an armor
 * row.
 */
package com.eldevex.entityhoverinfo;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.joml.Quaternionf;

@Mod("entityhoverinfo")
public class EntityHoverInfo
{
    public static final String MODID = "entityhoverinfo";

    /**
     * Registers the client config spec before any setting is read, and registers this instance on
     * the Forge event bus.
     */
    public EntityHoverInfo(FMLJavaModLoadingContext context)
    {
        IEventBus modEventBus = context.getModEventBus();

        modEventBus.addListener(this::commonSetup);

        // Register the client config
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, Config.CLIENT_SPEC);

        // Register this instance on the Forge event bus
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void commonSetup(final FMLCommonSetupEvent event)
    {
    }

    @Mod.EventBusSubscriber(modid = EntityHoverInfo.MODID, value = Dist.CLIENT)
    public static class ClientEvents
    {
        /**
         * Shared across frames. displayEntity is the entity being shown, and lastLookTime is the
         * clock time in milliseconds when the player last aimed at it.
         */
        private static LivingEntity displayEntity = null;
        private static long lastLookTime = 0L;
        private static final long DISPLAY_DURATION = 3000L;
        private static final ResourceLocation GUI_ICONS_LOCATION = new ResourceLocation("textures/gui/icons.png");

        /**
         * RenderGuiOverlayEvent.Post fires once for each overlay, so the early return below limits
         * the panel to one draw per frame.
         */
        @SubscribeEvent
        public static void onRenderGuiOverlay(RenderGuiOverlayEvent.Post event)
        {
            if (!event.getOverlay().id().m_135815_().equals("hotbar"))
            {
                return;
            }

            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91073_ == null || mc.f_91074_ == null) return;

            // distToBlock starts at the full range. It is replaced only when the block hit isn't
            // MISS, and it then limits how far the entity search reaches, so entities behind a hit
            // block are not picked.
            double range = 256.0;
            HitResult objectMouseOver = null;
            HitResult blockHit = mc.f_91074_.m_19907_(range, 0.0F, false);
            double distToBlock = range;

            if (blockHit != null && blockHit.m_6662_() != HitResult.Type.MISS) {
                distToBlock = blockHit.m_82450_().m_82554_(mc.f_91074_.m_146892_());
                objectMouseOver = blockHit;
            }

            Vec3 eyePos = mc.f_91074_.m_146892_();
            Vec3 viewVec = mc.f_91074_.m_20252_(1.0F);
            Vec3 endPos = eyePos.m_82549_(viewVec.m_82490_(distToBlock));

            AABB searchBox = mc.f_91074_.m_20191_().m_82369_(viewVec.m_82490_(distToBlock)).m_82400_(1.0D);

            // The last argument is the distance squared. With a block hit at 10, that limit is
            // 100.
            EntityHitResult entityHit = ProjectileUtil.m_37287_(mc.f_91074_, eyePos, endPos, searchBox,
                    entity -> entity instanceof LivingEntity && !entity.m_5833_(), distToBlock * distToBlock);

            if (entityHit != null) {
                objectMouseOver = entityHit;
            }

            long currentTime = System.currentTimeMillis();

            // An entity hit overrides the block hit. Each frame the player aims at a living
            // entity, the shown entity and its timestamp are refreshed.
            if (objectMouseOver != null && objectMouseOver.m_6662_() == HitResult.Type.ENTITY) {
                 EntityHitResult entityHitResult = (EntityHitResult) objectMouseOver;
                 Entity entity = entityHitResult.m_82443_();
                 if (entity instanceof LivingEntity) {
                    displayEntity = (LivingEntity) entity;
                    lastLookTime = currentTime;
                 }
            }

            // Keep showing the last looked-at entity until the display duration runs out
            if (displayEntity != null) {
                // If the entity was last seen at 10000 ms, it is still drawn at 13000 ms and
                // cleared at 13001 ms, because the test is strictly greater than 3000.
                if (currentTime - lastLookTime > DISPLAY_DURATION) {
                    displayEntity = null;
                    return;
                }
                renderEntityInfo(event.getGuiGraphics(), displayEntity);
            }
        }

        private static void renderEntityInfo(GuiGraphics guiGraphics, LivingEntity entity)
        {
            // The setting is read on every draw, so a change takes effect on the next frame.
            boolean renderModel = Config.CLIENT.renderEntityModel.get();

            int startX = 0;
            int startY = 0;

            if (renderModel) {
                try {
                    // A half turn about Z combined with a 15-degree X tilt. The rotation and the
                    // tilt are both passed to the draw at (25, 50) with size 25.
                    Quaternionf rotation = new Quaternionf().rotateZ((float) Math.PI);
                    Quaternionf tilt = new Quaternionf().rotateX((float) Math.toRadians(-15.0f));
                    rotation.mul(tilt);

                    // The entity is posed facing the viewer just for this draw. Its rotations are
                    // saved first and written back afterwards, even when the draw throws, so the
                    // entity's own rotations are left as they were.
                    float originalBodyRot = entity.f_20883_;
                    float originalHeadRot = entity.f_20885_;
                    float originalXRot = entity.m_146909_();
                    float originalYHeadRotO = entity.f_20886_;
                    float originalYBodyRotO = entity.f_20884_;

                    entity.f_20883_ = 180.0f;
                    entity.f_20885_ = 180.0f;
                    entity.m_146926_(0.0f);
                    entity.f_20886_ = 180.0f;
                    entity.f_20884_ = 180.0f;

                    try {
                        InventoryScreen.m_280432_(guiGraphics, startX  + 25, startY + 50, 25, rotation, tilt, entity);
                    } finally {
                        entity.f_20883_ = originalBodyRot;
                        entity.f_20885_ = originalHeadRot;
                        entity.m_146926_(originalXRot);
                        entity.f_20886_ = originalYHeadRotO;
                        entity.f_20884_ = originalYBodyRotO;
                    }
                } catch (Exception e) {
                }
            }

            // With the model drawn, the text starts at (50, 10), right of the model. Without it,
            // the text starts at (5, 5). Rows are 12 pixels apart.
            int textX = renderModel ? startX  + 50 : startX  + 5;
            int textY = renderModel ? startY + 10 : startY + 5;
            int lineHeight = 12;

            guiGraphics.m_280430_(Minecraft.m_91087_().f_91062_, entity.m_5446_(), textX, textY, 0xFFFFFF);
            textY += lineHeight;

            RenderSystem.setShaderTexture(0, GUI_ICONS_LOCATION);
            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
            guiGraphics.m_280246_(1.0F, 1.0F, 1.0F, 1.0F);
            // Two 9x9 sprites from the icons texture are drawn on the same spot, the second over
            // the first. The value text sits 12 pixels right and 1 pixel down.
            guiGraphics.m_280218_(GUI_ICONS_LOCATION, textX, textY, 16, 0, 9, 9);
            guiGraphics.m_280218_(GUI_ICONS_LOCATION, textX, textY, 52, 0, 9, 9);
            // The first number is rounded up and the second is truncated, so 7.2 and 20.0 give "8
            // / 20".
            String healthText = String.format("%d / %d", (int) Math.ceil(entity.m_21223_()), (int) entity.m_21233_());
            guiGraphics.m_280488_(Minecraft.m_91087_().f_91062_, healthText, textX + 12, textY + 1, 0xFFFFFF);
            textY += lineHeight;

            // The armor row takes the third line and is skipped entirely when the value is zero or
            // less.
            if (entity.m_21230_() > 0) {
                guiGraphics.m_280246_(1.0F, 1.0F, 1.0F, 1.0F);
                guiGraphics.m_280218_(GUI_ICONS_LOCATION, textX, textY, 34, 9, 9, 9);
                String armorText = String.format("%d", entity.m_21230_());
                guiGraphics.m_280488_(Minecraft.m_91087_().f_91062_, armorText, textX + 12, textY + 1, 0xFFFFFF);
            }
        }
    }
}
