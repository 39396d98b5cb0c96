// Stand-in for Minecraft's MatrixStack (nothing is really drawn here).
package net.minecraft;

public class class_4587 {}
