// Stand-in for the maker's Lua engine bridge: not rebuilt; it logs each event that it would hand to Lua.
package com.lanveria.entity.core;

import android.util.Log;

public class HandMachine {
	private static final HandMachine INSTANCE = new HandMachine();

	public static HandMachine getHandMachine() {
		return INSTANCE;
	}

	public void luaCallEvent(String event, String data) {
		Log.i("HandMachine", event + " " + data);
	}
}
