// Stand-in for Fabric Loader: defines the game's and the mods' classes itself, child first, each
// passed through the Mixin transformer; the loader's own libraries come from the parent.
package net.fabricmc.loader;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;

import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class GameClassLoader extends URLClassLoader {
    private static final String[] PARENT_FIRST = {"java.", "org.spongepowered.", "org.objectweb.", "com.google.", "net.fabricmc."};

    IMixinTransformer transformer;

    public GameClassLoader(URL[] mods, ClassLoader parent) {
        super(mods, parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null) return loaded;
            for (String prefix : PARENT_FIRST) {
                if (name.startsWith(prefix)) return super.loadClass(name, resolve);
            }
            byte[] bytes = bytes(name);
            if (bytes == null) return super.loadClass(name, resolve);
            bytes = transformer.transformClassBytes(name, name, bytes);
            return defineClass(name, bytes, 0, bytes.length);
        }
    }

    /** The untransformed bytes of a class, from the class path or a mod jar; null when there are none. */
    byte[] bytes(String name) {
        try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }
}
