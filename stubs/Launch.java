import java.nio.file.Paths;
import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The host's part of the start, no more: points external storage at the folder given as -Dsdcard
 * and has Robolectric, standing in for Android, create and start the launcher activity.
 * Run it with: mvn -q test -Dtest=Launch -Dsdcard=/path/to/storage
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() {
		String sdcard = System.getProperty("sdcard");
		if (sdcard != null) {
			ShadowEnvironment.setExternalStorageDirectory(Paths.get(sdcard).toAbsolutePath());
		}
		Robolectric.buildActivity(AppActivity.class).setup();
	}
}
