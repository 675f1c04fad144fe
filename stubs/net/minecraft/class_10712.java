// Stand-in for Minecraft's TooltipDisplayComponent: a type only.
package net.minecraft;

public class class_10712 {}
