// Stand-in for Baidu's game-centre SDK: the MM app id and key.
package com.duoku.platform.single.item;

public class DKCMMMData {
	public DKCMMMData(String appId, String appKey) {
	}
}
