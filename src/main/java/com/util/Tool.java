/*
 * String matching and Api list helpers. myMatch turns a word into a regular expression that tests
 * for an ordered, case-insensitive subsequence. search instead uses plain substring tests on the
 * id or the remark alone.
 */
package com.util;

import com.mdx.api.autocode.fileread.Api;
import com.mdx.api.autocode.fileread.ApiInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public class Tool {
	// True when the characters of word occur in order (case-insensitive) within content.
	public static boolean myMatch(String word,String content){
		word = word.trim().toLowerCase();
		content = content.trim().toLowerCase();
		// One element per character, and each is quoted so regex symbols match literally; "ab"
		// becomes ".*\Qa\E.*\Qb\E.*".
		String[] chars = word.split("");
		word = ".*";
		for (String ch : chars) {
			word+=Pattern.quote(ch)+".*";
		}
		System.out.println(word);
		// DOTALL lets ".*" span newlines in content. An empty word yields a pattern matching any
		// content.
		return Pattern.compile(word, Pattern.DOTALL).matcher(content).matches();
	}
	public static List<Api> spliceList(List<ApiInfo> list) {
		List<Api> listapi = new ArrayList<Api>();
		for (ApiInfo ai : list) {
			// Apis keep the order of their groups, and the groups keep the list order.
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
			// Same format as ReadUtil.TraverseMap: no separator between one value and the next
			// key.
			str += obj + "\n" + map.get(obj);
		}
		return str;
	}

	public static String findApiId(String text) {
		int index = text.indexOf("(");
		return text.substring(0, index);
	}

	/**
	 * Matches only when the trimmed, lowercased word is a contiguous substring of the id or of the
	 * remark on its own, so "ab" does not match id "xa" with remark "by".
	 */
	public static List<Api> search(List<Api> listApi, String word) {
		List<Api> list = new ArrayList<Api>();
		word = word.trim().toLowerCase();
		for (Api api : listApi) {
			String id = api.getId().toLowerCase();
			String remark = api.getRemark().toLowerCase();
			if (id.contains(word) || remark.contains(word)) {
				list.add(api);
			}
		}
		return list;
	}
}
