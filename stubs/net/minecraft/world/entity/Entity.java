// Stand-in for Minecraft's Entity (stubs/, not shipped): gathers its capabilities when created, as
// Forge does.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity implements ICapabilityProvider {
	private static int nextId;
	private final int id = ++nextId;
	private final List<ICapabilityProvider> capabilities = new ArrayList<>();
	public Level level;
	private double x, y, z;

	public Entity(Level level) {
		this.level = level;
		MinecraftForge.EVENT_BUS.post(new AttachCapabilitiesEvent<>(this, capabilities));
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : cap.isRegistered() ? capabilities : List.<ICapabilityProvider>of()) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	public Level m_9236_() {
		return level;
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_6021_(double x, double y, double z) {
		m_6034_(x, y, z);
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	/**
	 * Fixed at 0 because this stub keeps no rotation, while Minecraft returns the entity's yaw.
	 */
	public float m_146908_() {
		return 0;
	}

	/**
	 * Likewise fixed at 0, not the entity's pitch.
	 */
	public float m_146909_() {
		return 0;
	}

	public int m_19879_() {
		return id;
	}

	public boolean m_6072_() {
		return true;
	}
}
