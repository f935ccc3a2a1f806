/*
 * Static helpers over Api data and the file system. ApiInfo groups are flattened into one Api
 * list, which search then filters by passing each Api's id and remark to Tool.myMatch. A Swing
 * dialog lets the user pick a folder.
 */
package com.util;

import com.mdx.api.autocode.fileread.Api;
import com.mdx.api.autocode.fileread.ApiInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JFileChooser;

public class ReadUtil {
	public static List<Api> spliceList(List<ApiInfo> list) {
		List<Api> listapi = new ArrayList<Api>();
		for (ApiInfo ai : list) {
			listapi.addAll(ai.getApis());
		}
		return listapi;
	}

	public static String TraverseMap(Map map) {
		String str = "";
		Set set = map.keySet();
		Iterator it = set.iterator();
		while (it.hasNext()) {
			Object obj = it.next();
			// Keys and values are joined with newlines but no separator between entries, so {a=1,
			// b=2} gives "a\n1b\n2" in keySet order.
			str += obj + "\n" + map.get(obj);
		}
		return str;
	}

	public static String findApiId(String text) {
		int index = text.indexOf("(");
		// Text without "(" gives index -1, and substring then throws
		// StringIndexOutOfBoundsException.
		return text.substring(0, index);
	}

	public static List<Api> search(List<Api> listApi, String word) {
		List<Api> list = new ArrayList<Api>();
		for (Api api : listApi) {
			String id = api.getId();
			String remark = api.getRemark();
			// Id and remark are concatenated, so word "ab" can match id "xa" with remark "by".
			if (Tool.myMatch(word, id + remark)) {
				list.add(api);
			}
		}
		return list;
	}
	
	public static String OpenFile() {
		JFileChooser fileChooser = new JFileChooser("D:\\");
		fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		// Blocks until the dialog closes. A cancel or close returns null.
		int returnVal = fileChooser.showOpenDialog(fileChooser);
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			return fileChooser.getSelectedFile().getAbsolutePath();
		}
		return null;
	}
}
