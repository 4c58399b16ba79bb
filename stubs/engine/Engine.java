package engine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the native CAD engine, which is not to be had here: its state, in one place. */
public final class Engine {
	public static String workDir;
	public static String lastCommand;
	/** Lists being made, and the last that onFindComplete ended: drawings found, a folder's entries. */
	public static List<String> found = new ArrayList<>(), lastFound;
	public static List<String> shown = new ArrayList<>(), lastShown;
	public static float cx, cy, scale = 1;
	public static Map<Long, Object[]> tags = new HashMap<>();
	static long nextId;

	private Engine() {
	}

	public static void reset() {
		workDir = lastCommand = null;
		found = new ArrayList<>();
		shown = new ArrayList<>();
		lastFound = lastShown = null;
		cx = cy = 0;
		scale = 1;
		tags.clear();
		nextId = 0;
	}

	static void log(String call) {
		System.out.println("engine: " + call);
	}
}
