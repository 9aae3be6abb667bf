/*
 * Sends one fixed chat message to the given player, only where !m_5776_() holds; null and
 * non-player entities get nothing.
 */
package ida.o.cedrou.housing.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HidahouseitemEvenementAuClicDroitDansLairProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("//sesr -3 fr+nb//srxu lgdr, shuvrqqh lqfurbdeoh txl pd idlw suhqguh frqvflhqfh gh o'lpsruwdqfh gh ylyuh hw g'dlphu"),
					(false));
	}
}
