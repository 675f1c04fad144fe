// Stand-in for Minecraft's PlayerEntity: keeps the messages it is sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
	public final List<String> actionBar = new ArrayList<>(), chat = new ArrayList<>();

	public void method_7353(class_2561 text, boolean overlay) {
		(overlay ? actionBar : chat).add(text.toString());
	}
}
