// Stand-in for Minecraft's BlockPos (stubs/, not shipped).
package net.minecraft.core;

/**
 * No equals here, unlike the game's BlockPos.
 */
public class BlockPos {
	public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);
	private final int x, y, z;

	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static BlockPos m_274561_(double x, double y, double z) {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public int m_123341_() {
		return x;
	}

	public int m_123342_() {
		return y;
	}

	public int m_123343_() {
		return z;
	}
}
