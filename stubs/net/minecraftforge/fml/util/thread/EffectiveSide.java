// Stand-in for Forge's EffectiveSide (stubs/, not shipped). The game tells the sides by thread; the
// stand-in runs both on one thread and marks the server side while it runs server code.
package net.minecraftforge.fml.util.thread;

import net.minecraftforge.fml.LogicalSide;

public class EffectiveSide {
	private static LogicalSide current = LogicalSide.CLIENT;

	public static LogicalSide get() {
		return current;
	}

	public static void run(LogicalSide side, Runnable work) {
		LogicalSide before = current;
		current = side;
		try {
			work.run();
		} finally {
			current = before;
		}
	}
}
