/*
 * Builds one Java field declaration line wrapped in newlines, with an optional trailing line
 * comment.
 */
package com.util;

public class SaveUtil {
	public static String Splice(String modifier, String type, String fieldName, String value,
			String annotation) {
		// Null or blank annotation adds nothing; ("private","int","n","3","count") gives "private
		// int n = 3;//count".
		if (annotation == null || annotation.trim().equals("")) {
			annotation = "";
		} else {
			annotation = "//" + annotation;
		}
		return "\n" + modifier + " " + type + " " + fieldName + " = "
				+ value + ";" + annotation + "\n";
	}
}
