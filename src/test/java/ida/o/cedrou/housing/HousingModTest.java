/*
 * Checks the mod's registration from a fresh Play: the pixilium ore block and its item, the
 * creative tab and controls, each menu type reached through the help screen's buttons, every
 * literal translation key, and each drawn texture at its drawn size.
 */
package ida.o.cedrou.housing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ida.o.cedrou.housing.init.HousingModBlocks;
import ida.o.cedrou.housing.init.HousingModItems;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;

import org.junit.jupiter.api.Test;

class HousingModTest {
	@Test
	void theModLoadsAndRegistersItsContent() {
		Play play = new Play();
		assertNotNull(HousingModBlocks.PIXILIUM_ORE.get());
		assertTrue(HousingModItems.PIXILIUM_ORE.get() instanceof BlockItem);
		assertEquals(HousingModItems.PIXILIUM_ORE.get(), HousingModBlocks.PIXILIUM_ORE.get().m_5456_());
		assertNotNull(HousingModItems.HIDAHOUSEITEM.get());
		assertEquals(List.of("[tab] Housing: Dreaming, Pixilium, Pixilium Ore"), play.run("creative"));
		assertEquals(List.of("[control] Help menu: H (Housing)", "[control] Respawn in housing: R (Housing)", "[control] Back to the overworld: O (Housing)"),
				play.run("controls"));
	}

	/**
	 * Each menu type opens with its own screen, through the buttons that open it.
	 */
	@Test
	void eachMenuTypeOpensItsScreen() {
		Play play = new Play();
		// Dreaming comes first: before it, H only prints that the housing is not unlocked.
		play.run("use housing:dreaming", "key H");
		assertEquals("[screen] HelpGUI", play.run("look").get(0));
		// Each round closes the screen with esc and reopens help before clicking; Help leads to
		// AideGUI.
		for (String[] button : new String[][]{{"Info", "InfoGUI"}, {"Config", "ConfigGUI"}, {"Help", "AideGUI"}, {"Upgrade", "UpgradeGUI"}}) {
			play.run("key esc", "key H", "click " + button[0]);
			assertEquals("[screen] " + button[1], play.run("look").get(0));
		}
		// Stats is clicked on the UpgradeGUI left open by the last round.
		play.run("click Stats");
		assertEquals("[screen] UpgradeStatsGUI", play.run("look").get(0));
	}

	@Test
	void everyTranslatedKeyHasAValue() throws IOException {
		new Play();
		// Only a string literal passed straight to m_237115_ is found; keys built at run time go
		// unchecked.
		Pattern translated = Pattern.compile("m_237115_\\(\"([^\"]+)\"\\)");
		// The path is relative, so the test must run from the project root.
		try (Stream<Path> sources = Files.walk(Path.of("src/main/java"))) {
			for (Path source : sources.filter(Files::isRegularFile).toList()) {
				Matcher key = translated.matcher(Files.readString(source));
				while (key.find())
					assertTrue(Component.LANGUAGE.containsKey(key.group(1)), key.group(1) + " in " + source);
			}
		}
	}

	/**
	 * Every texture drawn on each screen is on the classpath, at the size it is drawn.
	 */
	@Test
	void everyDrawnTextureIsThereAtItsSize() throws IOException {
		Play play = new Play();
		play.run("use housing:dreaming");
		// Groups: namespace, path, drawn width and height, and a tail that must be empty, as
		// GuiGraphics appends " MISSING" for a texture not on the classpath.
		Pattern texture = Pattern.compile("\\[drawn\\] texture (\\w+):(\\S+) at \\S+ (\\d+)x(\\d+)(.*)");
		int seen = 0;
		for (String button : new String[]{"", "Info", "Config", "Help", "Upgrade", "Upgrade;Stats"}) {
			play.run("key esc", "key H");
			for (String press : button.split(";"))
				if (!press.isEmpty())
					play.run("click " + press);
			for (String line : play.run("look")) {
				Matcher m = texture.matcher(line);
				if (m.matches()) {
					seen++;
					assertEquals("", m.group(5), line);
					try (InputStream png = getClass().getClassLoader().getResourceAsStream("assets/" + m.group(1) + "/" + m.group(2))) {
						// A PNG starts with an 8-byte signature and the IHDR length and type, so
						// width and height are the big-endian ints at bytes 16 and 20.
						ByteBuffer header = ByteBuffer.wrap(png.readNBytes(24));
						assertEquals(m.group(3) + "x" + m.group(4), header.getInt(16) + "x" + header.getInt(20), line);
					}
				}
			}
		}
		// Eight textures over the six screens; adding or removing one changes this count.
		assertEquals(8, seen);
	}
}
