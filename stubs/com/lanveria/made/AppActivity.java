// Stand-in for the maker's Lua engine activity: not rebuilt; its Lua thread is the main thread.
package com.lanveria.made;

import android.app.Activity;
import android.os.Process;

public class AppActivity extends Activity {
	public void runOnLuaThread(Runnable task) {
		runOnUiThread(task);
	}

	public static void terminateProcess() {
		Process.killProcess(Process.myPid());
	}
}
