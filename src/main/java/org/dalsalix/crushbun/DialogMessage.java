/*
 * Holds the title and text that CrushBun's dialog handler shows.
 */
package org.dalsalix.crushbun;

public class DialogMessage {
	public String title;
	public String msg;
}
