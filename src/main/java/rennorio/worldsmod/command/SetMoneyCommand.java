/*
 * Registers the setmoney command and, when it runs, turns the typed input into a numbered token
 * map and passes it, with the executing entity, to SetMoneyCommandExecutedProcedure.
 * registerCommands is reached through the event-bus subscription; execute serves both the bare
 * literal and the form with trailing words, reading tokens from the raw input.
 */
package rennorio.worldsmod.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import rennorio.worldsmod.procedures.SetMoneyCommandExecutedProcedure;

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
public class SetMoneyCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		// Sources must pass func_197034_c(4); the greedy argument branch and the bare literal
		// share one handler.
		event.getDispatcher().register(LiteralArgumentBuilder.<CommandSource>literal("setmoney").requires(s -> s.func_197034_c(4))
				.then(Commands.func_197056_a("arguments", StringArgumentType.greedyString()).executes(SetMoneyCommand::execute))
				.executes(SetMoneyCommand::execute));
	}

	private static int execute(CommandContext<CommandSource> ctx) {
		World world = ctx.getSource().func_197023_e();
		Entity entity = ctx.getSource().func_197022_f();
		// An entity-less source is given a fake player of the same world, so "entity" is never
		// null in the map.
		if (entity == null)
			entity = FakePlayerFactory.getMinecraft((ServerWorld) world);
		HashMap<String, String> cmdparams = new HashMap<>();
		// the command name itself is skipped; arguments are numbered from 0
		int[] index = new int[1];
		// Starting below zero means the first token, the command name, is stored under no key.
		index[0] = -1;
		// For "setmoney 250" the split yields setmoney and 250, so the map becomes {"0": "250"},
		// with 250 still a string; repeated spaces act as one separator.
		Arrays.stream(ctx.getInput().split("\\s+")).forEach(param -> {
			if (index[0] >= 0)
				cmdparams.put(Integer.toString(index[0]), param);
			index[0]++;
		});
		{
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			// The procedure reads the tokens under "cmdparams" as a map from string index to
			// string value.
			$_dependencies.put("cmdparams", cmdparams);
			SetMoneyCommandExecutedProcedure.executeProcedure($_dependencies);
		}
		// Brigadier always receives 0 as the result.
		return 0;
	}
}
