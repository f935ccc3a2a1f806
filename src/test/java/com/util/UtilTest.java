/*
 * Tests the helpers in ReadUtil, Tool, SaveUtil and FileHelp. Where ReadUtil and Tool share a
 * method, each test checks that both give the same result. File tests work in a temporary folder.
 * The chooser test answers the real Swing dialog from a helper thread.
 */
package com.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.mdx.api.autocode.fileread.Api;
import com.mdx.api.autocode.fileread.ApiInfo;

import java.awt.Window;
import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UtilTest {
	/**
	 * Each test gets a new folder, which is deleted after the test.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * The upper-case remark shows that both searches ignore case.
	 */
	private Api user = new Api("getUser", "reads one USER");
	/**
	 * The dot in this id lets the test check that "e.f" matches only this API.
	 */
	private Api file = new Api("save.file", "stores it");
	private List<Api> apis = Arrays.asList(user, file);

	@Test
	public void existFileIsTrueOnlyForAnExistingDirectory() throws Exception {
		assertTrue(FileHelp.ExistFile(folder.getRoot().getPath()));
		assertFalse(FileHelp.ExistFile(folder.newFile("a").getPath()));
		assertFalse(FileHelp.ExistFile(folder.getRoot() + "/missing"));
	}

	/**
	 * The timeout ends the test if the dialog is never answered. answerDialog runs before
	 * OpenFile, because OpenFile returns only after the chooser closes.
	 */
	@Test(timeout = 30000)
	public void openFileGivesTheApprovedFolderOrNullWhenCancelled() {
		answerDialog(folder.getRoot());
		assertEquals(folder.getRoot().getAbsolutePath(), ReadUtil.OpenFile());
		answerDialog(null);
		assertNull(ReadUtil.OpenFile());
	}

	// From another thread, finds the showing chooser and approves chosen in it, or cancels when chosen is null.
	private static void answerDialog(File chosen) {
		new Thread(() -> {
			while (true) {
				for (Window window : Window.getWindows()) {
					if (window.isShowing() && window instanceof JDialog) {
						// This cast depends on the chooser being the first component in the
						// dialog's content pane.
						JFileChooser chooser = (JFileChooser) ((JDialog) window).getContentPane().getComponent(0);
						// Swing components must be changed on the event dispatch thread.
						SwingUtilities.invokeLater(() -> {
							if (chosen == null) {
								chooser.cancelSelection();
							} else {
								chooser.setSelectedFile(chosen);
								chooser.approveSelection();
							}
						});
						// Stops the thread after one answer, so each call closes just one dialog.
						return;
					}
				}
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					return;
				}
			}
		}).start();
	}

	@Test
	public void spliceListJoinsTheGroupsInOrder() {
		List<ApiInfo> groups = Arrays.asList(new ApiInfo(apis), new ApiInfo(Arrays.asList(user)));
		// The API in both groups appears twice, so duplicates are kept.
		assertEquals(Arrays.asList(user, file, user), ReadUtil.spliceList(groups));
		assertEquals(Arrays.asList(user, file, user), Tool.spliceList(groups));
	}

	@Test
	public void traverseMapWritesKeyNewlineValueWithNothingBetweenEntries() {
		Map<String, Integer> map = new LinkedHashMap<String, Integer>();
		map.put("a", 1);
		map.put("b", 2);
		assertEquals("a\n1b\n2", ReadUtil.TraverseMap(map));
		assertEquals("a\n1b\n2", Tool.TraverseMap(map));
	}

	@Test
	public void findApiIdTakesTheTextBeforeTheBracketAndThrowsWithoutOne() {
		assertEquals("getUser", ReadUtil.findApiId("getUser(String id)"));
		assertEquals("getUser", Tool.findApiId("getUser(String id)"));
		assertThrows(StringIndexOutOfBoundsException.class, () -> ReadUtil.findApiId("getUser"));
		assertThrows(StringIndexOutOfBoundsException.class, () -> Tool.findApiId("getUser"));
	}

	@Test
	public void fuzzySearchFindsTheLettersInOrderAcrossIdAndRemark() {
		// The letters g, t, u, s, r come in order in getUser, and "reads" and "user" follow in the
		// remark. The leading space does not stop the match.
		assertEquals(Arrays.asList(user), ReadUtil.search(apis, " GTUSRreadsuser"));
		// These are getUser's letters, but in the wrong order, so nothing matches.
		assertTrue(ReadUtil.search(apis, "usrteg").isEmpty());
		assertEquals(Arrays.asList(file), ReadUtil.search(apis, "e.f"));
		assertEquals(apis, ReadUtil.search(apis, ""));
	}

	@Test
	public void plainSearchWantsTheWholeWordWithinIdOrRemark() {
		// The spaces and the upper case are ignored.
		assertEquals(Arrays.asList(user), Tool.search(apis, " GETuser "));
		assertEquals(Arrays.asList(user), Tool.search(apis, "one user"));
		// The word runs across both id and remark, so plain search finds nothing here.
		assertTrue(Tool.search(apis, "getUserreads").isEmpty());
	}

	@Test
	public void spliceWritesOneFieldAndNoCommentForABlankAnnotation() {
		assertEquals("\nprivate int n = 0;//count\n", SaveUtil.Splice("private", "int", "n", "0", "count"));
		// A blank or null annotation leaves out the // comment.
		assertEquals("\nprivate int n = 0;\n", SaveUtil.Splice("private", "int", "n", "0", " "));
		assertEquals("\nprivate int n = 0;\n", SaveUtil.Splice("private", "int", "n", "0", null));
	}
}
