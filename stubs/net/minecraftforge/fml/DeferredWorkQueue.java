// Stand-in for Forge's deferred work queue: keeps the work until the host runs it after common setup.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

public class DeferredWorkQueue {
	private static final List<Runnable> QUEUE = new ArrayList<>();

	public static void runLater(Runnable work) {
		QUEUE.add(work);
	}

	public static void runQueued() {
		QUEUE.forEach(Runnable::run);
		QUEUE.clear();
	}
}
