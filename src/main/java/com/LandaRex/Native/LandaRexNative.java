/*
 * Wraps a native drawing engine: each public method forwards to a static native function and
 * passes along this instance's MxNativeCall so the native layer has a callback object. openFile
 * turns the native status into a boolean, and the zoom calls drop their native results. ViewToDoc,
 * DocToView and DrawTag return the native values unchanged. The native side may call
 * ImplementCommandEvent on that callback, which then drives DrawTag and zoomScale on the same
 * LandaRexNative.
 */
package com.LandaRex.Native;

import android.os.Environment;

public class LandaRexNative {
	/**
	 * One callback is created per instance, together with the instance, so every native call from
	 * this object carries the same reference.
	 */
	private MxNativeCall m_nc = new MxNativeCall(this);
	/**
	 * Every native call gets this object, so the native layer can call back into
	 * ImplementCommandEvent on the owning LandaRexNative.
	 */
	class MxNativeCall implements natCal{
		private LandaRexNative m_native;

		public MxNativeCall(LandaRexNative drawNative) {
			m_native = drawNative;
		}
		@Override
		public void ImplementCommandEvent(int iCommand) {
			switch (iCommand) {
			// Command 11 places the tag image from the MxCADFile folder on external storage at
			// document point (100, 200) with scale factor 1, then zooms by a factor of 2. Any
			// other command code is ignored.
			case 11:
				String imageFile = Environment.getExternalStorageDirectory().getPath() + "/MxCADFile/tag.png";
				m_native.DrawTag(imageFile, 100f, 200f, 1f);
				m_native.zoomScale(2);
				break;
			}
		}
	}

	public interface natCal
	{	// 回调接口
		void ImplementCommandEvent(int iCommand);
	}

	private static native int 		nativeOpenFile(natCal nativeCall,String filePath,int iRegen,int iAllowShare);
	private static native void		nativeSendStringToExecute(natCal nativeCall,String execute);
	private static native void     nativeAddOpenFile(natCal nativeCall,String fileName) ;
	private static native void    nativeInitWorkDir(natCal nativeCall,String workDir) ; 
	private static native  int 			      nativeZoomW(natCal nativeCall,float a_x,float a_y,float b_x,float b_y) ;		//窗口缩放
	private static native  int        nativeZoomAll(natCal nativeCall) ;						//缩放全部
	private static native int 			  nativeZoomScale(natCal nativeCall,float a_scale) ;			//按缩放系数缩放
	private static native int 		      nativeZoomCenter(natCal nativeCall,float a_newCenterX,float a_newCenterY) ;	//中心缩放
	private static native float[]		  nativeViewToDoc(natCal nativeCall,float a_x, float a_y);		// 获得视图坐标点对应的图纸坐标 
	private static native float[]		  nativeDocToView(natCal nativeCall,float a_x, float a_y);		// 获得图纸坐标点对应的视图坐标 
	private static native long		 nativeDrawTag(natCal nativeCall,String imageFile, float a_x , float a_y , float a_kx );	// 插入标签 png格式文件 
	private static native void 		nativeDeleteObject(natCal nativeCall,long id);
	private static native void		nativeDoCommand(natCal nativeCall,int id);

	/**
	 * Returns true only when the native open reports exactly 1, so 0 or any other status gives
	 * false. The share flag passed to the native call is always 0.
	 */
	public boolean openFile( String filePath,int iRegen){
		return nativeOpenFile(m_nc, filePath,iRegen,0) == 1;
	}
	
	public void sendStringToExecute( String execute){
		nativeSendStringToExecute(m_nc, execute);
	}

	
	public void AddOpenFile(String fileName) 
	{
		nativeAddOpenFile(m_nc, fileName ) ;
	}
	
	public void InitWorkDir(String workDir) 
	{
		nativeInitWorkDir(m_nc, workDir ) ;
	}	
	
	public void zoomAll()
	{
		nativeZoomAll(m_nc);
	}
	
	/**
	 * The window is given as its left-bottom corner (dLBx, dLBy) and right-top corner (dRTx,
	 * dRTy). The native status is discarded here, as in zoomAll, zoomCenter and zoomScale.
	 */
	public void zoomW(float dLBx, float dLBy,float dRTx,float dRTy)
	{
		nativeZoomW( m_nc,  dLBx,  dLBy,dRTx,dRTy);
	}

    public void zoomCenter(float dCenterX, float dCenterY) {
        nativeZoomCenter(m_nc, dCenterX, dCenterY);
    }
    
    public void zoomScale(float dScale) {
        nativeZoomScale(m_nc, dScale);
    }
    
    public float[] ViewToDoc(float dVx, float dVy){
        return nativeViewToDoc(m_nc, dVx, dVy);
    }
    
    public float[] DocToView(float dDx, float dDy){
        return nativeDocToView(m_nc, dDx, dDy);
    }
    
    /**
     * Forwards the document position and scale factor unchanged and returns the native long result
     * as is.
     */
    public long DrawTag(String imageFile, float dDx, float dDy, float dScale){
        return nativeDrawTag(m_nc,imageFile,dDx,dDy,dScale);
    }

	public void DeleteObject(long lId){
		nativeDeleteObject(m_nc, lId);
	}
	
	public void DoCommand(int id)
	{
		nativeDoCommand(m_nc,id);
	}
}
