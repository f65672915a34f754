// Stand-in for Baidu's game-centre SDK: its answers, as JSON text.
package com.duoku.platform.single.callback;

public interface IDKSDKCallBack {
	void onResponse(String result);
}
