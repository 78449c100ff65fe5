package com.raldevex.trailforksreports;

public final class BuildConfig {

	public static final boolean DEBUG = false; 

}
