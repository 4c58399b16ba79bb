/*
 * Lists a single directory level for the native side: each non-hidden drawing file or subdirectory
 * is reported through onAddFile, and then onFindComplete is called once. If dir is not a
 * directory, only onFindComplete fires, so the native side receives an empty list.
 */
package org.cocos2dx.cpp;

import java.io.File;
import java.io.FileFilter;

public class MxCADGetFileList
{
	private static MxCADGetFileList instance = null;

	public static MxCADGetFileList getInstance(){
		if (instance == null){
			instance = new MxCADGetFileList();
		}
		return instance;
	}

	// 列出目录下非隐藏的图纸文件和子目录(不递归)
	private void _readDir(File dir)
	{
		File[] files = dir.listFiles(new FileFilter() {
			public boolean accept(File pathname) {
				return pathname.getName().endsWith(".dwg") || pathname.getName().endsWith(".dxf") ||pathname.getName().endsWith(".mmg") || pathname.getName().endsWith(".dwf")||pathname.isDirectory();
			}
		});

		if(files != null)
		{

			for(int i = 0;i < files.length;i++)
			{
				// Hidden entries are dropped. Directories are reported along with files but are
				// not entered.
				if(files[i].isHidden())
				{
					continue;
				}else{
					String sFilePath = files[i].getAbsolutePath();
					onAddFile(sFilePath);
				}
			}
		}
	}

	private void _rebuildSync(String dir)
	{

		File folder = new File(dir);
		if (folder.isDirectory())
		{
			_readDir(folder);
		}

	}

	public static void refreshFiles(String dir)
	{
		getInstance()._rebuildSync(dir);
		onFindComplete();
	}

	public static native void onAddFile(String path);
	public static native void onFindComplete();

}
