package com.LandaRex.MxCAD;

public final class R {
	public static final class attr {
	}

	public static final class drawable {
		public static final int icon = 0x7f020000;
		public static final int start = 0x7f020001;
	}

	public static final class id {
		public static final int LinearLayout01 = 0x7f050006;
		public static final int filename = 0x7f050003;
		public static final int icon = 0x7f050005;
		public static final int my_edittext = 0x7f050001;
		public static final int my_frame = 0x7f050000;
		public static final int size = 0x7f050004;
		public static final int view_cad = 0x7f050002;
		public static final int wordpress_logo = 0x7f050007;
	}

	public static final class layout {
		public static final int glview = 0x7f030000;
		public static final int listrow = 0x7f030001;
		public static final int main = 0x7f030002;
		public static final int splashscreen = 0x7f030003;
	}

	public static final class string {
		public static final int app_name = 0x7f040000;
	}
}
