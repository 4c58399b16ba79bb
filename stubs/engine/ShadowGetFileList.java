package engine;

import org.cocos2dx.cpp.MxCADGetFileList;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stand-in for the native CAD engine: the entries of a listed folder, kept in {@link Engine}. */
@Implements(MxCADGetFileList.class)
public class ShadowGetFileList {
	@Implementation
	protected static void onAddFile(String path) {
		Engine.log("onAddFile " + path);
		Engine.shown.add(path);
	}

	@Implementation
	protected static void onFindComplete() {
		Engine.log("onFindComplete " + Engine.shown.size() + " entries");
		Engine.lastShown = Engine.shown;
		Engine.shown = new java.util.ArrayList<>();
	}
}
