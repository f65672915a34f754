package com.lanveria.chinesechess.baidugame;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
