// Stand-in for Fabric Loader's launcher: loads the mods (jars in mods/ and any on the class path)
// through their fabric.mod.json, applies their mixins with the real Mixin library, calls their
// client entrypoints and starts the stand-in game.
package net.fabricmc.loader;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.service.MixinService;

public final class Launcher {
    static GameClassLoader loader;

    public static void main(String[] args) throws Exception {
        List<URL> jars = new ArrayList<>();
        File[] files = new File("mods").listFiles((dir, name) -> name.endsWith(".jar"));
        if (files != null) {
            for (File file : files) jars.add(file.toURI().toURL());
        }
        loader = new GameClassLoader(jars.toArray(new URL[0]), Launcher.class.getClassLoader());

        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                JsonObject mod = new JsonParser().parse(reader).getAsJsonObject();
                mods.add(mod);
                if (mod.has("mixins")) {
                    // Config entries must be plain strings here; Fabric Loader also takes objects
                    // naming a config and an environment.
                    for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
                }
            }
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        loader.transformer = ((LoaderMixinService) MixinService.getService()).createTransformer();

        // Only client entrypoints run here; Fabric Loader runs each mod's main entrypoints before
        // them, and it also accepts entries written as objects with a value field, which
        // getAsString rejects.
        for (JsonObject mod : mods) {
            if (!mod.has("entrypoints") || !mod.getAsJsonObject("entrypoints").has("client")) continue;
            for (JsonElement entry : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
                Object initializer = loader.loadClass(entry.getAsString()).getDeclaredConstructor().newInstance();
                ((ClientModInitializer) initializer).onInitializeClient();
            }
        }
        loader.loadClass("net.minecraft.client.main.Main").getMethod("main", String[].class).invoke(null, (Object) args);
    }
}
