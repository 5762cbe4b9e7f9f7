// Stand-in for Minecraft's ChatFormatting.
package net.minecraft;

public enum ChatFormatting { WHITE, AQUA, GRAY, DARK_GRAY, GREEN, RED, LIGHT_PURPLE }
