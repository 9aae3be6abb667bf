/*
 * Client-only key bindings for three actions. Each binding detects the moment its key goes down,
 * then sends its message to the server and runs that message's pressAction locally with the
 * client's player. The bindings are handed over on the mod bus. The nested listener sits on the
 * default bus and calls m_90859_ on each binding every client tick.
 */
package ida.o.cedrou.housing.init;

import ida.o.cedrou.housing.HousingMod;
import ida.o.cedrou.housing.network.HelpmenukeyMessage;
import ida.o.cedrou.housing.network.RespawnkeyMessage;
import ida.o.cedrou.housing.network.TPoverworldkeyMessage;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class HousingModKeyMappings {
	public static final KeyMapping HELPMENUKEY = new KeyMapping("key.housing.helpmenukey", 72, "key.categories.housing") {
		// Holds the last state m_7249_ saw; it starts false so the first press counts.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// This fires only on a change from false to true. Calls with false, true, true, false,
			// true trigger two actions, and repeated true calls while the key stays held trigger
			// none.
			if (isDownOld != isDown && isDown) {
				HousingMod.PACKET_HANDLER.sendToServer(new HelpmenukeyMessage(0, 0));
				HelpmenukeyMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping RESPAWNKEY = new KeyMapping("key.housing.respawnkey", 82, "key.categories.housing") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				HousingMod.PACKET_HANDLER.sendToServer(new RespawnkeyMessage(0, 0));
				RespawnkeyMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping T_POVERWORLDKEY = new KeyMapping("key.housing.t_poverworldkey", 79, "key.categories.housing") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				HousingMod.PACKET_HANDLER.sendToServer(new TPoverworldkeyMessage(0, 0));
				TPoverworldkeyMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		// The KeyMapping objects are built when this class loads; this handler only passes the
		// same three instances to the event.
		event.register(HELPMENUKEY);
		event.register(RESPAWNKEY);
		event.register(T_POVERWORLDKEY);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// Polling is skipped whenever f_91080_ holds a value, so the bindings only go through
			// m_90859_ while it is null.
			if (Minecraft.m_91087_().f_91080_ == null) {
				HELPMENUKEY.m_90859_();
				RESPAWNKEY.m_90859_();
				T_POVERWORLDKEY.m_90859_();
			}
		}
	}
}
