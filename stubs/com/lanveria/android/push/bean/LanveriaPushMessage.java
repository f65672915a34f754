// Replacement for the push SDK: a pass-through message.
package com.lanveria.android.push.bean;

public class LanveriaPushMessage {
	private final String payload;

	public LanveriaPushMessage(String payload) {
		this.payload = payload;
	}

	@Override
	public String toString() {
		return "LanveriaPushMessage{payload=" + payload + "}";
	}
}
