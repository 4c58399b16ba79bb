/*
 * Robolectric tests of the launcher and the native bridge that check results through the static
 * state in Engine rather than through the screen. Each test first resets that state, then makes
 * empty files under the external-storage root as needed. Finally it calls the app or mxNative and
 * compares what Engine recorded.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import com.LandaRex.Native.LandaRexNative;
import engine.Engine;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	private final String root = Environment.getExternalStorageDirectory().getPath();
	/**
	 * Shares the static mxNative that AppActivity uses, so these calls reach the same engine
	 * object.
	 */
	private final LandaRexNative mx = MxCADAndroidRefreshFilePath.mxNative;

	@Before
	public void setUp() {
		// Engine keeps its lists, zoom, tags and ids in static fields, so without this reset one
		// test's results would leak into the next.
		Engine.reset();
	}

	/**
	 * Creates an empty file and any missing parent folders, which createNewFile needs, and returns
	 * the full path a scan is expected to report.
	 */
	private String make(String path) throws Exception {
		File f = new File(root, path);
		f.getParentFile().mkdirs();
		f.createNewFile();
		return f.getPath();
	}

	/**
	 * Sorted copies let lists be compared regardless of the order in which the scan reports files.
	 */
	private static List<String> sorted(List<String> list) {
		String[] a = list.toArray(new String[0]);
		Arrays.sort(a);
		return Arrays.asList(a);
	}

	@Test
	public void startGivesWorkDirAndScans() throws Exception {
		String dwg = make("MxCAD/a.dwg");
		// setup() runs onCreate, so the work folder and the scan are set before get() returns.
		AppActivity app = Robolectric.buildActivity(AppActivity.class).setup().get();
		assertEquals("MxCAD", app.getString(com.LandaRex.MxCAD.R.string.app_name));
		assertEquals(root + "/MxCADFile", Engine.workDir);
		assertEquals(Arrays.asList(dwg), Engine.lastFound);
	}

	@Test
	public void refreshFilePathFindsDrawingsInBothFolders() throws Exception {
		// Lowercase dwg, dxf, mmg and dwf files are expected at any depth under MxCAD and under
		// tencent/QQfile_recv. After sorting, the tencent path comes last, since 'M' sorts before
		// 't'.
		List<String> want = sorted(Arrays.asList(make("MxCAD/a.dwg"), make("MxCAD/sub/deep/b.dxf"),
				make("MxCAD/c.mmg"), make("tencent/QQfile_recv/x/d.dwf")));
		// Uppercase extensions and other file types are expected to be skipped.
		make("MxCAD/A.DWG");
		make("MxCAD/notes.txt");
		MxCADAndroidRefreshFilePath.refreshFilePath();
		assertEquals(want, sorted(Engine.lastFound));
		// An empty found list shows the finished list was handed to lastFound and a new one
		// started.
		assertEquals(0, Engine.found.size());

		// Deletes the file first, then its folders, because File.delete removes only empty
		// folders, so the second scan runs with QQfile_recv gone.
		new File(want.get(3)).delete();
		new File(root, "tencent/QQfile_recv/x").delete();
		new File(root, "tencent/QQfile_recv").delete();
		MxCADAndroidRefreshFilePath.refreshFilePath();
		assertEquals(want.subList(0, 3), sorted(Engine.lastFound));
	}

	@Test
	public void refreshFilesListsOneFolder() throws Exception {
		String dwg = make("MxCAD/a.dwg");
		make("MxCAD/sub/b.dwg");
		make("MxCAD/.hidden.dwg");
		make("MxCAD/.hid/c.dwg");
		make("MxCAD/notes.txt");
		MxCADGetFileList.refreshFiles(root + "/MxCAD");
		// Only direct entries are expected: the subfolder itself but not its contents, with hidden
		// entries and text files left out.
		assertEquals(Arrays.asList(dwg, root + "/MxCAD/sub"), sorted(Engine.lastShown));

		MxCADGetFileList.refreshFiles(dwg);
		// A file path gives an empty list, not null.
		assertEquals(Arrays.asList(), Engine.lastShown);
	}

	@Test
	public void openFileIsTrueOnlyForAnOpenedDrawing() throws Exception {
		assertTrue(mx.openFile(make("MxCAD/a.dwg"), 1));
		assertFalse(mx.openFile(root + "/MxCAD/missing.dwg", 1));
	}

	@Test
	public void commandLineAndWorkDirReachTheEngine() {
		mx.sendStringToExecute("LINE 0,0 10,10");
		mx.InitWorkDir("/data/work");
		assertEquals("LINE 0,0 10,10", Engine.lastCommand);
		assertEquals("/data/work", Engine.workDir);
	}

	@Test
	public void zoomChangesTheCoordinatesOfTheView() {
		mx.zoomCenter(10, 20);
		mx.zoomScale(2);
		// With centre (10,20) and scale 2, view (4,6) is expected to map to (10+4/2, 20+6/2) =
		// (12,23), and back again.
		assertArrayEquals(new float[] {12, 23}, mx.ViewToDoc(4, 6), 0);
		assertArrayEquals(new float[] {4, 6}, mx.DocToView(12, 23), 0);
		mx.zoomW(0, 0, 10, 30);
		// The window's midpoint becomes the centre while scale 2 is kept, so view (0,0) maps to
		// (5,15).
		assertArrayEquals(new float[] {5, 15}, mx.ViewToDoc(0, 0), 0);
		mx.zoomAll();
		// zoomAll is expected to restore centre 0 and scale 1, so view and document coordinates
		// match.
		assertArrayEquals(new float[] {4, 6}, mx.ViewToDoc(4, 6), 0);
	}

	@Test
	public void drawTagThenDeleteObject() throws Exception {
		long id = mx.DrawTag(make("MxCADFile/t.png"), 1, 2, 3);
		assertEquals(1, Engine.tags.size());
		mx.DeleteObject(id);
		assertEquals(0, Engine.tags.size());
	}

	@Test
	public void command11InsertsTheTagAndZooms() throws Exception {
		mx.DoCommand(7);
		assertEquals(0, Engine.tags.size());
		assertEquals(1, Engine.scale, 0);

		// The image must exist before command 11, which is expected to place it at (100,200) with
		// factor 1 and to double the scale.
		String png = make("MxCADFile/tag.png");
		mx.DoCommand(11);
		assertArrayEquals(new Object[] {png, 100f, 200f, 1f}, Engine.tags.values().iterator().next());
		assertEquals(2, Engine.scale, 0);
	}
}
