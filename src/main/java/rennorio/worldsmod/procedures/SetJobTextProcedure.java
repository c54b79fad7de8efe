/*
 * Fills eight per-job description text fields in a player's capability data, choosing the text by
 * the job names it finds there. The single static entry point takes a dependency map, pulls the
 * entity out of it, then runs six independent checks, one for each pairing of the names Warlock,
 * Technician and Blacksmith with the job1 and job2 slots. Each matching check writes lines one
 * through eight into that slot's fields and calls syncPlayerVariables after every single write. A
 * slot whose job name matches none of the three keeps whatever line text it held before.
 */
package rennorio.worldsmod.procedures;

import rennorio.worldsmod.WorldsmodMod;
import rennorio.worldsmod.WorldsmodModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

/**
 * Stateless holder; all work happens in the static method, so no instance is needed.
 */
public class SetJobTextProcedure {
	/**
	 * Expects the map to carry the target under the key "entity" and reads no other key. Nothing
	 * is returned; every effect lands on the entity's capability data.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null both end the call here, before any field is
		// touched.
		if (dependencies.get("entity") == null) {
			// Only an absent key logs a warning; a key that is present with a null value returns
			// silently.
			if (!dependencies.containsKey("entity"))
				WorldsmodMod.LOGGER.warn("Failed to load dependency entity for procedure SetJobText!");
			return;
		}
		// Only null is screened out above, so this cast throws ClassCastException if the map holds
		// something other than an Entity under this key.
		Entity entity = (Entity) dependencies.get("entity");
		// The capability is looked up again for each comparison. When it is absent, orElse
		// supplies a fresh PlayerVariables so the test still runs against its default job1 value,
		// and the ifPresent writes below then do nothing. Calling equals on the literal keeps a
		// null job1 from throwing. The match is case-sensitive, so "warlock" would not select this
		// block.
		if ("Warlock".equals((entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WorldsmodModVariables.PlayerVariables())).job1)) {
			// Each line is its own local so the lambda below can capture it; a lambda can only use
			// locals that are effectively final.
			String line1 = "The warlock masters the";
			// Every write fetches the capability again and runs only if it is present. Each
			// assignment is followed at once by a sync, so this block calls syncPlayerVariables
			// eight times, once per line.
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job1line1 = line1;
				// The sync runs after a single field change, so each call sees only the lines
				// assigned so far. After this first write only job1line1 holds the new text, and
				// lines two to eight still hold any older text.
				capability.syncPlayerVariables(entity);
			});
			String line2 = "dark magic. You can learn";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job1line2 = line2;
				capability.syncPlayerVariables(entity);
			});
			String line3 = "magical talents to cast";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job1line3 = line3;
				capability.syncPlayerVariables(entity);
			});
			String line4 = "new spells. You have to";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job1line4 = line4;
				capability.syncPlayerVariables(entity);
			});
			String line5 = "kill many enemies for new";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job1line5 = line5;
				capability.syncPlayerVariables(entity);
			});
			String line6 = "resources for new magical";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job1line6 = line6;
				capability.syncPlayerVariables(entity);
			});
			String line7 = "retuales! So, let's begin";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job1line7 = line7;
				capability.syncPlayerVariables(entity);
			});
			// Line eight ends the description; once this write and its sync run, all eight job1
			// fields hold the Warlock text.
			String line8 = "with a magical career!";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job1line8 = line8;
				capability.syncPlayerVariables(entity);
			});
		}
		// Same test, but against job2 instead of job1. The blocks are plain ifs, not else-ifs, so
		// a player whose job1 and job2 are both Warlock gets both slots filled, with sixteen sync
		// calls in total for this pair.
		if ("Warlock".equals((entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WorldsmodModVariables.PlayerVariables())).job2)) {
			// The text matches the job1 Warlock block; only the target fields change to the job2
			// set.
			String line1 = "The warlock masters the";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job2line1 = line1;
				capability.syncPlayerVariables(entity);
			});
			String line2 = "dark magic. You can learn";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job2line2 = line2;
				capability.syncPlayerVariables(entity);
			});
			String line3 = "magical talents to cast";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job2line3 = line3;
				capability.syncPlayerVariables(entity);
			});
			String line4 = "new spells. You have to";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job2line4 = line4;
				capability.syncPlayerVariables(entity);
			});
			String line5 = "kill many enemies for new";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job2line5 = line5;
				capability.syncPlayerVariables(entity);
			});
			String line6 = "resources for new magical";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job2line6 = line6;
				capability.syncPlayerVariables(entity);
			});
			String line7 = "retuales! So, let's begin";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job2line7 = line7;
				capability.syncPlayerVariables(entity);
			});
			String line8 = "with a magical career!";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job2line8 = line8;
				capability.syncPlayerVariables(entity);
			});
		}
		// The assignments above only set lineN fields, never job1 or job2, so this check sees the
		// same job names the Warlock checks saw. At most one of the three job1 tests can match,
		// since job1 holds a single string.
		if ("Technician".equals((entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WorldsmodModVariables.PlayerVariables())).job1)) {
			// Again eight lines, one per field; read in order from one to eight, they make up the
			// Technician description.
			String line1 = "As a Technician you'll";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job1line1 = line1;
				capability.syncPlayerVariables(entity);
			});
			String line2 = "have to mine ores, collect";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job1line2 = line2;
				capability.syncPlayerVariables(entity);
			});
			String line3 = "new parts all over the";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job1line3 = line3;
				capability.syncPlayerVariables(entity);
			});
			String line4 = "world and craft the newest";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job1line4 = line4;
				capability.syncPlayerVariables(entity);
			});
			String line5 = "machines to gain masses";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job1line5 = line5;
				capability.syncPlayerVariables(entity);
			});
			// The hyphenated word is split across lines six and seven, so those two fields must be
			// shown in order and together to read correctly.
			String line6 = "of recources. You'll auto-";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job1line6 = line6;
				capability.syncPlayerVariables(entity);
			});
			String line7 = "mate everything that you";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job1line7 = line7;
				capability.syncPlayerVariables(entity);
			});
			String line8 = "will need in the future!";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job1line8 = line8;
				capability.syncPlayerVariables(entity);
			});
		}
		// Job2 counterpart of the Technician check, with the same fresh lookup and default
		// fallback.
		if ("Technician".equals((entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WorldsmodModVariables.PlayerVariables())).job2)) {
			String line1 = "As a Technician you'll";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job2line1 = line1;
				capability.syncPlayerVariables(entity);
			});
			String line2 = "have to mine ores, collect";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job2line2 = line2;
				capability.syncPlayerVariables(entity);
			});
			String line3 = "new parts all over the";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job2line3 = line3;
				capability.syncPlayerVariables(entity);
			});
			String line4 = "world and craft the newest";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job2line4 = line4;
				capability.syncPlayerVariables(entity);
			});
			String line5 = "machines to gain masses";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job2line5 = line5;
				capability.syncPlayerVariables(entity);
			});
			String line6 = "of recources. You'll auto-";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job2line6 = line6;
				capability.syncPlayerVariables(entity);
			});
			String line7 = "mate everything that you";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job2line7 = line7;
				capability.syncPlayerVariables(entity);
			});
			String line8 = "will need in the future!";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job2line8 = line8;
				capability.syncPlayerVariables(entity);
			});
		}
		// Last job1 check. If job1 is none of Warlock, Technician or Blacksmith, this procedure
		// writes none of the job1 line fields and the earlier text remains.
		if ("Blacksmith".equals((entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WorldsmodModVariables.PlayerVariables())).job1)) {
			String line1 = "With raw power you will";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job1line1 = line1;
				capability.syncPlayerVariables(entity);
			});
			String line2 = "forge powerful tools and";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job1line2 = line2;
				capability.syncPlayerVariables(entity);
			});
			String line3 = "armor parts. You'll have";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job1line3 = line3;
				capability.syncPlayerVariables(entity);
			});
			String line4 = "to go around the world to";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job1line4 = line4;
				capability.syncPlayerVariables(entity);
			});
			String line5 = "collect special materials!";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job1line5 = line5;
				capability.syncPlayerVariables(entity);
			});
			// Line text is stored exactly as written here; nothing is trimmed or formatted before
			// the assignment.
			String line6 = "Later you have the the";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job1line6 = line6;
				capability.syncPlayerVariables(entity);
			});
			String line7 = "opportunity to corparate";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job1line7 = line7;
				capability.syncPlayerVariables(entity);
			});
			String line8 = "with the Technician!";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job1line8 = line8;
				capability.syncPlayerVariables(entity);
			});
		}
		// Final check, on job2. After it returns, a slot whose name matched has all eight fields
		// set, and a slot that did not is left untouched.
		if ("Blacksmith".equals((entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new WorldsmodModVariables.PlayerVariables())).job2)) {
			String line1 = "With raw power you will";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job2line1 = line1;
				capability.syncPlayerVariables(entity);
			});
			String line2 = "forge powerful tools and";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job2line2 = line2;
				capability.syncPlayerVariables(entity);
			});
			String line3 = "armor parts. You'll have";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job2line3 = line3;
				capability.syncPlayerVariables(entity);
			});
			String line4 = "to go around the world to";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job2line4 = line4;
				capability.syncPlayerVariables(entity);
			});
			String line5 = "collect special materials!";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job2line5 = line5;
				capability.syncPlayerVariables(entity);
			});
			String line6 = "Later you have the the";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job2line6 = line6;
				capability.syncPlayerVariables(entity);
			});
			String line7 = "opportunity to corparate";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job2line7 = line7;
				capability.syncPlayerVariables(entity);
			});
			// Last assignment of the call. The sync after it is the last one made for this block
			// and the first point at which all eight job2 fields hold the Blacksmith text.
			String line8 = "with the Technician!";
			entity.getCapability(WorldsmodModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.job2line8 = line8;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
