// Stand-in for Forge's ForgeConfigSpec: keys read from the loaded file, else defaults.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.Config;
import java.util.function.Function;
import org.apache.commons.lang3.tuple.Pair;

/**
 * Comments are dropped and values aren't validated or written back; get reads the last parsed
 * file, else the default.
 */
public class ForgeConfigSpec {
    public Config loaded = Config.inMemory();

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private String path = "";

        public Builder push(String section) { path += section + "."; return this; }
        public Builder pop() { path = path.substring(0, path.lastIndexOf('.', path.length() - 2) + 1); return this; }
        public Builder comment(String comment) { return this; }
        public BooleanValue define(String key, boolean defaultValue) { return new BooleanValue(spec, path + key, defaultValue); }
        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> builder) { return Pair.of(builder.apply(this), spec); }
    }

    public record BooleanValue(ForgeConfigSpec spec, String path, boolean defaultValue) {
        public Boolean get() { return spec.loaded.getOrElse(path, defaultValue); }
    }
}
