/*
 * Reports whether the given path names an existing directory on disk.
 */
package com.util;

import java.io.File;

public class FileHelp {
	public static boolean ExistFile(String path) {
		return new File(path).isDirectory();
	}
}
