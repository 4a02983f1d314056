package com.drarevo.oup;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
