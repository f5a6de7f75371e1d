package net.tordazo.the_sleeping_to_first_day;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;

import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.registries.ForgeRegistry;

/** Loads the mod through the stand-in host once for the whole test run. */
abstract class LoadedMod {
	static final String MOD_ID = "the_sleeping_to_first_day";

	@BeforeAll
	static void load() throws Exception {
		StandInHost.load(TheSleepingToFirstDayMod.class);
	}

	static ResourceLocation id(String path) {
		return new ResourceLocation(MOD_ID, path);
	}

	static Set<String> modPaths(ForgeRegistry<?> registry) {
		// Only this mod's paths, as a set, so order and other mods' entries do not matter.
		return registry.getKeys().stream().filter(id -> id.namespace.equals(MOD_ID)).map(id -> id.path).collect(Collectors.toSet());
	}

	/** Each goal's priority, by its class, or by the class that it targets for an attack target goal. */
	static Map<Class<?>, Integer> goals(GoalSelector selector) {
		Map<Class<?>, Integer> goals = new HashMap<>();
		// A goal class used twice keeps only one priority, whichever the selector gives last;
		// filter by priority first when that matters.
		selector.priorities.forEach((goal, priority) -> goals.put(
				goal instanceof NearestAttackableTargetGoal ? ((NearestAttackableTargetGoal<?>) goal).targetClass : goal.getClass(), priority));
		return goals;
	}
}
