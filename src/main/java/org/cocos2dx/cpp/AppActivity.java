/*
 * Starts the app by loading the MxCAD native library, setting the engine's work folder to
 * MxCADFile under external storage, then scanning for drawings.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;

// 启动界面: 加载原生库, 设置工作目录, 扫描图纸
public class AppActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		System.loadLibrary("MxCAD");
		MxCADAndroidRefreshFilePath.mxNative.InitWorkDir(Environment.getExternalStorageDirectory().getPath() + "/MxCADFile");
		MxCADAndroidRefreshFilePath.refreshFilePath();
	}
}
