// Stand-in for Forge's Capability (stubs/, not shipped): answered only once registered.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	boolean registered;

	public boolean isRegistered() {
		return registered;
	}
}
