/*
 * Registers the progressxp command and, when it runs, hands the executing entity to
 * ProgressxpCommandExecutedProcedure in a one-entry map. registerCommands is invoked through the
 * event-bus subscription at command registration, and execute serves both the bare literal and the
 * form followed by free text.
 */
package rennorio.worldsmod.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import rennorio.worldsmod.procedures.ProgressxpCommandExecutedProcedure;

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
public class ProgressxpCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		// Only sources passing func_197034_c(1) reach the command; the greedy argument branch
		// accepts any trailing words and routes to the same handler as the bare literal.
		event.getDispatcher().register(LiteralArgumentBuilder.<CommandSource>literal("progressxp").requires(s -> s.func_197034_c(1))
				.then(Commands.func_197056_a("arguments", StringArgumentType.greedyString()).executes(ProgressxpCommand::execute))
				.executes(ProgressxpCommand::execute));
	}

	private static int execute(CommandContext<CommandSource> ctx) {
		World world = ctx.getSource().func_197023_e();
		Entity entity = ctx.getSource().func_197022_f();
		// With no entity on the source, a fake player for the source's world stands in, so the
		// procedure is never given a null entity.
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
			// The entity is the procedure's only input, under the key "entity".
			$_dependencies.put("entity", entity);
			ProgressxpCommandExecutedProcedure.executeProcedure($_dependencies);
		}
		// 0 is returned to Brigadier in every case.
		return 0;
	}
}
