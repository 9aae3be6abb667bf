/*
 * Each test drives a new Play by commands and reads the player's place from the "where" line:
 * dimension, position, game mode and invulnerability. They cover dreaming trips in and out, the
 * one-time slot setup, the build-zone checks on ticks, and the R and O keys.
 */
package ida.o.cedrou.housing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ida.o.cedrou.housing.init.HousingModItems;
import ida.o.cedrou.housing.network.HousingModVariables;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.util.thread.EffectiveSide;

import org.junit.jupiter.api.Test;

class HousingDimensionTest {
	private static final String HOUSING = "[where] housing:housingdimension at ";

	@Test
	void dreamingTakesThePlayerInToTheCustomSpawnAndOutToTheRespawnPoint() {
		Play play = new Play();
		play.variables().housing_name = "Home";
		// A first use enters the housing and greets with housing_name in the action bar and chat.
		assertEquals(List.of("[actionbar] Welcome to Home", "[chat] Welcome to Home"), play.run("use housing:dreaming"));
		play.run("hold minecraft:oak_chest_boat #minecraft:chest_boats", "tick", "use housing:dreaming");
		assertEquals("[where] minecraft:overworld at 0.0 64.0 0.0, survival, not invulnerable", play.where());
		// Entering uses the custom spawn: X 5 with the custom Y 110 and Z 0 gives 5 110 0.
		play.variables().housing_spawn_custom_X = 5;
		play.run("use housing:dreaming");
		assertTrue(play.where().startsWith(HOUSING + "5.0 110.0 0.0"));
		// Once a respawn point is set, leaving goes there, here 7 65 7.
		play.run("spawnpoint 7 65 7", "use housing:dreaming");
		assertTrue(play.where().startsWith("[where] minecraft:overworld at 7.0 65.0 7.0"));
		// In, out to 7 65 7, respawn point 0 0 0, death; then in and out lands at 0 0 0, not at
		// the world spawn 9 70 9.
		play.run("setworldspawn 9 70 9", "use housing:dreaming", "use housing:dreaming", "spawnpoint 0 0 0", "kill");
		play.run("use housing:dreaming", "use housing:dreaming");
		assertTrue(play.where().startsWith("[where] minecraft:overworld at 0.0 0.0 0.0"));
	}

