package net.mcreator.galacticaluniverse;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.mcreator.galacticaluniverse.network.GalacticalUniverseModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.TagParser;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

import org.junit.jupiter.api.io.TempDir;

import standin.Host;

/** Drives the stand-in host as a player would, with the player data kept in a fresh folder. */
public abstract class HostTest {
	@TempDir
	Path runDir;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	/** Logs in Dev; edits, if any, are SNBT entries laid over the default player variables in Dev's saved data. */
	protected ServerPlayer start(String edits) throws Exception {
		Host.runDir = runDir;
		Host.out = new PrintStream(printed, true);
		if (edits != null)
			save("Dev", edits);
		return Host.start("Dev");
	}

	protected void save(String name, String edits) throws Exception {
		CompoundTag vars = (CompoundTag) new GalacticalUniverseModVariables.PlayerVariables().writeNBT();
		vars.values.putAll(TagParser.parse(edits).values);
		Files.writeString(runDir.resolve(name + ".snbt"), "{ForgeCaps:{\"galactical_universe:player_variables\":" + vars + "}}");
	}

	/** What the host printed for these actions. */
	protected String run(String... actions) {
		printed.reset();
		for (String action : actions)
			Host.run(action);
		return printed.toString();
	}

	protected static GalacticalUniverseModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(GalacticalUniverseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	protected static GalacticalUniverseModVariables.PlayerVariables server() {
		return vars(Host.player());
	}

	protected static GalacticalUniverseModVariables.PlayerVariables client() {
		return vars(Minecraft.m_91087_().f_91074_);
	}
}
