// Stand-in for Forge's CapabilityToken (stubs/, not shipped): names the capability's type.
package net.minecraftforge.common.capabilities;

public abstract class CapabilityToken<T> {
	String type() {
		return getClass().getGenericSuperclass().getTypeName();
	}
}
