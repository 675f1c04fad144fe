// Stand-in for Minecraft's Text and MutableText.
package net.minecraft;

public class class_2561 {
	String text;

	class_2561(String text) {
		this.text = text;
	}

	public static class_2561 method_43470(String text) {
		return new class_2561(text);
	}

	/**
	 * Drops the formatting, which Minecraft applies to the style.
	 */
	public class_2561 method_27692(class_124 formatting) {
		return this;
	}

	public class_2561 method_10852(class_2561 sibling) {
		text += sibling.text;
		return this;
	}

	public String toString() {
		return text;
	}
}
