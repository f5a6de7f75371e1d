// The stand-in host: loads a mod as Forge would, as far as this mod needs, and prints what the mod registered.
package net.minecraftforge.fml;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import org.objectweb.asm.Type;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

public class StandInHost {
	// The first four in the order of Forge's registry events.
	private static final List<ForgeRegistry<?>> REGISTRIES = Arrays.asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES,
			ForgeRegistries.BIOMES, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.TREE_DECORATOR_TYPES);
	private static String loaded;

	/** Loads the mod whose @Mod class is named first, then prints the ids registered in its namespace and the biome entries. */
	public static void main(String[] args) throws Exception {
		String modId = load(Class.forName(args[0]));
		for (ForgeRegistry<?> registry : REGISTRIES)
			for (ResourceLocation id : registry.getKeys())
				if (id.namespace.equals(modId))
					System.out.println(registry.type.getSimpleName() + " " + id);
		for (BiomeManager.BiomeType type : BiomeManager.BiomeType.values())
			for (BiomeManager.BiomeEntry entry : BiomeManager.getBiomes(type))
				System.out.println("BiomeManager " + type + " " + entry.key.location + " weight " + entry.weight);
	}

	/** Loads the mod once: scan, construction, registry events each followed by the object holders, common setup, models. */
	public static synchronized String load(Class<?> modClass) throws Exception {
		if (loaded != null)
			return loaded;
		String modId = modClass.getAnnotation(Mod.class).value();
		List<Class<?>> classes = classesBeside(modClass);
		ModFileScanData scan = new ModFileScanData();
		// Records only class-level annotations visible at run time; Forge's ASM scan also records
		// those on fields and methods and those kept only in the class file.
		for (Class<?> type : classes)
			for (Annotation annotation : type.getDeclaredAnnotations())
				scan.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(annotation.annotationType()), Type.getType(type)));
		ModList.get().modFiles.put(modId, new ModFileInfo(new ModFile(scan)));
		FMLJavaModLoadingContext.get().activeNamespace = modId;
		modClass.getConstructor().newInstance();
		EventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Sound events and tree decorator types get no registry event here, whereas Forge fires
		// one for every registry.
		for (ForgeRegistry<?> registry : REGISTRIES.subList(0, 4)) {
			bus.post(new RegistryEvent.Register<>(registry));
			fillObjectHolders(classes, registry);
		}
		bus.post(new FMLCommonSetupEvent());
		DeferredWorkQueue.runQueued();
		bus.post(new ModelRegistryEvent());
		return loaded = modId;
	}

	private static List<Class<?>> classesBeside(Class<?> modClass) throws Exception {
		Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root.resolve(modClass.getPackage().getName().replace('.', '/')))) {
			for (Object file : files.filter(file -> file.toString().endsWith(".class")).toArray()) {
				String name = root.relativize((Path) file).toString().replace(root.getFileSystem().getSeparator(), ".");
				classes.add(Class.forName(name.substring(0, name.length() - 6), false, modClass.getClassLoader()));
			}
		}
		return classes;
	}

	/** Puts the object registered under each @ObjectHolder id into its static field; the fields are final, as in Forge. */
	private static void fillObjectHolders(List<Class<?>> classes, ForgeRegistry<?> registry) throws Exception {
		Field unsafeField = Unsafe.class.getDeclaredField("theUnsafe");
		unsafeField.setAccessible(true);
		Unsafe unsafe = (Unsafe) unsafeField.get(null);
		for (Class<?> type : classes)
			for (Field field : type.getDeclaredFields()) {
				ObjectHolder holder = field.getAnnotation(ObjectHolder.class);
				Object value = holder == null ? null : registry.getValue(new ResourceLocation(holder.value()));
				if (value != null && registry.type.isAssignableFrom(field.getType())) {
					Class.forName(type.getName(), true, type.getClassLoader());
					unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
				}
			}
	}
}
