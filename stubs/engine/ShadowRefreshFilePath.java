package engine;

import org.cocos2dx.cpp.MxCADAndroidRefreshFilePath;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stand-in for the native CAD engine: the end of a scan for drawings, kept in {@link Engine}. */
@Implements(MxCADAndroidRefreshFilePath.class)
public class ShadowRefreshFilePath {
	@Implementation
	protected static void onFindComplete() {
		Engine.log("onFindComplete " + Engine.found.size() + " drawings");
		Engine.lastFound = Engine.found;
		Engine.found = new java.util.ArrayList<>();
	}
}
