// Stand-in for Forge's mod loader: Mixin, the @Mod class beside mods.toml, registries, configs and loot modifiers.
package net.minecraftforge.fml;

import com.google.gson.*;
import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.ProtectionDomain;
import java.util.*;
import java.util.jar.Manifest;
import java.util.regex.*;
import net.bytebuddy.agent.ByteBuddyAgent;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.*;
import net.minecraftforge.registries.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;
import twilightforest.TwilightForestMod;

public final class ModLoader {
	public static final List<IGlobalLootModifier> LOOT_MODIFIERS = new ArrayList<>();
	private static final ClassLoader LOADER = ModLoader.class.getClassLoader();
	private static FMLJavaModLoadingContext context;
	private static String modId;

	public static synchronized void load() {
		if (context != null) { return; }
		try {
			Path root = Path.of(LOADER.getResource("META-INF/mods.toml").toURI()).getParent().getParent();
			// Only the first modId is used; Forge loads every mod entry in mods.toml.
			Matcher declared = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(root.resolve("META-INF/mods.toml")));
			declared.find();
			modId = declared.group(1);
			try (InputStream manifest = Files.newInputStream(root.resolve("META-INF/MANIFEST.MF"))) {
				bootMixin(new Manifest(manifest).getMainAttributes().getValue("MixinConfigs"));
			}

			ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", "chest"), Blocks.f_50087_);
			ForgeRegistries.BLOCK_ENTITY_TYPES.register(new ResourceLocation("minecraft", "chest"), ChestBlockEntity.TYPE);
			TwilightForestMod.register();

			IEventBus bus = new IEventBus();
			context = new FMLJavaModLoadingContext(modId, bus, new LinkedHashMap<>());
			Class.forName(findModClass(root), true, LOADER).getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
			for (ForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES,
					ForgeRegistries.ENTITY_TYPES, Registries.f_279569_, ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS)) {
				bus.post(new RegisterEvent(registry));
			}
			// Every registered config is read from one folder at load here; Forge reads server
			// configs from the world's folder when a world starts.
			loadConfigs(Path.of("config"));
			loadLootModifiers();
			if (FMLEnvironment.dist == Dist.CLIENT) { bus.post(new EntityRenderersEvent.RegisterRenderers()); }
		} catch (Exception e) { throw new IllegalStateException("Loading the mod failed", e); }
	}

	public static String modId() { return modId; }

	/** Reads each config the mod registered from its file in dir. */
	public static void loadConfigs(Path dir) throws IOException {
		for (Map.Entry<String, ForgeConfigSpec> config : context.configs().entrySet()) {
			config.getValue().load(dir.resolve(config.getKey()));
		}
	}

	private static void bootMixin(String configs) throws Exception {
		Instrumentation instrumentation = ByteBuddyAgent.install();
		MixinBootstrap.init();
		for (String config : configs.split(",")) { Mixins.addConfiguration(config.trim()); }
		// The side is always CLIENT here, even for a dedicated server; Forge's launcher sets it
		// from the running side.
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		IMixinTransformer transformer = ((StandInMixinService) MixinService.getService()).createTransformer();
		instrumentation.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				if (loader != LOADER || redefined != null) { return null; }
				try {
					return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
				} catch (Throwable t) {
					t.printStackTrace();
					return null;
				}
			}
		});
	}

	/** Reads the classes without loading them, for the one marked @Mod with the declared id. */
	private static String findModClass(Path root) throws Exception {
		List<Path> classes;
		try (var files = Files.walk(root)) { classes = files.filter(path -> path.toString().endsWith(".class")).toList(); }
		for (Path file : classes) {
			ClassNode node = new ClassNode();
			new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
			for (AnnotationNode annotation : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations) {
				if (annotation.desc.equals(Type.getDescriptor(Mod.class))) {
					if (!modId.equals(annotation.values.get(1))) {
						throw new IllegalStateException("@Mod(\"" + annotation.values.get(1) + "\") is not declared in mods.toml");
					}
					return node.name.replace('/', '.');
				}
			}
		}
		throw new IllegalStateException("No @Mod class for " + modId);
	}

	private static void loadLootModifiers() {
		// Reads a single global_loot_modifiers.json from the classpath; Forge merges that file
		// from every data pack and honours its replace flag.
		for (JsonElement entry : json("data/forge/loot_modifiers/global_loot_modifiers.json").getAsJsonArray("entries")) {
			ResourceLocation id = ResourceLocation.m_135820_(entry.getAsString());
			JsonObject modifier = json("data/" + id.m_135827_() + "/loot_modifiers/" + id.m_135815_() + ".json");
			LOOT_MODIFIERS.add(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS
				.getValue(ResourceLocation.m_135820_(modifier.get("type").getAsString())).parse(modifier));
		}
	}

	private static JsonObject json(String path) {
		return JsonParser.parseReader(new InputStreamReader(LOADER.getResourceAsStream(path), StandardCharsets.UTF_8)).getAsJsonObject();
	}
}
