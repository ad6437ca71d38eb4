// Stand-in for Fabric Loader: the system class loader that applies mixins, and starts the mods.
package net.fabricmc.loader;

import com.google.gson.Gson;

import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.*;

import net.fabricmc.api.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class ModLoader extends ClassLoader {
	public static final Map<String, String> LANG = new HashMap<>();
	private static final List<Map<?, ?>> MODS = new ArrayList<>();
	private static IMixinTransformer transformer;

	public ModLoader(ClassLoader parent) {
		super(parent);
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		if (!name.matches("(io\\.github|net\\.minecraft|net\\.fabricmc\\.fabric)\\..*"))
			return super.loadClass(name, resolve);
		synchronized (getClassLoadingLock(name)) {
			Class<?> loaded = findLoadedClass(name);
			if (loaded != null)
				return loaded;
			if (MODS.isEmpty())
				boot();
			byte[] bytes = transformer.transformClassBytes(name, name, bytes(name));
			return defineClass(name, bytes, 0, bytes.length);
		}
	}

	private static byte[] bytes(String name) throws ClassNotFoundException {
		try (InputStream in = getSystemResourceAsStream(name.replace('.', '/') + ".class")) {
			return in.readAllBytes();
		} catch (IOException | NullPointerException e) {
			throw new ClassNotFoundException(name, e);
		}
	}

	public static Map<?, ?> read(InputStream in) {
		return new Gson().fromJson(new InputStreamReader(in), Map.class);
	}

	@SuppressWarnings("unchecked")
	private static void boot() {
		MixinBootstrap.init();
		try {
			for (URL url : Collections.list(getSystemResources("fabric.mod.json"))) {
				Map<?, ?> mod = read(url.openStream());
				MODS.add(mod);
				// Each mixins entry is cast to a string here, while Fabric's fabric.mod.json also
				// allows an object with config and environment fields.
				for (Object config : (List<?>) mod.get("mixins"))
					Mixins.addConfiguration((String) config);
				// Language files are read into one map at boot here, whereas Fabric Loader leaves
				// them to the game's resource loading.
				InputStream lang = getSystemResourceAsStream("assets/" + mod.get("id") + "/lang/en_us.json");
				if (lang != null)
					LANG.putAll((Map<String, String>) read(lang));
			}
			// The side is fixed to client here, whereas Fabric Loader sets it from the environment
			// it was launched in.
			MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
			Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
			gotoPhase.setAccessible(true);
			gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
			gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		} catch (IOException | ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public static void start() throws ReflectiveOperationException {
		for (String kind : List.of("main", "client"))
			for (Map<?, ?> mod : MODS)
				for (Object name : (List<?>) ((Map<?, ?>) mod.get("entrypoints")).get(kind)) {
					// Each entrypoint must be a class name built with its no-argument constructor,
					// while Fabric also accepts objects with an adapter and value, and method or
					// field references.
					Object entrypoint = Class.forName((String) name, true, getSystemClassLoader()).getConstructor().newInstance();
					if (entrypoint instanceof ModInitializer main)
						main.onInitialize();
					else
						((ClientModInitializer) entrypoint).onInitializeClient();
				}
	}

	// The Mixin service, found through META-INF/services.
	@SuppressWarnings("unchecked")
	public static class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
		private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();

		private record Key(String name) implements IPropertyKey {
		}

		public String getName() {
			return "ModLoader";
		}

		public boolean isValid() {
			return true;
		}

		public IClassProvider getClassProvider() {
			return this;
		}

		public IClassBytecodeProvider getBytecodeProvider() {
			return this;
		}

		public ITransformerProvider getTransformerProvider() {
			return null;
		}

		public IClassTracker getClassTracker() {
			return null;
		}

		public IMixinAuditTrail getAuditTrail() {
			return null;
		}

		public Collection<String> getPlatformAgents() {
			return List.of("org.spongepowered.asm.launch.platform.MixinPlatformAgentDefault");
		}

		public IContainerHandle getPrimaryContainer() {
			return new ContainerHandleVirtual(getName());
		}

		public InputStream getResourceAsStream(String name) {
			return getSystemResourceAsStream(name);
		}

		@Override
		public void offer(IMixinInternal internal) {
			if (internal instanceof IMixinTransformerFactory factory)
				transformer = factory.createTransformer();
			super.offer(internal);
		}

		public URL[] getClassPath() {
			return new URL[0];
		}

		public Class<?> findClass(String name) throws ClassNotFoundException {
			return findClass(name, true);
		}

		public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
			return Class.forName(name, initialize, getSystemClassLoader());
		}

		public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
			return Class.forName(name, initialize, ModLoader.class.getClassLoader());
		}

		public ClassNode getClassNode(String name) throws ClassNotFoundException {
			return getClassNode(name, true, 0);
		}

		public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException {
			return getClassNode(name, runTransformers, 0);
		}

		public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException {
			ClassNode node = new ClassNode();
			new ClassReader(bytes(name.replace('/', '.'))).accept(node, readerFlags);
			return node;
		}

		public IPropertyKey resolveKey(String name) {
			return new Key(name);
		}

		public <T> T getProperty(IPropertyKey key) {
			return (T) PROPERTIES.get(key);
		}

		public void setProperty(IPropertyKey key, Object value) {
			PROPERTIES.put(key, value);
		}

		public <T> T getProperty(IPropertyKey key, T defaultValue) {
			return (T) PROPERTIES.getOrDefault(key, defaultValue);
		}

		public String getPropertyString(IPropertyKey key, String defaultValue) {
			Object value = PROPERTIES.get(key);
			return value == null ? defaultValue : value.toString();
		}
	}
}
