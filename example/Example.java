/*
 * Joins two groups of APIs into one list of four and runs both searches on them with the first
 * program argument. It then prints sample results of findApiId, TraverseMap and Splice. Last, it
 * opens a folder chooser and reports whether the chosen path is an existing directory.
 */
import com.mdx.api.autocode.fileread.Api;
import com.mdx.api.autocode.fileread.ApiInfo;
import com.util.FileHelp;
import com.util.ReadUtil;
import com.util.SaveUtil;
import com.util.Tool;

import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

// Run after the build: java -cp target/classes example/Example.java WORD
public class Example {
	public static void main(String[] args) {
		List<Api> apis = ReadUtil.spliceList(Arrays.asList(
				new ApiInfo(Arrays.asList(new Api("getUser", "reads a user"), new Api("saveUser", "stores a user"))),
				new ApiInfo(Arrays.asList(new Api("listOrders", "lists the orders"), new Api("deleteOrder", "removes an order")))));
		// The program must be given an argument, because args[0] throws when none is passed.
		for (Api api : ReadUtil.search(apis, args[0])) {
			System.out.println("fuzzy search: " + api.getId());
		}
		for (Api api : Tool.search(apis, args[0])) {
			System.out.println("plain search: " + api.getId());
		}
		System.out.println("findApiId: " + ReadUtil.findApiId("getUser(String id)"));
		TreeMap<String, String> map = new TreeMap<String, String>();
		map.put("name", "user");
		map.put("type", "String");
		// TreeMap keeps its keys sorted, so "name" always comes before "type".
		System.out.println("TraverseMap: " + ReadUtil.TraverseMap(map));
		// print rather than println, because the Splice result already ends with a newline.
		System.out.print("Splice: " + SaveUtil.Splice("private", "int", "n", "0", "count"));
		String folder = ReadUtil.OpenFile();
		// OpenFile gives null when the chooser is cancelled.
		System.out.println(folder == null ? "no folder chosen" : "chosen: " + folder + ", ExistFile: " + FileHelp.ExistFile(folder));
	}
}
