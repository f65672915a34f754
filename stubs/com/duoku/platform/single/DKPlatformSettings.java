// Stand-in for Baidu's game-centre SDK: the SDK modes.
package com.duoku.platform.single;

public class DKPlatformSettings {
	public enum SdkMode { SDK_PAY }
}
