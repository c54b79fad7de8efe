/*
 * Registers the resetjob command and, when executed, passes the acting entity to
 * ResetJobsProcedure through a map keyed by name. registerCommands is called via the event-bus
 * subscription on command registration; execute backs both the plain literal and the variant with
 * a trailing greedy string.
 */
package rennorio.worldsmod.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import rennorio.worldsmod.procedures.ResetJobsProcedure;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ResetJobCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		// The requires check func_197034_c(2) must pass for the command to be usable at all; both
		// the argument branch and the bare literal call the same execute.
		event.getDispatcher().register(LiteralArgumentBuilder.<CommandSource>literal("resetjob").requires(s -> s.func_197034_c(2))
				.then(Commands.func_197056_a("arguments", StringArgumentType.greedyString()).executes(ResetJobCommand::execute))
				.executes(ResetJobCommand::execute));
	}

	private static int execute(CommandContext<CommandSource> ctx) {
		World world = ctx.getSource().func_197023_e();
		Entity entity = ctx.getSource().func_197022_f();
		// Sources lacking an entity fall back to a fake player bound to the source's world,
		// keeping the entity entry non-null; the cast assumes a ServerWorld.
		if (entity == null)
			entity = FakePlayerFactory.getMinecraft((ServerWorld) world);
		HashMap<String, String> cmdparams = new HashMap<>();
		// the command name itself is skipped; arguments are numbered from 0
		int[] index = new int[1];
		index[0] = -1;
		Arrays.stream(ctx.getInput().split("\\s+")).forEach(param -> {
			if (index[0] >= 0)
				cmdparams.put(Integer.toString(index[0]), param);
			index[0]++;
		});
		{
			Map<String, Object> $_dependencies = new HashMap<>();
			// The procedure is handed just the entity under "entity".
			$_dependencies.put("entity", entity);
			ResetJobsProcedure.executeProcedure($_dependencies);
		}
		// The command result reported to Brigadier is always 0.
		return 0;
	}
}
