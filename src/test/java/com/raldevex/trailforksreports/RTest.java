/*
 * Packages the manifest and resources with aapt, dumps the resulting table as text, and checks
 * that each public constant in R's nested classes appears there with its id, class name and field
 * name.
 */
package com.raldevex.trailforksreports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

public class RTest {

	@Test
	public void everyIdOfRNamesItsResource() throws Exception {
		// A nonzero exit from aapt fails the test before the dump runs.
		assertEquals(0, new ProcessBuilder("aapt", "package", "-f", "-M", "src/main/AndroidManifest.xml", "-S",
				"src/main/res", "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", "target/r.apk")
				.inheritIO().start().waitFor());
		String table = new String(new ProcessBuilder("aapt", "dump", "resources", "target/r.apk")
				.start().getInputStream().readAllBytes());
		for (Class<?> type : R.class.getDeclaredClasses()) {
			for (Field field : type.getFields()) {
				// The id is printed as eight zero-padded hex digits so that it matches the dump's
				// format.
				String resource = String.format("resource 0x%08x com.raldevex.trailforksreports:%s/%s:",
						field.getInt(null), type.getSimpleName(), field.getName());
				assertTrue(resource, table.contains(resource));
			}
		}
	}
}