	/**
	 * The first arrival takes the next slot; a later one, or the same player's, changes nothing.
	 */
	@Test
	void firstArrivalSetsUpTheHousingOnce() {
		Play play = new Play();
		play.run("use housing:dreaming");
		HousingModVariables.PlayerVariables variables = play.variables();
		// A first arrival puts both spawns at 0 110 0, takes slot 0 and marks the player as
		// housed.
		assertEquals("0.0 110.0 0.0 0.0 110.0 0.0 0.0 true", variables.housing_spawn_X + " " + variables.housing_spawn_Y + " " + variables.housing_spawn_Z + " "
				+ variables.housing_spawn_custom_X + " " + variables.housing_spawn_custom_Y + " " + variables.housing_spawn_custom_Z + " " + variables.housing_player
				+ " " + variables.player_already_housing);
		assertEquals(HOUSING + "0.0 110.0 0.0, survival, invulnerable", play.where());
		play.run("use housing:dreaming", "tp 40 64 40", "use housing:dreaming");
		assertEquals(1, HousingModVariables.MapVariables.get(play.game.player.m_9236_()).housing_used);
		assertEquals(0, play.variables().housing_player);

		ServerPlayer other = new ServerPlayer(play.game.server, play.game.server.m_129880_(Level.f_46428_), false);
		play.game.server.players.add(other);
		EffectiveSide.run(LogicalSide.SERVER, () -> HousingModItems.DREAMING.get().m_7203_(other.m_9236_(), other, InteractionHand.MAIN_HAND));
		HousingModVariables.PlayerVariables second = other.getCapability(HousingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		// The second player takes slot 1, with spawn X 1000 against 0 for slot 0, and the used
		// count becomes 2 on the server and client levels alike.
		assertEquals("1.0 1000.0", second.housing_player + " " + second.housing_spawn_X);
		assertEquals("1000.0 110.0 0.0", other.m_20185_() + " " + other.m_20186_() + " " + other.m_20189_());
		assertEquals(2, HousingModVariables.MapVariables.get(play.game.player.m_9236_()).housing_used);
		assertEquals(2, HousingModVariables.MapVariables.get(play.game.minecraft.f_91073_).housing_used);
	}

	@Test
	void theBuildZoneKeepsThePlayerInsideAndSetsTheGameMode() {
		Play play = new Play();
		// From 3100 110 0, outside the zone, one tick sends the player back to the spawn 0 110 0.
		play.run("use housing:dreaming", "tp 3100 110 0", "tick");
		assertEquals(HOUSING + "0.0 110.0 0.0, survival, invulnerable", play.where());
		// At the default zone size, 16 and -16 are still inside while 17 is out; Y -64 is sent
		// back too.
		play.run("tp 16 50 -16", "tick");
		assertEquals(HOUSING + "16.0 50.0 -16.0, survival, invulnerable", play.where());
		play.run("tp 0 110 17", "tick");
		assertEquals(HOUSING + "0.0 110.0 0.0, survival, invulnerable", play.where());
		play.run("tp 5 -64 5", "tick");
		assertEquals(HOUSING + "0.0 110.0 0.0, survival, invulnerable", play.where());
		// Holding an item tagged guarded_by_piglins turns on adventure mode after the ticks;
		// holding stone turns it back to survival.
		play.run("hold minecraft:piglin_gold #minecraft:guarded_by_piglins", "tick", "tick");
		assertEquals(HOUSING + "0.0 110.0 0.0, adventure, invulnerable", play.where());
		play.run("hold minecraft:stone", "tick", "tick");
		assertEquals(HOUSING + "0.0 110.0 0.0, survival, invulnerable", play.where());
		play.variables().upgrade_BuildZone = 100;
		play.run("tp 90 110 -90", "tick");
		assertEquals(HOUSING + "90.0 110.0 -90.0, survival, invulnerable", play.where());

		// A plain LivingEntity far outside the zone stays put, so here the bounds only act on the
		// player.
		LivingEntity mob = new LivingEntity(play.game.player.m_9236_());
		mob.m_6021_(1000, 110, 0);
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(mob));
		assertEquals("1000.0 110.0 0.0", mob.m_20185_() + " " + mob.m_20186_() + " " + mob.m_20189_());
	}

	@Test
	void respawnKeyGoesBackToTheFirstSpawnOnlyInTheHousing() {
		Play play = new Play();
		// Outside the housing R does nothing; inside, it goes to the first spawn 0 110 0, ignoring
		// the custom X 3.
		play.run("key R");
		assertEquals("[where] minecraft:overworld at 0.0 64.0 0.0, survival, not invulnerable", play.where());
		play.run("use housing:dreaming");
		play.variables().housing_spawn_custom_X = 3;
		play.run("tp 5 100 5", "key R");
		assertEquals(HOUSING + "0.0 110.0 0.0, survival, invulnerable", play.where());
	}

	@Test
	void overworldKeyCountsDownThenLeavesOnlyFromTheHousing() {
		Play play = new Play();
		// O outside the housing prints one chat line and nothing else over the next 60 ticks.
		assertEquals(List.of("[chat] You are not in the housing dimension"), play.run("key O", "tick 60"));
		play.run("setworldspawn 10 70 10", "use housing:dreaming", "tp 0 110 0");
		// Trace: the press and 19 ticks show only 3, tick 20 shows 2, the next 20 ticks show 1,
		// ticks 41 to 59 stay in the housing and tick 60 lands on the world spawn 10 70 10.
		assertEquals(List.of("[actionbar] 3"), play.run("key O", "tick 19"));
		assertEquals(List.of("[actionbar] 2"), play.run("tick"));
		assertEquals(List.of("[actionbar] 1"), play.run("tick 20"));
		play.run("tick 19");
		assertTrue(play.where().startsWith(HOUSING));
		play.run("tick");
		assertEquals("[where] minecraft:overworld at 10.0 70.0 10.0, survival, not invulnerable", play.where());
	}

	@Test
	void hidahouseitemSendsItsChatLine() {
		// Using housing:hidahouseitem prints exactly this one chat line.
		assertEquals(List.of("[chat] //sesr -3 fr+nb//srxu lgdr, shuvrqqh lqfurbdeoh txl pd idlw suhqguh frqvflhqfh gh o'lpsruwdqfh gh ylyuh hw g'dlphu"),
				new Play().run("use housing:hidahouseitem"));
	}
}
