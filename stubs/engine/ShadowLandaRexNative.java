package engine;

import com.LandaRex.Native.LandaRexNative;
import com.LandaRex.Native.LandaRexNative.natCal;
import java.io.File;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stand-in for the native CAD engine: the natives of LandaRexNative, routed to {@link Engine}. */
@Implements(LandaRexNative.class)
public class ShadowLandaRexNative {
	@Implementation
	protected static int nativeOpenFile(natCal nc, String filePath, int iRegen, int iAllowShare) {
		Engine.log("OpenFile " + filePath + " " + iRegen);
		File f = new File(filePath);
		return f.isFile() && f.canRead() ? 1 : 0;
	}

	@Implementation
	protected static void nativeSendStringToExecute(natCal nc, String execute) {
		Engine.log("SendStringToExecute " + execute);
		Engine.lastCommand = execute;
	}

	@Implementation
	protected static void nativeAddOpenFile(natCal nc, String fileName) {
		Engine.log("AddOpenFile " + fileName);
		Engine.found.add(fileName);
	}

	@Implementation
	protected static void nativeInitWorkDir(natCal nc, String workDir) {
		Engine.log("InitWorkDir " + workDir);
		Engine.workDir = workDir;
	}

	@Implementation
	protected static int nativeZoomW(natCal nc, float ax, float ay, float bx, float by) {
		Engine.log("ZoomW " + ax + " " + ay + " " + bx + " " + by);
		Engine.cx = (ax + bx) / 2;
		Engine.cy = (ay + by) / 2;
		return 1;
	}

	@Implementation
	protected static int nativeZoomAll(natCal nc) {
		Engine.log("ZoomAll");
		Engine.cx = Engine.cy = 0;
		Engine.scale = 1;
		return 1;
	}

	@Implementation
	protected static int nativeZoomScale(natCal nc, float k) {
		Engine.log("ZoomScale " + k);
		Engine.scale *= k;
		return 1;
	}

	@Implementation
	protected static int nativeZoomCenter(natCal nc, float x, float y) {
		Engine.log("ZoomCenter " + x + " " + y);
		Engine.cx = x;
		Engine.cy = y;
		return 1;
	}

	@Implementation
	protected static float[] nativeViewToDoc(natCal nc, float x, float y) {
		Engine.log("ViewToDoc " + x + " " + y);
		return new float[] {Engine.cx + x / Engine.scale, Engine.cy + y / Engine.scale};
	}

	@Implementation
	protected static float[] nativeDocToView(natCal nc, float x, float y) {
		Engine.log("DocToView " + x + " " + y);
		return new float[] {(x - Engine.cx) * Engine.scale, (y - Engine.cy) * Engine.scale};
	}

	@Implementation
	protected static long nativeDrawTag(natCal nc, String imageFile, float x, float y, float k) {
		Engine.log("DrawTag " + imageFile + " " + x + " " + y + " " + k);
		if (!new File(imageFile).isFile()) {
			return 0;
		}
		Engine.tags.put(++Engine.nextId, new Object[] {imageFile, x, y, k});
		return Engine.nextId;
	}

	@Implementation
	protected static void nativeDeleteObject(natCal nc, long id) {
		Engine.log("DeleteObject " + id);
		Engine.tags.remove(id);
	}

	@Implementation
	protected static void nativeDoCommand(natCal nc, int id) {
		Engine.log("DoCommand " + id);
		nc.ImplementCommandEvent(id);
	}
}
