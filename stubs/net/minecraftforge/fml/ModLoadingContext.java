// Stand-in for Forge's mod loader and config registry.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import java.nio.file.Path;
import java.util.Arrays;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.*;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ModLoadingContext {
    private static Path gameDirectory;
    private static String modId;

    public static ModLoadingContext get() { return new ModLoadingContext(); }

    public static void load(Path directory, Class<?>... modClasses) throws ReflectiveOperationException {
        gameDirectory = directory;
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
        for (Class<?> type : modClasses) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? context.getModEventBus() : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        for (Class<?> type : modClasses) {
            if (type.isAnnotationPresent(Mod.class)) {
                modId = type.getAnnotation(Mod.class).value();
                type.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
            }
        }
        context.getModEventBus().post(new ModConfigEvent());
        context.getModEventBus().post(new FMLCommonSetupEvent());
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        // Parses the file on every call; Forge instead loads registered configs later.
        spec.loaded = new TomlParser().parse(gameDirectory.resolve("config/" + modId + "-" + type.name().toLowerCase() + ".toml"), FileNotFoundAction.READ_NOTHING);
    }
}
