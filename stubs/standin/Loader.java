// Stand-in for Fabric Loader: as a java agent it weaves the mod's mixins into Minecraft's classes with Mixin, and it calls the entrypoints named in fabric.mod.json.
package standin;

import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.function.Consumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class Loader {
	private static final JsonObject MOD = mod();

	public static void premain(String args, Instrumentation instrumentation) throws Exception {
		MixinBootstrap.init();
		for (JsonElement config : MOD.getAsJsonArray("mixins")) {
			Mixins.addConfiguration(config.getAsString());
		}
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		IMixinTransformer transformer = MixinService.transformerFactory.createTransformer();
		instrumentation.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				// Only net/minecraft classes reach Mixin here; Fabric Loader passes every class it
				// loads, so mixins may target other classes too.
				if (name == null || !name.startsWith("net/minecraft/")) {
					return null;
				}
				try {
					return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
				} catch (Throwable failure) {
					// The JVM drops what a transformer throws; printed, a class left unwoven is seen.
					failure.printStackTrace();
					// Here the class loads unwoven and the game goes on, whereas under Fabric
					// Loader a failing mixin stops the game.
					return null;
				}
			}
		});
	}

	private static JsonObject mod() {
		try (InputStreamReader reader = new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		} catch (Exception failure) {
			throw new IllegalStateException("fabric.mod.json can't be read", failure);
		}
	}

	/** The game's start: the "main" entrypoints, then the "client" ones. */
	public static void start() {
		call("main", ModInitializer.class, ModInitializer::onInitialize);
		call("client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);
	}

	/** A datagen run: the "fabric-datagen" entrypoints fill one generator, which is handed back. */
	public static FabricDataGenerator datagen() {
		FabricDataGenerator generator = new FabricDataGenerator();
		call("fabric-datagen", DataGeneratorEntrypoint.class, entrypoint -> entrypoint.onInitializeDataGenerator(generator));
		return generator;
	}

	private static <T> void call(String key, Class<T> type, Consumer<T> run) {
		JsonArray entrypoints = MOD.getAsJsonObject("entrypoints").getAsJsonArray(key);
		for (JsonElement entrypoint : entrypoints == null ? new JsonArray() : entrypoints) {
			try {
				// Only a plain class name with a no-argument constructor works here; Fabric Loader
				// also takes "Class::member" references and entries naming a language adapter.
				run.accept(type.cast(Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()));
			} catch (ReflectiveOperationException failure) {
				throw new IllegalStateException("Entrypoint " + entrypoint + " can't be made", failure);
			}
		}
	}
}
