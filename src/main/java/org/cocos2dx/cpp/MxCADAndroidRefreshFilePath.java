/*
 * Scans two fixed folders on external storage for drawing files and hands each path to the native
 * layer through the one shared LandaRexNative. refreshFilePath runs the whole scan synchronously
 * on the calling thread, then signals the end of the scan once through the native onFindComplete.
 */
package org.cocos2dx.cpp;

import android.os.Environment;

import com.LandaRex.Native.LandaRexNative;

import java.io.File;
import java.io.FileFilter;

public class MxCADAndroidRefreshFilePath
{
	private static MxCADAndroidRefreshFilePath instance = null;
	public static LandaRexNative mxNative = new LandaRexNative();

	public static MxCADAndroidRefreshFilePath getInstance(){
		if (instance == null){
			instance = new MxCADAndroidRefreshFilePath();
		}
		return instance;
	}

	// 递归遍历目录, 把找到的图纸文件交给原生层
	private void _readDir(File dir)
	{
		// Keeps directories plus names ending in .dwg, .dxf, .mmg or .dwf. The match is
		// case-sensitive, so "A.DWG" is skipped, and hidden entries are not filtered out.
		File[] files = dir.listFiles(new FileFilter() {
			public boolean accept(File pathname) {
				return pathname.getName().endsWith(".dwg") || pathname.getName().endsWith(".dxf") ||pathname.getName().endsWith(".mmg") || pathname.getName().endsWith(".dwf")||pathname.isDirectory();
			}
		});

		// listFiles gives null when dir cannot be listed, so such a folder simply adds nothing.
		if(files != null)
		{

			for(int i = 0;i < files.length;i++)
			{

				if(files[i].isDirectory())
				{
					_readDir(files[i]);
				}
				else
				{
					mxNative.AddOpenFile(files[i].getAbsolutePath());
				}
			}
		}
	}

	private void _rebuildSync()
	{

		String sPath = Environment.getExternalStorageDirectory().getPath() + "/MxCAD" ;
		File folder = new File(sPath);
		if (folder.isDirectory())
		{
			_readDir(folder);
		}

		sPath = Environment.getExternalStorageDirectory().getPath() + "/tencent/QQfile_recv" ;
		folder = new File(sPath);
		if (folder.isDirectory())
		{
			_readDir(folder);
		}
	}

	public static void refreshFilePath()
	{
		getInstance()._rebuildSync() ;
		onFindComplete();
	}

	public static native void onFindComplete();

}
